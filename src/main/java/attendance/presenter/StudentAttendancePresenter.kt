/*
 * Loads one student's attendance for a chosen month in pages of 30, submits feedback on a single
 * attendance record, and passes the results to a StudentAttendanceView. Callers set the month with
 * setCalendar and may set a student with setStudent before calling loadAttendance. Each full page
 * moves the offset forward and updates hasMore, so the next call fetches the following page.
 * Requests run on the io scheduler and report on the ui scheduler. On failure, the inputs are
 * saved in a Bundle under a tag that retryApiCall reads to repeat the call.
 */
package attendance.presenter

import android.os.Bundle
import co.valmera.app.data.model.attendance.StudentAttendance
import co.valmera.app.data.model.base.StudentBaseModel
import co.valmera.app.data.network.retrofit.RetrofitException
import co.valmera.app.ui.base.BasePresenter
import app.network.ApiFacade
import app.util.DateUtils
import com.google.gson.JsonObject
import io.reactivex.disposables.CompositeDisposable
import java.util.Calendar
import javax.inject.Inject
import scheduler.SchedulerProvider
import studentlist.StudentListContract

class StudentAttendancePresenter<V : StudentAttendanceView> @Inject constructor(
    dataManager: ApiFacade,
    schedulerProvider: SchedulerProvider,
    compositeDisposable: CompositeDisposable
) : BasePresenter<V>(dataManager, schedulerProvider, compositeDisposable), StudentListContract<V> {


    companion object {
        /**
         * Number of records requested per call; a response shorter than this is treated as the
         * last page.
         */
        private const val PAGE_SIZE = 30
    }

    /**
     * Records already requested for the current month. It is sent as the request offset, advanced
     * only after a full page, and reset to 0 by resetPagination.
     */
    private var offset = 0
    /**
     * Month and year to request; while it is null, both are sent as null.
     */
    private var calendar: Calendar? = null
    private var student: StudentBaseModel? = null
    private var loading: Boolean = false
    /**
     * Starts true so a first page can be requested before any response arrives.
     */
    private var hasMore: Boolean = true

    override fun hasMore(): Boolean {
        return hasMore
    }

    override fun isLoading(): Boolean {
        return loading
    }

    override fun setLoading(loading: Boolean) {
        this.loading = loading
    }

    fun setHasMore(hasMore: Boolean) {
        this.hasMore = hasMore
    }

    /**
     * Parses the timestamp with the given UTC pattern and the default locale through DateUtils; a
     * null result becomes an empty string.
     */
    override fun formatDate(date: String): String {
        return DateUtils.convertDate(
            date,
            "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", DateUtils.defaultLocale
        ) ?: ""
    }

    /**
     * Both branches build the same request and handle its results the same way; only the data
     * manager method differs, chosen by isNetworkConnected.
     */
    override fun loadAttendance(batchId: Int, isRefresh: Boolean) {
        if (isNetworkConnected()) {
            view.showLoading()
            setLoading(true)

            // The reset must come before the request is built, because offset is read as an
            // argument there; a refresh therefore always asks for the first page.
            if (isRefresh) {
                resetPagination()
            }

            // Calendar.MONTH is zero-based, so plus(1) sends 1 for January through 12 for
            // December.
            compositeDisposable.add(
                dataManager
                    .getStudentAttendance(
                        dataManager.getAccessToken(),
                        batchId,
                        getStudentId(),
                        calendar?.get(Calendar.MONTH)?.plus(1),
                        calendar?.get(Calendar.YEAR),
                        PAGE_SIZE,
                        offset
                    )
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.ui())
                    .subscribe(
                        { attendanceModel ->
                            if (!isViewAttached) {
                                // A late response is dropped without touching the view or any
                                // paging state.
                                return@subscribe
                            }
                            view.hideLoading()
                            setLoading(false)
                            // When the list is null, offset and hasMore keep their values, but the
                            // view still receives the data.
                            if (attendanceModel.attendanceData?.studentAttendances != null) {
                                // A full page means more records may follow
                                if ((attendanceModel.attendanceData?.studentAttendances?.size ?: 0) < PAGE_SIZE) {
                                    setHasMore(false)
                                } else {
                                    setHasMore(true)
                                    offset += PAGE_SIZE
                                }
                            }
                            view.showAttendance(attendanceModel.attendanceData, isRefresh)
                        }, { throwable ->
                            if (!isViewAttached) {
                                return@subscribe
                            }
                            view.hideLoading()
                            setLoading(false)
                            // The batch id and tag match what retryApiCall reads, so a retry
                            // reloads the month from its first page. Only a RetrofitException is
                            // passed to handleError.
                            val args = Bundle()
                            args.putInt("PARAM_BATCH_ID", batchId)
                            if (throwable is RetrofitException) {
                                handleError(throwable, args, "API_ATTENDANCE_FOR_MONTH"
                                )
                            }
                        })
            )
        } else {
            view.showLoading()
            setLoading(true)
            if (isRefresh) {
                resetPagination()
            }

            compositeDisposable.add(
                dataManager
                    .getBatchAttendanceForStudent(
                        dataManager.getAccessToken(),
                        batchId,
                        getStudentId(),
                        calendar?.get(Calendar.MONTH)?.plus(1),
                        calendar?.get(Calendar.YEAR),
                        PAGE_SIZE,
                        offset
                    )
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.ui())
                    .subscribe(
                        { attendanceModel ->
                            if (!isViewAttached) {
                                return@subscribe
                            }
                            view.hideLoading()
                            setLoading(false)

                            if (attendanceModel.attendanceData?.studentAttendances != null) {
                                // A full page means more records may follow
                                if ((attendanceModel.attendanceData?.studentAttendances?.size ?: 0) < PAGE_SIZE) {
                                    setHasMore(false)
                                } else {
                                    setHasMore(true)
                                    offset += PAGE_SIZE
                                }
                            }

                            view.showAttendance(attendanceModel.attendanceData, isRefresh)
                        }, { throwable ->
                            if (!isViewAttached) {
                                return@subscribe
                            }
                            view.hideLoading()
                            setLoading(false)
                            val args = Bundle()
                            args.putInt("PARAM_BATCH_ID", batchId)
                            if (throwable is RetrofitException) {
                                handleError(throwable, args, "API_ATTENDANCE_FOR_MONTH")
                            }
                        })
            )
        }
    }

    /**
     * Shows the loading indicator but, unlike loadAttendance, does not change the loading flag.
     */
    override fun submitFeedback(batchId: Int, studentAttendance: StudentAttendance?) {
        view.showLoading()

        compositeDisposable.add(
            dataManager
                .submitAttendanceFeedback(
                    dataManager.getAccessToken(),
                    buildFeedbackParams(batchId, studentAttendance)
                )
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(
                    {
                        if (!isViewAttached) {
                            return@subscribe
                        }
                        view.hideLoading()
                        view.onFeedbackSubmitted()
                    },
                    { throwable ->
                        if (!isViewAttached) {
                            return@subscribe
                        }
                        view.hideLoading()

                        // Both inputs are saved so retryApiCall can resend the same feedback.
                        val args = Bundle()
                        args.putInt("PARAM_BATCH_ID", batchId)
                        args.putParcelable("PARAM_STUDENT_ATTENDANCE", studentAttendance)
                        if (throwable is RetrofitException) {
                            handleError(throwable, args, "API_STUDENT_FEEDBACK")
                        }
                    })
        )
    }

    /**
     * With a null record, feedback, rating and attendanceId are each added as JSON null; batchId
     * is always present.
     */
    fun buildFeedbackParams(batchId: Int, attendance: StudentAttendance?): JsonObject {
        val jsonObject = JsonObject()
        jsonObject.addProperty("feedback", attendance?.feedback)
        jsonObject.addProperty("rating", attendance?.rating)
        jsonObject.addProperty("attendanceId", attendance?.attendanceId)
        jsonObject.addProperty("batchId", batchId)
        return jsonObject
    }

    override fun setCalendar(calendar: Calendar) {
        this.calendar = calendar
    }

    /**
     * Uses the student given to setStudent only when isStudentSelected() is false and a student
     * has been set; otherwise the id comes from getCurrentParentViewingStudentId.
     */
    fun getStudentId(): Int {
        return if (!isStudentSelected() && student != null) student!!.studentId else dataManager.getCurrentParentViewingStudentId()
    }

    /**
     * Attendance retries reload with refresh set to true, restarting at offset 0, and do nothing
     * without args. Feedback retries still run without args, sending batch id -1 and a null
     * record.
     */
    override fun retryApiCall(args: Bundle?, tag: String?) {
        if (tag == "API_ATTENDANCE_FOR_MONTH") {
            if (args != null) {
                loadAttendance(args.getInt("PARAM_BATCH_ID"), true)
            }
        } else if (tag == "API_STUDENT_FEEDBACK") {
            submitFeedback(
                args?.getInt("PARAM_BATCH_ID") ?: -1,
                args?.getParcelable("PARAM_STUDENT_ATTENDANCE")
            )
        }
    }

    /**
     * Lets the next request fetch the first page and allows paging again.
     */
    fun resetPagination() {
        offset = 0
        setHasMore(true)
    }

    override fun setStudent(student: StudentBaseModel) {
        this.student = student
    }

    override fun getCalendar(): Calendar? {
        return calendar
    }
}
