/*
 * Drives a screen that schedules classes for a batch. It fetches faculty and subject lists, keeps
 * the user's picks and times in memory, and sends add or update requests built as Gson JSON. Each
 * network call runs on the io scheduler, delivers on the ui scheduler, is held in the
 * CompositeDisposable, and drops its result if the view has gone. On failure, the arguments are
 * packed into a Bundle with a tag for handleError, and retryApiCall later reads that Bundle back
 * to repeat the same call. Callers must set the selections and times before adding or updating,
 * because the request builders read presenter state instead of taking arguments.
 */
package dg

import android.os.Bundle
import co.valmera.app.data.model.base.BaseResponseModel
import co.valmera.app.data.model.base.NameId
import co.valmera.app.data.model.base.NameIdModel
import co.valmera.app.data.model.batch.overview.Timing
import co.valmera.app.data.model.days.DayV2
import co.valmera.app.data.network.retrofit.RetrofitException
import co.valmera.app.ui.base.BasePresenter
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import app.network.ApiFacade
import javax.inject.Inject
import helpers.ConvertUtils
import app.util.AppConstants
import app.util.DateUtils
import io.reactivex.disposables.CompositeDisposable
import scheduler.SchedulerProvider

class BatchTimingPresenter<V : BatchTimingView> @Inject constructor(
    dataManager: ApiFacade,
    schedulerProvider: SchedulerProvider,
    compositeDisposable: CompositeDisposable
) : BasePresenter<V>(dataManager, schedulerProvider, compositeDisposable), BatchTimingContract<V> {

    /**
     * Each load replaces these references instead of appending, so the view should read them again
     * after showFaculties or showSubjects.
     */
    override var facultyList: ArrayList<NameId> = ArrayList()
    override var subjectList: ArrayList<NameId> = ArrayList()
    /**
     * These stay empty until the view sets them, so isTimeRangeValid fails until both are set.
     */
    private var startTime: String  = ""
    private var endTime: String = ""
    /**
     * Null means nothing is chosen yet. Loads only auto-select while these are null, so a user's
     * pick survives a reload.
     */
    private var selectedFaculty: NameId? = null
    private var selectedSubject: NameId? = null

    override fun loadFaculties(
        referenceId: String?,
        batchId: Int,
        batchOwnerName: String
    ) {
        // With no reference id there is nothing to query, so the call ends here and the view gets
        // no callback.
        if (referenceId == null) return

        getCompositeDisposable().add(getDataManager().getBatchCoowner(getDataManager().getAccessToken(), referenceId, 0)
            .subscribeOn(getSchedulerProvider().io())
            .observeOn(getSchedulerProvider().ui())
            .subscribe(
                { response: NameIdModel ->
                    if (!isViewAttached()) return@subscribe
                    // A new list is filled so that a reload never keeps entries from the previous
                    // response.
                    facultyList = ArrayList()
                    facultyList.addAll(response.data.list)

                    // A lone faculty is picked automatically. For example, a response of one entry
                    // selects it, while a response of two leaves the selection null.
                    if (selectedFaculty == null && facultyList.size == 1) {
                        selectedFaculty = facultyList[0]
                    }
                    getView().showFaculties()
                }) { throwable: Throwable ->
                if (!isViewAttached()) return@subscribe
                val extras = Bundle()
                // The keys and the tag given to handleError are exactly what retryApiCall reads
                // back, so they must stay in step with its branches.
                extras.putString("PARAM_BATCH", referenceId)
                handleError(
                    throwable as? RetrofitException,
                    extras,
                    "GET_BATCH_FACULTIES_API"
                )

                // Cleared on failure so the view cannot show faculties from an earlier load.
                facultyList = ArrayList()
                getView().showFacultiesError()
            }
        )
    }

    override fun addClass(timings: ArrayList<DayV2>?, batchId: Int, timing: Timing?) {
        // The check comes before showLoading, so a rejected id never leaves a loading state open.
        if (ConvertUtils.isInvalid(batchId)) return
        getView().showLoading()
        getCompositeDisposable().add(getDataManager().addBatchClass(
            getDataManager().getAccessToken(), buildClassRequest(batchId, timings, timing)
        ).subscribeOn(getSchedulerProvider().io()).observeOn(getSchedulerProvider().ui()).subscribe(
            { response: BaseResponseModel ->
                if (!isViewAttached()) return@subscribe
                // Both outcomes call hideLoading to close the loading state opened above.
                getView().hideLoading()
                getView().onClassAdded()
            }) { throwable: Throwable ->
                if (!isViewAttached()) return@subscribe
                val extras = Bundle()
                // Timings and the one-time Timing are stored so retryApiCall can rebuild the request.
                extras.putSerializable("PARAM_TIMINGS", timings)
                extras.putSerializable("PARAM_TIMING", timing)
                extras.putInt("PARAM_BATCH", batchId)
                handleError(
                    throwable as? RetrofitException,
                    extras,
                    "ADD_CLASS_API"
                )
                getView().hideLoading()
            }
        )
    }

    /**
     * Equal strings are rejected without parsing. Otherwise both strings must parse and the end
     * must be strictly later, so 10:00 to 09:30 fails whenever parseTime reads that form.
     */
    override fun isTimeRangeValid(): Boolean {
        return startTime != endTime && !isInvalidTimeRange()
    }

    override fun loadSubjects(batchId: Int) {
        if (ConvertUtils.isInvalid(batchId)) return
        getView().showLoading()
        getCompositeDisposable().add(getDataManager().getBatchSubjects(getDataManager().getAccessToken(), 0, batchId)
            .subscribeOn(getSchedulerProvider().io())
            .observeOn(getSchedulerProvider().ui())
            .subscribe({ response: NameIdModel ->
                if (!isViewAttached()) return@subscribe
                getView().hideLoading()
                subjectList = response.data.list
                // A lone subject is auto-selected by the same rule used for faculties.
                if (subjectList.size == 1 && selectedSubject == null) {
                    selectedSubject = subjectList[0]
                }
                getView().showSubjects()
            }) { throwable: Throwable ->
                if (!isViewAttached()) return@subscribe
                val extras = Bundle()
                extras.putInt("PARAM_BATCH", batchId)
                handleError(
                    throwable as? RetrofitException,
                    extras,
                    "Get_Subjects_API"
                )
                // Cleared on failure so the view never shows subjects from an earlier batch.
                subjectList = ArrayList<NameId>()
                getView().showFacultiesError()
                getView().hideLoading()
            }
        )
    }

    override fun updateClass(
        classId: Int,
        batchId: Int,
        name: String?,
        date: String?,
        oneTime: Int
    ) {
        // The call ends before any UI change if either id fails ConvertUtils.isInvalid.
        if (ConvertUtils.isInvalid(classId) || ConvertUtils.isInvalid(batchId)) return
        getView().showLoading()
        getCompositeDisposable().add(getDataManager().updateBatchClass(
            getDataManager().getAccessToken(), buildUpdateClassRequest(classId, batchId, name, date, oneTime)
        ).subscribeOn(getSchedulerProvider().io()).observeOn(getSchedulerProvider().ui()).subscribe(
            { response: BaseResponseModel ->
                if (!isViewAttached()) return@subscribe
                getView().hideLoading()
                getView().onClassUpdated()
            }) { throwable: Throwable ->
                if (!isViewAttached()) return@subscribe
                // All five arguments are saved so that retryApiCall can rebuild the same update
                // request.
                val extras = Bundle()
                extras.putInt("PARAM_CLASS", classId)
                extras.putInt("PARAM_BATCH", batchId)
                extras.putString("PARAM_NAME", name)
                extras.putString("PARAM_DATE", date)
                extras.putInt("PARAM_ONE_TIME", oneTime)
                handleError(
                    throwable as? RetrofitException,
                    extras,
                    "UPDATE_CLASS_API"
                )
                getView().hideLoading()
            }
        )
    }

    override fun getEndTime(): String {
        return endTime
    }

    override fun setEndTime(endTime: String) {
        this.endTime = endTime
    }

    override fun getStartTime(): String {
        return startTime
    }

    override fun setStartTime(startTime: String) {
        this.startTime = startTime
    }

    override fun getSelectedFaculty(): NameId? {
        return selectedFaculty
    }

    override fun setSelectedFaculty(selectedFaculty: NameId?) {
        this.selectedFaculty = selectedFaculty
    }

    override fun getSelectedSubject(): NameId? {
        return selectedSubject
    }

    override fun setSelectedSubject(selectedSubject: NameId?) {
        this.selectedSubject = selectedSubject
    }

    /* Methods below are helper methods not related to the UI */
    private fun buildClassRequest(
        batchId: Int,
        timings: ArrayList<DayV2>?,
        timing: Timing?
    ): JsonObject? {
        val classTimings = JsonArray()
        val timingsJson = JsonArray()
        val data = JsonObject()
        data.addProperty("batchId", batchId)
        // Gson writes a null selection as JSON null instead of leaving the key out.
        data.addProperty("facultyId", selectedFaculty?.id)
        // A one-time class ignores the timings list and sends one day with one slot taken from
        // timing. For example, one timing gives timings as [{day, classTimings: [{start, end}]}].
        if (ConvertUtils.isYes(timing?.isOneTimeClass)) {
            val jsonObject = JsonObject()
            data.addProperty("isOneTimeClass", AppConstants.YesNo.YES.value)
            data.addProperty("classDate", timing?.date)
            data.addProperty("className", timing?.className)
            data.addProperty("subjectId", AppConstants.YesNo.NO.value)
            jsonObject.addProperty("start", timing?.start)
            jsonObject.addProperty("end", timing?.end)
            classTimings.add(jsonObject)
            val dayObj = JsonObject()
            dayObj.addProperty("day", timing?.day)
            dayObj.add("classTimings", classTimings)
            timingsJson.add(dayObj)
        } else {
            // A recurring class sends the selected subject and one day object per DayV2. Two days
            // with two slots each give two entries of two classTimings, and null or empty timings
            // give an empty array.
            data.addProperty("subjectId", selectedSubject?.id)
            for (day in timings ?: emptyList()) {
                val dayClassTimings = JsonArray()
                val dayObj = JsonObject()
                for (slot in day.timingList) {
                    val classTime = JsonObject()
                    classTime.addProperty("start", slot.dayStartTime)
                    classTime.addProperty("end", slot.dayEndTime)
                    dayClassTimings.add(classTime)
                }
                dayObj.addProperty("day", day.dayNumber)
                dayObj.add("classTimings", dayClassTimings)
                timingsJson.add(dayObj)
            }
        }
        data.add("timings", timingsJson)
        return data
    }

    private fun buildUpdateClassRequest(
        classId: Int,
        batchId: Int,
        name: String?,
        date: String?,
        oneTime: Int
    ): JsonObject? {
        val jsonObject = JsonObject()
        jsonObject.addProperty("classId", classId)
        // A one-time update sends the name and the date, reformatted from DateUtils.DATE_FORMAT to
        // yyyy-MM-dd. A recurring update sends only the selected subject.
        if (ConvertUtils.isYes(oneTime)) {
            jsonObject.addProperty("className", name)
            jsonObject.addProperty("classDate", DateUtils.formatDate(date, DateUtils.DATE_FORMAT, "yyyy-MM-dd"))
            jsonObject.addProperty("subjectId", AppConstants.YesNo.NO.value)
        } else {
            jsonObject.addProperty("subjectId", selectedSubject?.id)
        }
        jsonObject.addProperty("isOneTimeClass", oneTime)
        jsonObject.addProperty("batchId", batchId)
        jsonObject.addProperty("facultyId", selectedFaculty?.id)
        // Times come from presenter state, so setStartTime and setEndTime must run before
        // updateClass.
        jsonObject.addProperty("startTime", startTime)
        jsonObject.addProperty("endTime", endTime)
        // The day is worked out from the date for both kinds of class, read in the same input
        // format as classDate.
        jsonObject.addProperty("day", DateUtils.getDayOfWeek(date, DateUtils.DATE_FORMAT))
        return jsonObject
    }

    private fun isInvalidTimeRange(): Boolean {
        // If either value fails to parse, the range is invalid, and equal times also fail through
        // the <= check.
        val startTime = DateUtils.parseTime(startTime)
        val endTime = DateUtils.parseTime(endTime)
        return startTime == null || endTime == null || endTime <= startTime
    }

    // Re-runs the failed API call identified by its tag.
    override fun retryApiCall(extras: Bundle?, tag: String?) {
        // Tags must match those passed to handleError character for character, including the
        // mixed-case subjects tag. An unknown tag does nothing.
        if (tag == null) return
        when (tag) {
            "Get_Subjects_API" -> loadSubjects(extras?.getInt("PARAM_BATCH")
                ?:AppConstants.YesNo.INVALID.value)
            "GET_BATCH_FACULTIES_API" -> loadFaculties(extras?.getString("PARAM_BATCH"), -1, "")
            "ADD_CLASS_API" -> {
                // A missing or unreadable timings extra becomes an empty list, which only changes
                // the request for recurring classes.
                val timings = extras?.getSerializable("PARAM_TIMINGS") as? ArrayList<DayV2> ?: arrayListOf()
                // Bundle.getInt returns 0 for a missing key, so the INVALID fallback applies only
                // when extras itself is null.
                addClass(timings, extras?.getInt("PARAM_BATCH")
                    ?:AppConstants.YesNo.INVALID.value, extras?.getSerializable("PARAM_TIMING") as? Timing)
            }
            "UPDATE_CLASS_API" -> updateClass(extras?.getInt("PARAM_CLASS")
                ?:AppConstants.YesNo.INVALID.value, extras?.getInt("PARAM_BATCH")
                ?:AppConstants.YesNo.INVALID.value, extras?.getString("PARAM_NAME"), extras?.getString("PARAM_DATE"),
                extras?.getInt("PARAM_ONE_TIME") ?: AppConstants.YesNo.NO.value)
        }
    }
}
