package co.valmera.app.data.model.dynamicStore;

/**
 * One tab of the dynamic store, cached as a JSON list in the preferences.
 */
public class DynamicStoreTabsModel {
}
