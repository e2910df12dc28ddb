/*
 * Wraps the order as DataCart under a read-only data field.
 */
package co.valmera.app.data.model.bundlerecommendation;

/**
 * The order made from the cart.
 */
public class CartResponseModel {
    private DataCart data;

    public DataCart getData() {
        return data;
    }
}
