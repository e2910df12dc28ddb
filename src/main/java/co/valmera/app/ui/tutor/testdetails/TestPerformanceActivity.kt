/*
 * Shows one test's marks list and lets its tutor enter marks, edit or upload stats, change
 * sections and delete the test. The test arrives as a parcelable extra. onCreate injects the
 * presenter, attaches this view, binds each button to a presenter call and then asks for the stats
 * and the batch's students. The presenter answers through the show methods: showTestStats fills
 * the student list kept for the marks upload and the max-marks field, and showTestDeleted closes
 * the screen. Every button reads the fields at tap time, so the values sent are whatever is typed
 * at that moment.
 */
package co.valmera.app.ui.tutor.testdetails

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.activity.ComponentActivity
import app.di.factory.ScreenModule
import app.di.factory.ProvidedPerformancePresenterContractFactory
import app.util.AppConstants
import co.alexis.lmapy.R
import co.valmera.app.ValmeraApplication
import co.valmera.app.data.model.base.NameId
import co.valmera.app.data.model.base.TestBaseModel
import co.valmera.app.data.model.tests.stats.BatchStats
import co.valmera.app.data.model.tests.stats.StudentMarks
import co.valmera.app.ui.base.BaseDelegate
import co.valmera.app.ui.base.BaseView
import co.valmera.app.ui.tutor.createtest.CreateTestActivity
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Provider
import scheduler.AppSchedulerProvider
import testperformance.PerformancePresenterContract
import testperformance.TestPerformanceActivityMembersInjector
import testperformance.TestPerformancePresenterFactory
import testperformance.TestPerformanceView

/**
 * A test's results for its tutor: the students' marks (entered here for a class test), the test's
 * sections, and deleting the test.
 */
class TestPerformanceActivity private constructor(private val base: BaseDelegate) :
    ComponentActivity(), TestPerformanceView, BaseView by base {

    constructor() : this(BaseDelegate())

    /**
     * Set by injectMembers through the contracts provider chain in onCreate, before onAttach.
     */
    lateinit var presenter: PerformancePresenterContract<TestPerformanceView>

    /**
     * Required: a missing extra throws at the !! in onCreate.
     */
    private lateinit var test: TestBaseModel
    /**
     * The students from the last stats, empty until they arrive; uploadMarks uses it to find who
     * has no entry.
     */
    private var students: List<StudentMarks> = emptyList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_test_performance)
        base.attachView(this)
        base.bindViews(findViewById(R.id.loading), findViewById(R.id.error), findViewById(R.id.retry))
        @Suppress("DEPRECATION")
        test = intent.getParcelableExtra(EXTRA_TEST)!!

        val presenters = TestPerformancePresenterFactory.create<TestPerformanceView>(
            Provider { ValmeraApplication.component.apiFacade() }, Provider { AppSchedulerProvider() },
            Provider { CompositeDisposable() })
        val contracts = ProvidedPerformancePresenterContractFactory.create(ScreenModule(), Provider { presenters.get() })
        TestPerformanceActivityMembersInjector(Provider { contracts.get() }).injectMembers(this)
        presenter.onAttach(this)
        // Online tests are marked by the server; marks are entered only for the others.
        findViewById<View>(R.id.marks_group)!!.visibility = if (presenter.isOnlineTest(test.testType)) View.GONE else View.VISIBLE
        findViewById<Button>(R.id.upload_marks)!!.setOnClickListener {
            // Students in the last stats who have no entry in the marks field are sent as a set of
            // ids alongside the marks. With students 1, 2 and 3 and marks 1:40, 3:a, the set is
            // {2}. Before the stats arrive, the set is empty.
            val marks = marks()
            val marked = marks.map { it.studentId }
            presenter.uploadMarks(test.batchTestId, number(R.id.max_marks), marks, sms(),
                students.map { it.studentId }.filterNot { it in marked }.toHashSet(), test.onlineTestType)
        }
        findViewById<Button>(R.id.edit_stats)!!.setOnClickListener {
            // Editing and uploading stats send the same fields; a missing or non-numeric max marks
            // is sent as -1.
            presenter.editStats(test.batchTestId, marks(), number(R.id.max_marks), sms())
        }
        findViewById<Button>(R.id.upload_stats)!!.setOnClickListener {
            presenter.uploadStats(test.batchTestId, marks(), number(R.id.max_marks), sms())
        }
        findViewById<Button>(R.id.update_sections)!!.setOnClickListener {
            // The sections text is parsed by CreateTestActivity.sections, and the test itself is
            // passed along.
            presenter.updateSections(test.batchTestId, CreateTestActivity.sections(text(R.id.sections)), number(R.id.max_marks), test)
        }
        findViewById<Button>(R.id.delete_test)!!.setOnClickListener {
            presenter.deleteTest(test.batchTestId, test.batchCode, test.onlineTestType)
        }
        // The stats are fetched sorted by marks, with the test's online type.
        presenter.fetchTestStats(test.batchTestId, SORT_BY, false, test.onlineTestType)
        presenter.fetchStudentList(test.batchCode, test.batchTestId)
    }

    override fun onDestroy() {
        presenter.onDetach()
        super.onDestroy()
    }

    override fun onRetry(bundle: Bundle?, tag: String?) = presenter.retryApiCall(bundle, tag)

    /** Parses "studentId:marks, …"; marks "a" mark the student absent. */
    private fun marks(): ArrayList<StudentMarks> = text(R.id.marks).split(",").mapNotNullTo(ArrayList()) {
        val id = it.substringBefore(':').trim().toIntOrNull() ?: return@mapNotNullTo null
        val marks = it.substringAfter(':', "").trim().toDoubleOrNull()
        StudentMarks(id, marks ?: 0.0, if (marks == null) AppConstants.YesNo.NO.value else AppConstants.YesNo.YES.value)
    }

    private fun sms() = findViewById<CheckBox>(R.id.send_sms)!!.isChecked

    private fun text(id: Int) = findViewById<EditText>(id)!!.text.toString().trim()

    /**
     * Empty or non-numeric text gives -1.
     */
    private fun number(id: Int) = text(id).toIntOrNull() ?: -1

    private fun show(text: Int) {
        findViewById<TextView>(R.id.result_text)!!.text = getString(text)
    }

    override fun showTestStats(batchStats: BatchStats) {
        // A null student list counts as empty.
        students = batchStats.students.orEmpty()
        findViewById<TextView>(R.id.stats_text)!!.text = students.withIndex().joinToString("\n") { (i, student) ->
            getString(R.string.tests_student_row, i + 1, student.name, student.marks.toString())
        }
        val maxMarks = findViewById<EditText>(R.id.max_marks)!!
        // The max marks are filled in only when the field is empty, so a value typed by the tutor
        // survives later stats.
        if (maxMarks.text.isEmpty()) maxMarks.setText(batchStats.maxMarks.toString())
    }

    override fun showTestStatsError() = show(R.string.tests_stats_error)

    override fun showStatsSaved(sendSMS: Boolean) = show(if (sendSMS) R.string.tests_stats_saved_sms else R.string.tests_stats_saved)

    override fun showMarksUploaded() = show(R.string.tests_marks_uploaded)

    override fun showSectionsUpdated() = show(R.string.tests_sections_updated)

    /** Each student as the marks field takes them, "studentId: name". */
    override fun showStudents(batchStudents: ArrayList<NameId>) {
        findViewById<TextView>(R.id.students_text)!!.text =
            batchStudents.joinToString("\n") { getString(R.string.tests_batch_student, it.id, it.name) }
    }

    override fun showTestDeleted() {
        // finish closes the screen right after the text is set.
        show(R.string.tests_deleted)
        finish()
    }

    companion object {
        const val EXTRA_TEST = "param_test"
        /**
         * The sort key sent with the stats fetch.
         */
        const val SORT_BY = "marks"

        @JvmStatic
        fun createIntent(context: Context, test: TestBaseModel): Intent =
            Intent(context, TestPerformanceActivity::class.java).putExtra(EXTRA_TEST, test)
    }
}
