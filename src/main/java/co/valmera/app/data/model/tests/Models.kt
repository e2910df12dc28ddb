package co.valmera.app.data.model.tests

import co.valmera.app.ui.common.appSharability.data.AppSharingData

/** Models the network layer names (app/network2); the jobs that read them add their fields. */
class BatchTestModel
class CreateTestOkModel(val createTest: CreateTest? = null) {
    /** The batch test just assigned, and what its share prompt shows. */
    class CreateTest(val batchTestId: Int? = null, val appShareabilityData: AppSharingData? = null)
}
class TopicsModel
