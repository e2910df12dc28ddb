/*
 * Read-only order data (id, amount and gateway code). No code here assigns these fields, so each
 * getter returns null until something fills them.
 */
package co.valmera.app.data.model.bundlerecommendation;

/**
 * An order created from the cart: its id, the amount to pay and the gateway that takes it.
 */
public class DataCart {
    private String orderId;
    private Integer amount;
    private String gatewayCode;

    public String getOrderId() {
        return orderId;
    }

    public Integer getAmount() {
        return amount;
    }

    public String getGatewayCode() {
        return gatewayCode;
    }
}
