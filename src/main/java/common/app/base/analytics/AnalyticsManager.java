/*
 * Hands every caller the same eagerly built INSTANCE and its one Analytics recorder, whose
 * logEvent writes the event name at info level under the "Analytics" tag.
 */
package common.app.base.analytics;

import android.content.Context;
import android.util.Log;

/**
 * The app's analytics: one shared recorder that writes each event to the log.
 */
public final class AnalyticsManager {

    private static final AnalyticsManager INSTANCE = new AnalyticsManager();

    private final Analytics analytics = new Analytics();

    private AnalyticsManager() {}

    public static AnalyticsManager getInstance() {
        return INSTANCE;
    }

    /**
     * Every call returns that same recorder, whatever context is passed in.
     */
    public Analytics getAnalytics(Context context) {
        return analytics;
    }

    public static final class Analytics {
        public void logEvent(String eventName) {
            Log.i("Analytics", eventName);
        }
    }
}
