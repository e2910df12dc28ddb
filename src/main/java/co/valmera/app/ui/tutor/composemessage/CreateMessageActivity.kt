/*
 * A message composer with three modes chosen from the intent: an SMS to an enquiry when
 * EXTRA_ENQUIRY_ID is present, an edit when a Message is passed, and otherwise a broadcast to the
 * checked batches. onCreate builds the presenter through the factory and the members injector,
 * fills in the text and attachment when editing, and asks for batches only in broadcast mode.
 * Buttons ask for the SMS count, open the system file picker or send. Picked files go to the
 * presenter, which answers through showAttachments. The other callbacks show counts, batch rows
 * and success text, and closeComposer clears the form.
 */
package co.valmera.app.ui.tutor.composemessage

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.ComponentActivity
import app.sms.compose.CreateMessageActivityMembersInjector
import app.sms.compose.CreateMessageMvpPresenter
import app.sms.compose.CreateMessagePresenterFactory
import app.sms.compose.CreateMessageView
import co.alexis.lmapy.R
import co.valmera.app.ValmeraApplication
import co.valmera.app.data.model.base.BatchBaseModel
import co.valmera.app.data.model.batch.list.BatchList
import co.valmera.app.data.model.batch.list.GetBatchesModel
import co.valmera.app.data.model.chat.Message
import co.valmera.app.data.model.sms.SmsCountDetailModel
import co.valmera.app.ui.base.BaseDelegate
import co.valmera.app.ui.base.BaseView
import co.valmera.app.ui.base.Selectable
import com.google.gson.JsonObject
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Provider
import scheduler.AppSchedulerProvider

/**
 * Composes a message. Started for an enquiry it sends that enquiry an SMS; started with a message
 * it updates that message; otherwise it broadcasts to the batches picked. The SMS count of the text
 * and the files attached are shown as they come.
 */
class CreateMessageActivity private constructor(private val base: BaseDelegate) :
    ComponentActivity(), CreateMessageView, BaseView by base {

    constructor() : this(BaseDelegate())

    /**
     * Filled by the members injector in onCreate, not assigned anywhere in this class.
     */
    lateinit var presenter: CreateMessageMvpPresenter<CreateMessageView>

    /**
     * Each batch checkbox paired with its batch, so send can collect the checked batches;
     * showBatchOptions rebuilds it.
     */
    private val batchChecks = ArrayList<Pair<CheckBox, BatchBaseModel>>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_create_message)
        base.attachView(this)
        base.bindViews(findViewById(R.id.loading), findViewById(R.id.error), findViewById(R.id.retry))

        val factory = CreateMessagePresenterFactory.create<CreateMessageView>(
            Provider { ValmeraApplication.component.apiFacade() }, Provider { AppSchedulerProvider() },
            Provider { CompositeDisposable() })
        // Injection must come before onAttach, because presenter is unset until the injector runs.
        CreateMessageActivityMembersInjector(Provider { factory.get() }).injectMembers(this)
        presenter.onAttach(this)

        // A Message extra, as editIntent puts it, switches to edit mode, and its text and
        // attachment preview are restored.
        val edited = intent.getParcelableExtra<Message>(EXTRA_MESSAGE)
        if (edited != null) {
            text().setText(edited.message)
            if (edited.attachmentUrl != null)
                attachmentsView().text = getString(R.string.compose_attachments, presenter.getThumbnailUrl(edited.attachmentUrl!!))
        }
        view<Button>(R.id.count).setOnClickListener {
            // The count uses the current text and message type; the batch name is null unless
            // broadcastIntent set it.
            presenter.fetchSmsCount(text().text.toString(), messageType(), intent.getStringExtra(EXTRA_BATCH_NAME))
        }
        view<Button>(R.id.attach).setOnClickListener {
            val pick = Intent(Intent.ACTION_OPEN_DOCUMENT).addCategory(Intent.CATEGORY_OPENABLE).setType("*/*")
                .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
            @Suppress("DEPRECATION")
            startActivityForResult(pick, REQUEST_FILES)
        }
        view<Button>(R.id.send).setOnClickListener { send(edited) }
        // Enquiry and edit modes have no batch picker, so batches are fetched only for a
        // broadcast.
        if (!isEnquiry() && edited == null) {
            presenter.fetchBatches()
            presenter.fetchBatchList()
        }
    }

    override fun onDestroy() {
        presenter.onDetach()
        super.onDestroy()
    }

    override fun onRetry(bundle: Bundle?, tag: String?) = presenter.retryApiCall(bundle, tag)

    @Deprecated("Deprecated in ComponentActivity")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Ignores other requests, a cancelled pick and a result with no data.
        if (requestCode != REQUEST_FILES || resultCode != RESULT_OK || data == null) return
        val uris = ArrayList<Uri>()
        // A single pick arrives in data.data and a multiple pick in clipData; both are gathered
        // into one list.
        data.data?.let { uris.add(it) }
        val clips = data.clipData
        if (clips != null) for (i in 0 until clips.itemCount) uris.add(clips.getItemAt(i).uri)
        // The current text goes along as the caption, and the presenter answers through
        // showAttachments.
        presenter.prepareAttachments(uris, text().text.toString())
    }

    private fun send(edited: Message?) {
        val message = text().text.toString()
        // The loader is shown before every send; in this class only closeComposer hides it again.
        showLoading()
        // The first matching case wins, so an enquiry intent is handled as an enquiry even if it
        // also carries a message. A broadcast sends the checked batches in display order, with a
        // new Message of id 0 and no attachment url.
        when {
            // A missing enquiry or caretaker id is sent as -1.
            isEnquiry() -> presenter.sendEnquirySms(message, intent.getStringExtra(EXTRA_MOBILE),
                intent.getIntExtra(EXTRA_ENQUIRY_ID, -1), intent.getIntExtra(EXTRA_CARETAKER_TUTOR_ID, -1))
            // The update body carries only the message id and the new text.
            edited != null -> presenter.updateMessage(JsonObject().apply {
                addProperty("messageId", edited.id)
                addProperty("messageText", message)
            })
            else -> presenter.sendBroadcast(ArrayList<Selectable>(batchChecks.filter { it.first.isChecked }.map { it.second }),
                Message(0, messageType(), message, null))
        }
    }

    /**
     * The mere presence of the key decides enquiry mode, whatever its value.
     */
    private fun isEnquiry() = intent.hasExtra(EXTRA_ENQUIRY_ID)

    /**
     * Falls back to TYPE_BROADCAST when the intent carries no type.
     */
    private fun messageType() = intent.getStringExtra(EXTRA_MESSAGE_TYPE) ?: TYPE_BROADCAST

    private fun text() = view<EditText>(R.id.message)

    private fun attachmentsView() = view<TextView>(R.id.attachments)

    private fun status(text: Int) {
        view<TextView>(R.id.status).setText(text)
    }

    override fun showAttachments(files: ArrayList<Uri>, oversizedFiles: ArrayList<Uri>, caption: String) {
        // Each file shows as its name followed by its extension in brackets, as the presenter
        // returns them, and the files are joined with commas.
        fun names(uris: List<Uri>) = uris.joinToString { presenter.getFileName(it.toString()) + " (" + presenter.getFileExtension(it.toString()) + ")" }
        var shown = getString(R.string.compose_attachments, names(files))
        // Oversized files are listed on a second line, after the accepted ones.
        if (oversizedFiles.isNotEmpty()) shown += "\n" + getString(R.string.compose_oversized, names(oversizedFiles))
        attachmentsView().text = shown
    }

    /**
     * Replaces all rows and pairs, so a repeated answer doesn't double the checkboxes.
     */
    override fun showBatchOptions(response: GetBatchesModel) {
        val rows = view<LinearLayout>(R.id.batches)
        rows.removeAllViews()
        batchChecks.clear()
        for (batch in response.batchesModel.batches) {
            val check = CheckBox(this).apply { text = batch.name }
            rows.addView(check)
            batchChecks.add(Pair(check, batch))
        }
    }

    override fun showSmsCount(smsCountModel: SmsCountDetailModel) {
        view<TextView>(R.id.sms_count).text =
            getString(R.string.compose_sms_count, smsCountModel.smsCount, smsCountModel.length)
    }

    /**
     * Clears the text and the attachment preview; the batch checkboxes keep their state.
     */
    override fun closeComposer() {
        hideLoading()
        text().text.clear()
        attachmentsView().text = null
    }

    override fun onBroadcastSuccess() = status(R.string.compose_broadcast_sent)

    override fun onSendSuccess() = status(R.string.compose_sent)

    override fun showBatchList(data: ArrayList<BatchList>) {
        view<TextView>(R.id.batch_list).text = getString(R.string.compose_batches, data.joinToString { it.name.orEmpty() })
    }

    private fun <T : View> view(id: Int): T = findViewById<T>(id)!!

    companion object {
        const val EXTRA_MESSAGE_TYPE = "MESSAGE_TYPE"
        const val EXTRA_BATCH_NAME = "BATCH_NAME"
        const val EXTRA_ENQUIRY_ID = "ENQUIRY_ID"
        const val EXTRA_MOBILE = "MOBILE"
        const val EXTRA_CARETAKER_TUTOR_ID = "CARETAKER_TUTOR_ID"
        const val EXTRA_MESSAGE = "MESSAGE"
        const val TYPE_BROADCAST = "type_broadcast"
        /**
         * Private request code that onActivityResult matches against the picker's result.
         */
        private const val REQUEST_FILES = 1

        /** Composes an SMS to an enquiry; a caretakerTutorId of -1 sends it as the logged-in tutor. */
        @JvmStatic
        fun enquiryIntent(context: Context, enquiryId: Int, mobile: String, caretakerTutorId: Int): Intent =
            Intent(context, CreateMessageActivity::class.java).putExtra(EXTRA_ENQUIRY_ID, enquiryId)
                .putExtra(EXTRA_MOBILE, mobile).putExtra(EXTRA_CARETAKER_TUTOR_ID, caretakerTutorId)
                .putExtra(EXTRA_MESSAGE_TYPE, "type_sms")

        /** Edits a message sent before. */
        @JvmStatic
        fun editIntent(context: Context, message: Message): Intent =
            Intent(context, CreateMessageActivity::class.java).putExtra(EXTRA_MESSAGE, message)
                .putExtra(EXTRA_MESSAGE_TYPE, message.messageType)

        /** Broadcasts to picked batches; an announcement's SMS count takes the batch name. */
        @JvmStatic
        fun broadcastIntent(context: Context, messageType: String, batchName: String?): Intent =
            Intent(context, CreateMessageActivity::class.java).putExtra(EXTRA_MESSAGE_TYPE, messageType)
                .putExtra(EXTRA_BATCH_NAME, batchName)
    }
}
