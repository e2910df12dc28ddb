/*
 * The status is a boxed Integer, so a missing status reads as null rather than 0. Neither field
 * has a setter.
 */
package co.valmera.app.data.model.safetynet;

/**
 * The server's verdict on this device (AppConstants.ATTESTATION_STATUS) and its message.
 */
public class DeviceAttestationData {
    private Integer status;
    private String message;

    public Integer getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
