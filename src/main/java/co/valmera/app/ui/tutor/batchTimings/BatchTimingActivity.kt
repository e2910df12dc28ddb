/*
 * A form that adds or updates one class of a batch. onCreate reads the batch and class ids, fills
 * the name and date from the intent, adds one checkbox per day name, builds the presenter and asks
 * it for faculties and subjects. Each list comes back through showFaculties or showSubjects and is
 * drawn as radio buttons, and a click stores the choice on the presenter. save hands the times to
 * the presenter before checking them, then sends an update, a one-time class or a list of weekly
 * days. Results show as status text.
 */
package co.valmera.app.ui.tutor.batchTimings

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
import app.di.factory.ScreenModule
import app.di.factory.BatchTimingFactory
import app.util.AppConstants
import app.util.DateUtils
import co.alexis.lmapy.R
import co.valmera.app.ValmeraApplication
import co.valmera.app.data.model.base.NameId
import co.valmera.app.data.model.batch.overview.Timing
import co.valmera.app.data.model.days.DayTiming
import co.valmera.app.data.model.days.DayV2
import co.valmera.app.ui.base.BaseDelegate
import co.valmera.app.ui.base.BaseView
import dg.BatchTimingContract
import dg.BatchTimingPresenter
import dg.BatchTimingView
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Provider
import scheduler.AppSchedulerProvider

/**
 * The class form of a batch: faculty and subject, start and end time, and either days of the week
 * or one date (a one-time class). Adds a class, or updates the one the intent names.
 */
class BatchTimingActivity private constructor(private val base: BaseDelegate) :
    ComponentActivity(), BatchTimingView, BaseView by base {

    constructor() : this(BaseDelegate())

    lateinit var presenter: BatchTimingContract<BatchTimingView>

    /**
     * Both ids stay -1 until read from the intent. A classId above zero makes save update the
     * class instead of adding one.
     */
    private var batchId = -1
    private var classId = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_batch_timing)
        base.attachView(this)
        base.bindViews(findViewById(R.id.loading), findViewById(R.id.error), findViewById(R.id.retry))
        batchId = intent.getIntExtra(EXTRA_BATCH_ID, -1)
        classId = intent.getIntExtra(EXTRA_CLASS_ID, -1)
        text(R.id.class_name).setText(intent.getStringExtra(EXTRA_CLASS_NAME))
        text(R.id.class_date).setText(intent.getStringExtra(EXTRA_CLASS_DATE))
        val days = view<LinearLayout>(R.id.days)
        // The checkboxes follow the string array's order, and save sends each box's position as
        // the day index in DayV2.
        for (day in resources.getStringArray(R.array.batch_timing_days)) days.addView(CheckBox(this).apply { text = day })

        // The provider builds the presenter directly; apiFacade() must not return null or the !!
        // throws.
        presenter = BatchTimingFactory.create(ScreenModule(), Provider {
            BatchTimingPresenter<BatchTimingView>(ValmeraApplication.component.apiFacade()!!, AppSchedulerProvider(), CompositeDisposable())
        }).get()
        presenter.onAttach(this)
        view<View>(R.id.save).setOnClickListener { save() }
        // A missing owner name is sent as an empty string.
        presenter.loadFaculties(intent.getStringExtra(EXTRA_BATCH_CODE), batchId, intent.getStringExtra(EXTRA_BATCH_OWNER) ?: "")
        presenter.loadSubjects(batchId)
    }

    override fun onDestroy() {
        presenter.onDetach()
        super.onDestroy()
    }

    override fun onRetry(bundle: Bundle?, tag: String?) = presenter.retryApiCall(bundle, tag)

    /** Checks the time range first; a date makes a one-time class, else the checked days repeat weekly. */
    private fun save() {
        val start = text(R.id.start_time).text.toString()
        val end = text(R.id.end_time).text.toString()
        // The times go to the presenter first because isTimeRangeValid takes no arguments and
        // checks what was set here.
        presenter.setStartTime(start)
        presenter.setEndTime(end)
        if (!presenter.isTimeRangeValid()) return status(getString(R.string.batch_timing_invalid_range))
        val name = text(R.id.class_name).text.toString()
        val date = text(R.id.class_date).text.toString()
        // An empty date field marks a weekly class (NO), and any text in it marks a one-time class
        // (YES).
        val oneTime = if (date.isEmpty()) AppConstants.YesNo.NO.value else AppConstants.YesNo.YES.value
        // The update call takes only the name, the date and the one-time flag; the times reach the
        // presenter only through the setters above, and the checked days are not read.
        if (classId > 0) return presenter.updateClass(classId, batchId, name, date, oneTime)
        if (date.isNotEmpty()) {
            // The date typed in DateUtils.DATE_FORMAT is sent reformatted as yyyy-MM-dd, together
            // with its day of the week.
            val timing = Timing(oneTime, DateUtils.formatDate(date, DateUtils.DATE_FORMAT, "yyyy-MM-dd"), name, start, end,
                DateUtils.getDayOfWeek(date, DateUtils.DATE_FORMAT))
            return presenter.addClass(null, batchId, timing)
        }
        // A day's index is its checkbox's position: with the third and fifth boxes checked, two
        // DayV2 entries with indexes 2 and 4 go out, each holding one start-end pair. With no box
        // checked an empty list is still sent.
        val days = view<LinearLayout>(R.id.days)
        val timings = ArrayList<DayV2>()
        for (i in 0 until days.childCount) {
            if ((days.getChildAt(i) as CheckBox).isChecked) timings.add(DayV2(i, arrayListOf(DayTiming(start, end))))
        }
        presenter.addClass(timings, batchId, null)
    }

    override fun showFaculties() =
        showChoices(R.id.faculties, presenter.facultyList, presenter.getSelectedFaculty()) { presenter.setSelectedFaculty(it) }

    override fun showSubjects() =
        showChoices(R.id.subjects, presenter.subjectList, presenter.getSelectedSubject()) { presenter.setSelectedSubject(it) }

    override fun showFacultiesError() = status(getString(R.string.batch_timing_load_failed))

    override fun onClassAdded() = status(getString(R.string.batch_timing_added))

    override fun onClassUpdated() = status(getString(R.string.batch_timing_updated))

    /**
     * Rebuilds the radio group each time a list arrives and checks the item whose id matches the
     * presenter's selection. Once both lists have content the status line is cleared, which wipes
     * an earlier load-failed message.
     */
    private fun showChoices(groupId: Int, items: List<NameId>, selected: NameId?, pick: (NameId) -> Unit) {
        if (presenter.facultyList.isNotEmpty() && presenter.subjectList.isNotEmpty()) status("")
        val group = view<RadioGroup>(groupId)
        group.removeAllViews()
        for (item in items) {
            val button = RadioButton(this)
            button.text = item.name
            group.addView(button)
            button.isChecked = item.id == selected?.id
            button.setOnClickListener { pick(item) }
        }
    }

    private fun status(message: String) {
        view<TextView>(R.id.status).text = message
    }

    private fun text(id: Int): EditText = view(id)

    /**
     * Every id looked up here must exist in the layout, or the !! throws.
     */
    private fun <T : View> view(id: Int): T = findViewById<T>(id)!!

    /**
     * createIntent sets only the batch id, code, owner and class id, so the name and date fields
     * start empty unless a caller also puts EXTRA_CLASS_NAME and EXTRA_CLASS_DATE.
     */
    companion object {
        const val EXTRA_BATCH_ID = "BATCH_ID"
        const val EXTRA_BATCH_CODE = "BATCH_CODE"
        const val EXTRA_BATCH_OWNER = "BATCH_OWNER"
        const val EXTRA_CLASS_ID = "CLASS_ID"
        const val EXTRA_CLASS_NAME = "CLASS_NAME"
        const val EXTRA_CLASS_DATE = "CLASS_DATE"

        /** A classId of -1 adds a class; a class's id updates it (date in DateUtils.DATE_FORMAT for a one-time class). */
        @JvmStatic
        fun createIntent(context: Context, batchId: Int, batchCode: String?, ownerName: String?, classId: Int = -1): Intent =
            Intent(context, BatchTimingActivity::class.java).putExtra(EXTRA_BATCH_ID, batchId)
                .putExtra(EXTRA_BATCH_CODE, batchCode).putExtra(EXTRA_BATCH_OWNER, ownerName).putExtra(EXTRA_CLASS_ID, classId)
    }
}
