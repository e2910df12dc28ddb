package co.valmera.app.data.model.tests.practiceTest

/** Models that the network layer (app/network2) names, with the fields the app reads. */
class CreatedPracticeTestResponse(val data: Data? = null) {
    /** The practice test's ids and the page where its questions are set. */
    class Data(val webViewUrl: String? = null, val batchTestId: Int? = null, val testId: Int? = null)
}
