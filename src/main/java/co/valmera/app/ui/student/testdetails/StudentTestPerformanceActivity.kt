/*
 * Shows a student's own result in one test and the batch ranking, with a button that asks for the
 * link to appear in the test. onCreate reads the test from the intent, builds the presenter and
 * hands it the test, then asks for the student's stats and the first ranking page. The presenter
 * answers through the StudentTestStatsView callbacks. The ranking builds up page by page in
 * students: a fresh load (on open and on each sort flip) clears it, and a load-more appends to it.
 * The presenter is attached before any fetch and detached in onDestroy.
 */
package co.valmera.app.ui.student.testdetails

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.activity.ComponentActivity
import co.alexis.lmapy.R
import co.valmera.app.ValmeraApplication
import co.valmera.app.data.model.base.TestBaseModel
import co.valmera.app.data.model.student.TestLinkModel
import co.valmera.app.data.model.tests.stats.BatchStats
import co.valmera.app.data.model.tests.stats.StudentMarks
import co.valmera.app.data.model.tests.student.StudentTestStatsv2
import co.valmera.app.ui.base.BaseDelegate
import co.valmera.app.ui.base.BaseView
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Provider
import scheduler.AppSchedulerProvider
import teststats.StudentTestStatsPresenterFactory
import teststats.StudentTestStatsView
import teststats.TestStatsMvpPresenter

/**
 * A student's result in one test, the link to appear in it, and the batch's ranking, a page at a
 * time, by marks either way.
 */
class StudentTestPerformanceActivity private constructor(private val base: BaseDelegate) :
    ComponentActivity(), StudentTestStatsView, BaseView by base {

    /**
     * The no-argument constructor lets Android create the activity, while the delegate supplies
     * the BaseView loading, error and retry views through delegation.
     */
    constructor() : this(BaseDelegate())

    /**
     * Set in onCreate; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var presenter: TestStatsMvpPresenter<StudentTestStatsView>

    /**
     * Sort direction of the ranking by marks. It starts descending, and each tap on sort flips it
     * and reloads from the first page.
     */
    private var ascending = false
    /**
     * Every ranking row loaded so far, in the order shown; the row numbers come from positions in
     * this list.
     */
    private val students = ArrayList<StudentMarks>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_student_test_performance)
        base.attachView(this)
        base.bindViews(findViewById(R.id.loading), findViewById(R.id.error), findViewById(R.id.retry))
        // The intent must carry a test under EXTRA_TEST, as createIntent puts it; a missing extra
        // throws a NullPointerException at the !!.
        @Suppress("DEPRECATION")
        val test: TestBaseModel = intent.getParcelableExtra(EXTRA_TEST)!!

        // The factory builds the presenter from providers of the API facade, the schedulers and a
        // new CompositeDisposable; get() yields the one instance used for the activity's life.
        presenter = StudentTestStatsPresenterFactory.create<StudentTestStatsView>(
            Provider { ValmeraApplication.component.apiFacade() }, Provider { AppSchedulerProvider() },
            Provider { CompositeDisposable() }).get()
        presenter.onAttach(this)
        // The test is kept on the presenter so the click handlers and loadBatchStats later read
        // the same model.
        presenter.testModel = test
        findViewById<Button>(R.id.appear_test)!!.setOnClickListener { presenter.fetchTestLink(presenter.testModel) }
        findViewById<Button>(R.id.sort)!!.setOnClickListener {
            ascending = !ascending
            loadBatchStats(true)
        }
        findViewById<Button>(R.id.load_more)!!.setOnClickListener {
            // Asks for no page while one is still loading or after the last one, so the same rows
            // are not appended twice.
            if (presenter.isHasMore && !presenter.isLoading) loadBatchStats(false)
        }
        // The two fetches are independent: the student's own stats fill stats_text and the ranking
        // fills batch_stats_text.
        presenter.fetchStudentTestStats(test.batchTestId, test.batchCode)
        loadBatchStats(true)
    }

    override fun onDestroy() {
        presenter.onDetach()
        super.onDestroy()
    }

    override fun onRetry(bundle: Bundle?, tag: String?) = presenter.retryApiCall(bundle, tag)

    /**
     * With clear true the ranking starts from the first page and replaces the rows; with false it
     * asks for the next page, and showBatchStats appends it.
     */
    private fun loadBatchStats(clear: Boolean) {
        val test = presenter.testModel
        presenter.loadBatchStats(clear, test.batchTestId, SORT_BY, ascending, test.onlineTestType)
    }

    /**
     * A null resource hides the state line and any string resource shows it, so showStats wipes
     * what an earlier empty or error state left.
     */
    private fun state(text: Int?) {
        val view = findViewById<TextView>(R.id.state_text)!!
        view.visibility = if (text == null) View.GONE else View.VISIBLE
        if (text != null) view.setText(text)
    }

    override fun showStats(stats: StudentTestStatsv2) {
        state(null)
        findViewById<TextView>(R.id.stats_text)!!.text = getString(R.string.tests_student_stats, stats.scoredMarks.toString(),
            stats.maxMarks, stats.rank, stats.totalStudents, presenter.formatServerDate(stats.submittedAt))
    }

    override fun showEmptyState() = state(R.string.tests_no_stats)

    override fun showErrorState(show: Boolean) = state(if (show) R.string.tests_stats_failed else null)

    override fun showErrorMessage() {
        findViewById<TextView>(R.id.result_text)!!.setText(R.string.tests_stats_error)
    }

    override fun showTestLink(testLink: TestLinkModel.TestLink, testModel: TestBaseModel) {
        findViewById<TextView>(R.id.result_text)!!.text = getString(R.string.tests_link, testLink.url)
    }

    /**
     * Rows are numbered by position across all loaded pages: with 20 rows kept and a next page of
     * 5, the new rows show as 21 to 25. A null answer adds no rows but still redraws the list, and
     * the load-more button follows the presenter's isHasMore.
     */
    override fun showBatchStats(batchStats: BatchStats?, clear: Boolean) {
        if (clear) students.clear()
        students.addAll(batchStats?.students.orEmpty())
        findViewById<TextView>(R.id.batch_stats_text)!!.text = students.withIndex().joinToString("\n") { (i, student) ->
            getString(R.string.tests_student_row, i + 1, student.name, student.marks.toString())
        }
        findViewById<View>(R.id.load_more)!!.visibility = if (presenter.isHasMore) View.VISIBLE else View.GONE
    }

    companion object {
        const val EXTRA_TEST = "param_batch_test"
        const val SORT_BY = "marks"

        @JvmStatic
        fun createIntent(context: Context, test: TestBaseModel): Intent =
            Intent(context, StudentTestPerformanceActivity::class.java).putExtra(EXTRA_TEST, test)
    }
}
