/*
 * Lets a tutor change an assigned test: its times, a class test's sections with their total marks,
 * or a practice test's paper and marking. The test arrives as a parcelable extra. The presenter is
 * injected straight from its factory and attached, and the time fields are prefilled from the
 * test. Each button reads the fields when tapped and hands them to one presenter call. Results
 * come back through showTestTime and showWebViewUrl, which both write to the same result text.
 */
package co.valmera.app.ui.tutor.testdetails.testupdate

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.activity.ComponentActivity
import app.util.AppConstants
import co.alexis.lmapy.R
import co.valmera.app.ValmeraApplication
import co.valmera.app.data.model.base.TestBaseModel
import co.valmera.app.data.model.notices.history.Attachment
import co.valmera.app.ui.base.BaseDelegate
import co.valmera.app.ui.base.BaseView
import co.valmera.app.ui.tutor.createtest.CreateTestActivity
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Provider
import scheduler.AppSchedulerProvider
import testupdate.UpdateTestActivityInjector
import testupdate.UpdateTestMvpView
import testupdate.UpdateTestPresenterFactory
import testupdate.UpdateTestMvpPresenter

/**
 * Edits an assigned test: its times, a class test's sections and marks, or a practice test's
 * question paper and marking.
 */
class UpdateTestActivity private constructor(private val base: BaseDelegate) :
    ComponentActivity(), UpdateTestMvpView, BaseView by base {

    constructor() : this(BaseDelegate())

    /**
     * Set by injectMembers in onCreate before onAttach; any earlier use throws
     * UninitializedPropertyAccessException.
     */
    lateinit var presenter: UpdateTestMvpPresenter<UpdateTestMvpView>

    /**
     * Required: a missing extra throws at the !! in onCreate.
     */
    private lateinit var test: TestBaseModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_update_test)
        base.attachView(this)
        base.bindViews(findViewById(R.id.loading), findViewById(R.id.error), findViewById(R.id.retry))
        @Suppress("DEPRECATION")
        test = intent.getParcelableExtra(EXTRA_TEST)!!

        val presenters = UpdateTestPresenterFactory.create<UpdateTestMvpView>(
            Provider { ValmeraApplication.component.apiFacade() }, Provider { AppSchedulerProvider() },
            Provider { CompositeDisposable() })
        UpdateTestActivityInjector(Provider { presenters.get() }).injectMembers(this)
        presenter.onAttach(this)
        findViewById<EditText>(R.id.start_time)!!.setText(test.startTime)
        findViewById<EditText>(R.id.end_time)!!.setText(test.endTime)
        findViewById<Button>(R.id.update_time)!!.setOnClickListener { updateTime() }
        findViewById<Button>(R.id.save_sections)!!.setOnClickListener {
            val sections = CreateTestActivity.sections(text(R.id.sections))
            // The max marks are the sum of the sections' max marks, so sections of 20 and 30 give
            // 50 whatever the field holds. Only when sections come back null is the typed field
            // used, and it gives -1 when empty.
            presenter.createTest(test, sections, sections?.sumOf { it.maxMarks } ?: number(R.id.max_marks))
        }
        findViewById<Button>(R.id.update_practice_test)!!.setOnClickListener { updatePracticeTest() }
    }

    override fun onDestroy() {
        presenter.onDetach()
        super.onDestroy()
    }

    override fun onRetry(bundle: Bundle?, tag: String?) = presenter.retryApiCall(bundle, tag)

    /** A class test keeps one time, its start; an online test's test time is its end. */
    private fun updateTime() {
        val start = text(R.id.start_time)
        // Only an offline test takes this branch, with its start time alone. Every other type
        // sends the end time first and the start time second.
        if (test.testType == AppConstants.TestMode.Offline.value) presenter.updateTestTime(test, start, null)
        else presenter.updateTestTime(test, text(R.id.end_time), start)
    }

    private fun updatePracticeTest() {
        val url = text(R.id.attachment_url)
        val attachments = ArrayList<Attachment>()
        // An empty field sends no attachment. Otherwise the name is the text after the last slash,
        // so a/b/paper.pdf gives paper.pdf, and a link without a slash is its own name.
        if (url.isNotEmpty()) attachments.add(Attachment(url, url.substringAfterLast('/'), null))
        // Unreadable marks become 0.0 and an unreadable question count becomes -1; the test's own
        // ids come from the extra.
        presenter.updatePracticeTest(attachments, test, decimal(R.id.correct_marks), decimal(R.id.incorrect_marks),
            decimal(R.id.max_marks), number(R.id.total_questions), test.batchTestId, test.testId, test.batchId)
    }

    private fun text(id: Int) = findViewById<EditText>(id)!!.text.toString().trim()

    /**
     * Empty or non-numeric text gives -1.
     */
    private fun number(id: Int) = text(id).toIntOrNull() ?: -1

    private fun decimal(id: Int) = text(id).toDoubleOrNull() ?: 0.0

    override fun showTestTime(testTime: String) {
        // Both results go to the one result line, so the latest replaces the other.
        findViewById<TextView>(R.id.result_text)!!.text = getString(R.string.tests_time, testTime)
    }

    override fun showWebViewUrl(url: String) {
        findViewById<TextView>(R.id.result_text)!!.text = getString(R.string.tests_web_view_url, url)
    }

    companion object {
        const val EXTRA_TEST = "param_test"

        @JvmStatic
        fun createIntent(context: Context, test: TestBaseModel): Intent =
            Intent(context, UpdateTestActivity::class.java).putExtra(EXTRA_TEST, test)
    }
}
