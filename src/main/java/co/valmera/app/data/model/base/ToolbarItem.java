/*
 * Title and deeplink come only through getters; nothing here sets them, so either may be null.
 */
package co.valmera.app.data.model.base;

import co.valmera.app.data.model.common.deeplink.DeeplinkModel;

/**
 * An entry of the home screen's toolbar, with the deeplink it opens.
 */
public class ToolbarItem {
    private String title;
    private DeeplinkModel deeplink;

    public String getTitle() {
        return title;
    }

    public DeeplinkModel getDeeplink() {
        return deeplink;
    }
}
