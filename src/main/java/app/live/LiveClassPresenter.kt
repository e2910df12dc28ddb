/*
 * Turns live-class screen actions into network calls on dataManager, each run on the io scheduler
 * and delivered on the ui scheduler. Every subscription goes into compositeDisposable, and every
 * result or error callback first checks isViewAttached, so a detached view is never touched. The
 * view then gets its loading state cleared and receives the data or an error message. The
 * liveClassType field is shared state: it chooses the endpoints used by createSession, endSession
 * and fetchSessionDetails, and what buildSessionParams writes, so setStackType or
 * setLiveClassTypeValue must run before those calls. The offset, isHasMore and pageSize fields
 * hold the paging position that loadAssignees advances and resetPaging rewinds.
 */
package app.live

import android.annotation.SuppressLint
import android.os.Build
import app.convert.ConvertUtils
import app.network.ApiFacade
import app.request.DeviceInfo
import app.request.EntityRequest
import app.request.SessionRequest
import app.rx.SchedulerProvider
import app.util.AppConstants
import co.valmera.app.data.model.antmedia.CreateSessionErrorResponseModel
import co.valmera.app.data.model.base.BaseResponseModel
import co.valmera.app.data.model.common.deeplink.ParamList
import co.valmera.app.data.model.liveClasses.AssigneeData
import co.valmera.app.data.network.retrofit.RetrofitException
import co.valmera.app.ui.base.BasePresenter
import co.valmera.app.ui.common.liveClasses.LiveClassContract
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone
import javax.inject.Inject

/**
 * Presenter bound to a view of type V. Each request method follows the same order: optionally show
 * loading, build the request, subscribe, then hide loading in both outcomes before reporting to
 * the view.
 */
class LiveClassPresenter<V : LiveClassView> @Inject constructor(
    dataManager: ApiFacade,
    schedulerProvider: SchedulerProvider,
    compositeDisposable: CompositeDisposable
) :
    BasePresenter<V>(dataManager, schedulerProvider, compositeDisposable),
    LiveClassContract<V> {

    /**
     * Starts at -1 until a stack type or an explicit value is set. It is compared with
     * AppConstants.LiveType.AGORA.liveClassType to pick endpoints, and in the non-AGORA case it is
     * sent as the isAgora value.
     */
    private var liveClassType: Int = -1


    /**
     * Index of the next assignee page to request. It moves forward by pageSize only after a full
     * page arrives, and resetPaging sets it back to 0.
     */
    private var offset: Int = 0
    override var isLoading: Boolean = false
    /**
     * Cleared by loadAssignees once a page comes back shorter than pageSize, and set again by
     * resetPaging or by a full page.
     */
    override var isHasMore: Boolean = true
    /**
     * Page length sent to the assignee endpoint, and the threshold that decides whether another
     * page may exist.
     */
    private var pageSize: Int = 20
    /**
     * Held only for the view to read back through getAssigneeValue. No request in this class reads
     * it; createSession takes its assignee as a parameter.
     */
    private var assignee: AssigneeData? = null

    /**
     * Deletes the session named by paramList's entityName and sessionId. Unlike most methods here,
     * it does not call showLoading before sending the request.
     */
    override fun cancelSession(paramList: ParamList) {
        compositeDisposable.add(
            dataManager.deleteLiveSession(
                dataManager.getAccessToken(),
                EntityRequest(paramList.entityName, paramList.sessionId)
            )
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(
                    {
                        // Returning early when the view is detached keeps a late network result
                        // from reaching a view that has gone away. The same guard opens every
                        // callback below.
                        if (!isViewAttached) {
                            return@subscribe
                        }
                        view.hideLoading()
                        view.hideLoader()
                    }, {
                        if (!isViewAttached) {
                            return@subscribe
                        }
                        view.hideLoading()
                        // Only a RetrofitException can carry an errorMessage here. Any other
                        // throwable, or a RetrofitException whose message is null, only clears the
                        // loading state and shows nothing. The same rule applies in every error
                        // callback that uses this pattern.
                        val e = if (it is RetrofitException) it else null
                        e?.errorMessage?.let { message ->
                            view.onError(message)
                        }
                    })
        )
    }

    /**
     * Builds the JSON body for the createSession endpoints. Optional keys are left out when their
     * sentinel is -1, so the same builder serves create calls, which pass -1 as liveSessionId, and
     * update calls.
     */
    fun buildSessionParams(
        entityIds: IntArray?,
        entityId: Int,
        type: Int,
        title: String,
        scheduleTime: Long?,
        isSchedule: Int,
        isWeb: Int,
        liveSessionId: Int,
        sendSms: Boolean,
        showVideoOnWeb: Boolean,
        assigneeData: AssigneeData?,
        parentFolderId: Int?,
        promotedCourseId: Int?,
        expectedEndTime: Long?
    ): JsonObject {
        val params = JsonObject()
        // A liveSessionId of -1 marks a new session, so the key is omitted and the body carries no
        // id.
        if (liveSessionId != -1) {
            params.addProperty("liveSessionId", liveSessionId)
        }
        // Only the value -1 is dropped. A null is still written, and Gson's addProperty stores it
        // as a JSON null, so the key is present with no value. Example: null gives
        // "promotedCourseId":null, 5 gives "promotedCourseId":5, and -1 gives no key.
        if (promotedCourseId == null || promotedCourseId != -1)
            params.addProperty("promotedCourseId", promotedCourseId)

        // The booleans are sent as 0 or 1, not as JSON true or false.
        params.addProperty("sendSms", if (sendSms) 1 else 0)
        params.addProperty("showVideoOnWeb", if (showVideoOnWeb) 1 else 0)
        // entityId becomes an array only for MULTIPLE_COURSE with a non-null entityIds. Example:
        // entityIds [3,7] gives "entityId":[3,7]. A MULTIPLE_COURSE call with null entityIds falls
        // back to the single entityId number.
        if (type == AppConstants.EntityType.MULTIPLE_COURSE.value && entityIds != null) {
            val entityIdArray = JsonArray()
            for (id in entityIds) {
                entityIdArray.add(id)
            }
            params.add("entityId", entityIdArray)
        } else {
            params.addProperty("entityId", entityId)
        }

        params.addProperty("type", type)
        params.addProperty("title", title)

        // scheduleTime and expectedEndTime are sent only for scheduled sessions. For an immediate
        // session they are ignored even when passed.
        if (isSchedule == 1) {
            params.addProperty("scheduleTime", scheduleTime)
            // The same -1 rule as promotedCourseId: -1 omits the key and null writes a JSON null.
            if (expectedEndTime == null || expectedEndTime != -1L)
                params.addProperty("expectedEndTime", expectedEndTime)
        }
        params.addProperty("isSchedule", isSchedule)
        params.addProperty("isWeb", isWeb)
        // When the current type is not AGORA, the raw liveClassType number is sent under isAgora.
        // For AGORA the key is absent.
        if (liveClassType != AppConstants.LiveType.AGORA.liveClassType) {
            params.addProperty("isAgora", liveClassType)
        }

        // All three assignee fields are added together or not at all. A null assigneeData leaves
        // all of them out.
        assigneeData?.let {
            params.addProperty("assigneeUserId", it.userId)
            params.addProperty("assigneeTutorId", it.tutorId)
            params.addProperty("assigneeName", it.assigneeName)
        }
        // The same -1 sentinel rule: -1 omits parentFolderId and null is written as a JSON null.
        if (parentFolderId == null || parentFolderId != -1)
            params.addProperty("parentFolderId", parentFolderId)

        return params
    }

    override fun setStackType(stackType: String) {
        // Only the agora stack switches the type; anything else leaves it unchanged
        if (stackType == "agora") {
            liveClassType = AppConstants.LiveType.AGORA.liveClassType
        }
    }

    /**
     * Builds the typed request used by the agora branch of createSessionFromParams. The parameters
     * type and liveSessionId are accepted but not read in this body. The lint suppression covers
     * the SimpleDateFormat created without a Locale.
     */
    @SuppressLint("SimpleDateFormat")
    fun buildCreateRequest(
        entityId: Int,
        type: Int,
        title: String,
        scheduleTime: Long?,
        isSchedule: Int,
        isWeb: Int,
        liveSessionId: Int,
        sendSms: Boolean,
        showVideoOnWeb: Boolean,
        paramList: ParamList
    ): SessionRequest {
        // The list passed to the constructor is the same one later filled through
        // entityIds.addAll, so the request carries the ids collected in array.
        val ids = arrayListOf<String>()
        val createRequest = SessionRequest(entityIds = ids)
        // Ids are collected here first and then copied into the request's list in one step.
        val array = arrayListOf<String>()
        createRequest.run {
            batchCode = paramList.batchCode
            // The 0/1 integer flags become booleans: only 1 is true.
            this.isWeb = isWeb == 1
            deviceInfo = DeviceInfo()
            // Brand and model are joined with an underscore, for example BRAND "Acme" and MODEL
            // "X1" give "Acme_X1". The OS version is the API level number as a string.
            deviceInfo.deviceName = "${Build.BRAND}_${Build.MODEL}"
            deviceInfo.deviceType = "Mobile - Android"
            deviceInfo.osVersion = Build.VERSION.SDK_INT.toString()
            // A real entityId wins and yields one id. Only when it is -1 are paramList's entityIds
            // used, and a null list there leaves entityIds empty.
            if (entityId != -1) {
                array.add(entityId.toString())
            } else {
                paramList.entityIds?.let {
                    array.addAll(it)
                }
            }
            entityIds.addAll(array)
            sessionId = paramList.sessionId
            entityName = paramList.entityName
            entityType = paramList.entityType
            this.isSchedule = isSchedule == 1
            isTrialClass = paramList.isTrialClass
            // Precondition: when isSchedule is 1, scheduleTime must be non-null, or the !! below
            // throws before any request is sent.
            if (isSchedule == 1) {
                // The pattern ends in a literal 'Z', so the time is formatted in UTC.
                val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'")
                dateFormat.timeZone = TimeZone.getTimeZone("GMT")
                // The value is epoch milliseconds. Example: 0 formats as "1970-01-01T00:00:00Z".
                this.scheduleTime = dateFormat.format(Date(scheduleTime!!))
            }
            this.sendSms = sendSms
            this.showVideoOnWeb = showVideoOnWeb
            stackType = paramList.stackType
            this.title = title
        }
        return createRequest
    }

    /**
     * Same as buildCreateRequest except for two cases: a scheduled session with a null
     * scheduleTime simply gets no scheduleTime, and a null title falls back to
     * paramList.entityName.
     */
    fun buildCreateRequestFromParams(
        entityId: Int,
        title: String?,
        scheduleTime: Long?,
        isSchedule: Int,
        isWeb: Int,
        sendSms: Boolean,
        showVideoOnWeb: Boolean,
        paramList: ParamList
    ): SessionRequest {
        val ids = arrayListOf<String>()
        val createRequest = SessionRequest(entityIds = ids)
        val array = arrayListOf<String>()
        createRequest.run {
            batchCode = paramList.batchCode
            this.isWeb = isWeb == 1
            deviceInfo = DeviceInfo()
            deviceInfo.deviceName = "${Build.BRAND}_${Build.MODEL}"
            deviceInfo.deviceType = "Mobile - Android"
            deviceInfo.osVersion = Build.VERSION.SDK_INT.toString()
            if (entityId != -1) {
                array.add(entityId.toString())
            } else {
                paramList.entityIds?.let {
                    array.addAll(it)
                }
            }
            entityIds.addAll(array)
            sessionId = paramList.sessionId
            entityName = paramList.entityName
            entityType = paramList.entityType
            this.isSchedule = isSchedule == 1
            isTrialClass = paramList.isTrialClass
            // Guarding on null here avoids the exception that buildCreateRequest would raise for
            // the same input.
            if (isSchedule == 1 && scheduleTime != null) {
                val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'")
                // UTC under the literal 'Z', the same as buildCreateRequest.
                dateFormat.timeZone = TimeZone.getTimeZone("GMT")
                this.scheduleTime = dateFormat.format(Date(scheduleTime))
            }

            this.sendSms = sendSms
            this.showVideoOnWeb = showVideoOnWeb
            stackType = paramList.stackType
            // createSessionFromParams passes a non-null title, so the entityName fallback is
            // reached only by callers that pass null.
            this.title = title ?: paramList.entityName
        }
        return createRequest
    }


    /**
     * Stores the assignee for later retrieval only; it is not applied to any request in this
     * class.
     */
    override fun setAssigneeValue(assigneeValue: AssigneeData?) {
        this.assignee = assigneeValue
    }

    override fun getAssigneeValue(): AssigneeData? {
        return this.assignee
    }

    /**
     * Overwrites liveClassType directly, unlike setStackType, which only ever sets the AGORA
     * value. Any later createSession, endSession or fetchSessionDetails uses the new value.
     */
    override fun setLiveClassTypeValue(typeValue: Int) {
        this.liveClassType = typeValue
    }

    override fun getLiveClassTypeValue(): Int {
        return this.liveClassType
    }

    /**
     * Produces a one-key body such as {"isAgora":<value>}. A null value is stored by Gson as JSON
     * null.
     */
    fun buildStackParams(isAgora: Int?): JsonObject {
        val params = JsonObject()
        params.addProperty("isAgora", isAgora)
        return params
    }

    /**
     * Picks the request builder from paramListModel.stackType, not from liveClassType. Agora uses
     * buildCreateRequest, any other stack uses buildCreateRequestFromParams. Within each branch,
     * isUpdate chooses between createMeetingSession and updateLiveSession. This method never calls
     * showLoading itself, but every callback calls hideLoading.
     */
    override fun createSessionFromParams(
        entityId: Int,
        type: Int,
        title: String,
        scheduleTime: Long?,
        isSchedule: Int,
        isWeb: Int,
        isUpdate: Boolean,
        liveSessionId: Int,
        sendSms: Boolean,
        showVideoOnWeb: Boolean,
        paramListModel: ParamList,
    ) {
        // The comparison is exact and case-sensitive, so only "agora" takes this branch.
        if (paramListModel.stackType == "agora") {
            // Both agora calls pass -1 as liveSessionId, whatever was given. buildCreateRequest
            // does not read that argument, so the request does not depend on it.
            if (!isUpdate) {
                compositeDisposable.add(
                    dataManager.createMeetingSession(
                        dataManager.getAccessToken(),
                        buildCreateRequest(
                            entityId,
                            type,
                            title,
                            scheduleTime,
                            isSchedule,
                            isWeb,
                            -1,
                            sendSms,
                            showVideoOnWeb,
                            paramListModel
                        )
                    )
                        .subscribeOn(schedulerProvider.io())
                        .observeOn(schedulerProvider.ui()).subscribe(
                            {
                                if (!isViewAttached) {
                                    return@subscribe
                                }
                                view.hideLoading()
                                // Create and update both report through onLiveSessionCreated with
                                // the whole response.
                                view.onLiveSessionCreated(it)
                            }, {
                                if (!isViewAttached) {
                                    return@subscribe
                                }
                                view.hideLoading()
                                val e = if (it is RetrofitException) it else null
                                e?.errorMessage?.let { message ->
                                    view.onError(message)
                                }
                            })
                )
            } else {
                // The update uses the same request body as the create. Which session is updated
                // comes from paramListModel.sessionId, which is copied into the request.
                compositeDisposable.add(
                    dataManager.updateLiveSession(
                        dataManager.getAccessToken(),
                        buildCreateRequest(
                            entityId,
                            type,
                            title,
                            scheduleTime,
                            isSchedule,
                            isWeb,
                            -1,
                            sendSms,
                            showVideoOnWeb,
                            paramListModel
                        )
                    )
                        .subscribeOn(schedulerProvider.io())
                        .observeOn(schedulerProvider.ui()).subscribe(
                            {
                                if (!isViewAttached) {
                                    return@subscribe
                                }
                                view.hideLoading()
                                view.onLiveSessionCreated(it)
                            }, {
                                if (!isViewAttached) {
                                    return@subscribe
                                }
                                view.hideLoading()
                                val e = if (it is RetrofitException) it else null
                                e?.errorMessage?.let { message ->
                                    view.onError(message)
                                }
                            })
                )
            }
        } else {
            // Non-agora stack. Only the create path below reads a structured error body; the
            // update path reports just the plain message.
            if (!isUpdate) {
                compositeDisposable.add(
                    dataManager.createMeetingSession(
                        dataManager.getAccessToken(),
                        buildCreateRequestFromParams(
                            entityId,
                            title,
                            scheduleTime,
                            isSchedule,
                            isWeb,
                            sendSms,
                            showVideoOnWeb,
                            paramListModel
                        )
                    )
                        .subscribeOn(schedulerProvider.io())
                        .observeOn(schedulerProvider.ui()).subscribe(
                            {
                                if (!isViewAttached) {
                                    return@subscribe
                                }
                                view.hideLoading()
                                view.onLiveSessionCreated(it)
                            }, {
                                if (!isViewAttached) {
                                    return@subscribe
                                }
                                view.hideLoading()
                                val e = if (it is RetrofitException) it else null
                                // The string template turns a null errorBody into the text "null"
                                // before the JSON check. The body is parsed only when the check
                                // passes and e is a RetrofitException.
                                if (e != null && ConvertUtils.isJson("${e.errorBody}")) {
                                    // The error body is parsed into
                                    // CreateSessionErrorResponseModel so that the server's data
                                    // block can ask for a popup instead of a plain message.
                                    val errorModel = Gson().fromJson(
                                        "${e.errorBody}",
                                        CreateSessionErrorResponseModel::class.java
                                    )
                                    val errorData = errorModel.data
                                    if (errorData != null) {
                                        // showPopup hands the whole error data to
                                        // onSessionCreateError. Otherwise the code falls back to
                                        // the plain errorMessage, as it also does when data is
                                        // missing.
                                        if (errorData.showPopup) {
                                            view.onSessionCreateError(errorData)
                                        } else {
                                            view.onError(e.errorMessage)
                                        }
                                    } else {
                                        view.onError(e.errorMessage)
                                    }
                                } else {
                                    // This is the same plain-message fallback used by the other
                                    // error callbacks, for a body that is not JSON or for a
                                    // throwable that is not a RetrofitException.
                                    e?.errorMessage?.let { message ->
                                        view.onError(message)
                                    }
                                }
                            })
                )
            } else {
                compositeDisposable.add(
                    dataManager.updateLiveSession(
                        dataManager.getAccessToken(),
                        buildCreateRequestFromParams(
                            entityId,
                            title,
                            scheduleTime,
                            isSchedule,
                            isWeb,
                            sendSms,
                            showVideoOnWeb,
                            paramListModel
                        )
                    )
                        .subscribeOn(schedulerProvider.io())
                        .observeOn(schedulerProvider.ui()).subscribe(
                            {
                                if (!isViewAttached) {
                                    return@subscribe
                                }
                                view.hideLoading()
                                view.onLiveSessionCreated(it)
                            }, {
                                if (!isViewAttached) {
                                    return@subscribe
                                }
                                view.hideLoading()
                                val e = if (it is RetrofitException) it else null
                                e?.errorMessage?.let { message ->
                                    view.onError(message)
                                }
                            })
                )
            }
        }
    }

    /**
     * Loads session details by session id, entity type and class type. Null ids are passed on to
     * the data layer as they are, and the whole response goes to onLiveDataLoaded.
     */
    override fun fetchLiveData(
        entityType: String,
        sessionId: Int?,
        classType: Int?
    ) {
        // showLoading runs right away, even if the view is no longer attached; only the callbacks
        // are guarded.
        view.showLoading()
        compositeDisposable.add(
            dataManager.getLiveSessionDetailsV3(
                dataManager.getAccessToken(),
                sessionId, entityType, classType
            )
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(
                    {
                        if (!isViewAttached) {
                            return@subscribe
                        }
                        view.hideLoading()
                        // The response is handed over whole, with no check for an empty data
                        // field.
                        view.onLiveDataLoaded(it)
                    }, {
                        if (!isViewAttached) {
                            return@subscribe
                        }
                        view.hideLoading()
                        val e = if (it is RetrofitException) it else null
                        e?.errorMessage?.let { message ->
                            view.onError(message)
                        }
                    })
        )
    }

    /**
     * Rewinds paging to the first page. It does not clear the assignees the view already shows.
     */
    fun resetPaging() {
        offset = 0
        isHasMore = true
    }

    /**
     * Uses the same success path as fetchLiveData, so the view cannot tell which of the two
     * requests produced the data.
     */
    override fun fetchLiveDataById(entityId: Int, type: Int) {
        view.showLoading()
        compositeDisposable.add(
            dataManager.getLiveClassesBefore(dataManager.getAccessToken(), type, entityId)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(
                    {
                        if (!isViewAttached) {
                            return@subscribe
                        }
                        view.hideLoading()
                        view.onLiveDataLoaded(it)
                    }, {
                        if (!isViewAttached) {
                            return@subscribe
                        }
                        view.hideLoading()
                        val e = if (it is RetrofitException) it else null
                        e?.errorMessage?.let { message ->
                            view.onError(message)
                        }
                    })
        )
    }

    /**
     * Unlike fetchLiveData, this unwraps the response. A success whose data is null only hides
     * loading and notifies the view of nothing.
     */
    override fun fetchLiveSessionV3(
        entityType: String,
        sessionId: Int?,
        classType: Int?
    ) {
        view.showLoading()
        compositeDisposable.add(
            dataManager.getLiveSessionV3(
                dataManager.getAccessToken(),
                sessionId, entityType, classType
            )
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(
                    {
                        if (!isViewAttached) {
                            return@subscribe
                        }
                        view.hideLoading()
                        // Nothing reaches the view when data is null, so the caller gets no
                        // empty-state signal from this branch.
                        it.data?.let { sessionData ->
                            view.onSessionResponse(sessionData)
                        }
                    }, {
                        if (!isViewAttached) {
                            return@subscribe
                        }
                        view.hideLoading()
                        val e = if (it is RetrofitException) it else null
                        e?.errorMessage?.let { message ->
                            view.onError(message)
                        }
                    })
        )
    }

    /**
     * Picks the endpoint from the liveClassType field and isUpdate. For AGORA, create goes to
     * createLiveClassSession and update to updateLiveSessionClasses. For other types, create goes
     * to createOVLiveSession and update to updateLiveSchedule. All four send the JSON built by
     * buildSessionParams.
     */
    override fun createSession(
        entityIds: IntArray?,
        entityId: Int,
        type: Int,
        title: String,
        scheduleTime: Long?,
        isSchedule: Int,
        isWeb: Int,
        isUpdate: Boolean,
        liveSessionId: Int,
        sendSms: Boolean,
        showVideoOnWeb: Boolean,
        assigneeData: AssigneeData?,
        parentFolderId: Int?,
        promotedCourseId: Int?,
        expectedEndTime: Long?,
    ) {
        // Loading is shown once before the branch, and every one of the four callbacks hides it.
        view.showLoading()
        // liveClassType must be set before this call. Left at its starting -1, the branch taken
        // depends on how -1 compares with the AGORA value.
        if (liveClassType == AppConstants.LiveType.AGORA.liveClassType) {
            // Create calls pass -1 as liveSessionId so that buildSessionParams leaves the id out.
            // Update calls pass the real id so the server knows which session to change.
            if (!isUpdate) {
                compositeDisposable.add(
                    dataManager.createLiveClassSession(
                        dataManager.getAccessToken(),
                        buildSessionParams(
                            entityIds,
                            entityId,
                            type,
                            title,
                            scheduleTime,
                            isSchedule,
                            isWeb,
                            -1,
                            sendSms,
                            showVideoOnWeb,
                            assigneeData,
                            parentFolderId, promotedCourseId, expectedEndTime
                        )
                    )
                        .subscribeOn(schedulerProvider.io())
                        .observeOn(schedulerProvider.ui()).subscribe(
                            {
                                if (!isViewAttached) {
                                    return@subscribe
                                }
                                view.hideLoading()
                                // The AGORA endpoints report the whole response through
                                // onLiveSessionCreated.
                                view.onLiveSessionCreated(it)
                            }, {
                                if (!isViewAttached) {
                                    return@subscribe
                                }
                                view.hideLoading()
                                val e = if (it is RetrofitException) it else null
                                e?.errorMessage?.let { message ->
                                    view.onError(message)
                                }
                            })
                )
            } else {
                // On update the real liveSessionId goes into the body, so the "liveSessionId" key
                // is present as long as the caller does not pass -1.
                compositeDisposable.add(
                    dataManager.updateLiveSessionClasses(
                        dataManager.getAccessToken(),
                        buildSessionParams(
                            entityIds,
                            entityId,
                            type,
                            title,
                            scheduleTime,
                            isSchedule,
                            isWeb,
                            liveSessionId,
                            sendSms,
                            showVideoOnWeb,
                            assigneeData, parentFolderId,
                            promotedCourseId, expectedEndTime
                        )
                    )
                        .subscribeOn(schedulerProvider.io())
                        .observeOn(schedulerProvider.ui()).subscribe(
                            {
                                if (!isViewAttached) {
                                    return@subscribe
                                }
                                view.hideLoading()
                                view.onLiveSessionCreated(it)
                            }, {
                                if (!isViewAttached) {
                                    return@subscribe
                                }
                                view.hideLoading()
                                val e = if (it is RetrofitException) it else null
                                e?.errorMessage?.let { message ->
                                    view.onError(message)
                                }
                            })
                )
            }
        } else {
            // Non-AGORA branch. Both of its endpoints return a response whose createData is passed
            // to onSessionCreated.
            if (!isUpdate) {
                compositeDisposable.add(
                    dataManager.createOVLiveSession(
                        dataManager.getAccessToken(),
                        buildSessionParams(
                            entityIds,
                            entityId,
                            type,
                            title,
                            scheduleTime,
                            isSchedule,
                            isWeb,
                            -1,
                            sendSms, showVideoOnWeb,
                            assigneeData, parentFolderId,
                            promotedCourseId, expectedEndTime
                        )
                    )
                        .subscribeOn(schedulerProvider.io())
                        .observeOn(schedulerProvider.ui()).subscribe(
                            {
                                if (!isViewAttached) {
                                    return@subscribe
                                }
                                view.hideLoading()
                                // Only createData is forwarded; if it is null, the view receives
                                // null.
                                view.onSessionCreated(it.createData)
                            }, {
                                if (!isViewAttached) {
                                    return@subscribe
                                }
                                view.hideLoading()
                                val e = if (it is RetrofitException) it else null
                                e?.errorMessage?.let { message ->
                                    view.onError(message)
                                }
                            })
                )
            } else {
                // This update sends the same JSON as the AGORA update, but to updateLiveSchedule.
                compositeDisposable.add(
                    dataManager.updateLiveSchedule(
                        dataManager.getAccessToken(),
                        buildSessionParams(
                            entityIds,
                            entityId,
                            type,
                            title,
                            scheduleTime,
                            isSchedule,
                            isWeb,
                            liveSessionId,
                            sendSms,
                            showVideoOnWeb,
                            assigneeData,
                            parentFolderId, promotedCourseId, expectedEndTime
                        )
                    )
                        .subscribeOn(schedulerProvider.io())
                        .observeOn(schedulerProvider.ui()).subscribe(
                            {
                                if (!isViewAttached) {
                                    return@subscribe
                                }
                                view.hideLoading()
                                // createData from the update response goes to the same callback as
                                // a fresh create.
                                view.onSessionCreated(it.createData)
                            }, {
                                if (!isViewAttached) {
                                    return@subscribe
                                }
                                view.hideLoading()
                                val e = if (it is RetrofitException) it else null
                                e?.errorMessage?.let { message ->
                                    view.onError(message)
                                }
                            })
                )
            }
        }

    }

    /**
     * Calls forceEndSession with only the access token. On success the view is moved to its empty
     * state.
     */
    override fun clearSessions() {
        view.showLoading()
        compositeDisposable.add(
            dataManager.forceEndSession(
                dataManager.getAccessToken()
            )
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(
                    {
                        if (!isViewAttached) {
                            return@subscribe
                        }
                        view.hideLoading()
                        // After a successful force end, the view is told to show its empty state;
                        // no list is reloaded here.
                        view.showEmptyState()
                    }, {
                        if (!isViewAttached) {
                            return@subscribe
                        }
                        view.hideLoading()
                        val e = if (it is RetrofitException) it else null
                        e?.errorMessage?.let { message ->
                            view.onError(message)
                        }
                    })
        )
    }

    /**
     * Asks for available slots on a date for a set of courses. showAll is sent as an int through
     * ConvertUtils.booleanToInt.
     */
    override fun fetchSlots(date: Long, courseIds: List<Int>, showAll: Boolean) {
        view.showLoading()
        // The course ids travel as a compact bracketed string: List [12, 34] prints as "[12, 34]"
        // and the replace turns it into "[12,34]". An empty list gives "[]".
        compositeDisposable.add(
            dataManager.getAvailableSlots(
                dataManager.getAccessToken(),
                date,
                courseIds.toString().replace(" ", ""),
                ConvertUtils.booleanToInt(showAll)
            )
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(
                    {
                        if (!isViewAttached) {
                            return@subscribe
                        }
                        view.hideLoading()
                        // A null slotsData leaves the view without any callback beyond
                        // hideLoading.
                        it.slotsData?.let { data ->
                            view.onSlotSuggestions(data)
                        }
                    }, {
                        if (!isViewAttached) {
                            return@subscribe
                        }
                        view.hideLoading()
                        val e = if (it is RetrofitException) it else null
                        e?.errorMessage?.let { message ->
                            view.onError(message)
                        }
                    })
        )
    }

    /**
     * Loads one page of assignees for the given courses, starting at offset. Calling with isReset
     * false asks for the next page after the last full one.
     */
    override fun loadAssignees(courseIds: ArrayList<Int>, isReset: Boolean) {
        view.showLoading()
        // The reset has to happen before the request is built, or the first page would be fetched
        // from a stale offset.
        if (isReset) resetPaging()
        // Course ids are compacted the same way as in fetchSlots, for example "[5,9]". The request
        // uses the current pageSize and offset.
        compositeDisposable.add(
            dataManager.getLiveAssignees(
                dataManager.getAccessToken(), courseIds.toString().replace(" ", ""), pageSize, offset
            )
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(
                    {
                        if (!isViewAttached) {
                            return@subscribe
                        }
                        view.hideLoading()
                        // Paging state changes only when the list is non-null. A null list leaves
                        // offset and isHasMore as they were.
                        val assigneeDataList = it.data?.assigneeDataList
                        if (assigneeDataList != null) {
                            // A short page ends paging. Example: pageSize 20 and offset 40 with 7
                            // items gives isHasMore false and offset stays 40. A page of 20 sets
                            // offset to 60. An empty list also counts as short.
                            if (assigneeDataList.size < pageSize) {
                                isHasMore = false
                            } else {
                                isHasMore = true
                                // The offset moves only after a full page, so the next call asks
                                // for the following page. A failed request leaves it unchanged, so
                                // the same page can be retried.
                                offset += pageSize
                            }
                        }
                        // The list, possibly null, is passed to the view even when it could not
                        // update paging.
                        view.showAssignees(it.data?.assigneeDataList)
                    }, {
                        if (!isViewAttached) {
                            return@subscribe
                        }
                        view.hideLoading()
                        val e = if (it is RetrofitException) it else null
                        e?.errorMessage?.let { message ->
                            view.onError(message)
                        }
                    })
        )
    }

    /**
     * Requests suggested sessions between fromTime and toTime for the given courses. The optional
     * limit is passed on as it is, null included.
     */
    override fun fetchSuggestedSessions(
        fromTime: Long,
        courseIds: List<Int>,
        toTime: Long,
        limit: Int?
    ) {
        view.showLoading()
        // Course ids are sent as a compact bracketed string, the same as in fetchSlots.
        compositeDisposable.add(
            dataManager.getSuggestedLiveSessions(
                dataManager.getAccessToken(),
                fromTime, courseIds.toString().replace(" ", ""), toTime, limit
            )
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(
                    {
                        if (!isViewAttached) {
                            return@subscribe
                        }
                        view.hideLoading()
                        // Only a non-null sessionData reaches onSessionDetails.
                        it.sessionData?.let { data ->
                            view.onSessionDetails(data)
                        }
                    },
                    {
                        if (!isViewAttached) {
                            return@subscribe
                        }
                        view.hideLoading()
                        val e = if (it is RetrofitException) it else null
                        e?.errorMessage?.let { message ->
                            view.onError(message)
                        }
                    }
                )
        )
    }

    /**
     * Ends a session by id through one of two endpoints, chosen by liveClassType. Both return a
     * BaseResponseModel, so one subscription serves either choice.
     */
    override fun endSession(sessionId: Int) {
        view.showLoading()
        // Building the observable first and subscribing once keeps a single callback pair for both
        // endpoints.
        val observable: Observable<BaseResponseModel> = if (liveClassType == AppConstants.LiveType.AGORA.liveClassType) {
            dataManager.deleteLiveSessionCreate(
                dataManager.getAccessToken(), sessionId
            )
        } else {
            // The non-AGORA delete also sends a body holding the current liveClassType under
            // isAgora, built by buildStackParams.
            dataManager.deleteLiveSessionById(
                dataManager.getAccessToken(), sessionId, buildStackParams(liveClassType)
            )
        }
        compositeDisposable.add(
            observable.subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui()).subscribe(
                    {
                        if (!isViewAttached) {
                            return@subscribe
                        }
                        view.hideLoading()
                        view.hideLoader()
                    }, {
                        if (!isViewAttached) {
                            return@subscribe
                        }
                        view.hideLoading()
                        val e = if (it is RetrofitException) it else null
                        e?.errorMessage?.let { message ->
                            view.onError(message)
                        }
                    })
        )
    }

    /**
     * Fetches one session's details. The branch taken and the view callback depend on
     * liveClassType: AGORA goes through onSessionResponse, any other type through
     * onExistingSession.
     */
    override fun fetchSessionDetails(sessionId: Int) {
        view.showLoading()
        // The AGORA path unwraps data and reports nothing when data is null, in the same way as
        // fetchLiveSessionV3.
        if (liveClassType == AppConstants.LiveType.AGORA.liveClassType) {
            compositeDisposable.add(
                dataManager.getLiveSessionDetails(dataManager.getAccessToken(), sessionId)
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.ui())
                    .subscribe(
                        {
                            if (!isViewAttached) {
                                return@subscribe
                            }
                            view.hideLoading()
                            it.data?.let { sessionData ->
                                view.onSessionResponse(sessionData)
                            }
                        }, {
                            if (!isViewAttached) {
                                return@subscribe
                            }
                            view.hideLoading()
                            val e = if (it is RetrofitException) it else null
                            e?.errorMessage?.let { message ->
                                view.onError(message)
                            }
                        })
            )
        } else {
            // The current liveClassType is sent with the request, so the data layer receives the
            // same type that chose this branch.
            compositeDisposable.add(
                dataManager.getExistingSession(
                    dataManager.getAccessToken(), sessionId, liveClassType
                )
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.ui())
                    .subscribe(
                        {
                            if (!isViewAttached) {
                                return@subscribe
                            }
                            view.hideLoading()
                            // existingData is forwarded even when null; unlike the AGORA branch,
                            // this one does not filter out null.
                            view.onExistingSession(it.existingData)
                        }, {
                            if (!isViewAttached) {
                                return@subscribe
                            }
                            view.hideLoading()
                            val e = if (it is RetrofitException) it else null
                            e?.errorMessage?.let { message ->
                                view.onError(message)
                            }
                        })
            )
        }

    }
}
