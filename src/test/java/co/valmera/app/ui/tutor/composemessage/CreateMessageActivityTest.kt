/*
 * Drives the compose-message screen under Robolectric against the backend started for this class,
 * and checks what the screen shows and what reaches the backend's tables. Each test builds the
 * activity from one of its three intent factories (broadcast or announcement, enquiry SMS, edit of
 * an existing message). It then types into the message field, ticks batch checkboxes through small
 * view helpers and clicks a button. Results arrive asynchronously, so every check after a click
 * polls with awaitUntil instead of reading at once. Swapping the access token between a refused
 * value and the tutor's own drives the failure path, and the same screen then retries the kept
 * call.
 */
package co.valmera.app.ui.tutor.composemessage

import android.app.Activity
import android.content.ClipData
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import co.alexis.lmapy.R
import co.valmera.app.ValmeraApplication
import co.valmera.app.data.model.chat.Message
import org.junit.AfterClass
import org.junit.Assert.assertEquals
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
import java.io.File
import java.io.RandomAccessFile

/** The compose screen against the stand-in: broadcast, SMS count, attachments, enquiry SMS, message update, retry. */
@RunWith(RobolectricTestRunner::class)
class CreateMessageActivityTest {

    companion object {
        /**
         * The server is started once for the whole class and stopped after its last test, while
         * the tables are reset before every test.
         */
        @BeforeClass @JvmStatic fun start() { startBackend() }
        @AfterClass @JvmStatic fun stop() = stopBackend()
    }

    @Before
    fun login() {
        // Resetting before logging in means the login runs against the seeded users, and each test
        // sees only its own writes, so broadcasts[0] and smsLog[0] are always that test's send.
        backend.reset()
        loginTutor()
    }

    private val app get() = RuntimeEnvironment.getApplication()

    private fun open(intent: Intent): CreateMessageActivity =
        Robolectric.buildActivity(CreateMessageActivity::class.java, intent).setup().get()

    private fun CreateMessageActivity.text(id: Int) = requireViewById<TextView>(id).text.toString()
    private fun CreateMessageActivity.type(message: String) = requireViewById<EditText>(R.id.message).setText(message)
    private fun CreateMessageActivity.click(id: Int) = requireViewById<View>(id).performClick()
    /**
     * The batches layout holds one CheckBox per batch in list order, so index 1 is the second
     * batch; the cast fails if any other view is added to that layout.
     */
    private fun CreateMessageActivity.batch(i: Int) = requireViewById<LinearLayout>(R.id.batches).getChildAt(i) as CheckBox
    /**
     * Replaces the access token that later calls carry: "expired" makes the backend refuse them,
     * and the tutor's token makes them succeed again.
     */
    private fun token(token: String) = ValmeraApplication.component.apiFacade()!!.setAccessToken(token)

    @Test
    fun aBroadcastGoesToThePickedBatches() {
        val screen = open(CreateMessageActivity.broadcastIntent(app, "type_broadcast", null))
        // Both the checkbox count and the joined label are waited on, because they fill
        // asynchronously and checking only one could read the other before it is set.
        awaitUntil { screen.requireViewById<LinearLayout>(R.id.batches).childCount == 2 && screen.text(R.id.batch_list).isNotEmpty() }
        assertEquals("Batches: Physics XI, Maths XII", screen.text(R.id.batch_list))
        screen.type("Holiday tomorrow")
        screen.batch(1).isChecked = true
        screen.click(R.id.send)
        awaitUntil { screen.text(R.id.status) == "Broadcast sent" }
        // A successful send clears the message field.
        assertEquals("", screen.text(R.id.message))
        val sent = backend.table("broadcasts")[0].asJsonObject
        // Only the second box is ticked, so only that batch's id, 32, is sent as recipients.
        assertEquals("[32]", sent.get("recipients").toString())
        assertEquals("Holiday tomorrow", sent.get("messageText").asString)
    }

    @Test
    fun anAnnouncementsSmsCountTakesItsBatchName() {
        // Both screens get the same 300-character body, so any difference in the count comes from
        // the kind of screen.
        val message = "x".repeat(300)
        val announcement = open(CreateMessageActivity.broadcastIntent(app, "type_announcement", "Physics XI"))
        announcement.type(message)
        announcement.click(R.id.count)
        // The announcement counts 312 characters, 12 more than typed, and that pushes it to 3 SMS;
        // the enquiry SMS below counts exactly the 300 typed and needs 2.
        awaitUntil { announcement.text(R.id.sms_count) == "3 SMS · 312 characters" }

        val sms = open(CreateMessageActivity.enquiryIntent(app, 601, "9100000001", -1))
        sms.type(message)
        sms.click(R.id.count)
        awaitUntil { sms.text(R.id.sms_count) == "2 SMS · 300 characters" }
    }

    @Test
    fun attachmentsAreSplitIntoSendableAndOversized() {
        val dir = app.cacheDir
        val small = File(dir, "notes.pdf").apply { writeText("notes") }
        // setLength makes a file one byte over 10 MiB, that is 10,485,761 bytes, without writing
        // any data, and the screen lists that file as too large.
        val big = File(dir, "lecture.mp4").apply { RandomAccessFile(this, "rw").use { it.setLength(10L * 1024 * 1024 + 1) } }
        // This file is never created, and the expected text shows it in neither list.
        val missing = File(dir, "gone.png")
        val screen = open(CreateMessageActivity.broadcastIntent(app, "type_broadcast", null))
        screen.click(R.id.attach)
        // The attach click starts a picker for a result, and its intent is needed to hand the
        // result back to the screen.
        val pick = shadowOf(screen).nextStartedActivityForResult
        val picked = Intent().apply {
            // A multi-file pick returns its Uris as ClipData items, so all three files arrive in
            // one result.
            clipData = ClipData.newRawUri("files", Uri.fromFile(small)).apply {
                addItem(ClipData.Item(Uri.fromFile(big)))
                addItem(ClipData.Item(Uri.fromFile(missing)))
            }
        }
        shadowOf(screen).receiveResult(pick.intent, Activity.RESULT_OK, picked)
        awaitUntil { screen.text(R.id.attachments).isNotEmpty() }
        assertEquals("Attached: notes.pdf (.pdf)\nToo large to send: lecture.mp4 (.mp4)", screen.text(R.id.attachments))
    }

    @Test
    fun anEnquirySmsAndAMessageUpdateAreSent() {
        val sms = open(CreateMessageActivity.enquiryIntent(app, 601, "9100000001", -1))
        sms.type("Demo class at 4")
        sms.click(R.id.send)
        awaitUntil { sms.text(R.id.status) == "Message sent" }
        assertEquals("Demo class at 4", backend.table("smsLog")[0].asJsonObject.get("messageText").asString)

        // The edit intent carries message 701 and its text, which pre-fills the field; sending
        // then updates that row in messages instead of adding a broadcast.
        val edit = open(CreateMessageActivity.editIntent(app, Message(701, "type_broadcast", "Class moved to 5 pm", null)))
        assertEquals("Class moved to 5 pm", edit.text(R.id.message))
        edit.type("Class moved to 6 pm")
        edit.click(R.id.send)
        awaitUntil { edit.text(R.id.status) == "Message sent" }
        assertEquals("Class moved to 6 pm", backend.require("messages", "id", 701).get("messageText").asString)
    }

    @Test
    fun failedSendsAreRetriedWithTheirKeptArguments() {
        val screen = open(CreateMessageActivity.broadcastIntent(app, "type_broadcast", null))
        awaitUntil { screen.requireViewById<LinearLayout>(R.id.batches).childCount == 2 }
        screen.type("Exam on Monday")
        screen.batch(0).isChecked = true
        token("expired")
        screen.click(R.id.send)
        // With the token refused, the send fails and the retry button appears; the field is still
        // cleared, as the next check shows.
        awaitUntil { screen.requireViewById<View>(R.id.retry).visibility == View.VISIBLE }
        assertEquals("", screen.text(R.id.message))
        token("tutor-token")
        // Retry resends the kept arguments, the text and batch 0, even though the field is now
        // empty.
        screen.click(R.id.retry)
        awaitUntil { screen.text(R.id.status) == "Broadcast sent" }
        assertEquals("Exam on Monday", backend.table("broadcasts")[0].asJsonObject.get("messageText").asString)

        val sms = open(CreateMessageActivity.enquiryIntent(app, 602, "9100000002", -1))
        sms.type("Call me")
        token("expired")
        sms.click(R.id.send)
        awaitUntil { sms.requireViewById<View>(R.id.retry).visibility == View.VISIBLE }
        token("tutor-token")
        sms.click(R.id.retry)
        awaitUntil { sms.text(R.id.status) == "Message sent" }
        // The SMS retry also keeps its enquiry id, 602, and not only the text.
        assertEquals(602, backend.table("smsLog")[0].asJsonObject.get("enquiryId").asInt)
    }
}
