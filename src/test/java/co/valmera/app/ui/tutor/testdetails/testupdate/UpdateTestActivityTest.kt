/*
 * Runs UpdateTestActivity under Robolectric against reloaded seed data with the tutor logged in,
 * and checks the rows each save leaves in the backend's tables. open fixes batch 31, PHY11 and the
 * start time on the TestBaseModel, and varies only the id and mode.
 */
package co.valmera.app.ui.tutor.testdetails.testupdate

import app.util.AppConstants
import co.alexis.lmapy.R
import co.valmera.app.ValmeraApplication
import co.valmera.app.data.model.base.TestBaseModel
import co.valmera.app.ui.tutor.createtest.CreateTestActivityTest.Companion.awaitError
import co.valmera.app.ui.tutor.createtest.CreateTestActivityTest.Companion.click
import co.valmera.app.ui.tutor.createtest.CreateTestActivityTest.Companion.type
import com.google.gson.JsonParser
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import testing.backend
import testing.loginTutor
import testing.startBackend
import testing.stopBackend

/** Editing PHY11's tests against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class UpdateTestActivityTest {

    companion object {
        @BeforeClass @JvmStatic fun start() { startBackend() }
        @AfterClass @JvmStatic fun stop() = stopBackend()
    }

    @Before
    fun login() {
        backend.reset()
        loginTutor()
    }

    private fun open(id: Int, mode: AppConstants.TestMode) = Robolectric.buildActivity(UpdateTestActivity::class.java,
        UpdateTestActivity.createIntent(RuntimeEnvironment.getApplication(), TestBaseModel().apply {
            batchTestId = id
            batchId = 31
            batchCode = "PHY11"
            testType = mode.value
            startTime = "05 Mar 2025, 10:00 AM"
        })).setup().get()

    @Test
    fun anOnlineTestsTimesGoUnderTheKeysTheCreateBodyUses() {
        val screen = open(502, AppConstants.TestMode.Online)
        // Times are typed in display form but stored as yyyy-MM-dd HH:mm:ss, the start under
        // startTestTime and the end under testTime; the confirmation shows the end time.
        screen.type(R.id.start_time, "06 Mar 2025, 09:00 AM")
        screen.type(R.id.end_time, "06 Mar 2025, 10:30 AM")
        screen.click(R.id.update_time, "Test time: 06 Mar 2025, 10:30 AM")
        val test = backend.require("batchTests", "id", 502)
        assertEquals("2025-03-06 09:00:00", test.get("startTestTime").asString)
        assertEquals("2025-03-06 10:30:00", test.get("testTime").asString)
    }

    @Test
    fun aDiyClassTestsSectionsAndAPracticePaperAreSaved() {
        // The DIY flag goes into the app's stored session here, not into the backend row.
        ValmeraApplication.component.apiFacade()!!.setIsDiy(AppConstants.YesNo.YES.value)
        val screen = open(501, AppConstants.TestMode.Offline)
        screen.type(R.id.sections, "Theory:30, Practical:20")
        // Sections of 30 and 20 set the row's maxMarks to their sum, 50, and the confirmation
        // still shows the unchanged start time.
        screen.click(R.id.save_sections, "Test time: 05 Mar 2025, 10:00 AM")
        assertEquals(50, backend.require("batchTests", "id", 501).get("maxMarks").asInt)
        screen.type(R.id.attachment_url, "http://files.test/paper.pdf")
        // Test 501 is not a practice test, so the practice-paper update is refused with the
        // backend's message.
        screen.findViewById<android.view.View>(R.id.update_practice_test)!!.performClick()
        assertEquals("Not a practice test", screen.awaitError())

        // table returns the live array in backend state, so the next request sees this added
        // practice row.
        backend.table("batchTests").add(JsonParser.parseString(
            """{"id": 510, "testId": 9510, "batchId": 31, "batchCode": "PHY11", "testType": "practice"}"""))
        val practice = open(510, AppConstants.TestMode.Practice)
        practice.type(R.id.attachment_url, "http://files.test/paper2.pdf")
        // The confirmation links to the practice questions by the backend's base URL and the test
        // id, and the attachment is stored with type pdf.
        practice.click(R.id.update_practice_test, "Questions: ${backend.url()}practice/510")
        assertEquals("pdf", backend.require("batchTests", "id", 510).getAsJsonArray("attachments")[0].asJsonObject.get("type").asString)
    }
}
