/*
 * Each field name matches its utm_ key exactly, underscore included. Each getter returns null when
 * its key was never filled.
 */
package co.valmera.app.data.model.utm;

/**
 * UTM parameters of the install or deep link, cached as JSON in the preferences.
 */
public class UtmModel {
    private String utm_source;
    private String utm_medium;
    private String utm_campaign;

    public String getUtm_source() {
        return utm_source;
    }

    public String getUtm_medium() {
        return utm_medium;
    }

    public String getUtm_campaign() {
        return utm_campaign;
    }
}
