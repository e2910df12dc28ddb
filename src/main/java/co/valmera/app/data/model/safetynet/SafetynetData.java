/*
 * The two-argument constructor delegates with a null error, so getError() is null unless the
 * three-argument form was used. Nothing here stops a token and an error from both being set.
 */
package co.valmera.app.data.model.safetynet;

/**
 * A device attestation sent to the server: the token, or the error that stopped one.
 */
public class SafetynetData {
    private String token;
    private String projectId;
    private SafetynetError error;

    public SafetynetData(String token, String projectId) {
        this(token, projectId, null);
    }

    public SafetynetData(String token, String projectId, SafetynetError error) {
        this.token = token;
        this.projectId = projectId;
        this.error = error;
    }

    public String getToken() {
        return token;
    }

    public String getProjectId() {
        return projectId;
    }

    public SafetynetError getError() {
        return error;
    }
}
