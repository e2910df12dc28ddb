/*
 * Exercises test creation for batch 31 (code PHY11) under Robolectric, covering class tests,
 * online tests, practice tests and the refused-then-retried path, and reads each saved row back
 * from the backend. The companion's Activity extensions are the shared steps: type fills a field,
 * click clears a result view, clicks and waits for an expected text, and awaitError waits for the
 * error view. Because the backend is reset before each test, the first two assignments always get
 * ids 504 and 505, and the assertions rely on that. The DIY flag is flipped on the session
 * mid-test, so the same open screen shows both the plain and the DIY behaviour. One test continues
 * into the tutor's marks screen and the student's stats screen for the same test.
 */
package co.valmera.app.ui.tutor.createtest

import android.app.Activity
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import app.util.AppConstants
import app.util.DateUtils
import co.alexis.lmapy.R
import co.valmera.app.ValmeraApplication
import co.valmera.app.data.model.base.TestBaseModel
import co.valmera.app.ui.student.testdetails.StudentTestPerformanceActivity
import co.valmera.app.ui.tutor.testdetails.TestPerformanceActivity
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import testing.awaitUntil
import testing.backend
import testing.loginStudent
import testing.loginTutor
import testing.startBackend
import testing.stopBackend

/** Creating tests for batch PHY11 against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class CreateTestActivityTest {

    companion object {
        @BeforeClass @JvmStatic fun start() { startBackend() }
        @AfterClass @JvmStatic fun stop() = stopBackend()

        fun Activity.type(id: Int, text: String) = findViewById<EditText>(id)!!.setText(text)
        fun Activity.shown(id: Int) = findViewById<TextView>(id)!!.text.toString()

        /** Clicks the view and waits until the view [result] shows [text]. */
        fun Activity.click(id: Int, text: String, result: Int = R.id.result_text) {
            // Clearing the result view first stops a second click that expects the same kind of
            // text from passing at once on the text left by an earlier click.
            findViewById<TextView>(result)!!.text = ""
            findViewById<View>(id)!!.performClick()
            awaitUntil { shown(result) == text }
        }

        /**
         * Waits until the error view is visible and then returns its text; it does not check that
         * nothing was saved.
         */
        fun Activity.awaitError(): String {
            awaitUntil { findViewById<View>(R.id.error)!!.visibility == View.VISIBLE }
            return shown(R.id.error)
        }
    }

    @Before
    fun login() {
        // The reset brings back the seeded batch and makes new test ids start again at 504.
        backend.reset()
        loginTutor()
    }

    private fun open(): CreateTestActivity {
        val intent = CreateTestActivity.createIntent(RuntimeEnvironment.getApplication(), 31, "PHY11")
        val screen = Robolectric.buildActivity(CreateTestActivity::class.java, intent).setup().get()
        // The settings and subjects lines load asynchronously, so the screen is only returned once
        // both have text.
        awaitUntil { screen.shown(R.id.settings_text).isNotEmpty() && screen.shown(R.id.subjects_text).isNotEmpty() }
        return screen
    }

    @Test
    fun aClassTestIsAssignedWithSectionsOnlyInADiyBatch() {
        val screen = open()
        assertEquals("Batch Physics XI, SMS on", screen.shown(R.id.settings_text))
        assertEquals("Subjects: Mechanics, Optics", screen.shown(R.id.subjects_text))
        screen.type(R.id.test_name, "Unit test 3")
        screen.type(R.id.start_time, "10 Mar 2025, 10:00 AM")
        screen.type(R.id.sections, "Physics:30, Chemistry:20")
        // The backend numbers new tests in order after the reset, so the first assignment is 504
        // and the next one 505.
        screen.click(R.id.assign_test, "Test 504 assigned")
        val plain = backend.require("batchTests", "id", 504)
        // The start time typed in display form is sent as a server timestamp in year-month-day
        // hour:minute:second form.
        assertEquals("2025-03-10 10:00:00", plain.get("testTime").asString)
        // In a batch that is not DIY the typed sections are dropped from the request altogether.
        assertFalse(plain.has("sections"))

        // Setting the DIY flag on the session changes what the same open screen sends on its next
        // click, without reopening it.
        ValmeraApplication.component.apiFacade()!!.setIsDiy(AppConstants.YesNo.YES.value)
        screen.click(R.id.assign_test, "Test 505 assigned")
        val diy = backend.require("batchTests", "id", 505)
        assertEquals("""[{"sectionName":"Physics","maxMarks":30},{"sectionName":"Chemistry","maxMarks":20}]""",
            diy.get("sections").toString())
        // maxMarks is the sum of the section marks: 30 + 20 = 50.
        assertEquals(50, diy.get("maxMarks").asInt)
    }

    @Test
    fun aClassTestWithItsResultVisibleShowsTheStudentItsStatsOnceMarked() {
        val screen = open()
        screen.type(R.id.test_name, "Unit test 3")
        screen.type(R.id.start_time, "10 Mar 2025, 10:00 AM")
        screen.findViewById<CheckBox>(R.id.result_visible)!!.isChecked = true
        screen.findViewById<CheckBox>(R.id.result_sms)!!.isChecked = true
        screen.click(R.id.assign_test, "Test 504 assigned")
        // The ticked result-SMS box is saved as 1 in isResultViaSms.
        assertEquals(1, backend.require("batchTests", "id", 504).get("isResultViaSms").asInt)

        // Builds a model that points the marks and stats screens at test 504 in batch PHY11 as an
        // offline test.
        val test = TestBaseModel().apply { batchTestId = 504; batchCode = "PHY11"; testType = AppConstants.TestMode.Offline.value }
        val marks = Robolectric.buildActivity(TestPerformanceActivity::class.java,
            TestPerformanceActivity.createIntent(RuntimeEnvironment.getApplication(), test)).setup().get()
        awaitUntil { marks.shown(R.id.max_marks).isNotEmpty() }
        marks.type(R.id.max_marks, "50")
        // Each pair is a student id and that student's marks; student 21 is the student who logs
        // in below and scores 45.
        marks.type(R.id.marks, "21:45, 22:30")
        marks.click(R.id.upload_marks, "Marks uploaded")

        // Switching the session to the student makes the stats screen load as that student.
        loginStudent()
        val stats = Robolectric.buildActivity(StudentTestPerformanceActivity::class.java,
            StudentTestPerformanceActivity.createIntent(RuntimeEnvironment.getApplication(), test)).setup().get()
        awaitUntil { stats.shown(R.id.stats_text).isNotEmpty() }
        // The marks are uploaded during the run, so the expected date is today in the app's date
        // format.
        val today = SimpleDateFormat(DateUtils.DATE_FORMAT, Locale.getDefault()).format(Date())
        // With 45 and 30 uploaded out of 50, the student's 45 ranks 1 of 2.
        assertEquals("Scored 45.0 of 50, rank 1 of 2, on $today", stats.shown(R.id.stats_text))
    }

    @Test
    fun onlyACmsOnlineTestKeepsItsStartTimeAttemptsAndResultTime() {
        val screen = open()
        screen.findViewById<View>(R.id.type_online)!!.performClick()
        screen.type(R.id.test_id, "77")
        screen.type(R.id.start_time, "10 Mar 2025, 10:00 AM")
        screen.type(R.id.end_time, "10 Mar 2025, 11:00 AM")
        screen.type(R.id.attempts, "2")
        screen.type(R.id.result_time, "10 Mar 2025, 12:00 PM")
        screen.click(R.id.assign_test, "Test 504 assigned")
        // A plain online test drops its start time but keeps the chosen test id, 77.
        assertFalse(backend.require("batchTests", "id", 504).has("startTestTime"))
        assertEquals(77, backend.require("batchTests", "id", 504).get("testId").asInt)

        // Switches the same filled form to the CMS kind of online test, so only the type differs
        // from the first assignment.
        screen.findViewById<View>(R.id.online_tb_cms)!!.performClick()
        screen.click(R.id.assign_test, "Test 505 assigned")
        val cms = backend.require("batchTests", "id", 505)
        // For the CMS test, testTime holds the typed end time and startTestTime the start time,
        // with the attempts and result time kept alongside.
        assertEquals("2025-03-10 11:00:00", cms.get("testTime").asString)
        assertEquals("2025-03-10 10:00:00", cms.get("startTestTime").asString)
        assertEquals(2, cms.get("numberOfAttempts").asInt)
        assertEquals("2025-03-10 12:00:00", cms.get("resultVisibilityTime").asString)
    }

    @Test
    fun aPracticeTestNeedsItsPaper() {
        val screen = open()
        screen.type(R.id.test_name, "Practice 1")
        screen.findViewById<View>(R.id.type_practice)!!.performClick()
        // A plain performClick is used here because no result text is expected; the missing
        // attachment only produces the error.
        screen.findViewById<View>(R.id.create_practice_test)!!.performClick()
        assertEquals("Add the question paper", screen.awaitError())

        screen.type(R.id.attachment_url, "http://files.test/paper.pdf")
        screen.type(R.id.correct_marks, "4")
        screen.type(R.id.total_questions, "10")
        // The expected link is built from backend.url() and the new id, so it matches whatever
        // port the backend is running on.
        screen.click(R.id.create_practice_test, "Practice test 504 created: ${backend.url()}practice/504")
        // The attachment's type, pdf, comes from the paper URL's extension.
        assertEquals("pdf", backend.require("batchTests", "id", 504).getAsJsonArray("attachments")[0].asJsonObject.get("type").asString)
    }

    @Test
    fun aRefusedAssignmentIsRetriedThroughItsTag() {
        val screen = open()
        // The batch row is kept so it can be put back; while it is gone, assigning fails with the
        // backend's not-found message.
        val batch = backend.require("batches", "id", 31)
        backend.table("batches").remove(batch)
        screen.type(R.id.start_time, "10 Mar 2025, 10:00 AM")
        screen.findViewById<View>(R.id.assign_test)!!.performClick()
        assertEquals("batches PHY11 not found", screen.awaitError())

        backend.table("batches").add(batch)
        // Retry replays the kept request once the batch is back, and it is saved as 504.
        screen.click(R.id.retry, "Test 504 assigned")

        // A DIY batch's test is retried with its sections and their total.
        ValmeraApplication.component.apiFacade()!!.setIsDiy(AppConstants.YesNo.YES.value)
        backend.table("batches").remove(batch)
        // Sections are typed only now, so the retried request must carry the sections set after
        // the DIY flag was turned on.
        screen.type(R.id.sections, "Physics:30, Chemistry:20")
        screen.findViewById<View>(R.id.assign_test)!!.performClick()
        assertEquals("batches PHY11 not found", screen.awaitError())

        backend.table("batches").add(batch)
        screen.click(R.id.retry, "Test 505 assigned")
        // A total of 50 shows the retry kept the DIY sections and their sum; ?. lets a missing
        // field fail the assertion with null instead of throwing.
        assertEquals(50, backend.require("batchTests", "id", 505).get("maxMarks")?.asInt)
    }
}
