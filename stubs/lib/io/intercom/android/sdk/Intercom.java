/*
 * Stand-in for Intercom's Android SDK, which no registry serves: only the members this app calls.
 * It sends nothing anywhere; each event is written to the log.
 */
package io.intercom.android.sdk;

import android.util.Log;

import java.util.Map;

public class Intercom {

    private static final Intercom CLIENT = new Intercom();

    public static Intercom client() {
        return CLIENT;
    }

    public void logEvent(String eventName, Map<String, ?> metaData) {
        Log.i("Intercom", eventName + " " + metaData);
    }
}
