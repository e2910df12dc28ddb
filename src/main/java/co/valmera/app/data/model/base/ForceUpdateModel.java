/*
 * Nests a ForceUpdate under a getter; ForceUpdate is static, so it needs no outer instance.
 */
package co.valmera.app.data.model.base;

/**
 * Whether this app version must be updated.
 */
public class ForceUpdateModel {
    private ForceUpdate forceUpdate;

    public ForceUpdate getForceUpdate() {
        return forceUpdate;
    }

    public static class ForceUpdate {
    }
}
