/*
 * The screen reads batch, student and month from its intent, builds a presenter through
 * StudentListFactory, and gives it the student and a Calendar before the first load. The presenter
 * keeps the calendar and paging state and calls back showAttendance and onFeedbackSubmitted. A
 * month change reloads with refresh true, replacing the rows; the more button asks for the next
 * page with refresh false, appending.
 */
package attendance

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RatingBar
import android.widget.TextView
import androidx.activity.ComponentActivity
import app.di.factory.ScreenModule
import app.di.factory.StudentListFactory
import attendance.presenter.StudentAttendancePresenter
import attendance.presenter.StudentAttendanceView
import co.alexis.lmapy.R
import co.valmera.app.ValmeraApplication
import co.valmera.app.data.model.attendance.StudentAttendance
import co.valmera.app.data.model.attendance.StudentAttendanceModel
import co.valmera.app.data.model.base.StudentBaseModel
import co.valmera.app.ui.base.BaseDelegate
import co.valmera.app.ui.base.BaseView
import io.reactivex.disposables.CompositeDisposable
import studentlist.StudentListContract
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import javax.inject.Provider
import scheduler.AppSchedulerProvider

/**
 * A sheet over its host screen: a student's attendance in one batch for one month, page by page,
 * the month changed with the calendar buttons, and feedback on a record picked from the list.
 */
class AttendanceSheet private constructor(private val base: BaseDelegate) :
    ComponentActivity(), StudentAttendanceView, BaseView by base {

    /**
     * Android builds activities through a no-argument constructor; this one makes the BaseDelegate
     * that serves both as base and as the BaseView implementation.
     */
    constructor() : this(BaseDelegate())

    lateinit var presenter: StudentListContract<StudentAttendanceView>

    private var batchId = -1
    private var picked: StudentAttendance? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_attendance_sheet)
        base.attachView(this)
        // The delegate gets this screen and its loading, error and retry views before the
        // presenter exists, so BaseView calls handled by base have views to show.
        base.bindViews(findViewById(R.id.loading), findViewById(R.id.error), findViewById(R.id.retry))
        batchId = intent.getIntExtra(EXTRA_BATCH_ID, -1)

        // The Provider builds the presenter with the app's facade, a scheduler and a fresh
        // CompositeDisposable; the !! throws if the component has no facade.
        presenter = StudentListFactory.create(ScreenModule(), Provider {
            StudentAttendancePresenter<StudentAttendanceView>(ValmeraApplication.component.apiFacade()!!, AppSchedulerProvider(), CompositeDisposable())
        }).get()
        presenter.onAttach(this)
        val studentId = intent.getIntExtra(EXTRA_STUDENT_ID, -1)
        // Only positive ids set a student here; 0 and negatives leave it unset.
        if (studentId > 0) presenter.setStudent(StudentBaseModel(studentId, intent.getStringExtra(EXTRA_STUDENT_NAME)))
        val calendar = Calendar.getInstance()
        // Pinning the day to 1 keeps day-of-month clamping out of later month steps; without a
        // year extra the current year is used, so month 1 alone gives the 1st of February this
        // year.
        if (intent.hasExtra(EXTRA_MONTH)) calendar.set(intent.getIntExtra(EXTRA_YEAR, calendar.get(Calendar.YEAR)), intent.getIntExtra(EXTRA_MONTH, 0), 1)
        presenter.setCalendar(calendar)
        view<View>(R.id.previous_month).setOnClickListener { changeMonth(-1) }
        view<View>(R.id.next_month).setOnClickListener { changeMonth(1) }
        view<View>(R.id.more).setOnClickListener {
            // Guarded so taps during a load or past the last page start nothing; refresh false
            // appends the next page to the rows.
            if (presenter.hasMore() && !presenter.isLoading()) presenter.loadAttendance(batchId, false)
        }
        view<View>(R.id.submit).setOnClickListener { submit() }
        // A step of 0 runs the first load and writes the month title without moving the calendar.
        changeMonth(0)
    }

    override fun onDestroy() {
        presenter.onDetach()
        super.onDestroy()
    }

    override fun onRetry(bundle: Bundle?, tag: String?) = presenter.retryApiCall(bundle, tag)

    private fun changeMonth(by: Int) {
        // Falls back to the current date when the presenter holds no calendar; the step changes
        // that Calendar in place, so -1 from March gives February, then hands it back through
        // setCalendar.
        val calendar = presenter.getCalendar() ?: Calendar.getInstance()
        calendar.add(Calendar.MONTH, by)
        presenter.setCalendar(calendar)
        view<TextView>(R.id.month).text = SimpleDateFormat("MMMM yyyy", Locale.getDefault()).format(calendar.time)
        presenter.loadAttendance(batchId, true)
    }

    /** The feedback and rating typed go with the record picked from the list (none picked sends none, as the presenter allows). */
    private fun submit() {
        // A 3.5-star rating is stored as 3, since toInt drops the fraction.
        picked?.feedback = view<EditText>(R.id.feedback).text.toString()
        picked?.rating = view<RatingBar>(R.id.rating).rating.toInt()
        presenter.submitFeedback(batchId, picked)
    }

    override fun showAttendance(attendanceData: StudentAttendanceModel.AttendanceData?, refresh: Boolean) {
        val rows = view<LinearLayout>(R.id.records)
        if (refresh) rows.removeAllViews()
        for (record in attendanceData?.studentAttendances ?: emptyList()) {
            val row = TextView(this)
            row.text = rowText(record)
            row.setOnClickListener {
                picked = record
                status(getString(R.string.attendance_picked, presenter.formatDate(record.date ?: "")))
            }
            rows.addView(row)
        }
        // Counts all rows, not just this page's, so an appended empty page leaves earlier rows
        // without the empty message.
        if (rows.childCount == 0) status(getString(R.string.attendance_empty))
        view<View>(R.id.more).visibility = if (presenter.hasMore()) View.VISIBLE else View.GONE
    }

    override fun onFeedbackSubmitted() = status(getString(R.string.attendance_feedback_sent))

    /**
     * Status 1 reads as present; 0, null or any other value as absent, and a null feedback as
     * empty text.
     */
    private fun rowText(record: StudentAttendance): String = getString(
        R.string.attendance_row, presenter.formatDate(record.date ?: ""),
        getString(if (record.status == 1) R.string.attendance_present else R.string.attendance_absent), record.feedback ?: ""
    )

    private fun status(message: String) {
        view<TextView>(R.id.status).text = message
    }

    private fun <T : View> view(id: Int): T = findViewById<T>(id)!!

    /**
     * createIntent always puts every extra, so hasExtra(EXTRA_MONTH) is true for intents it builds
     * and the month given there is always used.
     */
    companion object {
        const val EXTRA_BATCH_ID = "BATCH_ID"
        const val EXTRA_STUDENT_ID = "STUDENT_ID"
        const val EXTRA_STUDENT_NAME = "STUDENT_NAME"
        const val EXTRA_MONTH = "MONTH"
        const val EXTRA_YEAR = "YEAR"

        /** month is Calendar's (January 0); a studentId of -1 shows the student the preferences name. */
        @JvmStatic
        fun createIntent(context: Context, batchId: Int, studentId: Int, studentName: String?, month: Int, year: Int): Intent =
            Intent(context, AttendanceSheet::class.java).putExtra(EXTRA_BATCH_ID, batchId).putExtra(EXTRA_STUDENT_ID, studentId)
                .putExtra(EXTRA_STUDENT_NAME, studentName).putExtra(EXTRA_MONTH, month).putExtra(EXTRA_YEAR, year)
    }
}
