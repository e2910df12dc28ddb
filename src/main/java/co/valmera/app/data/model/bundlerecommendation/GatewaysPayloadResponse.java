/*
 * Outer wrapper whose data field holds the gateway list. It stays null unless filled.
 */
package co.valmera.app.data.model.bundlerecommendation;

/**
 * The payment gateways an order can use.
 */
public class GatewaysPayloadResponse {
    private GatewaysPayloadData data;

    public GatewaysPayloadData getData() {
        return data;
    }
}
