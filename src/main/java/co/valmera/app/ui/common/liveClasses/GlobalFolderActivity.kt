/*
 * Builds the view model through FolderListViewModelFactory and hands it this screen's delegate as
 * its view, then renders each state it posts. fetch records whether the request starts over, and
 * show reads that same flag to clear the rows or append to them. A failed page goes to the view
 * model's handleError with the API_GLOBAL_FOLDERS tag, and onRetry runs fetch again with the
 * recorded flag. Sorting flips the sign and restarts from the first page.
 */
package co.valmera.app.ui.common.liveClasses

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.ComponentActivity
import app.di.activity.FolderListViewModelFactory
import app.live.FolderListViewModel
import co.alexis.lmapy.R
import co.valmera.app.ValmeraApplication
import co.valmera.app.data.model.liveClasses.GlobalFolderDataModel
import co.valmera.app.ui.base.BaseDelegate
import co.valmera.app.ui.base.BaseView
import co.valmera.app.ui.base.ViewState
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Provider
import scheduler.AppSchedulerProvider
import scheduler.SchedulerProvider

/**
 * The global live folders of the courses the intent names, page by page, searched and in the sort
 * order asked (1 A to Z, -1 Z to A). A failed page shows its error with a retry of that page.
 */
class GlobalFolderActivity private constructor(private val base: BaseDelegate) :
    ComponentActivity(), BaseView by base {

    constructor() : this(BaseDelegate())

    lateinit var viewModel: FolderListViewModel

    private var courseIds = ArrayList<Int>()
    /**
     * Defaults to 1; each tap on the sort button negates it, so 1 and -1 alternate.
     */
    private var sortOrder = 1
    /**
     * Records whether the latest fetch asked for the first page; show and onRetry both read it.
     */
    private var toClear = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_live_list)
        base.attachView(this)
        base.bindViews(findViewById(R.id.loading), findViewById(R.id.error), findViewById(R.id.retry))
        courseIds = intent.getIntegerArrayListExtra(EXTRA_COURSE_IDS) ?: ArrayList()
        sortOrder = intent.getIntExtra(EXTRA_SORT_ORDER, 1)
        // The view model receives this screen's delegate, so its loading and error calls reach the
        // views bound above.
        viewModel = FolderListViewModelFactory.create(Provider { ValmeraApplication.component.apiFacade() },
            Provider { CompositeDisposable() }, Provider<SchedulerProvider> { AppSchedulerProvider() }, Provider { base },
            Provider { application }).get()
        viewModel.getFolderListLiveData().observe(this) { show(it) }
        view<View>(R.id.apply).setOnClickListener { fetch(true) }
        view<View>(R.id.sort).setOnClickListener {
            sortOrder = -sortOrder
            fetch(true)
        }
        // Ignored while a page is loading or when none are left, so a double tap asks only once.
        view<View>(R.id.more).setOnClickListener { if (viewModel.hasMore && !viewModel.loading) fetch(false) }
        fetch(true)
    }

    /** The retry of a failed page asks for the same page again. */
    override fun onRetry(bundle: Bundle?, tag: String?) = fetch(toClear)

    private fun fetch(clear: Boolean) {
        toClear = clear
        // The label shows the order about to be requested; for example, one tap from 1 shows the
        // descending label.
        view<Button>(R.id.sort).setText(if (sortOrder == 1) R.string.live_sort_ascending else R.string.live_sort_descending)
        // An empty search box sends null, not empty text.
        viewModel.fetchFolders(clear, courseIds, sortOrder, view<EditText>(R.id.search).text.toString().ifEmpty { null })
    }

    private fun show(state: ViewState<GlobalFolderDataModel>) {
        if (state.status == ViewState.Status.LOADING) return showLoading()
        // Passing the tag makes the default hasRetry offer a retry, which comes back to onRetry.
        if (state.status == ViewState.Status.ERROR) return viewModel.handleError(state.error?.exception, null, API_GLOBAL_FOLDERS)
        hideLoading()
        val rows = view<LinearLayout>(R.id.rows)
        // A page asked with clear replaces the rows; a further or retried further page appends.
        if (toClear) rows.removeAllViews()
        for (folder in state.data?.folderDetailsResult ?: emptyList()) {
            rows.addView(TextView(this).apply { text = getString(R.string.live_folder_row, folder.name, folder.contentCount) })
        }
        // The view model posts the page before it updates hasMore: a full page is what leaves more to load.
        view<View>(R.id.more).visibility =
            if ((state.data?.folderDetailsResult?.size ?: 0) < viewModel.limit) View.GONE else View.VISIBLE
    }

    private fun <T : View> view(id: Int): T = findViewById<T>(id)!!

    companion object {
        const val EXTRA_COURSE_IDS = "COURSE_IDS"
        const val EXTRA_SORT_ORDER = "SORT_ORDER"
        const val API_GLOBAL_FOLDERS = "API_GLOBAL_FOLDERS"

        @JvmStatic
        fun createIntent(context: Context, courseIds: ArrayList<Int>, sortOrder: Int): Intent =
            Intent(context, GlobalFolderActivity::class.java).putIntegerArrayListExtra(EXTRA_COURSE_IDS, courseIds)
                .putExtra(EXTRA_SORT_ORDER, sortOrder)
    }
}
