/*
 * Keeps one backend server per test class and points the app's network layer at it through a
 * system property. It writes a seed user's session into the app's stored settings as a login
 * would, and waits on conditions while pumping the main looper.
 */
@file:JvmName("Testing")

package testing

import android.os.Looper
import app.util.AppConstants
import backend.BackendServer
import co.valmera.app.ValmeraApplication
import co.valmera.app.data.network.NetworkSingleton
import org.robolectric.Shadows.shadowOf

// Test helpers: the backend stand-in for a test class, a logged-in session, and a waiter.
// Call startBackend() from @BeforeClass and stopBackend() from @AfterClass (Robolectric runs
// both inside its sandbox; it does not run @ClassRule).

/** The backend stand-in the current test class runs against. */
lateinit var backend: BackendServer
    private set

/** Starts the stand-in on a free loopback port and points the app's base URL at it. */
fun startBackend(): BackendServer {
    backend = BackendServer.start()
    // Each server takes a new free port, so the base URL must be set again for every class.
    System.setProperty(NetworkSingleton.BASE_URL_PROPERTY, backend.url())
    NetworkSingleton.reset()
    return backend
}

fun stopBackend() {
    backend.stop()
    System.clearProperty(NetworkSingleton.BASE_URL_PROPERTY)
    NetworkSingleton.reset()
}

/** Stores the seed tutor's session in the app's preferences, as a login does. */
fun loginTutor() = login(11, "tutor-token", AppConstants.UserType.TUTOR)

/** Stores the seed student's session (user 21) in the app's preferences. */
fun loginStudent() = login(21, "student-token", AppConstants.UserType.STUDENT)

fun login(userId: Int, token: String, type: AppConstants.UserType) {
    // require throws a 404 Failure if the seed has no such user, before anything is written.
    val user = backend.require("users", "id", userId)
    ValmeraApplication.component.apiFacade()!!.apply {
        setAccessToken(token)
        setCurrentUserId(userId)
        // Only tutors get a tutor id, equal to their user id.
        if (type == AppConstants.UserType.TUTOR) setCurrentTutorId(userId)
        setCurrentUserType(type.value)
        setUserLoggedInMode(AppConstants.LoggedInMode.MODE_LOGGED_IN)
        setCurrentUserName(user.get("name").asString)
        setUserMobile(user.get("mobile").asString)
    }
}

/**
 * Idles the main looper (where the app's ui work runs; its io work runs on real threads) until
 * the condition holds, failing after about 10 s.
 */
fun awaitUntil(condition: () -> Boolean) {
    // The condition is checked before the deadline, so one that holds on the last pass still
    // passes; the 20 ms sleep gives the io threads time between pumps.
    val end = System.currentTimeMillis() + 10_000
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        if (condition()) return
        if (System.currentTimeMillis() > end) throw AssertionError("condition not met within 10 s")
        Thread.sleep(20)
    }
}
