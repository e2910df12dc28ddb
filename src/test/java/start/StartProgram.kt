/*
 * Launches HomeActivity from the app's launch intent under Robolectric against the local backend,
 * once after a tutor login and once with no session. Each run prints the screen's title, its
 * toolbar buttons, the home text, the error line and every activity it started. show waits until
 * each expected label begins some line of the home text. It prints in a finally block, so the
 * screen is dumped even when that wait fails.
 */
package start

import android.content.Intent
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import co.alexis.lmapy.R
import co.valmera.app.ui.tutor.home.HomeActivity
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testing.awaitUntil
import testing.loginTutor
import testing.startBackend
import testing.stopBackend

/**
 * The program's start (README): the backend stand-in on loopback, then the real
 * ValmeraApplication and the launcher, HomeActivity, started from the launch Intent under
 * Robolectric, once for a signed-in tutor and once for a guest. Prints what the screen shows.
 */
@RunWith(RobolectricTestRunner::class)
class StartProgram {

    companion object {
        @BeforeClass @JvmStatic fun start() {
            println("Backend stand-in at " + startBackend().url())
        }

        @AfterClass @JvmStatic fun stop() = stopBackend()
    }

    @Test
    fun signedInTutor() {
        loginTutor()
        show("Signed-in tutor", listOf("Org:", "User:", "Tabs:", "Cards:", "Surveys:", "Terms:", "Roadblocks:", "Device:"))
    }

    @Test
    fun guest() = show("Guest", listOf("Org:", "Guest:", "Tabs:", "Cards:"))

    private fun show(who: String, parts: List<String>) {
        println("== $who")
        val app = RuntimeEnvironment.getApplication()
        // With no launcher entry in the manifest, an explicit MAIN/LAUNCHER intent for
        // HomeActivity is built instead.
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)
            ?: Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClass(app, HomeActivity::class.java)
        val screen = Robolectric.buildActivity(HomeActivity::class.java, launch).setup().get()
        val text = screen.requireViewById<TextView>(R.id.home_text)
        try {
            awaitUntil { parts.all { part -> text.text.lines().any { it.startsWith(part) } } }
        } finally {
            val toolbar = screen.requireViewById<LinearLayout>(R.id.home_toolbar)
            println("Screen: ${launch.component?.className} \"${screen.title}\"")
            // Every toolbar child is expected to be a Button.
            println("Toolbar: " + (0 until toolbar.childCount).joinToString(" | ") { (toolbar.getChildAt(it) as Button).text })
            println(text.text)
            println(screen.requireViewById<TextView>(R.id.error).text)
            // nextStartedActivity hands out each started intent once and gives null when none are
            // left, which ends the sequence; an intent without a component is printed by its
            // action.
            generateSequence { shadowOf(screen).nextStartedActivity }.forEach { println("Opened: " + (it.component?.className ?: it.action)) }
        }
    }
}
