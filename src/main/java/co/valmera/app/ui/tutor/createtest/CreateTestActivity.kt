/*
 * A form that creates a test for one batch, either assigned to every student or as a practice test
 * built from a question paper url. onCreate reads the batch id and code, builds the presenter
 * through the factory and injector, wires the two buttons and asks for the batch settings and
 * subjects, which return through onBatchSettingsFetched and onSubjectsFetched. Both buttons build
 * a TestBaseModel from the form through testModel, and the small text, number, decimal and yesNo
 * helpers read each field. Results show in result_text.
 */
package co.valmera.app.ui.tutor.createtest

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.RadioGroup
import android.widget.TextView
import androidx.activity.ComponentActivity
import app.util.AppConstants
import co.alexis.lmapy.R
import co.valmera.app.ValmeraApplication
import co.valmera.app.data.model.base.NameId
import co.valmera.app.data.model.base.TestBaseModel
import co.valmera.app.data.model.batch.settings.BatchSettingsModel
import co.valmera.app.data.model.notices.history.Attachment
import co.valmera.app.data.model.tests.TestSections
import co.valmera.app.ui.base.BaseDelegate
import co.valmera.app.ui.base.BaseView
import co.valmera.app.ui.common.appSharability.data.AppSharingData
import eg.CreateTestActivityInjector
import eg.CreateTestMvpPresenter
import eg.CreateTestMvpView
import eg.CreateTestPresenterFactory
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Provider
import scheduler.AppSchedulerProvider

/**
 * Creates a test for a batch: a class or online test assigned to all its students, or a practice
 * test from a question paper. The batch's settings and subjects load on open.
 */
class CreateTestActivity private constructor(private val base: BaseDelegate) :
    ComponentActivity(), CreateTestMvpView, BaseView by base {

    constructor() : this(BaseDelegate())

    lateinit var presenter: CreateTestMvpPresenter<CreateTestMvpView>

    /**
     * -1 when the intent lacks the extra, and sent as it is.
     */
    private var batchId = -1
    private var batchCode: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_create_test)
        base.attachView(this)
        base.bindViews(findViewById(R.id.loading), findViewById(R.id.error), findViewById(R.id.retry))
        batchId = intent.getIntExtra(EXTRA_BATCH_ID, -1)
        batchCode = intent.getStringExtra(EXTRA_BATCH_CODE)

        val presenters = CreateTestPresenterFactory.create<CreateTestMvpView>(
            Provider { ValmeraApplication.component.apiFacade() }, Provider { AppSchedulerProvider() },
            Provider { CompositeDisposable() })
        // The injector sets presenter, so it must run before onAttach.
        CreateTestActivityInjector(Provider { presenters.get() }).injectMembers(this)
        presenter.onAttach(this)
        findViewById<Button>(R.id.assign_test)!!.setOnClickListener { assignTest() }
        findViewById<Button>(R.id.create_practice_test)!!.setOnClickListener { createPracticeTest() }
        presenter.fetchBatchSettings(batchCode)
        presenter.fetchSubjects(batchId, -1)
    }

    override fun onDestroy() {
        presenter.onDetach()
        super.onDestroy()
    }

    override fun onRetry(bundle: Bundle?, tag: String?) = presenter.retryApiCall(bundle, tag)

    /** Sections make the total; without them the maximum marks field does, or no total at all. */
    private fun assignTest() {
        // With sections "Physics:40, Maths:60" the total is 100 and the max marks field is
        // ignored. With an empty sections field the total is max_marks, or -1 when that isn't a
        // whole number.
        val sections = sections(text(R.id.sections))
        presenter.assignTest(testModel(), sections, sections?.sumOf { it.maxMarks } ?: number(R.id.max_marks))
    }

    private fun createPracticeTest() {
        val url = text(R.id.attachment_url)
        val attachments = ArrayList<Attachment>()
        // A url ending in /paper.pdf gives the name paper.pdf and the extension pdf; a name
        // without a dot gets an empty extension.
        if (url.isNotEmpty()) attachments.add(Attachment(url, url.substringAfterLast('/'), url.substringAfterLast('/').substringAfterLast('.', "")))
        // Unparsable marks become 0.0 and an unparsable question count becomes -1. Here max_marks
        // is read as a decimal, while assignTest reads it as a whole number.
        presenter.createPracticeTest(attachments, testModel(), decimal(R.id.correct_marks), decimal(R.id.incorrect_marks),
            decimal(R.id.max_marks), number(R.id.total_questions))
    }

    /** The test the form describes, assigned to every student of the batch. */
    private fun testModel(): TestBaseModel {
        val test = TestBaseModel()
        test.batchId = batchId
        test.batchCode = batchCode
        test.testName = text(R.id.test_name)
        // Any other checked id, or none at all, means Offline.
        test.testType = when (findViewById<RadioGroup>(R.id.test_type)!!.checkedRadioButtonId) {
            R.id.type_online -> AppConstants.TestMode.Online.value
            R.id.type_practice -> AppConstants.TestMode.Practice.value
            else -> AppConstants.TestMode.Offline.value
        }
        // An online test is picked by its id, which a DIY batch knows as its CMS id; a CMS test also
        // takes its attempts and result time.
        if (test.testType == AppConstants.TestMode.Online.value) {
            // The same field is read twice: as a number for testId (-1 if it isn't whole) and as
            // raw text for cmsTestId.
            test.testId = number(R.id.test_id)
            test.cmsTestId = text(R.id.test_id)
            test.onlineTestType = when (findViewById<RadioGroup>(R.id.online_type)!!.checkedRadioButtonId) {
                R.id.online_clp_cms -> AppConstants.TestType.CLP_CMS.value
                R.id.online_tb_cms -> AppConstants.TestType.TB_CMS.value
                else -> AppConstants.TestType.PRO_PROFS.value
            }
            // A blank or non-numeric attempts field counts as 0.
            test.numberOfAttempts = text(R.id.attempts).toIntOrNull() ?: 0
            test.resultTime = text(R.id.result_time)
        }
        test.startTime = text(R.id.start_time)
        test.endTime = text(R.id.end_time)
        test.isAllSelected = AppConstants.YesNo.YES.value
        test.sendSMS = findViewById<CheckBox>(R.id.send_sms)!!.isChecked
        test.resultCheck = yesNo(R.id.result_visible)
        test.resultSMS = yesNo(R.id.result_sms)
        return test
    }

    private fun yesNo(id: Int) = (if (findViewById<CheckBox>(id)!!.isChecked) AppConstants.YesNo.YES else AppConstants.YesNo.NO).value

    /**
     * Every field is trimmed, so spaces alone count as empty.
     */
    private fun text(id: Int) = findViewById<EditText>(id)!!.text.toString().trim()

    /**
     * Gives -1 when the text isn't a whole number, for example when it is blank or reads 12.5.
     */
    private fun number(id: Int) = text(id).toIntOrNull() ?: -1

    private fun decimal(id: Int) = text(id).toDoubleOrNull() ?: 0.0

    override fun onBatchSettingsFetched(batchSettings: BatchSettingsModel.BatchSettings) {
        // The SMS checkbox starts from the batch setting, and the user can still change it before
        // submitting.
        val sms = batchSettings.smsEnabled == AppConstants.YesNo.YES.value
        findViewById<CheckBox>(R.id.send_sms)!!.isChecked = sms
        findViewById<TextView>(R.id.settings_text)!!.text = getString(R.string.tests_batch_settings, batchSettings.batchName,
            getString(if (sms) R.string.tests_on else R.string.tests_off))
    }

    override fun onSubjectsFetched(subjects: ArrayList<NameId>) {
        findViewById<TextView>(R.id.subjects_text)!!.text = getString(R.string.tests_subjects, subjects.joinToString { it.name })
    }

    override fun onPracticeTestCreated(webViewUrl: String, batchTestId: Int?, testId: Int?) {
        findViewById<TextView>(R.id.result_text)!!.text = getString(R.string.tests_practice_created, batchTestId, webViewUrl)
    }

    override fun onTestAssigned(test: TestBaseModel, shareabilityData: AppSharingData?) {
        findViewById<TextView>(R.id.result_text)!!.text = getString(R.string.tests_assigned, test.batchTestId)
    }

    companion object {
        const val EXTRA_BATCH_ID = "PARAM_BATCH_ID"
        const val EXTRA_BATCH_CODE = "PARAM_BATCH_CODE"

        @JvmStatic
        fun createIntent(context: Context, batchId: Int, batchCode: String): Intent =
            Intent(context, CreateTestActivity::class.java).putExtra(EXTRA_BATCH_ID, batchId).putExtra(EXTRA_BATCH_CODE, batchCode)

        /** Parses "name:marks, name:marks"; an empty text means no sections. */
        fun sections(text: String): ArrayList<TestSections>? {
            // The caller passes trimmed text, so a blank field also arrives here as empty.
            if (text.isEmpty()) return null
            // Each comma-separated part becomes a section: "Physics:40, Maths" gives Physics with
            // 40 and Maths with 0, and marks that aren't a whole number also count as 0.
            return text.split(",").mapTo(ArrayList()) {
                TestSections(it.substringBefore(':').trim(), it.substringAfter(':', "").trim().toIntOrNull() ?: 0)
            }
        }
    }
}
