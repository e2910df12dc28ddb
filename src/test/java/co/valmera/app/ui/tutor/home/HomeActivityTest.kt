/*
 * Drives the launcher under Robolectric against the backend, as a tutor, a student or a guest
 * after logout. Each loaded part of the home screen adds a line to a single text view, so the
 * tests wait for expected lines in any order rather than in sequence. One input field feeds the
 * coupon, join, batch-code and overview buttons, and toolbar buttons are found by their label once
 * they appear. Session state such as tokens, UTM data, pending events and attestation is read and
 * set directly on the ApiFacade between steps. The launch helper builds the launch Intent with
 * link data and extras to exercise deep-link and notification starts.
 */
package co.valmera.app.ui.tutor.home

import android.net.Uri
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import app.cache.CacheEntry
import app.network.ApiFacade
import co.alexis.lmapy.R
import co.valmera.app.ValmeraApplication
import co.valmera.app.data.model.safetynet.SafetynetData
import co.valmera.app.ui.common.chatV2.options.CategoryActivity
import com.google.gson.Gson
import com.google.gson.JsonPrimitive
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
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
import testing.loginStudent
import testing.loginTutor
import testing.startBackend
import testing.stopBackend
import util.DeeplinkHelper

/** The launcher against the stand-in: what it loads for a tutor and a guest, and what its buttons run. */
@RunWith(RobolectricTestRunner::class)
class HomeActivityTest {

    companion object {
        @BeforeClass @JvmStatic fun start() { startBackend() }
        @AfterClass @JvmStatic fun stop() = stopBackend()
    }

    /**
     * Session state is read and set through this facade directly, around the screen.
     */
    private val data: ApiFacade get() = ValmeraApplication.component.apiFacade()!!

    @Before
    fun reset() = backend.reset()

    private fun open(): HomeActivity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()

    /** Opens the launcher from the launch Intent, as Android hands it a link's data and a notification's extras. */
    private fun launch(trialSession: String, link: String? = null, reviewUrl: String? = null): HomeActivity {
        val app = RuntimeEnvironment.getApplication()
        // With no link, setData(null) leaves the intent without data; the trial extra is JSON
        // carrying only the session id.
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!.setData(link?.let(Uri::parse))
            .putExtra(HomeActivity.EXTRA_TRIAL_CLASS, "{\"sessionId\": \"$trialSession\"}").putExtra(HomeActivity.EXTRA_REVIEW_URL, reviewUrl)
        return Robolectric.buildActivity(HomeActivity::class.java, intent).setup().get()
    }

    private fun HomeActivity.lines() = requireViewById<TextView>(R.id.home_text).text.lines()
    private fun HomeActivity.awaitLine(line: String) = awaitUntil { line in lines() }
    private fun HomeActivity.click(id: Int) = requireViewById<View>(id).performClick()
    private fun HomeActivity.type(text: String) = requireViewById<EditText>(R.id.home_input).setText(text)
    private fun HomeActivity.toolbar(title: String) {
        val row = requireViewById<LinearLayout>(R.id.home_toolbar)
        // The lambda re-reads the children on every call, because toolbar buttons arrive
        // asynchronously and the row may be rebuilt.
        val buttons = { (0 until row.childCount).map { row.getChildAt(it) as Button } }
        awaitUntil { buttons().any { it.text == title } }
        buttons().first { it.text == title }.performClick()
    }

    @Test
    fun tutorHomeLoadsEveryPartOpensCategorySelectionAndSharesEachPromptOnce() {
        val permission = "Allow notifications to hear about classes and results"
        loginTutor()
        val screen = open()
        // Each line comes from a separate load, so each one is waited on by itself and no order is
        // assumed.
        for (line in listOf("Org: Valmera Academy (VALM)", "User: Asha Rao (tutor)", "Tabs: Home, Batches, Fees",
                "Cards: JEE Crash Course, NEET Mock Tests", "Surveys: Course feedback, App experience, Teaching survey",
                "Roadblocks: Complete your profile, Verify your email", "Terms: Terms of use, not accepted",
                "Feedback: How likely are you to recommend us? (Very likely, Maybe, Not likely)",
                "Chat socket: user 11", "Share the app: Invite a friend", permission)) screen.awaitLine(line)
        assertEquals("Valmera Academy", screen.title)
        // The tutor has chosen no category yet, so the org's category deeplink opens its screen.
        val opened = generateSequence { shadowOf(screen).nextStartedActivity }.first { it.component != null }
        assertEquals(CategoryActivity::class.java.name, opened.component!!.className)
        assertTrue(opened.getStringExtra(DeeplinkHelper.EXTRA_DEEPLINK)!!.contains("v2/categories"))
        // A sharing prompt is shown once: the next start offers the next one; the permission popup waits two days.
        val next = open()
        next.awaitLine("Share the app: Share with your class")
        assertFalse(permission in next.lines())
    }

    @Test
    fun toolbarDeeplinksRunTheirMethodOnTheirUrlAndGraphOpensTheAnswer() {
        loginStudent()
        val screen = open()
        screen.awaitLine("User: Ravi Kumar (student)")
        // Each toolbar button runs its deeplink's method on its URL: on, then snoozed, then off.
        screen.toolbar("Class reminder")
        screen.awaitLine("Class reminder is on")
        screen.toolbar("Snooze reminder")
        screen.awaitLine("Class reminder is snoozed")
        screen.toolbar("Stop reminder")
        screen.awaitLine("Class reminder is off")
        // The backend row is changed directly, so reading on from the status button shows that it
        // queries the server and does not echo local state.
        backend.require("homeActions", "id", 1).addProperty("state", "on")
        screen.toolbar("Reminder status")
        screen.awaitLine("Class reminder is on")
        screen.toolbar("Interests")
        // peek leaves the started intent queued while the wait checks its component.
        awaitUntil { shadowOf(screen).peekNextStartedActivity()?.component?.className == CategoryActivity::class.java.name }
    }

    @Test
    fun joinABatchAndReadABatchsCode() {
        loginStudent()
        val screen = open()
        screen.awaitLine("User: Ravi Kumar (student)")
        screen.type("CHE11")
        screen.click(R.id.home_join)
        screen.awaitLine("Request sent to join Chemistry XI")
        // Joining by the code CHE11 files a request for batch 33 under the student's id, 21.
        assertEquals(21, backend.require("batchRequests", "batchId", 33).get("studentId").asInt)
        // The same input is reused as a batch id for the code and overview buttons.
        screen.type("33")
        screen.click(R.id.home_batch_code)
        screen.awaitLine("Batch code: CHE11")
        screen.type("31")
        screen.click(R.id.home_batch_overview)
        screen.awaitLine("Batch overview: PHY11")
        screen.type("32")
        screen.click(R.id.home_batch_overview)
        screen.awaitLine("Batch overview: MAT12")
        screen.type("99")
        screen.click(R.id.home_batch_overview)
        // For an unknown id, the backend's not-found message is shown after the failed-call
        // prefix.
        screen.awaitLine("overview failed: batches 99 not found")
    }

    @Test
    fun theLaunchIntentKeepsItsUtmAndSendsForItsTrialClassAndReview() {
        loginStudent()
        val screen = launch("902", "https://valmera.example/course/101?utm_source=mail&utm_medium=email&utm_campaign=spring", "v2/reviews/1")
        screen.awaitLine("Trial class 902: Optics revision")
        screen.awaitLine("Review: Physics XI review sent")
        // Sending the review removes review 1 from the backend.
        assertNull(backend.find("reviews", "id", 1))
        val utm = data.getUtmData()!!
        assertEquals(listOf("mail", "email", "spring"), listOf(utm.utm_source, utm.utm_medium, utm.utm_campaign))
        // The kept UTM string keeps the link's parameters in their original order.
        assertEquals("utm_source=mail&utm_medium=email&utm_campaign=spring", data.getUtmString())
        launch("903").awaitLine("Trial class 903: Algebra drill")
        // A session id the backend does not have shows its not-found message.
        launch("99").awaitLine("trial failed: liveSessions 99 not found")
    }

    @Test
    fun couponGatewaysOrderAndSupportChat() {
        loginStudent()
        val screen = open()
        screen.awaitLine("Cards: NEET Mock Tests, Olympiad Maths")
        screen.type("SAVE10")
        screen.click(R.id.home_coupon)
        // The discount and the amount to pay add up to the cart total: 400 + 3600 = 4000.
        screen.awaitLine("Coupon SAVE10: 400 off, 3600 to pay")
        screen.click(R.id.home_gateways)
        screen.awaitLine("Payment options: Razorpay, UPI")
        screen.click(R.id.home_cart)
        screen.awaitLine("Order ORD-1: 3600 via 1")
        screen.type("NOPE")
        screen.click(R.id.home_coupon)
        screen.awaitLine("coupon failed: Invalid coupon NOPE")
        screen.click(R.id.home_chat)
        screen.awaitLine("Support chat: support-21-1")
    }

    @Test
    fun acceptedTermsShowOnTheNextLoad() {
        loginTutor()
        val screen = open()
        screen.awaitLine("Terms: Terms of use, not accepted")
        screen.click(R.id.home_terms)
        // Accepting shows no line of its own, so the wait is on the backend's terms row listing
        // user 11.
        awaitUntil { backend.require("terms", "orgId", 7).getAsJsonArray("acceptedBy").contains(JsonPrimitive(11)) }
        // Only a fresh load reads the accepted state back.
        open().awaitLine("Terms: Terms of use, accepted")
    }

    @Test
    fun aFailedUserDetailsCallIsRetriedFromTheErrorView() {
        loginTutor()
        data.setAccessToken("expired")
        val screen = open()
        // With the token refused, the user-details call fails and the error view shows the
        // backend's message.
        awaitUntil { screen.requireViewById<TextView>(R.id.error).text.toString() == "Invalid access token" }
        data.setAccessToken("tutor-token")
        screen.click(R.id.retry)
        screen.awaitLine("User: Asha Rao (tutor)")
    }

    @Test
    fun logoutEndsTheSessionOnTheServerAndTheDeviceAndLoadsTheGuestHome() {
        loginTutor()
        val screen = open()
        screen.awaitLine("User: Asha Rao (tutor)")
        screen.click(R.id.home_logout)
        screen.awaitLine("Logged out")
        for (line in listOf("Guest: not signed up", "Org: Valmera Academy (VALM)", "Tabs: Home, Store",
                "Cards: JEE Crash Course, NEET Mock Tests, Olympiad Maths")) screen.awaitLine(line)
        assertTrue(screen.lines().none { it.startsWith("User:") })
        assertNull(data.getAccessToken())
        // Logout clears the token on the device and removes it from the user's row on the server.
        assertFalse(backend.require("users", "id", 11).has("token"))
    }

    @Test
    fun anotherStoredUserExpiresTheSession() {
        loginTutor()
        // A stored offline-download user, 99, that is not the logged-in tutor makes the start
        // treat the session as expired and clear the token.
        data.setOfflineDownloadPrevUserId(99)
        val screen = open()
        screen.awaitLine("Session expired: please log in again")
        assertNull(data.getAccessToken())
    }

    @Test
    fun startSendsThePendingWatchEventAndDropsCoursesNoLongerAllowedOffline() {
        loginStudent()
        data.saveCourse(CacheEntry("101"))
        data.saveCourse(CacheEntry("102"))
        // The watch event is stored as not yet synced, so the start sends it as a subscriber
        // event.
        data.setTokenSynced("""{"courseId":101,"contentId":7,"contentType":"video","activityType":"watch","duration":30,"lastSeek":12}""", false)
        val screen = open()
        // The start keeps only the courses still allowed offline: 102 is dropped and 101 stays.
        screen.awaitLine("Offline courses removed: 102")
        assertEquals(listOf("101"), data.getAllCourses().blockingFirst().map { it.id })
        // The onboarding flag is awaited together with the event, since both are set during the
        // same start.
        awaitUntil { backend.table("subscriberEvents").size() == 1 && data.isOnboardingDone() }
        assertEquals(12, backend.table("subscriberEvents")[0].asJsonObject.get("lastSeek").asInt)
    }

    @Test
    fun attestationReportsMissingPlayServicesAndResendsParkedDataUntilAccepted() {
        loginTutor()
        data.setFcmDeviceId("fcm-1")
        // A parked verify the stand-in refuses stays parked, and goes again on the next start.
        val refused = Gson().toJson(SafetynetData("not-a-jws", "fcm-1"))
        // The backend refuses this value, so it should stay parked.
        data.setPendingAttestation(refused)
        val screen = open()
        // The start's own report shows status 0 on the screen.
        awaitUntil { screen.lines().any { it.startsWith("Device: status 0") } }
        awaitUntil { reports("not-a-jws") == 1 }
        // After a refused send, the parked value is left exactly as it was.
        assertEquals(refused, data.getPendingAttestation())
        open()
        awaitUntil { reports("not-a-jws") == 2 }
        assertEquals(refused, data.getPendingAttestation())
        // An accepted one is cleared (the start's own report, without Play services, is never parked).
        data.setPendingAttestation(Gson().toJson(SafetynetData("h.p.s", "fcm-1")))
        open()
        awaitUntil { data.getPendingAttestation() == null }
        assertEquals(1, reports("h.p.s"))
        // At least one stored report carries error code 0 in its error object.
        assertTrue(backend.table("deviceReports").any { it.asJsonObject.getAsJsonObject("error")?.get("errorCode") == JsonPrimitive(0) })
    }

    /**
     * Counts the device reports the backend stored with this token.
     */
    private fun reports(token: String) = backend.where("deviceReports", "token", token).size
}
