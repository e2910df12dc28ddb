package co.valmera.app.data.model.tests.practiceTest

/** Models the network layer names (app/network2); the jobs that read them add their fields. */
class CreatedPracticeTestResponse(val data: Data? = null) {
    /** The practice test's ids and the page where its questions are set. */
    class Data(val webViewUrl: String? = null, val batchTestId: Int? = null, val testId: Int? = null)
}
