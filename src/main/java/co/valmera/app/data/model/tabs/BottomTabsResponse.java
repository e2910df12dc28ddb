/*
 * The reviewer flag and the tab list sit under data. isReviewer is a boxed Integer, so it can be
 * null. Each getter returns null while its field is unset, and the list is handed out as held, not
 * copied.
 */
package co.valmera.app.data.model.tabs;

import co.valmera.app.data.model.base.NameId;
import java.util.List;

/**
 * The home screen's bottom tabs response.
 */
public class BottomTabsResponse {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private Integer isReviewer;
        private List<NameId> tabs;

        public Integer getIsReviewer() {
            return isReviewer;
        }

        public List<NameId> getTabs() {
            return tabs;
        }
    }
}
