/*
 * getData() returns null while the field is unset, so check it before reading the verdict.
 */
package co.valmera.app.data.model.safetynet;

/**
 * The server's verdict on this device.
 */
public class DeviceAttestationResponse {
    private DeviceAttestationData data;

    public DeviceAttestationData getData() {
        return data;
    }
}
