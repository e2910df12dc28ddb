/*
 * Opens BatchTimingActivity for a batch with a faculty name and an optional class id, then waits
 * for the presenter's faculty and subject lists. It checks the form through its radio groups, day
 * checkboxes and status text, and through the backend's batchClasses table. Saving with days
 * checked adds one weekly row per day, while a date makes a single one-time class instead.
 * Removing the batches row makes the next call fail and shows the retry button. Restoring the row
 * and pressing retry must repeat the same call with the same fields. A class id other than -1
 * opens an existing class for update.
 */
package co.valmera.app.ui.tutor.batchTimings

import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import co.alexis.lmapy.R
import com.google.gson.JsonObject
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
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

/** The batch class form against the stand-in: faculties, subjects, the time range, days or a date, update, retry. */
@RunWith(RobolectricTestRunner::class)
class BatchTimingActivityTest {

    companion object {
        @BeforeClass @JvmStatic fun start() { startBackend() }
        @AfterClass @JvmStatic fun stop() = stopBackend()
    }

    @Before
    fun login() {
        backend.reset()
        loginTutor()
    }

    /**
     * open waits until both lists are loaded, so every test starts with its radio groups filled.
     * The update test builds its own intent because its first load is meant to fail.
     */
    private fun open(batchId: Int, code: String, classId: Int = -1): BatchTimingActivity {
        val intent = BatchTimingActivity.createIntent(RuntimeEnvironment.getApplication(), batchId, code, "Asha Rao", classId)
        val activity = Robolectric.buildActivity(BatchTimingActivity::class.java, intent).setup().get()
        awaitUntil { activity.presenter.facultyList.isNotEmpty() && activity.presenter.subjectList.isNotEmpty() }
        return activity
    }

    private fun BatchTimingActivity.choices(id: Int) = requireViewById<RadioGroup>(id).let { group -> (0 until group.childCount).map { group.getChildAt(it) as RadioButton } }
    private fun BatchTimingActivity.type(id: Int, text: String) = requireViewById<EditText>(id).setText(text)
    private fun BatchTimingActivity.status() = requireViewById<TextView>(R.id.status).text.toString()
    /**
     * The whole table is read on every call, so rows added by a save show up here.
     */
    private fun classes() = backend.table("batchClasses").map { it.asJsonObject }

    @Test
    fun addsAWeeklyClassOnTheCheckedDaysAndAOneTimeClassOnADate() {
        val activity = open(31, "PHY11")
        val faculties = activity.choices(R.id.faculties)
        assertEquals(listOf("Asha Rao", "Kiran Dev"), faculties.map { it.text.toString() })
        // With two faculties, none is preselected, even though the first matches the faculty name
        // passed to open.
        assertTrue("two faculties: none is picked for the user", faculties.none { it.isChecked })
        faculties[1].performClick()
        activity.choices(R.id.subjects)[1].performClick()
        activity.type(R.id.start_time, "10:00")
        activity.type(R.id.end_time, "11:00")
        // Children 1 and 3 of days are checked, and the stored rows carry days 1 and 3, so the
        // child index is the day number sent.
        val days = activity.requireViewById<LinearLayout>(R.id.days)
        (days.getChildAt(1) as CheckBox).isChecked = true
        (days.getChildAt(3) as CheckBox).isChecked = true
        activity.requireViewById<View>(R.id.save).performClick()
        awaitUntil { activity.status() == "Class added" }
        // Row 801 exists before the save; every other row was added by it.
        val weekly = classes().filter { it["id"].asInt != 801 }
        assertEquals(listOf(1, 3), weekly.map { it["day"].asInt })
        // Faculty 12 and subject 42 are the ids behind the second radio button of each group.
        assertTrue(weekly.all { it["facultyId"].asInt == 12 && it["subjectId"].asInt == 42 && it["start"].asString == "10:00" })

        // A date makes a one-time class: the days are not sent, the subject is the NO flag.
        activity.type(R.id.class_name, "Extra class")
        // 05 Jan 2027, a Tuesday, is stored as 2027-01-05 with day 2, which counts Sunday as 0. It
        // gets subject 0 and isOneTimeClass 1, whichever subject radio is checked.
        activity.type(R.id.class_date, "05 Jan 2027")
        // The status is cleared so the wait below needs a new "Class added" and not the one left
        // by the first save.
        activity.requireViewById<TextView>(R.id.status).text = ""
        activity.requireViewById<View>(R.id.save).performClick()
        awaitUntil { activity.status() == "Class added" }
        val oneTime: JsonObject = classes().last()
        assertEquals("2027-01-05", oneTime["classDate"].asString)
        assertEquals(2, oneTime["day"].asInt)
        assertEquals(0, oneTime["subjectId"].asInt)
        assertEquals(1, oneTime["isOneTimeClass"].asInt)

        // A one-time class that failed is retried as that one-time class.
        val batch = backend.require("batches", "id", 31)
        backend.table("batches").remove(batch)
        // The name stays as before and only the date changes, so the retried row can be told apart
        // by its date.
        activity.type(R.id.class_date, "06 Jan 2027")
        activity.requireViewById<View>(R.id.save).performClick()
        awaitUntil { activity.requireViewById<View>(R.id.retry).visibility == View.VISIBLE }
        backend.table("batches").add(batch)
        activity.requireViewById<View>(R.id.retry).performClick()
        // The null-safe read allows a last row without classDate while the wait runs.
        awaitUntil { classes().last()["classDate"]?.asString == "2027-01-06" }
        assertEquals("Extra class", classes().last()["className"].asString)
    }

    @Test
    fun theOnlyFacultyAndSubjectArePickedAndAReversedTimeRangeIsNotSent() {
        val activity = open(32, "MAT12")
        assertTrue(activity.choices(R.id.faculties).single().isChecked)
        assertTrue(activity.choices(R.id.subjects).single().isChecked)
        // Each pair is refused at once: a later start, an equal end and an unreadable end all give
        // the same status, checked with no wait, and no row is added.
        for ((start, end) in listOf("11:00" to "10:30", "10:00" to "10:00", "10:00" to "later")) {
            activity.type(R.id.start_time, start)
            activity.type(R.id.end_time, end)
            activity.requireViewById<View>(R.id.save).performClick()
            assertEquals("End time must be after start time", activity.status())
        }
        // Only the seeded class remains.
        assertEquals(1, classes().size)
    }

    @Test
    fun updatesAClassAndRetriesAFailedLoadByItsTag() {
        val batch = backend.require("batches", "id", 31)
        // The batch is missing before the screen opens, so the load for class 801 fails and shows
        // the error with a status.
        backend.table("batches").remove(batch)
        val intent = BatchTimingActivity.createIntent(RuntimeEnvironment.getApplication(), 31, "PHY11", "Asha Rao", 801)
        val activity = Robolectric.buildActivity(BatchTimingActivity::class.java, intent).setup().get()
        val error = activity.requireViewById<TextView>(R.id.error)
        awaitUntil { error.visibility == View.VISIBLE }
        assertFalse(activity.status().isEmpty())
        backend.table("batches").add(batch)
        activity.requireViewById<View>(R.id.retry).performClick()
        awaitUntil { activity.choices(R.id.faculties).size == 2 && activity.choices(R.id.subjects).isNotEmpty() }
        // A successful retry clears the status.
        assertEquals("", activity.status())

        activity.choices(R.id.faculties)[0].performClick()
        activity.choices(R.id.subjects)[0].performClick()
        activity.type(R.id.start_time, "16:00")
        activity.type(R.id.end_time, "17:30")
        activity.requireViewById<View>(R.id.save).performClick()
        awaitUntil { activity.status() == "Class updated" }
        val row = backend.require("batchClasses", "id", 801)
        assertEquals("16:00", row["start"].asString)
        assertEquals("17:30", row["end"].asString)

        // A failed update to a one-time class is retried with its name and date.
        activity.type(R.id.class_name, "Extra class")
        // Adding a name and a date turns this update into a one-time class.
        activity.type(R.id.class_date, "05 Jan 2027")
        backend.table("batches").remove(batch)
        activity.requireViewById<View>(R.id.save).performClick()
        awaitUntil { activity.requireViewById<View>(R.id.retry).visibility == View.VISIBLE }
        backend.table("batches").add(batch)
        activity.requireViewById<View>(R.id.retry).performClick()
        // row is the backend's own object for 801, so its fields change once the retried update
        // lands.
        awaitUntil { row["isOneTimeClass"].asInt == 1 }
        assertEquals("2027-01-05", row["classDate"].asString)
        assertEquals(2, row["day"].asInt)
    }
}
