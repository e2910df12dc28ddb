/*
 * TestLinkModel nests a TestLink holding one url, and both are nullable. AddStudentErrorModel
 * declares nothing.
 */
package co.valmera.app.data.model.student

/** Models that the network layer (app/network2) names, with the fields the app reads. */
class AddStudentErrorModel
class TestLinkModel(val testLink: TestLink? = null) {
    /** Where the student appears in an online test. */
    class TestLink(val url: String? = null)
}
