/*
 * Builds the view model directly with this screen's delegate, so the model's loading and error
 * calls reach the bound views, and renders each ViewState it posts. A state carries a Pair:
 * whether the page replaces the rows, and the page itself. Further pages are asked with false and
 * offered only while the view model reports hasMore. Sort and search changes go through refresh,
 * which restarts from the first page.
 */
package co.valmera.app.ui.common.liveClasses.courseList

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.ComponentActivity
import app.live.CourseListViewModel
import co.alexis.lmapy.R
import co.valmera.app.ValmeraApplication
import co.valmera.app.data.model.liveClasses.courseList.CourseListModel
import co.valmera.app.ui.base.BaseDelegate
import co.valmera.app.ui.base.BaseView
import co.valmera.app.ui.base.ViewState
import io.reactivex.disposables.CompositeDisposable
import scheduler.AppSchedulerProvider

/**
 * The courses that have live classes, page by page, searched and sorted by name (sort order 1
 * A to Z, -1 Z to A). The view model shows a failed page's error and retries it itself.
 */
class CourseListLiveActivity private constructor(private val base: BaseDelegate) :
    ComponentActivity(), BaseView by base {

    constructor() : this(BaseDelegate())

    lateinit var viewModel: CourseListViewModel

    private var selectedCourses = ArrayList<Int>()
    /**
     * Starts from the intent's value, default 1, and flips sign on each sort tap.
     */
    private var sortOrder = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_live_list)
        base.bindViews(findViewById(R.id.loading), findViewById(R.id.error), findViewById(R.id.retry))
        selectedCourses = intent.getIntegerArrayListExtra(EXTRA_SELECTED_COURSES) ?: ArrayList()
        sortOrder = intent.getIntExtra(EXTRA_SORT_ORDER, 1)
        viewModel = CourseListViewModel(ValmeraApplication.component.apiFacade()!!, CompositeDisposable(), AppSchedulerProvider(), base)
        viewModel.getCourseListLiveData().observe(this) { show(it) }
        view<View>(R.id.apply).setOnClickListener { refresh() }
        view<View>(R.id.sort).setOnClickListener {
            sortOrder = -sortOrder
            refresh()
        }
        view<View>(R.id.more).setOnClickListener {
            // Guarded, so a tap during a load or after the last page asks for nothing.
            if (viewModel.hasMore && !viewModel.loading) viewModel.fetchCourseList(false, selectedCourses, sortOrder)
        }
        refresh()
    }

    private fun refresh() {
        view<Button>(R.id.sort).setText(if (sortOrder == 1) R.string.live_sort_ascending else R.string.live_sort_descending)
        val search = view<EditText>(R.id.search).text.toString()
        // true asks for the first page; an empty box sends null as the search.
        viewModel.fetchCourseList(true, selectedCourses, sortOrder, search = search.ifEmpty { null })
    }

    private fun show(state: ViewState<Pair<Boolean, CourseListModel>>) {
        if (state.status == ViewState.Status.LOADING) return showLoading()
        hideLoading()
        // A failed call's error is shown by the view model (with its retry); a page without a list has no error of its own.
        if (state.status == ViewState.Status.ERROR && state.error == null) onError(null)
        // Only a state that carries a page goes on to draw rows.
        val page = state.data ?: return
        val rows = view<LinearLayout>(R.id.rows)
        // page.first is set by the view model for a fresh list, so a sort tap clears the rows
        // while a more tap appends to them.
        if (page.first) rows.removeAllViews()
        for (course in page.second.liveCourseListModel ?: emptyList()) {
            rows.addView(TextView(this).apply { text = getString(R.string.live_course_row, course.title, course.liveClassCount) })
        }
        // Read after the page is drawn, from the view model's current hasMore.
        view<View>(R.id.more).visibility = if (viewModel.hasMore) View.VISIBLE else View.GONE
    }

    private fun <T : View> view(id: Int): T = findViewById<T>(id)!!

    companion object {
        const val EXTRA_SELECTED_COURSES = "SELECTED_COURSES"
        const val EXTRA_SORT_ORDER = "SORT_ORDER"

        @JvmStatic
        fun createIntent(context: Context, selectedCourses: ArrayList<Int>, sortOrder: Int): Intent =
            Intent(context, CourseListLiveActivity::class.java).putIntegerArrayListExtra(EXTRA_SELECTED_COURSES, selectedCourses)
                .putExtra(EXTRA_SORT_ORDER, sortOrder)
    }
}
