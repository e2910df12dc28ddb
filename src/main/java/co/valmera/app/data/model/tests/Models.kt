/*
 * CreateTestOkModel nests CreateTest, which pairs a batch test id with AppSharingData. Every field
 * is nullable and defaults to null. BatchTestModel and TopicsModel are empty.
 */
package co.valmera.app.data.model.tests

import co.valmera.app.ui.common.appSharability.data.AppSharingData

/** Models that the network layer (app/network2) names, with the fields the app reads. */
class BatchTestModel
class CreateTestOkModel(val createTest: CreateTest? = null) {
    /** The batch test just assigned, and what its share prompt shows. */
    class CreateTest(val batchTestId: Int? = null, val appShareabilityData: AppSharingData? = null)
}
class TopicsModel
