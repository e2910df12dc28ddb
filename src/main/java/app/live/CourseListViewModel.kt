/*
 * Fetches one page of live courses at a time and publishes loading, success and error states
 * through a LiveData. fetchCourseList stores the paging arguments and clears paging when asked. It
 * then subscribes to the API on the io scheduler and handles the result on the ui scheduler, where
 * hasMore and offset move on to the next page. When a request fails with any status other than
 * 406, its arguments are packed into a Bundle and handed to the delegate. The delegate can later
 * call onRetry with that Bundle to run the same request again.
 */
package app.live

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.network.ApiFacade
import co.valmera.app.data.model.liveClasses.courseList.CourseListModel
import co.valmera.app.data.network.retrofit.RetrofitException
import co.valmera.app.ui.base.BaseDelegate
import co.valmera.app.ui.base.BaseView
import co.valmera.app.ui.base.ViewState
import i8.ApiError
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import yi.SchedulerProvider

class CourseListViewModel @Inject constructor(
    private val dataManager: ApiFacade,
    private val disposables: CompositeDisposable,
    private val schedulerProvider: SchedulerProvider,
    private val viewCallback: BaseDelegate
) : ViewModel(), BaseView {

    /**
     * The Boolean in the pair is the toClear flag of the request, so the observer can tell a reset
     * first page from a page that follows.
     */
    private val courseListLiveData =
        MutableLiveData<ViewState<Pair<Boolean,CourseListModel>>>()

    fun getCourseListLiveData(): LiveData<ViewState<Pair<Boolean, CourseListModel>>> = courseListLiveData

    var offset = 0
    /**
     * The setter is renamed on the JVM because the default name setLoading(Boolean) would clash
     * with the overridden BaseView.setLoading.
     */
    @set:JvmName("setLoadingState") var loading = false
    var search: String? = null
    var limit = 20
    /**
     * This is set to false once a page returns fewer items than limit, and set back to true by
     * resetPaging or by a full page.
     */
    var hasMore = true

    init {
        // This instance is handed to the delegate as its view as soon as the view model is built,
        // before any fetch.
        viewCallback.attachView(this)
    }

    fun fetchCourseList(
        toClear: Boolean, selectedCourses: ArrayList<Int>,
        sortOrder: Int, limit: Int = this.limit, offset: Int = this.offset, search: String? = this.search
    ) {
        // The arguments are stored in the fields, so a later call that omits them keeps the same
        // limit, offset and search.
        this.limit = limit
        this.offset = offset
        this.search = search

        courseListLiveData.value = ViewState.ViewStateFactory.loading()
        loading = true

        // This runs after the offset argument was stored, so toClear=true always sends offset 0,
        // whatever offset was passed.
        if (toClear) {
            resetPaging()
        }
        // The list is sent in its toString form with spaces removed: [3, 8, 12] becomes
        // "[3,8,12]".
        disposables.add(dataManager.getCoursesList(
            dataManager.getAccessToken(),
            selectedCourses.toString().replace(" ", ""),
            sortOrder,
            this.limit,
            this.offset,
            this.search
        )
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe({
                loading = false
                val courseListModel = it.courseListModel
                if (courseListModel != null && courseListModel.liveCourseListModel != null) {
                    // For example, with limit 20 and offset 40, a page of 20 items moves offset to
                    // 60 and keeps hasMore true. A page of 7 items sets hasMore to false and
                    // leaves offset at 40.
                    if (courseListModel.liveCourseListModel!!.size < this.limit) {
                        hasMore = false
                    } else {
                        hasMore = true
                        this.offset += this.limit
                    }
                    courseListLiveData.value = ViewState.success(Pair(toClear,courseListModel))
                } else {
                    // A response without a model or a course list is reported as an error with no
                    // ApiError, and paging is left unchanged.
                    courseListLiveData.value = ViewState.ViewStateFactory.error(apiError = null)
                }
            },{
                loading = false
                // A throwable that is not a RetrofitException gives null here, so its status is
                // not 406. It is reported as an error, and handleError receives null.
                val retrofitException = it as? RetrofitException
                // A 406 response is not reported as an error
                if (retrofitException?.statusCode != 406) {
                    courseListLiveData.value = ViewState.ViewStateFactory.error(apiError = ApiError(retrofitException))
                    // The Bundle captures the fields as they stand after the failure, so a retry
                    // asks for the same page.
                    val bundle = Bundle()
                    bundle.apply {
                        putBoolean(PARAM_TO_CLEAR, toClear)
                        putIntegerArrayList(PARAM_SELECTED_COURSES, selectedCourses)
                        putInt(PARAM_SORT_ORDER, sortOrder)
                        putInt(PARAM_LIMIT, this@CourseListViewModel.limit)
                        putInt(PARAM_OFFSET, this@CourseListViewModel.offset)
                        putString(PARAM_SEARCH, this@CourseListViewModel.search)
                    }
                    handleError(retrofitException, bundle, API_GET_ALL_COURSE_LIST)
                }
            }))
    }

    fun resetPaging(){
        offset = 0
        hasMore = true
    }

    override fun setLoading(show: Boolean) {
        viewCallback.setLoading(show)
    }

    override fun handleError(e: RetrofitException?, bundle: Bundle?, tag: String?) {
        viewCallback.handleError(e, bundle, tag)
    }

    /**
     * Only the course-list tag is handled, and the keys are read back exactly as fetchCourseList
     * wrote them. A missing course list would throw at the non-null assertion.
     */
    override fun onRetry(bundle: Bundle?, tag: String?) {
        when (tag) {
            API_GET_ALL_COURSE_LIST -> {
                if (bundle != null){
                    fetchCourseList(
                        bundle.getBoolean(PARAM_TO_CLEAR),
                        bundle.getIntegerArrayList(PARAM_SELECTED_COURSES)!!,
                        bundle.getInt(PARAM_SORT_ORDER),
                        bundle.getInt(PARAM_LIMIT),
                        bundle.getInt(PARAM_OFFSET),
                        bundle.getString(PARAM_SEARCH)
                    )
                }
            }
        }
    }

    companion object {
        const val PARAM_TO_CLEAR = "PARAM_TO_CLEAR"
        const val PARAM_SELECTED_COURSES = "PARAM_SELECTED_COURSES"
        const val PARAM_SORT_ORDER = "PARAM_SORT_ORDER"
        const val PARAM_LIMIT = "PARAM_LIMIT"
        const val PARAM_OFFSET = "PARAM_OFFSET"
        const val PARAM_SEARCH = "PARAM_SEARCH"
        const val API_GET_ALL_COURSE_LIST = "API_GET_ALL_COURSE_LIST"
    }
}
