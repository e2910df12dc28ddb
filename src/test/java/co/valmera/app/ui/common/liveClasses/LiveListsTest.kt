/*
 * Opens CourseListLiveActivity and GlobalFolderActivity against the test backend and reads their
 * rows as text from the rows LinearLayout. Both list tests first break the tutor's stored token,
 * so the first page fails and shows the error. They then restore the token and press retry. After
 * that, they lower the view model's page limit and press sort, so the reversed order comes back
 * one page at a time through the more button. The 406 test logs a student in and checks that the
 * answer leaves neither an error nor any rows.
 */
package co.valmera.app.ui.common.liveClasses

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import co.alexis.lmapy.R
import co.valmera.app.ui.common.liveClasses.courseList.CourseListLiveActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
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

/** The live course list and the global live folders against the stand-in: order, paging, 406, retry. */
@RunWith(RobolectricTestRunner::class)
class LiveListsTest {

    companion object {
        @BeforeClass @JvmStatic fun start() { startBackend() }
        @AfterClass @JvmStatic fun stop() = stopBackend()
    }

    @Before
    fun reset() = backend.reset()

    /**
     * Every child of rows must be a TextView, and the list is read in screen order.
     */
    private fun rows(activity: android.app.Activity) =
        activity.requireViewById<LinearLayout>(R.id.rows).let { rows -> (0 until rows.childCount).map { (rows.getChildAt(it) as TextView).text.toString() } }

    @Test
    fun coursesComeInTheSortOrderAskedPagesAreAppendedAndAFailedPageIsRetried() {
        loginTutor()
        // User 11 is the logged-in tutor. Changing its stored token means the token the app sends
        // no longer matches, so the next call fails.
        backend.require("users", "id", 11).addProperty("token", "expired")
        val intent = CourseListLiveActivity.createIntent(RuntimeEnvironment.getApplication(), arrayListOf(), -1)
        val activity = Robolectric.buildActivity(CourseListLiveActivity::class.java, intent).setup().get()
        val error = activity.requireViewById<TextView>(R.id.error)
        awaitUntil { error.visibility == View.VISIBLE }
        backend.require("users", "id", 11).addProperty("token", "tutor-token")
        activity.requireViewById<View>(R.id.retry).performClick()
        awaitUntil { rows(activity).size == 2 }
        // The first order puts Olympiad Maths before JEE Crash Course, and sort reverses it.
        assertEquals(listOf("Olympiad Maths · 2 live classes", "JEE Crash Course · 2 live classes"), rows(activity))

        // The limit is set before sort so that the reloaded list asks for one row per page.
        activity.viewModel.limit = 1
        activity.requireViewById<View>(R.id.sort).performClick()
        awaitUntil { rows(activity).size == 1 }
        assertEquals("JEE Crash Course · 2 live classes", rows(activity)[0])
        // more appends the next page below the first instead of replacing it.
        activity.requireViewById<View>(R.id.more).performClick()
        awaitUntil { rows(activity).size == 2 }
        assertEquals("Olympiad Maths · 2 live classes", rows(activity)[1])
    }

    @Test
    fun a406AnswerIsLeftSilent() {
        loginStudent()
        // The last argument is 1 and the user is a student. The expected 406 answer is left
        // silent: no error shows, loading stays visible, and no rows appear.
        val intent = CourseListLiveActivity.createIntent(RuntimeEnvironment.getApplication(), arrayListOf(), 1)
        val activity = Robolectric.buildActivity(CourseListLiveActivity::class.java, intent).setup().get()
        // The test waits on the view model's loading flag because no view changes when this call
        // ends.
        awaitUntil { !activity.viewModel.loading }
        assertEquals(View.GONE, activity.requireViewById<View>(R.id.error).visibility)
        assertEquals(View.VISIBLE, activity.requireViewById<View>(R.id.loading).visibility)
        assertEquals(0, rows(activity).size)
    }

    @Test
    fun globalFoldersComeInTheSortOrderAskedPagesEndAndAFailedPageIsRetried() {
        loginTutor()
        backend.require("users", "id", 11).addProperty("token", "expired")
        val intent = GlobalFolderActivity.createIntent(RuntimeEnvironment.getApplication(), arrayListOf(101, 103), 1)
        val activity = Robolectric.buildActivity(GlobalFolderActivity::class.java, intent).setup().get()
        val error = activity.requireViewById<TextView>(R.id.error)
        awaitUntil { error.visibility == View.VISIBLE }
        assertEquals("Invalid access token", error.text.toString())

        backend.require("users", "id", 11).addProperty("token", "tutor-token")
        activity.requireViewById<View>(R.id.retry).performClick()
        awaitUntil { rows(activity).size == 3 }
        // Folders first come in name order, each with its session count.
        assertEquals(listOf("Algebra · 1 sessions", "Chemistry labs · 0 sessions", "Physics sessions · 2 sessions"), rows(activity))
        val more = activity.requireViewById<View>(R.id.more)
        // All three folders fit in one page, so more stays hidden.
        assertEquals(View.GONE, more.visibility)

        activity.viewModel.limit = 2
        activity.requireViewById<View>(R.id.sort).performClick()
        // The wait is on the first row, so the old list cannot satisfy it.
        awaitUntil { rows(activity).firstOrNull() == "Physics sessions · 2 sessions" }
        assertEquals(listOf("Physics sessions · 2 sessions", "Chemistry labs · 0 sessions"), rows(activity))
        // A full page of two leaves more visible. The third row arrives with the next page, and
        // more then hides because the list has ended.
        assertEquals(View.VISIBLE, more.visibility)
        more.performClick()
        awaitUntil { rows(activity).size == 3 }
        assertEquals("Algebra · 1 sessions", rows(activity)[2])
        assertEquals(View.GONE, more.visibility)
    }
}
