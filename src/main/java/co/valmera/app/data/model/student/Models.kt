package co.valmera.app.data.model.student

/** Models the network layer names (app/network2); the jobs that read them add their fields. */
class AddStudentErrorModel
class TestLinkModel(val testLink: TestLink? = null) {
    /** Where the student appears in an online test. */
    class TestLink(val url: String? = null)
}
