/*
 * Plain holder of a deeplink: a screen name, three free-form string parameters and a Gson
 * JsonObject of variables. Getters return the fields as stored, with no parsing or defaults, so
 * any of them may be null.
 */
package co.valmera.app.data.model.common.deeplink;

import com.google.gson.JsonObject;

/**
 * A server-made action: the screen it opens and up to three parameters (URLs, a method, JSON), plus GRAPH variables.
 */
public class DeeplinkModel {
    private String screen;
    private String paramOne;
    private String paramTwo;
    private String paramThree;
    private JsonObject variables;

    public String getScreen() {
        return screen;
    }

    public String getParamOne() {
        return paramOne;
    }

    public String getParamTwo() {
        return paramTwo;
    }

    public String getParamThree() {
        return paramThree;
    }

    public JsonObject getVariables() {
        return variables;
    }
}
