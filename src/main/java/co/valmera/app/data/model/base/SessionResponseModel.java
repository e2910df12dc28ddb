/*
 * The token sits one level down, so callers need getData() to be non-null before calling
 * getToken().
 */
package co.valmera.app.data.model.base;

/**
 * The analytics session token.
 */
public class SessionResponseModel {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private String token;

        public String getToken() {
            return token;
        }
    }
}
