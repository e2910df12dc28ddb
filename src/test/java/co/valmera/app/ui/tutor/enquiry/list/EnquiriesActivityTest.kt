/*
 * Drives the enquiry list under Robolectric against the backend, as the logged-in tutor with id
 * 11. The screen's text view holds one line per enquiry, and names() reduces it to the names for
 * comparison. A radio group holds the tutor's own enquiries plus one tutor they look after.
 * Filters come in as intent extras or typed fields, and the backend applies them, so the narrowed
 * names prove each filter reached the request. Paging, the tutor choice kept across reopening,
 * refusing a future start date, and retrying a failed load are checked in turn.
 */
package co.valmera.app.ui.tutor.enquiry.list

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.RadioGroup
import android.widget.TextView
import co.alexis.lmapy.R
import co.valmera.app.ValmeraApplication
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
import testing.loginTutor
import testing.startBackend
import testing.stopBackend

/** The enquiry list against the stand-in: a caretaker's tutor, the filters the request carries, paging, retry. */
@RunWith(RobolectricTestRunner::class)
class EnquiriesActivityTest {

    companion object {
        @BeforeClass @JvmStatic fun start() { startBackend() }
        @AfterClass @JvmStatic fun stop() = stopBackend()
    }

    @Before
    fun login() {
        // Each test starts from the three seeded enquiries of tutor 11 and the one enquiry of the
        // tutor they look after.
        backend.reset()
        loginTutor()
    }

    private fun open(intent: Intent = EnquiriesActivity.createIntent(RuntimeEnvironment.getApplication())): EnquiriesActivity =
        Robolectric.buildActivity(EnquiriesActivity::class.java, intent).setup().get()

    private fun EnquiriesActivity.text(id: Int) = requireViewById<TextView>(id).text.toString()
    /**
     * Each line reads name · phone · status · date; this keeps the part before the first separator
     * and skips blank lines, so rows compare by name only.
     */
    private fun EnquiriesActivity.names() = text(R.id.enquiries).lines().filter { it.isNotEmpty() }.map { it.substringBefore(" · ") }
    private fun EnquiriesActivity.click(id: Int) = requireViewById<View>(id).performClick()

    @Test
    fun listsTheTutorsEnquiriesNewestFirstThenAPickedTutorsOnesThenTheOwnAgainAfterReopening() {
        val screen = open()
        val tutors = screen.requireViewById<RadioGroup>(R.id.tutors)
        // The list and the tutor choices come from separate calls, so both are waited on before
        // anything is compared.
        awaitUntil { screen.names().size == 3 && tutors.childCount == 2 }
        assertEquals(listOf("Arjun Mehta", "Priya Nair", "Nikhil Jain"), screen.names())
        assertEquals("Arjun Mehta · 9100000003 · converted · 08 Mar 2025", screen.text(R.id.enquiries).lines()[0])
        // The first choice, the tutor's own enquiries, is checked by default.
        assertEquals(tutors.getChildAt(0).id, tutors.checkedRadioButtonId)

        // Picking the second tutor reloads the list with only that tutor's enquiries.
        tutors.getChildAt(1).performClick()
        awaitUntil { screen.names() == listOf("Sara Khan") }

        // A new screen restores the picked tutor: its list and checked button match the second
        // choice, so the choice outlives the activity that made it.
        val reopened = open()
        val choices = reopened.requireViewById<RadioGroup>(R.id.tutors)
        awaitUntil { reopened.names() == listOf("Sara Khan") && choices.childCount == 2 }
        assertEquals(listOf("My enquiries", "Kiran Dev"), (0..1).map { (choices.getChildAt(it) as TextView).text.toString() })
        assertEquals(choices.getChildAt(1).id, choices.checkedRadioButtonId)
        // Picking the first choice again returns to the tutor's own three enquiries.
        choices.getChildAt(0).performClick()
        awaitUntil { reopened.names().size == 3 }
        assertEquals(choices.getChildAt(0).id, choices.checkedRadioButtonId)
    }

    @Test
    fun everyFilterGoesOutInTheRequestAndAFutureStartDateIsRefused() {
        // Every filter extra is sent with the request, and the backend's filtering leaves two of
        // the three enquiries.
        val intent = EnquiriesActivity.createIntent(RuntimeEnvironment.getApplication())
            .putStringArrayListExtra(EnquiriesActivity.EXTRA_STATUSES, arrayListOf("open", "converted"))
            .putStringArrayListExtra(EnquiriesActivity.EXTRA_FOLLOWUPS, arrayListOf("call"))
            .putStringArrayListExtra(EnquiriesActivity.EXTRA_SOURCES, arrayListOf("Justdial"))
            .putStringArrayListExtra(EnquiriesActivity.EXTRA_ACTIVITY, arrayListOf("due"))
            .putStringArrayListExtra(EnquiriesActivity.EXTRA_SUBJECTS, arrayListOf("Physics XI", "Maths XII"))
            .putExtra(EnquiriesActivity.EXTRA_ASSIGNED_TUTORS, intArrayOf(11))
        val screen = open(intent)
        awaitUntil { screen.names() == listOf("Arjun Mehta", "Nikhil Jain") }

        // The typed dates use year-month-day form; together with the search text, they are only
        // sent when apply is clicked.
        screen.requireViewById<EditText>(R.id.from_date).setText("2025-03-03")
        screen.requireViewById<EditText>(R.id.to_date).setText("2025-03-08")
        screen.requireViewById<EditText>(R.id.search).setText("mehta")
        screen.click(R.id.apply)
        awaitUntil { screen.names() == listOf("Arjun Mehta") }

        // A start date after today is refused before any request is made, so the error can be read
        // at once without waiting.
        screen.requireViewById<EditText>(R.id.from_date).setText("2999-01-01")
        screen.click(R.id.apply)
        assertEquals(screen.getString(R.string.enquiry_date_after_today), screen.text(R.id.error))
    }

    @Test
    fun aFullPageOffersTheNextOne() {
        // The 30 extra rows for tutor 11 plus the 3 seeded ones make 33 in all.
        for (i in 1..30) backend.table("enquiries").add(JsonObject().apply {
            addProperty("id", 700 + i); addProperty("tutorId", 11); addProperty("name", "Lead $i")
            addProperty("createdAt", "2025-02-01T09:00:00.000Z")
        })
        val screen = open()
        awaitUntil { screen.names().size == 30 }
        // The first page returns 30 rows, a full page, so the more button is shown.
        assertEquals(View.VISIBLE, screen.requireViewById<View>(R.id.more).visibility)
        screen.click(R.id.more)
        awaitUntil { screen.names().size == 33 }
        // The second page brings the remaining 3, a short page, so the more button is hidden.
        assertEquals(View.GONE, screen.requireViewById<View>(R.id.more).visibility)
    }

    @Test
    fun aFailedLoadIsRetriedThroughItsKeptTag() {
        val screen = open()
        awaitUntil { screen.names().size == 3 }
        // The refused token makes the reload started by reset fail.
        ValmeraApplication.component.apiFacade()!!.setAccessToken("expired")
        screen.click(R.id.reset)
        awaitUntil { screen.requireViewById<View>(R.id.retry).visibility == View.VISIBLE }
        ValmeraApplication.component.apiFacade()!!.setAccessToken("tutor-token")
        // Retry replays the kept request with the tutor's token restored.
        screen.click(R.id.retry)
        awaitUntil { screen.names().size == 3 }
    }
}
