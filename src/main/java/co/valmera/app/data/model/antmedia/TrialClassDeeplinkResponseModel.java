/*
 * Nests the deeplink data one level down, under a read-only data field.
 */
package co.valmera.app.data.model.antmedia;

/**
 * Where a trial live class opens.
 */
public class TrialClassDeeplinkResponseModel {
    private TrialClassDeeplinkDataModel data;

    public TrialClassDeeplinkDataModel getData() {
        return data;
    }
}
