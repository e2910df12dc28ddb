/*
 * Built without arguments, batchSettings is null; smsEnabled is an int flag that defaults to 0,
 * and batchName defaults to null.
 */
package co.valmera.app.data.model.batch.settings

/** Models that the network layer (app/network2) names, with the fields the app reads. */
class BatchSettingsModel(val batchSettings: BatchSettings? = null) {
    /** A batch's settings the test screens read: its name and whether it sends SMS. */
    class BatchSettings(val batchName: String? = null, val smsEnabled: Int = 0)
}
class BatchTabsOrderSettings
