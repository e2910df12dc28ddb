package co.valmera.app.data.model.batch.settings

/** Models the network layer names (app/network2); the jobs that read them add their fields. */
class BatchSettingsModel(val batchSettings: BatchSettings? = null) {
    /** A batch's settings the test screens read: its name and whether it sends SMS. */
    class BatchSettings(val batchName: String? = null, val smsEnabled: Int = 0)
}
class BatchTabsOrderSettings
