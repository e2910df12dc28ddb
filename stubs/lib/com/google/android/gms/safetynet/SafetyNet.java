// Stand-in for Google's SafetyNet client library (play-services-safetynet, which no registry
// serves here): only the members the app calls. It answers as a device without Google Play
// services does: every attestation fails with an ApiException, and no token is ever made.
package com.google.android.gms.safetynet;

import android.content.Context;

public final class SafetyNet {
    private SafetyNet() {
    }

    public static SafetyNetClient getClient(Context context) {
        return new SafetyNetClient();
    }
}
