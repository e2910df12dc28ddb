/*
 * The course ids sit one level down, under data. Both getters return null when their level was not
 * filled, so callers must check each one.
 */
package co.valmera.app.data.model.offline;

import java.util.List;

/**
 * The answer to an offline-course report: the courses still allowed offline.
 */
public class OfflineActivityResponse {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private List<String> courseIds;

        public List<String> getCourseIds() {
            return courseIds;
        }
    }
}
