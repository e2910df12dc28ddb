/*
 * Holds one deeplink, exposed only through a getter; nothing in this class assigns it.
 */
package co.valmera.app.data.model.antmedia;

import co.valmera.app.data.model.common.deeplink.DeeplinkModel;

/**
 * Where a trial live class opens: the deeplink to its session.
 */
public class TrialClassDeeplinkDataModel {
    private DeeplinkModel deeplink;

    public DeeplinkModel getDeeplink() {
        return deeplink;
    }
}
