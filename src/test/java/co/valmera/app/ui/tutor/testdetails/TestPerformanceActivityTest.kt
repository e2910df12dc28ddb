/*
 * Drives TestPerformanceActivity under Robolectric against the local HTTP backend. Each test
 * checks what the screen shows and what the backend's in-memory tables hold after each action.
 * Every test starts from reloaded seed data with the tutor's session stored. Loads and saves
 * finish off the main thread, so every step waits through awaitUntil, which pumps the main looper
 * until the expected text appears. Failures are provoked by storing a token the backend refuses
 * with 401 "Invalid access token", then restoring the tutor's token before retry.
 */
package co.valmera.app.ui.tutor.testdetails

import android.view.View
import android.widget.CheckBox
import app.util.AppConstants
import co.alexis.lmapy.R
import co.valmera.app.ValmeraApplication
import co.valmera.app.data.model.base.TestBaseModel
import co.valmera.app.ui.tutor.createtest.CreateTestActivityTest.Companion.awaitError
import co.valmera.app.ui.tutor.createtest.CreateTestActivityTest.Companion.click
import co.valmera.app.ui.tutor.createtest.CreateTestActivityTest.Companion.shown
import co.valmera.app.ui.tutor.createtest.CreateTestActivityTest.Companion.type
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import testing.awaitUntil
import testing.backend
import testing.loginTutor
import testing.startBackend
import testing.stopBackend

/** A tutor's view of PHY11's tests against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class TestPerformanceActivityTest {

    companion object {
        @BeforeClass @JvmStatic fun start() { startBackend() }
        @AfterClass @JvmStatic fun stop() = stopBackend()
    }

    /**
     * reset reloads the seed tables, so marks, sections and the deletion made in one test never
     * carry into the next.
     */
    @Before
    fun login() {
        backend.reset()
        loginTutor()
    }

    /**
     * mode and type go in as their value fields, with type defaulting to OFFLINE; setup() runs
     * create, start and resume before the activity is returned.
     */
    private fun open(id: Int, mode: AppConstants.TestMode, type: AppConstants.TestType = AppConstants.TestType.OFFLINE): TestPerformanceActivity {
        val test = TestBaseModel().apply {
            batchTestId = id
            batchCode = "PHY11"
            testType = mode.value
            onlineTestType = type.value
        }
        return Robolectric.buildActivity(TestPerformanceActivity::class.java,
            TestPerformanceActivity.createIntent(RuntimeEnvironment.getApplication(), test)).setup().get()
    }

    /**
     * Reads test 501's live testMarks row for one student; first throws NoSuchElementException
     * when that student has no row.
     */
    private fun marks(student: Int) = backend.where("testMarks", "batchTestId", 501).first { it.get("studentId").asInt == student }

    @Test
    fun aClassTestIsRankedMarkedEditedSectionedAndDeleted() {
        val screen = open(501, AppConstants.TestMode.Offline)
        // The stats arrive asynchronously; once present they are compared whole, ranked by score
        // from 42.0 down to 35.0.
        awaitUntil { screen.shown(R.id.stats_text).isNotEmpty() }
        assertEquals("1. Ravi Kumar: 42.0\n2. Meera Shah: 35.0", screen.shown(R.id.stats_text))
        assertEquals("50", screen.shown(R.id.max_marks))
        awaitUntil { screen.shown(R.id.students_text) == "21: Ravi Kumar\n22: Meera Shah" }
        // Entries are id:marks pairs; "a" is not a number, and the assertions below show student
        // 22 is then stored as absent (isPresent 0) rather than rejected.
        screen.type(R.id.marks, "21:45, 22:a")
        screen.click(R.id.upload_marks, "Marks uploaded")
        assertEquals(45, marks(21).get("scoredMarks").asInt)
        assertEquals(0, marks(22).get("isPresent").asInt)
        screen.type(R.id.marks, "22:38")
        screen.click(R.id.edit_stats, "Stats saved")
        assertEquals(38, marks(22).get("scoredMarks").asInt)
        screen.findViewById<CheckBox>(R.id.send_sms)!!.isChecked = true
        screen.click(R.id.upload_stats, "Stats saved, SMS sent")
        screen.type(R.id.sections, "Theory:30, Practical:20")
        screen.click(R.id.update_sections, "Sections updated")
        assertEquals(2, backend.require("batchTests", "id", 501).getAsJsonArray("sections").size())
        screen.findViewById<View>(R.id.delete_test)!!.performClick()
        awaitUntil { screen.isFinishing }
        assertNull(backend.find("batchTests", "id", 501))
    }

    @Test
    fun marksAreEnteredOnlyForTestsThatAreNotOnline() {
        // Test 502 opened as Online hides the marks group entirely (GONE), while 501 opened as
        // Offline shows it.
        assertEquals(View.GONE, open(502, AppConstants.TestMode.Online).findViewById<View>(R.id.marks_group)!!.visibility)
        assertEquals(View.VISIBLE, open(501, AppConstants.TestMode.Offline).findViewById<View>(R.id.marks_group)!!.visibility)
    }

    @Test
    fun aFailedMarksUploadIsRetriedAsAMarksUpload() {
        val screen = open(501, AppConstants.TestMode.Offline)
        awaitUntil { screen.shown(R.id.stats_text).isNotEmpty() }
        // Only calls made from now on carry the refused token: the student list asked for on open
        // may still be on its way, and must not fail in its place.
        ValmeraApplication.component.apiFacade()!!.setAccessToken("expired")
        screen.type(R.id.marks, "21:47")
        screen.findViewById<View>(R.id.upload_marks)!!.performClick()
        assertEquals("Invalid access token", screen.awaitError())

        ValmeraApplication.component.apiFacade()!!.setAccessToken("tutor-token")
        // With the token restored, retry must repeat the marks upload rather than a load: both the
        // confirmation and the stored 47 prove it.
        screen.click(R.id.retry, "Marks uploaded")
        assertEquals(47, marks(21).get("scoredMarks").asInt)
    }

    @Test
    fun aDiyClassTestsFailedCallsAreRetriedOnItsOwnEndpoints() {
        // require returns the row object held in backend state, so this flag stays for every later
        // request.
        backend.require("batchTests", "id", 501).addProperty("diy", true)
        val facade = ValmeraApplication.component.apiFacade()!!
        facade.setAccessToken("expired")
        val screen = open(501, AppConstants.TestMode.Offline, AppConstants.TestType.DIY_CLASS_TEST)
        awaitUntil { screen.shown(R.id.result_text) == "Could not load the test's stats" }
        facade.setAccessToken("tutor-token")
        // The student list failed too, maybe only after the stats: retry until both have loaded.
        val retry = screen.findViewById<View>(R.id.retry)!!
        // Retry is pressed only while it is visible; the loop ends when the ranked stats and a
        // non-empty student list both show, or awaitUntil fails after 10 s.
        awaitUntil {
            if (retry.visibility == View.VISIBLE) retry.performClick()
            screen.shown(R.id.stats_text) == "1. Ravi Kumar: 42.0\n2. Meera Shah: 35.0" && screen.shown(R.id.students_text).isNotEmpty()
        }

        // Each save is then failed once and retried, showing that retry repeats that same save:
        // the sections count and the missing row check it.
        facade.setAccessToken("expired")
        screen.type(R.id.sections, "Theory:30, Practical:20")
        screen.findViewById<View>(R.id.update_sections)!!.performClick()
        assertEquals("Invalid access token", screen.awaitError())
        facade.setAccessToken("tutor-token")
        screen.click(R.id.retry, "Sections updated")
        assertEquals(2, backend.require("batchTests", "id", 501).getAsJsonArray("sections").size())

        facade.setAccessToken("expired")
        screen.findViewById<View>(R.id.delete_test)!!.performClick()
        assertEquals("Invalid access token", screen.awaitError())
        facade.setAccessToken("tutor-token")
        screen.findViewById<View>(R.id.retry)!!.performClick()
        awaitUntil { screen.isFinishing }
        assertNull(backend.find("batchTests", "id", 501))
    }
}
