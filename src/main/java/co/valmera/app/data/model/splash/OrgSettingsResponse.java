/*
 * isInternational sits under data as a boxed Integer, so an absent flag reads as null, not 0.
 * Callers check both levels.
 */
package co.valmera.app.data.model.splash;

/**
 * The org settings response, cached as JSON in the preferences.
 */
public class OrgSettingsResponse {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private Integer isInternational;

        public Integer getIsInternational() {
            return isInternational;
        }
    }
}
