/*
 * Drives the AttendanceSheet activity under Robolectric against the in-process test backend for
 * batch 31 in March 2025. Each test resets the backend and logs in a tutor. Removing the batch row
 * makes the screen's calls fail until the row is put back, which is how the tests reach the error,
 * retry and failed-page paths.
 */
package attendance

import android.net.ConnectivityManager
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RatingBar
import android.widget.TextView
import co.alexis.lmapy.R
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testing.awaitUntil
import testing.backend
import testing.loginTutor
import testing.startBackend
import testing.stopBackend
import java.util.Calendar

/** A student's month of attendance against the stand-in: pages appended, a new month refreshed, offline, feedback, retry. */
@RunWith(RobolectricTestRunner::class)
class AttendanceSheetTest {

    companion object {
        /**
         * The backend starts once for the class and stops after its last test.
         */
        @BeforeClass @JvmStatic fun start() { startBackend() }
        @AfterClass @JvmStatic fun stop() = stopBackend()
    }

    @Before
    fun login() {
        // Reset before each test so rows that one test removes or changes do not reach the next.
        backend.reset()
        loginTutor()
    }

    private fun open(): AttendanceSheet {
        val intent = AttendanceSheet.createIntent(RuntimeEnvironment.getApplication(), 31, 21, "Ravi Kumar", Calendar.MARCH, 2025)
        return Robolectric.buildActivity(AttendanceSheet::class.java, intent).setup().get()
    }

    private fun AttendanceSheet.rows() = requireViewById<LinearLayout>(R.id.records)
    private fun AttendanceSheet.status() = requireViewById<TextView>(R.id.status).text.toString()
    private fun AttendanceSheet.click(id: Int) = requireViewById<View>(id).performClick()

    @Test
    fun pagesAreAppendedANewMonthReplacesThemAndFeedbackIsSent() {
        val sheet = open()
        // The first page holds 30 of March's 31 days, so the more button shows.
        awaitUntil { sheet.rows().childCount == 30 }
        assertEquals(View.VISIBLE, sheet.requireViewById<View>(R.id.more).visibility)
        val batch = backend.require("batches", "id", 31)
        // With the batch removed, the next page fails and the error view shows. Putting the batch
        // back and clicking more again loads the last day.
        backend.table("batches").remove(batch)
        sheet.click(R.id.more)
        awaitUntil { sheet.requireViewById<View>(R.id.error).visibility == View.VISIBLE }
        backend.table("batches").add(batch)
        sheet.click(R.id.more)
        awaitUntil { sheet.rows().childCount == 31 }
        // All 31 days are in, so no page remains and the more button hides.
        assertEquals(View.GONE, sheet.requireViewById<View>(R.id.more).visibility)
        assertTrue((sheet.rows().getChildAt(3) as TextView).text.startsWith("04 Mar 2025 · Absent"))

        sheet.click(R.id.next_month)
        // Moving to April replaces March's rows with April's 2 rather than appending them.
        awaitUntil { sheet.rows().childCount == 2 }
        sheet.click(R.id.previous_month)
        // Returning to March refreshes to its first page of 30 rows.
        awaitUntil { sheet.rows().childCount == 30 }

        // Row 1 is the record that the backend stores as attendance 1102.
        sheet.rows().getChildAt(1).performClick()
        sheet.requireViewById<EditText>(R.id.feedback).setText("Well explained")
        sheet.requireViewById<RatingBar>(R.id.rating).rating = 4f
        sheet.click(R.id.submit)
        awaitUntil { sheet.status() == "Feedback sent" }
        val record = backend.require("attendance", "attendanceId", 1102)
        assertEquals("Well explained", record["feedback"].asString)
        assertEquals(4, record["rating"].asInt)
    }

    @Test
    fun withoutANetworkTheMonthComesFromTheBatchTab() {
        // With no active network, the first 30 rows still load, starting with 01 Mar as Present.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        val sheet = open()
        awaitUntil { sheet.rows().childCount == 30 }
        assertTrue((sheet.rows().getChildAt(0) as TextView).text.startsWith("01 Mar 2025 · Present"))
    }

    @Test
    fun aFailedMonthIsRetriedByItsTagAndARejectedFeedbackShowsWhy() {
        val batch = backend.require("batches", "id", 31)
        backend.table("batches").remove(batch)
        val sheet = open()
        val error = sheet.requireViewById<TextView>(R.id.error)
        // The first load fails because the batch is missing; once it is back, retry repeats that
        // load by its tag.
        awaitUntil { error.visibility == View.VISIBLE }
        backend.table("batches").add(batch)
        sheet.click(R.id.retry)
        awaitUntil { sheet.rows().childCount == 30 }

        sheet.rows().getChildAt(0).performClick()
        // Submitting with no rating is refused: the screen shows the reason and keeps retry
        // visible.
        sheet.click(R.id.submit)
        awaitUntil { error.text.toString() == "Rate the class from 1 to 5" }
        assertTrue("a refused feedback is not reported as sent", sheet.status() != "Feedback sent")
        assertEquals(View.VISIBLE, sheet.requireViewById<View>(R.id.retry).visibility)
    }
}
