/*
 * Keeps the session id as text, readable but not settable here.
 */
package co.valmera.app.data.model.antmedia;

/**
 * A trial live class the user may join.
 */
public class TrialLiveClassData {
    private String sessionId;

    public String getSessionId() {
        return sessionId;
    }
}
