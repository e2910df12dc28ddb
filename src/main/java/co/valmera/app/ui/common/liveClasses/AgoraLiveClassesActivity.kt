/*
 * Reads the entity, its course ids, an optional session id and a stack type from the intent,
 * builds a ParamList from them, and attaches a LiveClassPresenter that answers through the
 * LiveClassView callbacks. Each button reads the form fields when it is clicked: title, session
 * id, schedule and end times in TIME_FORMAT, and the update and show-all boxes. It then starts one
 * presenter call. Results come back as text in the result view or as adapters on the two lists.
 * Assignee rows pile up across pages, and onDestroy detaches the presenter.
 */
package co.valmera.app.ui.common.liveClasses

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.live.LiveClassPresenter
import app.live.LiveClassView
import app.live.SessionListAdapter
import app.live.SuggestionListAdapter
import app.util.AppConstants
import co.alexis.lmapy.R
import co.valmera.app.ValmeraApplication
import co.valmera.app.data.model.antmedia.CreateSessionErrorModel
import co.valmera.app.data.model.antmedia.createSessionRM.CreateData
import co.valmera.app.data.model.antmedia.getExistingSession.ExistingData
import co.valmera.app.data.model.common.deeplink.ParamList
import co.valmera.app.data.model.liveClasses.AssigneeData
import co.valmera.app.data.model.liveClasses.CreateLiveSessionResponseModel
import co.valmera.app.data.model.liveClasses.LiveDataResponseModel
import co.valmera.app.data.model.liveClasses.SessionDataModel
import co.valmera.app.data.model.liveClasses.SessionResponse
import co.valmera.app.data.model.liveClasses.SlotsLiveClassSuggestionDataModel
import co.valmera.app.ui.base.BaseDelegate
import co.valmera.app.ui.base.BaseView
import io.reactivex.disposables.CompositeDisposable
import java.text.SimpleDateFormat
import java.util.Locale
import scheduler.AppSchedulerProvider

/**
 * The live classes of an entity (a course, several courses or a batch) on one stack: create or
 * update a class (of the type chosen) or a meeting, cancel or end it, its details and live data,
 * clear the running sessions, free slots, suggested sessions and the assignees to pick from.
 */
class AgoraLiveClassesActivity private constructor(private val base: BaseDelegate) :
    ComponentActivity(), LiveClassView, BaseView by base {

    constructor() : this(BaseDelegate())

    /**
     * Typed as the contract, so the screen uses only what LiveClassContract declares.
     */
    lateinit var presenter: LiveClassContract<LiveClassView>

    private lateinit var params: ParamList
    /**
     * -1 is what a missing extra leaves, and it is passed on to the presenter unchanged.
     */
    private var entityId = -1
    private var entityType = -1
    private var courseIds = ArrayList<Int>()
    /**
     * Decides whether the next assignee page replaces the rows (a fresh load) or is appended below
     * them (a further page).
     */
    private var resetAssignees = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_agora_live_classes)
        base.attachView(this)
        base.bindViews(findViewById(R.id.loading), findViewById(R.id.error), findViewById(R.id.retry))
        entityId = intent.getIntExtra(EXTRA_ENTITY_ID, -1)
        entityType = intent.getIntExtra(EXTRA_ENTITY_TYPE, -1)
        courseIds = intent.getIntegerArrayListExtra(EXTRA_COURSE_IDS) ?: ArrayList()
        // The course ids go in as strings and the entity type as its string form; sessionId is
        // filled later from the form, at click time.
        params = ParamList(intent.getStringExtra(EXTRA_ENTITY_NAME), null, intent.getStringExtra(EXTRA_BATCH_CODE),
            ArrayList(courseIds.map { it.toString() }), entityType.toString(), false, intent.getStringExtra(EXTRA_STACK_TYPE))
        // A positive session id from the intent prefills the field that every session button
        // reads; 0 or -1 leaves it empty.
        intent.getIntExtra(EXTRA_SESSION_ID, -1).takeIf { it > 0 }?.let { text(R.id.session_id).setText(it.toString()) }
        // Both lists get their layout manager now, because the adapters set later cannot draw
        // without one.
        for (id in intArrayOf(R.id.slot_list, R.id.session_list)) view<RecyclerView>(id).layoutManager = LinearLayoutManager(this)

        presenter = LiveClassPresenter(ValmeraApplication.component.apiFacade()!!, AppSchedulerProvider(), CompositeDisposable())
        presenter.onAttach(this)
        // Called only when the intent carries a stack type, and before any request is made.
        params.stackType?.let { presenter.setStackType(it) }
        // One radio button per LiveType. The button matching the presenter's current value starts
        // checked, and a click stores that type for the next create.
        for (type in AppConstants.LiveType.values()) {
            val choice = RadioButton(this)
            choice.text = type.name
            view<RadioGroup>(R.id.live_type).addView(choice)
            choice.isChecked = type.liveClassType == presenter.getLiveClassTypeValue()
            choice.setOnClickListener { presenter.setLiveClassTypeValue(type.liveClassType) }
        }
        click(R.id.create_class) {
            // isSchedule is 1 only when the schedule field parses; an empty or unreadable field
            // sends null and 0. A missing end time is sent as -1, next to -1 for parentFolderId
            // and promotedCourseId.
            val schedule = time(R.id.schedule_time)
            presenter.createSession(courseIds.toIntArray(), entityId, entityType, title(), schedule, if (schedule == null) 0 else 1, 0,
                isUpdate(), sessionId(), false, false, presenter.getAssigneeValue(), -1, -1, time(R.id.end_time) ?: -1L)
        }
        click(R.id.create_meeting) {
            val schedule = time(R.id.schedule_time)
            // The ParamList carries the session id, so it is refreshed from the form before each
            // call, and loading shows before the request starts.
            params.sessionId = sessionId()
            showLoading()
            presenter.createSessionFromParams(entityId, entityType, title(), schedule, if (schedule == null) 0 else 1, 0,
                isUpdate(), sessionId(), false, false, params)
        }
        click(R.id.cancel) {
            params.sessionId = sessionId()
            showLoading()
            presenter.cancelSession(params)
        }
        // An empty or non-numeric session field reaches the presenter as -1.
        click(R.id.end) { presenter.endSession(sessionId()) }
        click(R.id.details) { presenter.fetchSessionDetails(sessionId()) }
        click(R.id.session) { presenter.fetchLiveSessionV3(entityType.toString(), sessionId(), entityId) }
        click(R.id.live_data) { presenter.fetchLiveData(entityType.toString(), sessionId(), entityId) }
        click(R.id.live_data_entity) { presenter.fetchLiveDataById(entityId, entityType) }
        click(R.id.clear) { presenter.clearSessions() }
        click(R.id.slots) {
            // With no schedule the slots are asked for the current time; show-all is read at the
            // moment of the click.
            presenter.fetchSlots(time(R.id.schedule_time) ?: System.currentTimeMillis(), courseIds, view<CheckBox>(R.id.show_all).isChecked)
        }
        click(R.id.load_assignees) {
            // Marks the coming page as a fresh list, so showAssignees clears the old rows, and
            // passes true as isReset.
            resetAssignees = true
            presenter.loadAssignees(courseIds, true)
        }
        click(R.id.more_assignees) {
            resetAssignees = false
            // A click asks for nothing while the presenter reports no more pages.
            if (presenter.isHasMore) presenter.loadAssignees(courseIds, false)
        }
        click(R.id.suggestions) {
            val from = time(R.id.schedule_time) ?: System.currentTimeMillis()
            // The window defaults to one day from its start. For example, a 10:00 start with an
            // empty end field asks up to 10:00 the next day. The null leaves the limit to the
            // presenter.
            presenter.fetchSuggestedSessions(from, courseIds, time(R.id.end_time) ?: from + DAY_MILLIS, null)
        }
    }

    override fun onDestroy() {
        presenter.onDetach()
        super.onDestroy()
    }

    override fun showAssignees(assignees: ArrayList<AssigneeData>?) {
        val rows = view<LinearLayout>(R.id.assignees)
        // Only a fresh load clears the rows, so later pages are appended below earlier ones; a
        // null page adds nothing.
        if (resetAssignees) rows.removeAllViews()
        for (assignee in assignees ?: arrayListOf()) {
            val row = TextView(this)
            row.text = assignee.assigneeName
            row.setOnClickListener {
                // The presenter keeps the picked assignee, and create_class reads it back through
                // getAssigneeValue.
                presenter.setAssigneeValue(assignee)
                result(getString(R.string.live_assignee_picked, assignee.assigneeName))
            }
            rows.addView(row)
        }
    }

    override fun hideLoader() = result(getString(R.string.live_closed))

    override fun onSessionCreated(data: CreateData) = result(getString(R.string.live_created, data.liveSessionId, data.title))

    override fun onSessionResponse(sessionResponse: SessionResponse) = result(describe(sessionResponse))

    override fun onLiveDataLoaded(model: LiveDataResponseModel) =
        result(getString(R.string.live_data_count, model.liveData?.size ?: 0, model.liveData?.joinToString { describe(it) } ?: ""))

    override fun showEmptyState() = result(getString(R.string.live_empty))

    override fun onLiveSessionCreated(model: CreateLiveSessionResponseModel) =
        result(getString(R.string.live_created, model.data?.id, model.data?.title))

    override fun onSlotSuggestions(model: SlotsLiveClassSuggestionDataModel) {
        // A null slot list gives the adapter an empty list, which replaces any rows shown before.
        view<RecyclerView>(R.id.slot_list).adapter = SuggestionListAdapter(model.slots ?: emptyList())
    }

    override fun onExistingSession(data: ExistingData) = result(getString(R.string.live_created, data.liveSessionId, data.title))

    override fun onSessionDetails(model: SessionDataModel) {
        // As with slots, a null session list shows as empty.
        view<RecyclerView>(R.id.session_list).adapter = SessionListAdapter(model.sessions ?: emptyList())
    }

    override fun onSessionCreateError(model: CreateSessionErrorModel) = result(getString(R.string.live_popup, model.title, model.message))

    private fun describe(session: SessionResponse) = getString(R.string.live_session_row, session.id, session.title, session.status)

    private fun result(message: String) {
        view<TextView>(R.id.result).text = message
    }

    private fun click(id: Int, action: () -> Unit) = view<View>(id).setOnClickListener { action() }

    private fun text(id: Int): EditText = view(id)

    private fun title() = text(R.id.title).text.toString()

    private fun isUpdate() = view<CheckBox>(R.id.is_update).isChecked

    private fun sessionId() = text(R.id.session_id).text.toString().toIntOrNull() ?: -1

    /** A "yyyy-MM-dd HH:mm" field as epoch milliseconds, or null when empty or unreadable. */
    private fun time(id: Int): Long? = try {
        // A new formatter is made per call, in the default locale; SimpleDateFormat is lenient by
        // default, so an out-of-range minute such as 75 rolls into the next hour instead of
        // failing.
        SimpleDateFormat(TIME_FORMAT, Locale.getDefault()).parse(text(id).text.toString())?.time
    } catch (e: java.text.ParseException) {
        null
    }

    private fun <T : View> view(id: Int): T = findViewById<T>(id)!!

    companion object {
        const val EXTRA_STACK_TYPE = "STACK_TYPE"
        const val EXTRA_ENTITY_ID = "ENTITY_ID"
        const val EXTRA_ENTITY_TYPE = "ENTITY_TYPE"
        const val EXTRA_ENTITY_NAME = "ENTITY_NAME"
        const val EXTRA_BATCH_CODE = "BATCH_CODE"
        const val EXTRA_COURSE_IDS = "COURSE_IDS"
        const val EXTRA_SESSION_ID = "SESSION_ID"
        const val TIME_FORMAT = "yyyy-MM-dd HH:mm"
        /**
         * 24 × 60 × 60 × 1000 = 86,400,000 milliseconds; the L makes the product a Long.
         */
        private const val DAY_MILLIS = 24 * 60 * 60 * 1000L

        /** entityType is an AppConstants.EntityType value; stackType "agora" uses the agora routes. */
        @JvmStatic
        fun createIntent(context: Context, stackType: String?, entityId: Int, entityType: Int, entityName: String?, courseIds: ArrayList<Int>): Intent =
            Intent(context, AgoraLiveClassesActivity::class.java).putExtra(EXTRA_STACK_TYPE, stackType).putExtra(EXTRA_ENTITY_ID, entityId)
                .putExtra(EXTRA_ENTITY_TYPE, entityType).putExtra(EXTRA_ENTITY_NAME, entityName).putIntegerArrayListExtra(EXTRA_COURSE_IDS, courseIds)
    }
}
