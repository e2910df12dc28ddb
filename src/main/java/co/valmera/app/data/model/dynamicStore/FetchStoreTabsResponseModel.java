/*
 * Two-level wrapper: the data object holds one DeeplinkModel. Either level may be null, so callers
 * check data before reading the deeplink.
 */
package co.valmera.app.data.model.dynamicStore;

import co.valmera.app.data.model.common.deeplink.DeeplinkModel;

/**
 * A GRAPH query's answer: the deeplink to open.
 */
public class FetchStoreTabsResponseModel {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private DeeplinkModel deeplink;

        public DeeplinkModel getDeeplink() {
            return deeplink;
        }
    }
}
