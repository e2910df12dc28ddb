/*
 * Wraps the list of gateways, each a NameId. The getter returns the field itself, which may be
 * null.
 */
package co.valmera.app.data.model.bundlerecommendation;

import co.valmera.app.data.model.base.NameId;
import java.util.List;

/**
 * The payment gateways an order can be paid through.
 */
public class GatewaysPayloadData {
    private List<NameId> gateways;

    public List<NameId> getGateways() {
        return gateways;
    }
}
