/*
 * Creates, updates, reads, ends and cancels live sessions through AgoraLiveClassesActivity's form,
 * and uses the backend's liveSessions table as the record of what each button sent. Each test sets
 * the default zone to UTC, resets the backend and logs a tutor in, so typed times map to fixed
 * epoch milliseconds and new sessions start at id 905. open builds the activity for a stack value,
 * an entity and its courses. await clears the result text before clicking, so a result left by an
 * earlier action cannot satisfy the wait. The stack passed in shows up in the stored isAgora flag:
 * 1 for "agora", -1 for null.
 */
package co.valmera.app.ui.common.liveClasses

import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RadioGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.util.AppConstants
import co.alexis.lmapy.R
import com.google.gson.JsonObject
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
import testing.awaitUntil
import testing.backend
import testing.loginTutor
import testing.startBackend
import testing.stopBackend
import java.util.TimeZone

/** Live classes of a course against the stand-in, on the agora stack and on the others. */
@RunWith(RobolectricTestRunner::class)
class AgoraLiveClassesActivityTest {

    companion object {
        @BeforeClass @JvmStatic fun start() { startBackend() }
        @AfterClass @JvmStatic fun stop() = stopBackend()
    }

    @Before
    fun login() {
        // Fixing the zone to UTC keeps the typed times and the stored epoch milliseconds in step,
        // and the asserted numbers rely on that.
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"))
        backend.reset()
        loginTutor()
    }

    /**
     * The defaults open course 101 with courses 101 and 103; tests override them to open batches
     * and multi-course bundles.
     */
    private fun open(stack: String?, entityId: Int = 101, entityType: Int = AppConstants.EntityType.COURSE.value,
                     name: String = "JEE Crash Course", courses: ArrayList<Int> = arrayListOf(101, 103)): AgoraLiveClassesActivity {
        val intent = AgoraLiveClassesActivity.createIntent(RuntimeEnvironment.getApplication(), stack, entityId, entityType, name, courses)
        return Robolectric.buildActivity(AgoraLiveClassesActivity::class.java, intent).setup().get()
    }

    private fun AgoraLiveClassesActivity.type(id: Int, text: String) = requireViewById<EditText>(id).setText(text)
    private fun AgoraLiveClassesActivity.click(id: Int) = requireViewById<View>(id).performClick()
    private fun AgoraLiveClassesActivity.result() = requireViewById<TextView>(R.id.result).text.toString()
    /**
     * The result text is cleared first because the awaited text may equal one already on screen.
     * Without clearing, the wait could pass before the click's call returns.
     */
    private fun AgoraLiveClassesActivity.await(id: Int, text: String) {
        requireViewById<TextView>(R.id.result).text = ""
        click(id)
        awaitUntil { result() == text }
    }

    @Test
    fun anAgoraClassIsCreatedShownAndEndedOnce() {
        val activity = open("agora")
        activity.type(R.id.title, "Thermodynamics")
        activity.type(R.id.schedule_time, "2030-02-01 10:00")
        activity.await(R.id.create_class, "Session 905: Thermodynamics")
        val row = backend.require("liveSessions", "id", 905)
        // The "agora" stack stores isAgora as 1.
        assertEquals(1, row["isAgora"].asInt)
        // This is 2030-02-01 10:00 UTC in milliseconds: 1893456000 seconds for 2030-01-01, plus 31
        // days and 10 hours, gives 1896170400.
        assertEquals(1896170400000L, row["scheduleTime"].asLong)

        activity.type(R.id.session_id, "905")
        // With is_update checked and session_id filled, create_class updates session 905 instead
        // of adding a new one.
        activity.requireViewById<CheckBox>(R.id.is_update).isChecked = true
        activity.type(R.id.title, "Heat engines")
        activity.await(R.id.create_class, "Session 905: Heat engines")
        activity.await(R.id.details, "#905 Heat engines (scheduled)")
        // Ending a session keeps the row and marks it ended; a second end is refused with the
        // backend's message.
        activity.await(R.id.end, "Session closed")
        assertEquals("ended", row["status"].asString)
        activity.click(R.id.end)
        val error = activity.requireViewById<TextView>(R.id.error)
        awaitUntil { error.text.toString() == "Session has already ended" }
    }

    @Test
    fun slotsSuggestionsAndAssigneesFeedAClassOnTheOtherStack() {
        // With a null stack, the class is created with isAgora -1.
        val activity = open(null)
        activity.type(R.id.schedule_time, "2030-01-10 00:00")
        activity.click(R.id.slots)
        val slots = activity.requireViewById<RecyclerView>(R.id.slot_list)
        awaitUntil { slots.adapter != null }
        // Ten slots are expected for the day typed before the slots click.
        assertEquals(10, slots.adapter!!.itemCount)

        activity.type(R.id.end_time, "2030-01-11 00:00")
        activity.click(R.id.suggestions)
        val sessions = activity.requireViewById<RecyclerView>(R.id.session_list)
        awaitUntil { sessions.adapter != null }
        assertEquals(2, sessions.adapter!!.itemCount)

        // Nineteen more tutors in org 7 push the assignee list past one page. The first load shows
        // 20 rows, and more_assignees adds the 21st.
        for (i in 1..19) backend.table("users").add(JsonObject().apply {
            addProperty("id", 300 + i); addProperty("name", "Tutor %02d".format(i)); addProperty("type", 3); addProperty("orgId", 7)
        })
        activity.click(R.id.load_assignees)
        val assignees = activity.requireViewById<LinearLayout>(R.id.assignees)
        awaitUntil { assignees.childCount == 20 }
        activity.click(R.id.more_assignees)
        awaitUntil { assignees.childCount == 21 }
        // Index 20, the 21st row, is Tutor 19, so the added names come last in the listing.
        assertEquals("Tutor 19", (assignees.getChildAt(20) as TextView).text.toString())
        // Row 1 picks an existing tutor, and that tutor's name is what the stored row's
        // assigneeName later shows.
        assignees.getChildAt(1).performClick()
        assertEquals("Assigned to Kiran Dev", activity.result())

        activity.type(R.id.title, "Doubt class")
        activity.type(R.id.schedule_time, "2030-01-10 12:00")
        activity.type(R.id.end_time, "2030-01-10 13:00")
        activity.await(R.id.create_class, "Session 905: Doubt class")
        val row = backend.require("liveSessions", "id", 905)
        assertEquals(-1, row["isAgora"].asInt)
        assertEquals("Kiran Dev", row["assigneeName"].asString)

        activity.type(R.id.session_id, "905")
        activity.await(R.id.details, "Session 905: Doubt class")
        activity.requireViewById<CheckBox>(R.id.is_update).isChecked = true
        activity.type(R.id.title, "Doubt hour")
        activity.type(R.id.schedule_time, "2030-01-10 17:00")
        // The end time left at 13:00 falls before the new 17:00 start, so the update is refused
        // until the end is moved.
        activity.click(R.id.create_class)
        val error = activity.requireViewById<TextView>(R.id.error)
        awaitUntil { error.text.toString() == "The class must end after it starts" }
        activity.type(R.id.end_time, "2030-01-10 18:00")
        activity.await(R.id.create_class, "Session 905: Doubt hour")
        // Clearing the adapter lets the wait below tell the new slot answer from the old one.
        slots.adapter = null
        activity.click(R.id.slots)
        awaitUntil { slots.adapter != null }
        // The manual layout gives the RecyclerView room to create its rows, because childCount
        // counts only laid-out children.
        slots.layout(0, 0, 1000, 5000)
        val free = (0 until slots.childCount).map { (slots.getChildAt(it) as TextView).text.toString() }
        // The class moved from 12:00 to 17:00, so the 12:00 slot is free again and 17:00 is taken,
        // leaving nine of the ten slots.
        assertTrue("12:00 - 13:00" in free && "17:00 - 18:00" !in free)
        assertEquals(9, free.size)
        activity.await(R.id.end, "Session closed")
        assertEquals("ended", row["status"].asString)

        // Unchecking is_update and picking the first live type makes the next create a new
        // session, 906. It is stored with isAgora 1 even though the screen was opened with a null
        // stack.
        activity.requireViewById<CheckBox>(R.id.is_update).isChecked = false
        activity.requireViewById<RadioGroup>(R.id.live_type).getChildAt(0).performClick()
        activity.await(R.id.create_class, "Session 906: Doubt hour")
        assertEquals(1, backend.require("liveSessions", "id", 906)["isAgora"].asInt)
        activity.type(R.id.session_id, "906")
        // Cancel deletes the row, unlike end, which keeps it as ended.
        activity.await(R.id.cancel, "Session closed")
        assertTrue(backend.find("liveSessions", "id", 906) == null)
    }

    @Test
    fun meetingsClashingAreShownAsAPopupAndRunningSessionsAreCleared() {
        val activity = open("ovs")
        activity.type(R.id.title, "Revision")
        activity.type(R.id.schedule_time, "2030-01-10 10:30")
        // On the "ovs" stack, create_meeting at 10:30 that day clashes with a stored session, and
        // the result text names that session.
        activity.await(R.id.create_meeting, "Session overlaps: \"Optics revision\" is scheduled at that time")
        activity.type(R.id.schedule_time, "2030-01-10 16:00")
        activity.await(R.id.create_meeting, "Session 905: Revision")

        activity.type(R.id.session_id, "905")
        activity.await(R.id.session, "#905 Revision (scheduled)")
        activity.requireViewById<CheckBox>(R.id.is_update).isChecked = true
        activity.type(R.id.title, "Revision 2")
        activity.type(R.id.schedule_time, "2030-01-10 17:00")
        activity.await(R.id.create_meeting, "Session 905: Revision 2")
        // Moving the start to 17:00 stores an expected end of 18:00 UTC: 1894233600 seconds for
        // 2030-01-10 plus 18 hours gives 1894298400.
        assertEquals(1894298400000L, backend.require("liveSessions", "id", 905)["expectedEndTime"].asLong)
        // live_data lists three sessions while live_data_entity lists only #901, so the two
        // buttons read different scopes.
        activity.await(R.id.live_data, "3 sessions: #901 Kinematics doubt class (ended), #902 Optics revision (scheduled), #905 Revision 2 (scheduled)")
        activity.await(R.id.live_data_entity, "1 sessions: #901 Kinematics doubt class (ended)")
        activity.await(R.id.cancel, "Session closed")
        assertTrue(backend.find("liveSessions", "id", 905) == null)

        // clear ends every running session: 904 becomes ended, and no row keeps status live.
        activity.await(R.id.clear, "No running sessions")
        assertEquals("ended", backend.require("liveSessions", "id", 904)["status"].asString)
        assertTrue(backend.where("liveSessions", "status", "live").isEmpty())
    }

    @Test
    fun meetingsAreScheduledAtTheInstantTypedOnADeviceOutsideUtc() {
        // The device zone is saved here and restored in finally, so later tests keep UTC.
        val zone = TimeZone.getDefault()
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kolkata"))
        try {
            // Each pair is a stack and the UTC instant expected for it. Asia/Kolkata is UTC+5:30,
            // so 21:30 there is 16:00 UTC (1894291200) and 23:30 is 18:00 UTC (1894298400).
            for ((stack, at) in listOf("agora" to 1894291200000L, "ovs" to 1894298400000L)) {
                val activity = open(stack)
                activity.type(R.id.title, "Evening $stack")
                activity.type(R.id.schedule_time, if (stack == "agora") "2030-01-10 21:30" else "2030-01-10 23:30")
                activity.click(R.id.create_meeting)
                // The wait checks only the title suffix because the result's prefix carries the
                // session id.
                awaitUntil { activity.result().endsWith("Evening $stack") }
                assertEquals(at, backend.require("liveSessions", "title", "Evening $stack")["scheduleTime"].asLong)
            }
        } finally {
            TimeZone.setDefault(zone)
        }
    }

    @Test
    fun classesOfBatchesAndOfSeveralCoursesAreCancelledAndALaterSuccessShowsAlone() {
        // Each batch is added to org 7 and opened with an empty course list. Each iteration
        // expects session 905 again after the previous one was cancelled.
        for ((id, name) in listOf(41 to "Accountancy XII", 42 to "Economics XII")) {
            backend.table("batches").add(JsonObject().apply { addProperty("id", id); addProperty("name", name); addProperty("orgId", 7) })
            val activity = open("agora", id, AppConstants.EntityType.BATCH.value, name, arrayListOf())
            val session = 905
            activity.type(R.id.title, name)
            activity.type(R.id.schedule_time, "2030-03-01 10:00")
            activity.await(R.id.create_class, "Session $session: $name")
            assertEquals(id, backend.require("liveSessions", "id", session)["entityId"].asInt)
            activity.type(R.id.session_id, "$session")
            activity.requireViewById<CheckBox>(R.id.is_update).isChecked = true
            activity.type(R.id.title, "$name revision")
            activity.await(R.id.create_class, "Session $session: $name revision")
            activity.await(R.id.cancel, "Session closed")
            assertTrue(backend.find("liveSessions", "id", session) == null)
        }

        // This opens a multi-course entity with entity id 103 and courses 103 and 102.
        val activity = open("agora", 103, AppConstants.EntityType.MULTIPLE_COURSE.value, "Maths bundle", arrayListOf(103, 102))
        val error = activity.requireViewById<TextView>(R.id.error)
        activity.type(R.id.title, "Bundle class")
        activity.await(R.id.create_class, "Session 905: Bundle class")
        activity.type(R.id.session_id, "9977")
        activity.click(R.id.cancel)
        // Cancelling an unknown id shows the backend's not-found message, and the next successful
        // cancel hides the error again.
        awaitUntil { error.text.toString() == "liveSessions 9977 not found" }
        activity.type(R.id.session_id, "905")
        activity.await(R.id.cancel, "Session closed")
        assertTrue(backend.find("liveSessions", "id", 905) == null)
        assertEquals(View.GONE, error.visibility)

        activity.type(R.id.title, "")
        // An empty title is refused with a message, and the later successful create hides that
        // error too.
        activity.click(R.id.create_meeting)
        awaitUntil { error.text.toString() == "Add a title" }
        activity.type(R.id.title, "Bundle meeting")
        activity.await(R.id.create_meeting, "Session 905: Bundle meeting")
        assertEquals(View.GONE, error.visibility)
    }
}
