/*
 * Both values are fixed by the constructor. getErrorMessage() is the only accessor, so errorCode
 * is never read back through this class.
 */
package co.valmera.app.data.model.safetynet;

/**
 * Why no attestation token could be had: the error code and its message.
 */
public class SafetynetError {
    private int errorCode;
    private String errorMessage;

    public SafetynetError(int errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
