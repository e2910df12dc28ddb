/*
 * Opens StudentTestPerformanceActivity for PHY11 tests, with a TestBaseModel built in open and a
 * student logged in. It reads the stats, ranking, state and result texts through shown, click and
 * awaitError from CreateTestActivityTest's companion. Opening fires two calls, and the tests wait
 * for both before changing the backend. The failing-call tests remove the batchTests row so the
 * next call fails, put the row back and press retry. Retry must repeat exactly the call that
 * failed: the ranking on its own endpoint, or the online test link.
 */
package co.valmera.app.ui.student.testdetails

import android.view.View
import app.util.AppConstants
import co.alexis.lmapy.R
import co.valmera.app.data.model.base.TestBaseModel
import co.valmera.app.ui.tutor.createtest.CreateTestActivityTest.Companion.awaitError
import co.valmera.app.ui.tutor.createtest.CreateTestActivityTest.Companion.click
import co.valmera.app.ui.tutor.createtest.CreateTestActivityTest.Companion.shown
import com.google.gson.JsonObject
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
import testing.startBackend
import testing.stopBackend

/** Student 21's results in PHY11's tests against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class StudentTestPerformanceActivityTest {

    companion object {
        @BeforeClass @JvmStatic fun start() { startBackend() }
        @AfterClass @JvmStatic fun stop() = stopBackend()
    }

    @Before
    fun login() {
        backend.reset()
        loginStudent()
    }

    /**
     * The mode goes into testType and the online test type into onlineTestType. The default type
     * is offline, and only the DIY test passes another.
     */
    private fun open(id: Int, mode: AppConstants.TestMode, type: AppConstants.TestType = AppConstants.TestType.OFFLINE) =
        Robolectric.buildActivity(StudentTestPerformanceActivity::class.java,
        StudentTestPerformanceActivity.createIntent(RuntimeEnvironment.getApplication(), TestBaseModel().apply {
            batchTestId = id
            batchCode = "PHY11"
            testType = mode.value
            onlineTestType = type.value
        })).setup().get()

    /**
     * The ranking text holds one entry per line; blank lines are dropped so the count matches the
     * entries.
     */
    private fun StudentTestPerformanceActivity.rows() = shown(R.id.batch_stats_text).lines().filter { it.isNotEmpty() }

    @Test
    fun aResultTheRankingBothWaysAndAnOnlineTestsLinkShow() {
        val screen = open(501, AppConstants.TestMode.Offline)
        awaitUntil { screen.shown(R.id.stats_text).isNotEmpty() && screen.rows().size == 2 }
        // A score of 42.0 of 50 ranks first of the two ranked students.
        assertEquals("Scored 42.0 of 50, rank 1 of 2, on 05 Mar 2025", screen.shown(R.id.stats_text))
        assertEquals(listOf("1. Ravi Kumar: 42.0", "2. Meera Shah: 35.0"), screen.rows())
        // sort reverses the ranking to lowest score first, and load_more stays hidden because both
        // entries fit in one page.
        screen.click(R.id.sort, "1. Meera Shah: 35.0\n2. Ravi Kumar: 42.0", R.id.batch_stats_text)
        assertEquals(View.GONE, screen.findViewById<View>(R.id.load_more)!!.visibility)

        // An online test gets a link built from the backend's URL, the test id and student 21.
        open(502, AppConstants.TestMode.Online).click(R.id.appear_test, "Test link: ${backend.url()}appear/502?student=21")
    }

    @Test
    fun noMarksShowTheEmptyStateAndAHiddenResultTheErrorState() {
        val empty = open(503, AppConstants.TestMode.Offline)
        awaitUntil { empty.shown(R.id.state_text) == "No result for this test yet" }
        // Test 502 opened as online has a hidden result, so it shows the error state text rather
        // than the empty one.
        val hidden = open(502, AppConstants.TestMode.Online)
        awaitUntil { hidden.shown(R.id.state_text) == "This test's result is not available" }
    }

    @Test
    fun theRankingComesTwentyAtATime() {
        // This adds 23 students, ids 100 to 122, who score their id minus 90, so 10 to 32. With
        // the two seeded marks, that makes 25 ranked entries.
        for (id in 100 until 123) {
            backend.table("users").add(JsonObject().apply { addProperty("id", id); addProperty("name", "Student $id") })
            backend.table("testMarks").add(JsonObject().apply {
                addProperty("batchTestId", 501); addProperty("studentId", id); addProperty("scoredMarks", id - 90); addProperty("isPresent", 1)
            })
        }
        val screen = open(501, AppConstants.TestMode.Offline)
        // The first page holds 20 entries, and load_more fetches the last five.
        awaitUntil { screen.rows().size == 20 }
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.load_more)!!.visibility)
        screen.findViewById<View>(R.id.load_more)!!.performClick()
        awaitUntil { screen.rows().size == 25 }
        // Student 100 scored 10, the lowest of all, so it ranks 25th and last.
        assertEquals("25. Student 100: 10.0", screen.rows().last())
        assertEquals(View.GONE, screen.findViewById<View>(R.id.load_more)!!.visibility)
    }

    @Test
    fun failedCallsAreRetriedThroughTheirTags() {
        val screen = open(501, AppConstants.TestMode.Offline)
        // Both calls made on open have answered before the test leaves the stand-in.
        awaitUntil { screen.shown(R.id.stats_text).isNotEmpty() && screen.rows().size == 2 }
        val test = backend.require("batchTests", "id", 501)
        // The row is removed only after both open calls have answered, so the failure lands on the
        // sort call alone.
        backend.table("batchTests").remove(test)
        screen.findViewById<View>(R.id.sort)!!.performClick()
        assertEquals("batchTests 501 not found", screen.awaitError())
        // Besides the error, result_text shows its fixed failure message.
        assertEquals("Could not load the test's stats", screen.shown(R.id.result_text))

        backend.table("batchTests").add(test)
        // Retry repeats the sorted ranking call, so the answer comes back lowest score first.
        screen.click(R.id.retry, "1. Meera Shah: 35.0\n2. Ravi Kumar: 42.0", R.id.batch_stats_text)

        screen.findViewById<View>(R.id.appear_test)!!.performClick()
        // Test 501 is offline, so asking for its link is refused. Changing the stored testType to
        // online lets the retry of that same call return the link.
        assertEquals("Only online tests are appeared in", screen.awaitError())
        test.addProperty("testType", "online")
        screen.click(R.id.retry, "Test link: ${backend.url()}appear/501?student=21")
    }

    @Test
    fun aDiyClassTestsRankingIsRetriedOnItsOwnEndpoint() {
        // Marking the test diy and opening it with DIY_CLASS_TEST sends the ranking to its own
        // endpoint. The retry has to go back there, and the restored ranking shows that it did.
        val test = backend.require("batchTests", "id", 501).apply { addProperty("diy", true) }
        val screen = open(501, AppConstants.TestMode.Offline, AppConstants.TestType.DIY_CLASS_TEST)
        awaitUntil { screen.shown(R.id.stats_text).isNotEmpty() && screen.rows().size == 2 }
        backend.table("batchTests").remove(test)
        screen.findViewById<View>(R.id.sort)!!.performClick()
        assertEquals("batchTests 501 not found", screen.awaitError())

        backend.table("batchTests").add(test)
        screen.click(R.id.retry, "1. Meera Shah: 35.0\n2. Ravi Kumar: 42.0", R.id.batch_stats_text)
    }
}
