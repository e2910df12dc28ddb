/*
 * Lists enquiries page by page for a chosen tutor, with search, a sort option, a from and to date,
 * and filters passed in the intent. onCreate builds the presenter through the factory and
 * injector, fills the sort spinner from FilterOption and pushes the intent's filters into the
 * presenter. It then asks for the caretaker's tutors and the first page. Rows collect in shown.
 * Apply checks the dates and sets search, sort and dates on the presenter before reloading, while
 * reset and each tutor pick reload with the filters as they stand. The presenter keeps the filter
 * state and tutorId, and it answers through showEnquiries and showTutors.
 */
package co.valmera.app.ui.tutor.enquiry.list

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.EditText
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.Spinner
import android.widget.TextView
import androidx.activity.ComponentActivity
import app.di.enquiry.EnquiriesActivityInjector
import app.di.enquiry.EnquiriesPresenterContract
import app.di.enquiry.EnquiriesPresenterFactory
import app.di.enquiry.EnquiriesView
import app.util.AppConstants
import app.util.StringUtils
import co.alexis.lmapy.R
import co.valmera.app.ValmeraApplication
import co.valmera.app.data.model.base.NameId
import co.valmera.app.data.model.caretaker.GetTutorsModel
import co.valmera.app.data.model.enquiry.EnquiryDate
import co.valmera.app.data.model.enquiry.EnquiryFollowup
import co.valmera.app.data.model.enquiry.EnquiryListModel
import co.valmera.app.data.model.enquiry.EnquiryStatus
import co.valmera.app.ui.base.BaseDelegate
import co.valmera.app.ui.base.BaseView
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Provider
import scheduler.AppSchedulerProvider

/**
 * The enquiry list, a page at a time: searched, sorted, limited to a date range and to the
 * filters the intent carries, for the tutor picked among the caretaker's tutors.
 */
class EnquiriesActivity private constructor(private val base: BaseDelegate) :
    ComponentActivity(), EnquiriesView, BaseView by base {

    constructor() : this(BaseDelegate())

    lateinit var presenter: EnquiriesPresenterContract<EnquiriesView>

    /**
     * Every row loaded since the last reload; each page is appended, and reload empties it.
     */
    private val shown = ArrayList<EnquiryListModel.Enquiry>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_enquiries)
        base.attachView(this)
        base.bindViews(findViewById(R.id.loading), findViewById(R.id.error), findViewById(R.id.retry))

        val factory = EnquiriesPresenterFactory.create<EnquiriesView>(
            Provider { ValmeraApplication.component.apiFacade() }, Provider { AppSchedulerProvider() },
            Provider { CompositeDisposable() })
        EnquiriesActivityInjector(Provider { factory.get() }).injectMembers(this)
        presenter.onAttach(this)

        val sort = view<Spinner>(R.id.sort)
        // A spinner position equals the FilterOption ordinal, and applyFilters relies on this to
        // map the selection back.
        sort.adapter = ArrayAdapter(this, android.R.layout.simple_spinner_item, AppConstants.FilterOption.values().map { it.name })
        // The filters go in before the first loadEnquiries below, so the first page already uses
        // them.
        readFilters(intent)
        view<Button>(R.id.apply).setOnClickListener { applyFilters() }
        view<Button>(R.id.reset).setOnClickListener { reload() }
        // Asks for the next page for the current tutor, and showEnquiries appends it.
        view<Button>(R.id.more).setOnClickListener { presenter.loadEnquiries(presenter.tutorId) }
        presenter.loadTutors()
        presenter.loadEnquiries(presenter.tutorId)
    }

    override fun onDestroy() {
        presenter.onDetach()
        super.onDestroy()
    }

    override fun onRetry(bundle: Bundle?, tag: String?) = presenter.retryApiCall(bundle, tag)

    /** The list filters picked on the filter screen, each a list of the picked values. */
    private fun readFilters(intent: Intent) {
        // A missing extra counts as no values picked.
        fun values(key: String) = intent.getStringArrayListExtra(key) ?: arrayListOf()
        // Sources and subjects arrive as names only, so each becomes a selected NameId with id 0;
        // assigned tutors arrive as ids only and get a null name.
        fun names(key: String) = ArrayList(values(key).map { NameId(it, 0).apply { isSelected = true } })
        presenter.setStatuses(ArrayList(values(EXTRA_STATUSES).map { EnquiryStatus(it, true) }))
        presenter.setFollowups(ArrayList(values(EXTRA_FOLLOWUPS).map { EnquiryFollowup(it, true) }))
        presenter.setSelectedDates(ArrayList(values(EXTRA_ACTIVITY).map { EnquiryDate(it, true) }))
        presenter.setSelectedCourses(names(EXTRA_SOURCES))
        presenter.setSelectedBatches(names(EXTRA_SUBJECTS))
        presenter.setSelectedTutors(ArrayList((intent.getIntArrayExtra(EXTRA_ASSIGNED_TUTORS) ?: IntArray(0))
            .map { NameId(null, it).apply { isSelected = true } }))
    }

    /**
     * The range starts before today. Its dates go out as startDate and endDate, the slots the
     * presenter keeps as source and reference filter.
     */
    private fun applyFilters() {
        // A blank date field becomes null, meaning no bound on that side.
        val from = view<EditText>(R.id.from_date).text.toString().ifBlank { null }
        val to = view<EditText>(R.id.to_date).text.toString().ifBlank { null }
        // A from date that doesn't parse as yyyy-MM-dd, or isn't before today, stops here with an
        // error and changes no filter; the to date is not checked.
        if (from != null && (StringUtils.parseDate(from, DATE_PATTERN) == null || !presenter.isBeforeDate(from, DATE_PATTERN))) {
            onError(getString(R.string.enquiry_date_after_today))
            return
        }
        presenter.setSearchText(view<EditText>(R.id.search).text.toString().ifBlank { null })
        presenter.setSelectedOption(AppConstants.FilterOption.values()[view<Spinner>(R.id.sort).selectedItemPosition])
        presenter.setSourceFilter(from)
        presenter.setReferenceFilter(to)
        reload()
    }

    /** Starts again from the first page, keeping the filters. */
    private fun reload() {
        presenter.resetFilters()
        // shown is emptied together with the reset, so the first page doesn't pile onto the old
        // rows.
        shown.clear()
        presenter.loadEnquiries(presenter.tutorId)
    }

    override fun showEnquiries(model: EnquiryListModel) {
        shown.addAll(model.enquiryModel.enquiries)
        // The count is of the rows loaded so far, not a total from the server.
        view<TextView>(R.id.count).text = getString(R.string.enquiry_count, shown.size)
        view<TextView>(R.id.enquiries).text = shown.joinToString("\n") {
            // createdAt is read in SERVER_DATE_PATTERN, a timestamp with milliseconds and a
            // literal Z.
            getString(R.string.enquiry_row, it.name, it.mobile, it.status, presenter.formatDateRange(it.createdAt, SERVER_DATE_PATTERN))
        }
        view<View>(R.id.more).visibility = if (presenter.isHasMore) View.VISIBLE else View.GONE
    }

    override fun showTutors(model: GetTutorsModel) {
        val group = view<RadioGroup>(R.id.tutors)
        group.removeAllViews()
        // The first choice, -1, is the signed-in tutor's own list; the stored choice comes checked.
        for ((name, id) in listOf(getString(R.string.enquiry_own) to -1) + model.data.map { it.name to it.id }) {
            val button = RadioButton(this).apply {
                text = name
                setOnClickListener {
                    // Picking a tutor stores the id and reloads from the first page for that
                    // tutor.
                    presenter.setTutorId(id)
                    reload()
                }
            }
            group.addView(button)
            button.isChecked = id == presenter.tutorId
        }
    }

    private fun <T : View> view(id: Int): T = findViewById<T>(id)!!

    companion object {
        const val EXTRA_STATUSES = "ENQUIRY_STATUSES"
        const val EXTRA_FOLLOWUPS = "ENQUIRY_FOLLOWUPS"
        const val EXTRA_ACTIVITY = "ENQUIRY_ACTIVITY"
        const val EXTRA_SOURCES = "ENQUIRY_SOURCES"
        const val EXTRA_SUBJECTS = "ENQUIRY_SUBJECTS"
        const val EXTRA_ASSIGNED_TUTORS = "ENQUIRY_ASSIGNED_TUTORS"
        const val DATE_PATTERN = "yyyy-MM-dd"
        const val SERVER_DATE_PATTERN = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"

        @JvmStatic
        fun createIntent(context: Context): Intent = Intent(context, EnquiriesActivity::class.java)
    }
}
