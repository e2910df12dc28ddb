/*
 * Backs the home screen as a ViewModel. It reads and writes stored session and user values through
 * ApiFacade, runs network requests, and publishes their outcomes on LiveData streams for the
 * screen to observe. Most requests follow one path: set the stream to loading, subscribe on the io
 * scheduler, observe on the ui scheduler, then publish success or an error built from the
 * RetrofitException, with each subscription added to the shared CompositeDisposable. A few
 * requests run as coroutines on Dispatchers.IO in viewModelScope and therefore publish with
 * postValue. Messages, loading indicators, error screens and user and organization setup are
 * handed to the BaseDelegate, and failures passed to handleError with a tag can be rerun through
 * onRetry or onRetryRequest, which map those tags back to the fetch methods.
 */
package home

import android.app.Application
import android.content.Context
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import co.valmera.app.ValmeraApplication
import co.valmera.app.data.model.antmedia.TrialClassDeeplinkDataModel
import co.valmera.app.data.model.antmedia.TrialLiveClassData
import co.valmera.app.data.model.base.ActiveSurveyData
import co.valmera.app.data.model.base.BaseResponseModel
import co.valmera.app.data.model.base.ForceUpdateModel
import co.valmera.app.data.model.base.SessionResponseModel
import co.valmera.app.data.model.base.ToolbarItem
import co.valmera.app.data.model.base.UserBaseModel
import co.valmera.app.data.model.bundlerecommendation.DataCart
import co.valmera.app.data.model.bundlerecommendation.GatewaysPayloadData
import co.valmera.app.data.model.bundlerecommendation.GatewaysPayloadResponse
import co.valmera.app.data.model.chatV2.ConversationResponse
import co.valmera.app.data.model.common.InAppRoadblockResponseModel
import co.valmera.app.data.model.common.deeplink.DeeplinkModel
import co.valmera.app.data.model.dynamiccards.revampModels.DynamicCardCommonResponseModel
import co.valmera.app.data.model.feedback.CustomerFeedbackResponseModel
import co.valmera.app.data.model.jwplayer.SubscriberData
import co.valmera.app.data.model.login_signup_otp.AllUserData
import co.valmera.app.data.model.login_signup_otp.GuestLoginDetails
import co.valmera.app.data.model.login_signup_otp.OrgDetailsResponse
import co.valmera.app.data.model.login_signup_otp.OrganizationDetails
import co.valmera.app.data.model.login_signup_otp.ParentLoginDetails
import co.valmera.app.data.model.login_signup_otp.StudentLoginDetails
import co.valmera.app.data.model.login_signup_otp.TermsAndConditionsMeta
import co.valmera.app.data.model.login_signup_otp.TutorLoginDetails
import co.valmera.app.data.model.login_signup_otp.UserLoginDetails
import co.valmera.app.data.model.tabs.BottomTabsResponse
import co.valmera.app.data.model.utm.UtmModel
import co.valmera.app.data.model.videostore.overview.CourseCouponApplyModel
import co.valmera.app.data.network.retrofit.RetrofitException
import co.valmera.app.ui.base.BaseDelegate
import co.valmera.app.ui.base.BaseView
import co.valmera.app.ui.base.ViewState
import co.valmera.app.ui.common.appSharability.data.AppSharingData
import co.valmera.app.ui.common.offline.manager.OfflineSyncManager
import app.cache.CacheEntry
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import common.ConvertUtils
import config.OrgConfig
import errors.ApiError
import event.Event
import listener.ScreenListener
import app.network.ApiFacade
import io.reactivex.disposables.CompositeDisposable
import permissions.PermissionStatus
import scheduler.SchedulerProvider
import app.session.AppSessionState
import app.util.AppConstants
import util.DeeplinkHelper
import app.util.ErrorLogger
import app.util.SafetyNetUtil
import util.SyncHelper
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.ArrayList
import java.util.HashMap
import java.util.HashSet

/**
 * Built by injection. BaseView is implemented by delegating to base, and the same object is also
 * kept as basePresenter, so interface calls and the explicit wrappers below reach one delegate.
 */
class HomeScreensViewModel @Inject constructor(
    dataManager: ApiFacade,
    compositeDisposable: CompositeDisposable,
    schedulerProvider: SchedulerProvider,
    base: BaseDelegate,
    application: Application
) : ViewModel(), BaseView by base {

    companion object

    private val dataManager = dataManager
    private val compositeDisposable = compositeDisposable
    private val schedulerProvider = schedulerProvider
    private val basePresenter = base
    private val application = application

    /**
     * Runs during construction, before any method below can be called, so the delegate has
     * received this instance before any request starts.
     */
    init {
        base.attachView(this)
    }

    /**
     * Set only through setFetchingData and read only through the isFetching getter; no request in
     * this class sets or checks it.
     */
    private var isFetchingData = false
    private var listener : ScreenListener? = null
    /**
     * Set only through setOfflineMode and read through isOfflineMode; the requests here do not
     * consult it.
     */
    private var isOfflineMode = false
    /**
     * Nothing in this class writes this stream. loadingLiveData exposes it read-only and
     * loadingFlag exposes the mutable object to outside code, while request progress here goes
     * through basePresenter.setLoading instead.
     */
    private val isLoading = MutableLiveData<Boolean>()
    /**
     * The ViewState streams carry a loading, success or error state per request; the Event streams
     * are published as Event(true, value).
     */
    private val orgDetailsResult = MutableLiveData<ViewState<OrgDetailsResponse?>>()
    private val showCategorySelection = MutableLiveData<Boolean>()
    private val toolbarItems = MutableLiveData<Event<ArrayList<ToolbarItem?>?>>()
    private val orgLoadedFlag = MutableLiveData<Boolean>()
    private val userDetails = MutableLiveData<Event<AllUserData?>>()
    private val appSharingData = MutableLiveData<Event<AppSharingData?>>()
    private val forceUpdateData = MutableLiveData<Event<ForceUpdateModel.ForceUpdate?>>()
    /**
     * Filled by fetchBatchCode, while the next stream is filled by fetchBatchDetails, which also
     * sends the viewing-student id.
     */
    private val batchCodeResult = MutableLiveData<ViewState<String>>()
    private val batchDetailCodeResult = MutableLiveData<ViewState<String>>()
    private val bottomTabs = MutableLiveData<ViewState<BottomTabsResponse>>()
    private val inAppRoadblock = MutableLiveData<ViewState<InAppRoadblockResponseModel>>()
    private val customerFeedback = MutableLiveData<ViewState<CustomerFeedbackResponseModel?>>()
    private val dynamicCards = MutableLiveData<ViewState<DynamicCardCommonResponseModel?>>()
    private val actionResponse = MutableLiveData<ViewState<BaseResponseModel>>()
    private val couponApply = MutableLiveData<ViewState<CourseCouponApplyModel?>>()
    private val gatewaysPayload = MutableLiveData<ViewState<GatewaysPayloadData?>>()
    /**
     * Filled by submitReview and exposed to observers as conversationLiveData.
     */
    private val sessionResponse = MutableLiveData<ViewState<BaseResponseModel?>>()
    private val cartData = MutableLiveData<ViewState<DataCart?>>()
    private val activeSurveys = MutableLiveData<ViewState<ActiveSurveyData?>>()
    private val userDetailsResult = MutableLiveData<ViewState<AllUserData?>>()
    private val trialClassDeeplink = MutableLiveData<ViewState<TrialClassDeeplinkDataModel?>>()
    /**
     * Filled by fetchConversationId and exposed as conversationIdLiveData.
     */
    private val conversationId = MutableLiveData<ViewState<String?>>()
    private val termsAndConditions = MutableLiveData<ViewState<TermsAndConditionsMeta?>>()

    /**
     * Builds a fresh snapshot from stored values on every call. The children list is stored as a
     * JSON string and parsed with Gson using the type from ChildrenTypeToken, so the generic
     * element type survives erasure. A null stored string makes Gson return null, leaving children
     * null.
     */
    fun getParentLoginDetails(): ParentLoginDetails {
        val parentLoginDetails = ParentLoginDetails()
        parentLoginDetails.setUser(getUserBaseModel())
        parentLoginDetails.setParentId(dataManager.getCurrentParentId())
        val childrenType = ChildrenTypeToken()
        parentLoginDetails.setChildren(Gson().fromJson(
            dataManager.getCurrentParentChildren(),
            childrenType.type
        ))
        return parentLoginDetails
    }

    fun isUserLoggedIn(): Boolean {
        return dataManager.getUserLoggedInMode() == AppConstants.LoggedInMode.MODE_LOGGED_IN.type
    }

    /**
     * Follows the same pattern as getParentLoginDetails, with the parents list parsed from its
     * stored JSON string through the type from ParentsTypeToken.
     */
    fun getStudentLoginDetails(): StudentLoginDetails {
        val studentLoginDetails = StudentLoginDetails()
        studentLoginDetails.setUser(getUserBaseModel())
        studentLoginDetails.setStudentId(dataManager.getCurrentStudentId())
        val parentsType = ParentsTypeToken()
        studentLoginDetails.setParents(Gson().fromJson(
            dataManager.getCurrentStudentParents(),
            parentsType.type
        ))
        return studentLoginDetails
    }

    // Publishes the first sharing entry whose id has not been shown yet and remembers its id
    fun saveAppSharingData(organizationDetails: OrganizationDetails) {
        // A null list means nothing is published and the stored ids stay unchanged.
        if (organizationDetails.getAppSharingDataList() != null) {
            var appSharingDataLiveData: AppSharingData? = null
            val selectedIds = dataManager.getSelectedIds()
            // Null entries are dropped and the filtered list is written back into
            // organizationDetails, so the loops below and later readers of the list never see a
            // null entry.
            val appSharingDataList: MutableList<AppSharingData?> = ArrayList()
            for (appSharingData in organizationDetails.getAppSharingDataList()) {
                if (appSharingData != null) {
                    appSharingDataList.add(appSharingData)
                }
            }
            organizationDetails.setAppSharingDataList(appSharingDataList)
            // Example: stored ids {a} and entries [a, b, c] publish b and store {a, b}. If every
            // id is already stored, nothing is published. The loop stops at the first match, so
            // one call publishes at most one entry.
            if (selectedIds != null) {
                for (appSharingData in organizationDetails.getAppSharingDataList()) {
                    if (appSharingData != null && !selectedIds.contains(appSharingData.id)) {
                        appSharingData.id?.let { selectedIds.add(it) }
                        dataManager.setSelectedIds(selectedIds)
                        appSharingDataLiveData = appSharingData
                        break
                    }
                }
            } else if (organizationDetails.getAppSharingDataList().size > 0) {
                appSharingDataLiveData = organizationDetails.getAppSharingDataList()[0]
                if (appSharingDataLiveData != null) {
                    val selectedSet = HashSet<String>()
                    appSharingDataLiveData.id?.let { selectedSet.add(it) }
                    dataManager.setSelectedIds(selectedSet)
                }
            }
            // setValue is used rather than postValue, so this method must be called on the main
            // thread.
            if (appSharingDataLiveData != null) {
                appSharingData.value = Event(true, appSharingDataLiveData)
            }
        }
    }

    /**
     * Shows the loading indicator, sends the batch-join request for this id and shows the server's
     * message. The viewing-student id is sent as null when it is the -1 value. Both outcomes clear
     * loading. A failure that is not a RetrofitException reaches handleApiError as null through
     * the safe cast.
     */
    fun requestAndShowMessage(id: String?) {
        basePresenter.setLoading(true)
        val request = dataManager.requestBatchJoin(
            dataManager.getAccessToken(), id,
            if (dataManager.getCurrentParentViewingStudentId() == -1) null else dataManager.getCurrentParentViewingStudentId()
        )
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
        compositeDisposable.add(request
            .subscribe({ baseResponseModel ->
                basePresenter.setLoading(false)
                basePresenter.showMessage(baseResponseModel.getMessage())
            }) { throwable ->
                basePresenter.setLoading(false)
                handleApiError(throwable as? RetrofitException)
            })
    }

    /**
     * Combines the shared user model with the tutor id and three more stored values, all read at
     * call time.
     */
    fun getTutorLoginDetails(): TutorLoginDetails {
        val tutorLoginDetails = TutorLoginDetails()
        tutorLoginDetails.setUser(getUserBaseModel())
        tutorLoginDetails.setTutorId(dataManager.getCurrentTutorId())
        tutorLoginDetails.setPremiumType(dataManager.getTagLine())
        tutorLoginDetails.setPremiumExpiry(dataManager.getLastSeenTimestamp())
        tutorLoginDetails.setPremiumStatus(dataManager.getUserRole())
        return tutorLoginDetails
    }

    fun isOfflineMode(): Boolean {
        return isOfflineMode
    }

    /**
     * Starting point for every login-details builder in this class. Each call reads every field
     * fresh from storage, so models built earlier do not reflect later stored changes.
     */
    fun getUserBaseModel(): UserBaseModel {
        val userBaseModel = UserBaseModel()
        userBaseModel.setBio(dataManager.getUserBio())
        userBaseModel.setDob(dataManager.getUserDob())
        userBaseModel.setEmail(dataManager.getCurrentUserEmail())
        userBaseModel.setId(dataManager.getUserId())
        userBaseModel.setImageUrl(dataManager.getCurrentUserImgUrl())
        userBaseModel.setMobile(dataManager.getUserMobile())
        userBaseModel.setName(dataManager.getCurrentUserName())
        userBaseModel.setType(dataManager.getCurrentUserType())
        userBaseModel.setIsSubAdmin(dataManager.isSubAdmin())
        return userBaseModel
    }

    fun hasSessionToken(): Boolean {
        return ConvertUtils.isTrue(dataManager.getGuestNotifEnabled())
    }

    /**
     * The request methods below treat -1 as no selection and send null in its place.
     * setSessionIndex writes this same stored value.
     */
    fun getCurrentId(): Int {
        return dataManager.getCurrentParentViewingStudentId()
    }

    fun isFeatureEnabled(): Boolean {
        return dataManager.isFeatureEnabled()
    }

    /**
     * Marks the stream loading, then emits the response code as a string on success. On failure
     * the error state also carries the requested id, so the observer can tell which batch failed.
     * The -1 viewing-student value is sent as null, as in requestAndShowMessage.
     */
    fun fetchBatchDetails(id: String?) {
        batchDetailCodeResult.value = ViewState.loading()
        val showLocked = if (getCurrentId() == -1) null else getCurrentId()
        compositeDisposable.add(
            dataManager.getBatchOverview(
                dataManager.getAccessToken(), id, showLocked
            )
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ batchDetailResponseModel ->
                    batchDetailCodeResult.value =
                        ViewState.success(
                            batchDetailResponseModel.getCode().toString()
                        )
                }) { e -> batchDetailCodeResult.value = ViewState.error(ApiError(e as? RetrofitException), id) })
    }

    val customerFeedbackLiveData: LiveData<ViewState<CustomerFeedbackResponseModel?>>
        get() = customerFeedback

    fun isTermsAccepted(): Boolean {
        return dataManager.isUserPermissionAccepted()
    }

    val actionResponseLiveData: LiveData<ViewState<BaseResponseModel>>
        get() = actionResponse

    /**
     * Publishes an already fetched response without the storage work done by
     * handleOrgDetailsSuccess. It sets toolbar items, the loaded flag and the success state, but
     * skips the category check, the stored voice-note and notification settings, and
     * applyOrgDetails. Missing organization details at any level of the chain produce a generic
     * error state.
     */
    fun handleOrgDetailsResponse(response: OrgDetailsResponse?) {
        val organizationDetails = response?.getOrgDetailsData()?.getOrganizationDetails()
        if (organizationDetails != null) {
            toolbarItems.value =
                Event(
                    true,
                    organizationDetails.getToolbarItems()
                )
            orgLoadedFlag.value = true
            orgDetailsResult.value = ViewState.success(response)
        } else {
            orgDetailsResult.value = ViewState.error(Exception("Error Occurred"))
        }
    }

    fun logoutUser() {
        SafetyNetUtil.logout(dataManager)
    }

    /**
     * Publishes to both user streams without touching storage. handleUserData is the path that
     * clears and applies stored user data.
     */
    fun handleUserDetails(response: AllUserData) {
        userDetails.value = Event(true, response)
        userDetailsResult.value = ViewState.success(response)
    }

    /**
     * Runs the request a deeplink describes. getParamOne picks the method and getParamTwo holds
     * the URL, or the query text for GRAPH. Loading is turned on first, and every matched branch
     * returns after subscribing, so the final setLoading(false) runs only for a null model or an
     * unmatched method. Matching is exact: PATCH or a lowercase post falls through and only clears
     * loading.
     */
    fun handleDeeplink(deeplinkModel: DeeplinkModel?, context: Context) {
        basePresenter.setLoading(true)
        if (deeplinkModel != null) {
            when (deeplinkModel.getParamOne()) {
                "POST" -> {
                    compositeDisposable.add(
                        dataManager.postUrl(deeplinkModel.getParamTwo())
                            .subscribeOn(schedulerProvider.io())
                            .observeOn(schedulerProvider.ui())
                            .subscribe({ baseResponseModel ->
                                basePresenter.setLoading(false)
                                basePresenter.showMessage(baseResponseModel.getMessage())
                            }) { throwable ->
                                basePresenter.setLoading(false)
                            })
                    return
                }
                "PUT" -> {
                    compositeDisposable.add(
                        dataManager.putUrlNoBody(deeplinkModel.getParamTwo())
                            .subscribeOn(schedulerProvider.io())
                            .observeOn(schedulerProvider.ui())
                            .subscribe({ baseResponseModel ->
                                basePresenter.setLoading(false)
                                basePresenter.showMessage(baseResponseModel.getMessage())
                            }) { throwable ->
                                basePresenter.setLoading(false)
                            })
                    return
                }
                "GRAPH" -> {
                    // Builds a body shaped as query plus variables. The access token is added
                    // under token to the deeplink's own variables, or to a new object when the
                    // deeplink has none.
                    val jsonObject = JsonObject()
                    jsonObject.addProperty("query", deeplinkModel.getParamTwo())
                    var variables = deeplinkModel.getVariables()
                    if (variables == null) {
                        variables = JsonObject()
                    }
                    variables.addProperty("token", dataManager.getAccessToken())
                    jsonObject.add("variables", variables)
                    compositeDisposable.add(
                        dataManager.getCamsStoreTabs(jsonObject)
                            .subscribeOn(schedulerProvider.io())
                            .observeOn(schedulerProvider.ui())
                            .subscribe({ fetchStoreTabsResponseModel ->
                                val data = fetchStoreTabsResponseModel.getData()
                                // The returned deeplink is opened only when both the data and its
                                // deeplink are present. Loading is cleared afterwards in either
                                // case. The context passed in is used here, after the response
                                // arrives.
                                if (data != null) {
                                    val deeplinkData = data.getDeeplink()
                                    if (deeplinkData != null) {
                                        DeeplinkHelper.openDeeplink(context, deeplinkData)
                                    }
                                }
                                basePresenter.setLoading(false)
                            }) { throwable ->
                                basePresenter.setLoading(false)
                            })
                    return
                }
                "GET" -> {
                    compositeDisposable.add(
                        dataManager.getUrlBase(deeplinkModel.getParamTwo())
                            .subscribeOn(schedulerProvider.io())
                            .observeOn(schedulerProvider.ui())
                            .subscribe({ baseResponseModel ->
                                basePresenter.setLoading(false)
                                basePresenter.showMessage(baseResponseModel.getMessage())
                            }) { throwable ->
                                basePresenter.setLoading(false)
                            })
                    return
                }
                "DELETE" -> {
                    compositeDisposable.add(
                        dataManager.deleteUrl(deeplinkModel.getParamTwo())
                            .subscribeOn(schedulerProvider.io())
                            .observeOn(schedulerProvider.ui())
                            .subscribe({ baseResponseModel ->
                                basePresenter.setLoading(false)
                                basePresenter.showMessage(baseResponseModel.getMessage())
                            }) { throwable ->
                                basePresenter.setLoading(false)
                            })
                    return
                }
            }
        }
        basePresenter.setLoading(false)
    }

    val gatewaysPayloadLiveData: LiveData<ViewState<GatewaysPayloadData?>>
        get() = gatewaysPayload

    /**
     * Does nothing unless the application is a ValmeraApplication with a socket manager. The
     * current connection is ended before a new one is opened with the manager's own access token
     * and the given user id.
     */
    fun reconnectSocket(userId: Int) {
        (application as? ValmeraApplication)?.getSocketManager()?.run {
            disconnect()
            connect(this.getDataManager().getAccessToken(), userId)
        }
    }

    val isFetching: Boolean
        get() = isFetchingData

    /**
     * Sends the request for sourceId and puts the result in sessionResponse, which observers read
     * through conversationLiveData. No loading state is emitted first.
     */
    fun submitReview(sourceId: String?) {
        compositeDisposable.add(
            dataManager.deleteAtUrl(dataManager.getAccessToken(), sourceId)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ baseResponseModel ->
                    sessionResponse.value = ViewState.success(baseResponseModel)
                }) { e -> sessionResponse.value = ViewState.error(ApiError(e as? RetrofitException)) })
    }

    /**
     * Sends one stored player-activity record to the server and marks it synced. Two stored flags
     * skip the send and mark it synced at once, and the second of them also switches another
     * stored flag off first. Otherwise the record is parsed from its stored JSON, turned into a
     * payload and sent, and it is marked synced only in the success callback.
     */
    fun syncSubscriberData() {
        try {
            if (dataManager.isOnboardingDone()) {
                dataManager.setTokenSynced("", true)
                return
            }
            if (dataManager.isSoundEnabled()) {
                dataManager.setDarkModeEnabled(false)
                dataManager.setTokenSynced("", true)
                return
            }
            // Parse or payload failures throw here and are logged by the catch below. Errors from
            // the request itself arrive later, in the error callback, which hands them to
            // SubscriberSyncErrorHandler outside the try.
            val publishRequest: SubscriberData = Gson().fromJson(
                dataManager.getPlayerTheme(),
                SubscriberData::class.java
            )
            val request = dataManager.updateSubscriberActivity(
                dataManager.getAccessToken(),
                buildSubscriberPayload(publishRequest)
            )
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
            compositeDisposable.add(request
                .subscribe({ subscriberUpdateResponse ->
                    dataManager.setTokenSynced("", true)
                }) { throwable -> SubscriberSyncErrorHandler.invoke(throwable) })
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    fun resetCounter() {
        dataManager.setNewNotificationCount(0)
    }

    fun getNotificationCount(): Int {
        return dataManager.getNewNotificationCount()
    }

    fun storeUtmData(utmModel: UtmModel?, entityId: String?) {
        dataManager.setUtmDataSync(true)
        dataManager.saveUtm(utmModel, entityId)
    }

    /**
     * Without a session id the method returns before emitting anything, so observers keep their
     * previous state. Loading and errors are published with postValue. Success is handed to
     * TrialClassSubscriberHandler together with the original request data and this view model.
     */
    fun fetchTrialLiveClass(trialLiveClassData: TrialLiveClassData) {
        val sessionId = trialLiveClassData.getSessionId() ?: return
        trialClassDeeplink.postValue(ViewState.loading())
        val request = dataManager.getTrialClassDeeplink(
            dataManager.getAccessToken(),
            sessionId.toInt()
        )
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
        val onTrialClassLoaded = TrialClassSubscriberHandler(trialLiveClassData, this)
        compositeDisposable.add(
            request
                .subscribe(
                    { response -> onTrialClassLoaded.invoke(response) }
                ) { e ->
                    val isRetrofitException = e is RetrofitException
                    // Errors that are not a RetrofitException are passed as null both to the
                    // stream and to handleApiError.
                    trialClassDeeplink.postValue(ViewState.error(if (isRetrofitException) e as RetrofitException? else null))
                    handleApiError(if (isRetrofitException) e as RetrofitException? else null)
                }
        )
    }

    fun setListener(listener: ScreenListener?) {
        this.listener = listener
    }

    /**
     * Writes the stored viewing-student id that getCurrentId reads and that requestAndShowMessage
     * and fetchBatchDetails send.
     */
    fun setSessionIndex(sessionIndex: Int) {
        dataManager.setCurrentParentViewingStudentId(sessionIndex)
    }

    fun setOfflineMode(offlineMode: Boolean) {
        isOfflineMode = offlineMode
    }

    val unreadCount: Int
        get() = dataManager.getNotificationFlag()

    fun setFetchingData(isFetchingData: Boolean) {
        this.isFetchingData = isFetchingData
    }

    /**
     * Creates an order. orgCode goes into the request separately, and everything else is packed by
     * buildCartPayload. Success emits the response's data, which may be null; failure emits an
     * ApiError.
     */
    fun addToCart(
        orgCode: String?,
        gatewayCode: String?,
        selectedCourses: ArrayList<Int>?,
        redemptionId: String?,
        currentAmount: Int?,
        couponCode: String?,
        isCouponApplied: Int?,
        deliveryAddressId: Int?,
        returnUrl: String?,
        installmentId: Int?,
        installmentNumbers: ArrayList<Int>?,
        paymentMethod: String?, color: String?
    ) {
        cartData.value = ViewState.loading()
        compositeDisposable.add(
            dataManager.createOrderAtUrl(
                dataManager.getAccessToken(),
                orgCode, buildCartPayload(
                    selectedCourses, redemptionId, currentAmount,
                    couponCode, isCouponApplied, deliveryAddressId, installmentId,
                    installmentNumbers, gatewayCode, returnUrl, paymentMethod, color
                )
            )
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ cartResponseModel ->
                    cartData.value =
                        ViewState.success(
                            cartResponseModel.getData()
                        )
                }) { throwable ->
                    cartData.value =
                        ViewState.error(
                            ApiError(
                                throwable as? RetrofitException
                            )
                        )
                }
        )
    }

    /**
     * Handles a fetched organization in full, synchronously on the calling thread. Category
     * selection, the stored voice-note and notification settings, the toolbar items and
     * applyOrgDetails all run before the loaded flag and the success state are set. Anything
     * reacting to those last two therefore sees the organization already applied.
     */
    private fun handleOrgDetailsSuccess(response: OrgDetailsResponse?) {
        val organizationDetails = response?.getOrgDetailsData()?.getOrganizationDetails()
        if (organizationDetails != null) {
            checkCategorySelection(organizationDetails)
            dataManager.setVoiceNotesEnabled(UserLoginDetails.parseIsVoiceNotesEnabled(organizationDetails))
            dataManager.setNotificationCount(UserLoginDetails.parseIsNotificationEnabled(
                organizationDetails
            ))
            toolbarItems.value =
                Event(
                    true,
                    organizationDetails.getToolbarItems()
                )
            applyOrgDetails(organizationDetails)
            orgLoadedFlag.value = true
            orgDetailsResult.value = ViewState.success(response)
        } else {
            orgDetailsResult.value = ViewState.error(Exception("Error Occurred"))
        }
    }

    fun setDarkMode(darkMode: Boolean) {
        dataManager.setUserPermissionAccepted(darkMode)
    }

    /**
     * On success, stores the reviewer flag (-1 when the response has no data), then publishes the
     * tabs. On failure, publishes the error and calls handleError with tag FETCH_BOTTOM_TABS,
     * which both retry methods map back to this method.
     */
    fun fetchBottomTabs() {
        bottomTabs.value = ViewState.loading()
        compositeDisposable.add(
            dataManager.getOrgHomeTabs(dataManager.getAccessToken())
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ response ->
                    val data = response.getData()
                    dataManager.setIsAppReviewer(if (data != null) data.isReviewer else -1)
                    bottomTabs.value = ViewState.success(response)
                    // apiFailureCount is shared app-wide, and each successful core request here
                    // sets it back to 0.
                    if (ValmeraApplication.apiFailureCount > 0) {
                        ValmeraApplication.apiFailureCount = 0
                    }
                }) { throwable ->
                    val retrofitException =
                        if (throwable is RetrofitException) throwable else null
                    bottomTabs.value = ViewState.error(ApiError(retrofitException))
                    handleError(retrofitException, null, "FETCH_BOTTOM_TABS")
                }
        )
    }

    /**
     * Applies freshly fetched user data. If a stored previous user id differs from the current
     * one, for example 12 saved and 34 current, the roadblock map and all stored data are cleared.
     * The delegate is then told the session expired and the saved id is set to -1, all before the
     * new data is applied. Both ids are read before clearAll runs, so the comparison uses the
     * values from before the wipe.
     */
    fun handleUserData(data: AllUserData?) {
        val currentUserId = dataManager.getUserId()
        val savedUserId = dataManager.getOfflineDownloadPrevUserId()
        // A different user than the one stored locally: wipe the cached data first
        if (ConvertUtils.isValidInt(savedUserId) && savedUserId != currentUserId) {
            dataManager.setRoadblockDataMap(HashMap())
            dataManager.clearAll()
            basePresenter.sessionExpired(BaseDelegate.UiEvent.SessionEvent.SessionExpired())
            dataManager.setOfflineDownloadPrevUserId(-1)
        }
        // applyUserData runs for every user, and the type check then picks one extra apply step. A
        // null data, a null user or an unknown type skips the extra step but still reaches the
        // publish below.
        applyUserData(data)
        val userType =
            if (data != null && data.getUser() != null) data.getUser().type else null
        if (userType != null && userType == AppConstants.UserType.TUTOR.value) {
            applyTutorUser(data)
        } else if (userType != null && userType == AppConstants.UserType.STUDENT.value) {
            applyStudentUser(data)
        } else if (userType != null && userType == AppConstants.UserType.PARENT.value) {
            applyParentUser(data)
        } else if (userType != null && userType == AppConstants.UserType.GUEST.value) {
            applyOrgUserGuest(data)
        }
        // The offline deletion start time is restamped with the current time on every call made
        // while logged in and online.
        if (isUserLoggedIn() && isOnline()) {
            dataManager.setOfflineDeletionStartTime(System.currentTimeMillis())
            println("offlineDeletionStartTime: " + dataManager.getOfflineDeletionStartTime())
        }
        // Published even when data is null, so observers must handle a null user.
        userDetails.value = Event(true, data)
    }

    /**
     * On success, resets the failure counter, hands the response to handleOrgDetailsSuccess, then
     * clears the shared refresh flag.
     */
    fun fetchOrgDetails() {
        orgDetailsResult.value = ViewState.loading()
        compositeDisposable.add(
            dataManager.getOrgDetails(dataManager.getAccessToken())
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ response ->
                    if (ValmeraApplication.apiFailureCount > 0) {
                        ValmeraApplication.apiFailureCount = 0
                    }
                    handleOrgDetailsSuccess(response)
                    // refreshOrgDetails is app-wide state; a successful fetch sets it to false
                    // after the details are applied.
                    if (AppSessionState.refreshOrgDetails.value) {
                        AppSessionState.refreshOrgDetails.value = false
                    }
                }) { throwable ->
                    orgDetailsResult.value =
                        ViewState.error(
                            ApiError(
                                if (throwable
                                    is RetrofitException
                                ) throwable else null
                            )
                        )
                    // The error state is always set, but handleError with tag API_ORG_DETAILS runs
                    // only for a RetrofitException. Other errors therefore get no retry route.
                    if (throwable is RetrofitException) {
                        handleError(
                            if (throwable
                                is RetrofitException
                            ) throwable else null, null,
                            "API_ORG_DETAILS"
                        )
                    }
                }
        )
    }

    /**
     * Due once a full day has passed since the stored flexible-update dismiss time. 24*60*60*1000
     * is 86,400,000 ms, which fits in Int and widens to Long in the comparison. Example: dismissed
     * at T, the check gives false at T+86,399,999 and true at T+86,400,000. A stored time in the
     * future gives a negative difference and false.
     */
    fun isDailyCheckDue(): Boolean {
        val lastSync = dataManager.getFlexibleUpdateDismissLastTiming()
        val currentTime = System.currentTimeMillis()
        val oneDayMillis = 24 * 60 * 60 * 1000
        return (currentTime - lastSync) >= oneDayMillis
    }

    /**
     * Reads the time written by saveLastPermissionPopupTime from its own preferences file, so the
     * file and key names must match that method. The 0L default makes the popup due on the very
     * first check. Two days is 172,800,000 ms, still within Int.
     */
    fun isPermissionPopupDue(): Boolean {
        val prefs = ValmeraApplication.context.getSharedPreferences(
            "SETTING_PERMISSION_POPUP_TIME", Context.MODE_PRIVATE
        )
        val lastShown = prefs.getLong(
            "SETTING_PERMISSION_POPUP_LAST_TIME", 0L
        )
        val now = System.currentTimeMillis()
        val twoDaysInMillis = 2 * 24 * 60 * 60 * 1000
        return (now - lastShown) >= twoDaysInMillis
    }

    /**
     * A response without a feedback model, or with one whose options are null, is published as an
     * error with a null ApiError. Observers therefore treat an incomplete questionnaire the same
     * way as a failed request.
     */
    fun fetchCustomerFeedback(year: String? = "") {
        customerFeedback.value = ViewState.loading()
        compositeDisposable.add(
            dataManager.getCustomerFeedbackQuestion(
                dataManager.getAccessToken(), year
            )
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ customerFeedbackResponseModel: CustomerFeedbackResponseModel ->
                    if (customerFeedbackResponseModel.getCustomerFeedbackModel() == null || customerFeedbackResponseModel.getCustomerFeedbackModel()
                            .options == null
                    ) {
                        customerFeedback.value = ViewState.error(null as ApiError?)
                    } else {
                        customerFeedback.value = ViewState.success(customerFeedbackResponseModel)
                    }
                }, { throwable: Throwable ->
                    customerFeedback.value =
                        ViewState.error(
                            ApiError(
                                throwable as? RetrofitException
                            )
                        )
                })
        )
    }

    val orgDetailsLiveData: LiveData<ViewState<OrgDetailsResponse?>>
        get() = orgDetailsResult

    /**
     * Loads all cached courses and passes them to SyncHelper.sync. Both subscribeOn and observeOn
     * use the io scheduler, so the sync runs off the main thread, and this method publishes no
     * LiveData. A null list skips the sync; errors go to OfflineSyncErrorHandler.
     */
    fun syncOfflineData(syncManager: OfflineSyncManager?) {
        compositeDisposable.add(
            dataManager.getAllCourses()
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.io())
                    .subscribe({ courseList: List<CacheEntry>? ->
                        if (courseList != null) {
                            println("Response Offline Sync")
                            SyncHelper.sync(
                                dataManager, syncManager,
                                courseList, false, null
                            )
                        }
                    }, { throwable: Throwable? ->
                        OfflineSyncErrorHandler.invoke(
                            throwable
                        )
                    }))
    }

    /**
     * Uses the deeplink's getParamOne as the request target, and a null deeplink sends null.
     * Success publishes only the response's data.
     */
    fun fetchGatewayPayload(deeplinkModel: DeeplinkModel?) {
        gatewaysPayload.value = ViewState.loading()
        compositeDisposable.add(
            dataManager.getGatewaysAtUrl(
                dataManager.getAccessToken(),
                deeplinkModel?.getParamOne()
            )
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ gatewaysPayloadResponse: GatewaysPayloadResponse ->
                    gatewaysPayload.value =
                        ViewState.success(
                            gatewaysPayloadResponse.getData()
                        )
                }) { throwable ->
                    gatewaysPayload.value =
                        ViewState.error(
                            ApiError(
                                throwable as? RetrofitException
                            )
                        )
                })
    }

    /**
     * Builds the query from the stored user id, the configured org id parsed to Int, the
     * delegate's user type as text, and the international setting passed through
     * ConvertUtils.isTrue. Success publishes the response. Errors go to RoadblockErrorHandler
     * rather than being written to this stream here. Tag FETCH_ROADBLOCKS is retried only through
     * onRetryRequest.
     */
    fun fetchRoadblocks() {
        inAppRoadblock.value = ViewState.loading()
        compositeDisposable.add(
            dataManager.getInAppRoadblocks(
                dataManager.getAccessToken(),
                dataManager.getUserId(), OrgConfig.getOrgId().toInt(), getUserBase().type.toString(),
                ConvertUtils.isTrue(
                    dataManager.getOrgSettings()?.data?.isInternational
                )
            )
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ inAppRoadblockResponseModel: InAppRoadblockResponseModel ->
                    inAppRoadblock.value =
                        ViewState.success(
                            inAppRoadblockResponseModel
                        )
                }, { throwable -> RoadblockErrorHandler.invoke(throwable) }))
    }

    /**
     * Runs on Dispatchers.IO in viewModelScope, so it is cancelled when the view model is cleared
     * and must publish with postValue. A successful response publishes nothing. A non-success
     * response publishes an error carrying the response message, and a thrown exception publishes
     * an error built from it.
     */
    fun termsAndConditionsAccepted() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response = dataManager.postTermsAndConditions(dataManager.getAccessToken())
                if (!response.isSuccessful) termsAndConditions.postValue(ViewState.error(null as ApiError?, response.message()))
            } catch (e: Exception) {
                termsAndConditions.postValue(ViewState.error(e))
            }
        }
    }

    val profileImageUrl: String?
        get() = dataManager.getCurrentUserImgUrl()

    /**
     * Saves the current time under the file and key that isPermissionPopupDue reads. apply writes
     * to disk asynchronously, but later reads in the same process see the new value at once
     * through the in-memory preferences.
     */
    fun saveLastPermissionPopupTime() {
        val now = System.currentTimeMillis()
        ValmeraApplication.context.getSharedPreferences(
            "SETTING_PERMISSION_POPUP_TIME", Context.MODE_PRIVATE
        ).edit()
            .putLong("SETTING_PERMISSION_POPUP_LAST_TIME", now).apply()
    }

    val orgLoadedLiveData: LiveData<Boolean>
        get() = orgLoadedFlag
    val activeSurveysLiveData: LiveData<ViewState<ActiveSurveyData?>>
        get() = activeSurveys
    val conversationLiveData: LiveData<ViewState<BaseResponseModel?>>
        get() = sessionResponse

    /**
     * The try catches only exceptions thrown while setting up the subscription. Request errors
     * arrive in the error callback and become an ApiError state.
     */
    fun fetchActiveSurveys() {
        activeSurveys.value = ViewState.loading()
        try {
            compositeDisposable.add(
                dataManager.getActiveSurveys(dataManager.getAccessToken())
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.ui())
                    .subscribe({ activeSurveysResponseModel ->
                        activeSurveys.value =
                            ViewState.success(
                                activeSurveysResponseModel.getData()
                            )
                    }) { throwable ->
                        activeSurveys.value =
                            ViewState.error(
                                ApiError(
                                    throwable as? RetrofitException
                                )
                            )
                    })
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    val inAppRoadblockLiveData: LiveData<ViewState<InAppRoadblockResponseModel>>
        get() = inAppRoadblock

    @JvmName("getApiFacade")
    fun getDataManager(): ApiFacade {
        return dataManager
    }

    /**
     * Builds the body for getSessionToken from stored values and OrgConfig, with datetime set to
     * the current time in ms. user_type, premium_status and source_user_id are added only when
     * ConvertUtils.isValidInt accepts them; otherwise the keys are absent. Null values passed to
     * addProperty become JSON null.
     */
    private fun buildSessionParams(): JsonObject {
        val params = JsonObject()
        params.addProperty("token", dataManager.getBio())
        params.addProperty("name", dataManager.getCurrentUserName())
        params.addProperty("org_code", OrgConfig.getOrgCode())
        params.addProperty("org_id", OrgConfig.getOrgId()
            .toInt())
        params.addProperty("phone", dataManager.getUserMobile())
        params.addProperty("email", dataManager.getCurrentUserEmail())
        params.addProperty("org_created_date", dataManager.getCourseId())
        params.addProperty("datetime", System.currentTimeMillis())
        params.addProperty("is_renewed", ConvertUtils.toBoolean(
            dataManager.getDownloadCount()
        ))
        params.addProperty("is_store", dataManager.getIsStoreEnabled())
        params.addProperty("premium_expiry", dataManager.getLastSeenTimestamp())
        if (ConvertUtils.isValidInt(dataManager.getCurrentUserType())) {
            params.addProperty("user_type", dataManager.getCurrentUserType())
        }
        if (ConvertUtils.isValidInt(dataManager.getUserRole())) {
            params.addProperty("premium_status", dataManager.getUserRole())
        }
        if (ConvertUtils.isValidInt(dataManager.getUserId())) {
            params.addProperty("source_user_id", dataManager.getUserId().toString())
        }
        // UTM data is sent only once for a guest
        if (dataManager.getUtmData() != null && dataManager.isUserSignup() && !dataManager.isUtmParamsSentOnSignup()) {
            params.addProperty("utm_source", dataManager.getUtmData()?.utm_source)
            params.addProperty("utm_medium", dataManager.getUtmData()?.utm_medium)
            params.addProperty("utm_campaign", dataManager.getUtmData()?.utm_campaign)
            dataManager.setUtmParamsSentOnSignup(true)
        }
        return params
    }

    /**
     * Params are built on the calling thread before the coroutine starts, so the UTM flag changes
     * synchronously. The request runs on Dispatchers.IO. Only a successful response stores the
     * returned token and sets the app-wide fetched flag; a non-success response does nothing, and
     * exceptions are logged.
     */
    fun getSessionToken() {
        val sessionParams = buildSessionParams()

        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response = dataManager.getSessionToken(dataManager.getAccessToken(), sessionParams)

                if (response.isSuccessful) {
                    val sessionResponseModel: SessionResponseModel? = response.body()
                    val token: String? = sessionResponseModel?.data?.token
                    dataManager.setContactPhone(token)
                    ValmeraApplication.isSessionTokenFetched = true
                }
            } catch (e: Exception) {
                ErrorLogger.log(e)
            }
        }
    }


    fun getListener(): ScreenListener? {
        return listener
    }

    val toolbarItemsLiveData: LiveData<Event<ArrayList<ToolbarItem?>?>>
        get() = toolbarItems
    val appSharingLiveData: LiveData<Event<AppSharingData?>>
        get() = appSharingData
    val loadingLiveData: LiveData<Boolean>
        get() = isLoading

    fun getUserType(): Int {
        return dataManager.getCurrentUserType()
    }

    /**
     * A null course list yields an empty array. Example: ids ["12", "15"] with coupon X give
     * courseList ["12", "15"] and couponCode X.
     */
    private fun buildCouponPayload(courseList: ArrayList<String>?, couponCode: String?): JsonObject {
        val payload = JsonObject()
        val array = JsonArray()
        courseList?.forEach { id -> array.add(id) }
        payload.add("courseList", array)
        payload.addProperty("couponCode", couponCode)
        return payload
    }

    val categorySelectionLiveData: LiveData<Boolean>
        get() = showCategorySelection

    fun getBasePresenter(): BaseDelegate {
        return basePresenter
    }

    val batchDetailCodeLiveData: LiveData<ViewState<String>>
        get() = batchDetailCodeResult

    /**
     * Maps a retry tag to its fetch method. Unlike onRetry, it handles FETCH_ROADBLOCKS but not
     * API_FORCE_UPDATE. Unknown or null tags do nothing.
     */
    fun onRetryRequest(data: Bundle?, tag: String?) {
        tag?.let {
            when (it) {
                "API_USER_DETAILS" -> {
                    fetchUserDetails()
                }
                "API_ORG_DETAILS" -> {
                    fetchOrgDetails()
                }
                "FETCH_ROADBLOCKS" -> {
                    fetchRoadblocks()
                }
                "FETCH_BOTTOM_TABS" -> {
                    fetchBottomTabs()
                }
            }
        }
    }

    val batchCodeLiveData: LiveData<ViewState<String>>
        get() = batchCodeResult

    /**
     * The first five fields are always copied. duration and lastSeek are added only when the
     * activity type is not count, so a count record carries no timing.
     */
    private fun buildSubscriberPayload(request: SubscriberData): JsonObject {
        val payload = JsonObject()
        payload.addProperty("courseId", request.getCourseId())
        payload.addProperty("contentId", request.getContentId())
        payload.addProperty("contentType", request.getContentType())
        payload.addProperty("activityType", request.getActivityType())
        payload.addProperty("sourceType", request.getSourceType())
        if (request.getActivityType() != "count") {
            payload.addProperty("duration", request.getDuration())
            payload.addProperty("lastSeek", request.getLastSeek())
        }
        return payload
    }

    val bottomTabsLiveData: LiveData<ViewState<BottomTabsResponse>>
        get() = bottomTabs
    val userDetailsLiveData: LiveData<Event<AllUserData?>>
        get() = userDetails

    /**
     * Emits loading, then either the whole response or an ApiError.
     */
    fun fetchDynamicCards() {
        dynamicCards.value = ViewState.loading()
        compositeDisposable.add(
            dataManager.getBuyNowGraph(dataManager.getAccessToken())
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ dynamicCardCommonResponseModel ->
                    dynamicCards.value =
                        ViewState.success(
                            dynamicCardCommonResponseModel
                        )
                }) { throwable ->
                    dynamicCards.value =
                        ViewState.error(
                            ApiError(
                                throwable as? RetrofitException
                            )
                        )
                })
    }

    /**
     * No loading state is emitted. A successful response publishes the nested meta, which is null
     * if any level is missing. A non-success response publishes nothing, and an exception
     * publishes an error with a null ApiError. postValue is required because this runs on
     * Dispatchers.IO.
     */
    fun getTermsAndConditionsData() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response = dataManager.getTermsAndConditionsWl(dataManager.getAccessToken())

                if (response.isSuccessful) {
                    termsAndConditions.postValue(
                        ViewState.success(
                            response.body()?.getTermsAndConditionsData()?.termsAndConditionsMeta
                        )
                    )
                }
            } catch (e: Exception) {
                termsAndConditions.postValue(ViewState.error(null as ApiError?))
            }
        }
    }

    /**
     * Sends the coupon together with the course ids packed by buildCouponPayload. No loading state
     * is emitted before the request.
     */
    fun applyCoupon(couponCode: String?, courseList: ArrayList<String>?) {
        compositeDisposable.add(
            dataManager.applyCourseCoupon(
                dataManager.getAccessToken(),
                buildCouponPayload(courseList, couponCode)
            )
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ courseCouponApplyModel: CourseCouponApplyModel? ->
                    couponApply.value =
                        ViewState.success(
                            courseCouponApplyModel
                        )
                }
                ) { throwable: Throwable? ->
                    couponApply.value =
                        ViewState.error(
                            ApiError(
                                throwable as? RetrofitException
                            )
                        )
                })
    }

    val termsLiveData: LiveData<ViewState<TermsAndConditionsMeta?>>
        get() = termsAndConditions
    val trialClassLiveData: LiveData<ViewState<TrialClassDeeplinkDataModel?>>
        get() = trialClassDeeplink

    /**
     * Called through BaseView for tagged failures. API_FORCE_UPDATE reruns checkForceUpdate with
     * the org code and version name read from the bundle under PARAM_ORG_CODE and
     * PARAM_VERSION_NAME. Without a bundle, nothing runs for that tag.
     */
    override fun onRetry(data: Bundle?, tag: String?) {
        tag?.let {
            when (it) {
                "API_USER_DETAILS" -> {
                    fetchUserDetails()
                }
                "API_ORG_DETAILS" -> {
                    fetchOrgDetails()
                }
                "FETCH_BOTTOM_TABS" -> {
                    fetchBottomTabs()
                }
                "API_FORCE_UPDATE" -> {
                    data?.let { checkForceUpdate(it.getString("PARAM_ORG_CODE"), it.getString(
                        "PARAM_VERSION_NAME")) }
                }
            }
        }
    }

    val dynamicCardsLiveData: LiveData<ViewState<DynamicCardCommonResponseModel?>>
        get() = dynamicCards

    /**
     * No loading state is emitted. handleUserData runs first, receiving null when the response has
     * no data, so storage and userDetails are updated even for an empty response.
     * userDetailsResult then gets either the success or a generic error.
     */
    fun fetchUserDetails() {
        compositeDisposable.add(
            dataManager.getUserDetails(dataManager.getAccessToken())
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ userDetailsAPIResponse ->
                    handleUserData(
                        if (userDetailsAPIResponse.getData() != null) userDetailsAPIResponse.getData()
                            .getResponseData() else null
                    )
                    if (userDetailsAPIResponse.getData() != null) {
                        userDetailsResult.value =
                            ViewState.success(
                                userDetailsAPIResponse.getData().getResponseData()
                            )
                        if (ValmeraApplication.apiFailureCount > 0) {
                            ValmeraApplication.apiFailureCount = 0
                        }
                        // The failure counter and the app-wide refresh flag are reset only when
                        // data was present.
                        if (AppSessionState.refreshUserDetails.value) {
                            AppSessionState.refreshUserDetails.value = false
                        }
                    } else {
                        userDetailsResult.value = ViewState.error(Exception(
                            "Error Occurred"
                        ))
                    }
                }) { throwable ->
                    val isRetrofitException = throwable is RetrofitException
                    // Only a RetrofitException is passed to handleError with tag API_USER_DETAILS,
                    // which makes it retryable. Every failure sets the generic error state.
                    if (isRetrofitException) {
                        handleError(if (isRetrofitException
                            ) throwable as RetrofitException else null, null, "API_USER_DETAILS")
                    }
                    userDetailsResult.value =
                        ViewState.error(
                            Exception(
                                "Error Occurred"
                            )
                        )
                })
    }

    /**
     * Only ever sets true; any other value leaves the stream as it was.
     */
    private fun checkCategorySelection(organizationDetails: OrganizationDetails) {
        if (organizationDetails.getToShowCategorySelection() == AppConstants.YesNo.YES.value) {
            showCategorySelection.value = true
        }
    }

    /**
     * Always includes courseList (empty when null), redemptionId, currentAmount, couponCode,
     * isCouponApplied, returnUrl and color, with nulls stored as JSON null. gatewayCode and
     * paymentMethod are added only when ConvertUtils.isValidString accepts them, and
     * deliveryAddressId and installmentId only when isValidInt does. An empty installment list
     * still adds an empty array, while null omits the key.
     */
    private fun buildCartPayload(
        selectedCourses: ArrayList<Int>?,
        redemptionId: String?,
        currentAmount: Int?,
        couponCode: String?,
        isCouponApplied: Int?,
        deliveryAddressId: Int?,
        installmentId: Int?,
        installmentNumbers: ArrayList<Int>?,
        gatewayCode: String?,
        returnUrl: String?,
        paymentMethod: String?,
        color: String?
    ): JsonObject {
        val payload = JsonObject()
        payload.add("courseList", toIntList(selectedCourses))
        payload.addProperty("redemptionId", redemptionId)
        payload.addProperty("currentAmount", currentAmount)
        payload.addProperty("couponCode", couponCode)
        payload.addProperty("isCouponApplied", isCouponApplied)
        if (ConvertUtils.isValidString(
                gatewayCode)) {
            payload.addProperty("gatewayCode", gatewayCode)
        }
        if (ConvertUtils.isValidString(
                paymentMethod)) {
            payload.addProperty("paymentMethod", paymentMethod)
        }
        if (ConvertUtils.isValidInt(deliveryAddressId)) {
            payload.addProperty("deliveryAddressId", deliveryAddressId)
        }
        if (ConvertUtils.isValidInt(
                installmentId)) {
            payload.addProperty("installmentId", installmentId)
        }
        if (installmentNumbers != null) {
            val jsonArray = JsonArray()
            for (number in installmentNumbers) {
                jsonArray.add(number)
            }
            payload.add("installmentNumbers", jsonArray)
        }
        // checkoutPayload is always sent as 1.
        payload.addProperty("checkoutPayload", 1)
        payload.addProperty("returnUrl", returnUrl)
        payload.addProperty("color", color)
        val organizationDetails = getOrganizationDetails()
        // The value is sent as text. With no organization details, the safe call yields null and
        // toString turns it into the string null.
        payload.addProperty("isInternationalPayment", organizationDetails?.getIsInternational().toString())
        return payload
    }

    /**
     * Reached from onRetry with tag API_FORCE_UPDATE. Success wraps the model's forceUpdate in an
     * Event. Errors go to ForceUpdateErrorHandler, built with the same org code and version name
     * and this view model.
     */
    private fun checkForceUpdate(orgCode: String?, versionName: String?) {
        compositeDisposable.add(
            dataManager.getForceUpdate(orgCode, versionName)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ forceUpdateModel: ForceUpdateModel ->
                    try {
                        // Exceptions thrown while wrapping or publishing the value are caught and
                        // printed here, so they do not reach the error callback.
                        val data = Event(true, forceUpdateModel.forceUpdate)
                        forceUpdateData.value = data
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }, { throwable -> ForceUpdateErrorHandler(orgCode, versionName, this).invoke(throwable) }))
    }

    val cartLiveData: LiveData<ViewState<DataCart?>>
        get() = cartData
    val forceUpdateLiveData: LiveData<Event<ForceUpdateModel.ForceUpdate?>>
        get() = forceUpdateData
    val userDetailsResultLiveData: LiveData<ViewState<AllUserData?>>
        get() = userDetailsResult

    fun isSubscribed(): Boolean {
        return basePresenter.isSubscribed()
    }

    fun isRegistered(): Boolean {
        return basePresenter.isRegistered()
    }

    val conversationIdLiveData: LiveData<ViewState<String?>>
        get() = conversationId

    /**
     * Exposes the same object as loadingLiveData, but as MutableLiveData, so outside code can set
     * it.
     */
    val loadingFlag: MutableLiveData<Boolean>
        get() = isLoading

    fun isOnline(): Boolean {
        return basePresenter.isOnline()
    }

    /**
     * Calls the server's logout request and publishes the response. Unlike logoutUser, this method
     * changes no stored values itself.
     */
    fun fetchActionResponse() {
        actionResponse.value = ViewState.loading()
        compositeDisposable.add(
            dataManager.logoutUser(dataManager.getAccessToken())
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ baseResponseModel ->
                    actionResponse.value =
                        ViewState.success(
                            baseResponseModel
                        )
                }
                ) { throwable: Throwable? ->
                    actionResponse.value =
                        ViewState.error(
                            ApiError(
                                throwable as? RetrofitException
                            )
                        )
                })
    }

    val couponLiveData: LiveData<ViewState<CourseCouponApplyModel?>>
        get() = couponApply

    fun handleErrorSilently(e: RetrofitException?, data: Bundle?, tag: String?) {
        basePresenter.handleErrorSilently(e, data, tag)
    }

    /**
     * Null gives an empty array. Example: [3, 7] becomes the JSON array [3, 7] in the same order.
     */
    private fun toIntList(selectedCourses: ArrayList<Int>?): JsonArray {
        val courseIdArray = JsonArray()
        selectedCourses?.let {
            for (courseId in it) {
                courseIdArray.add(courseId)
            }
        }
        return courseIdArray
    }

    /**
     * Overrides the delegated BaseView method and forwards straight to basePresenter.
     * handleApiError makes the same call with data and tag defaulting to null.
     */
    override fun handleError(e: RetrofitException?, data: Bundle?, tag: String?) {
        basePresenter.handleError(e, data, tag)
    }

    val orgCode: String?
        get() = OrgConfig.getOrgCode()

    /**
     * Emits loading, then success only when the response holds a conversation id. A null id or a
     * failure leaves the stream at loading, and failures go only to handleApiError.
     */
    fun fetchConversationId() {
        conversationId.value = ViewState.loading()
        compositeDisposable.add(
            dataManager.createStudentChat(dataManager.getAccessToken())
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ conversationResponse: ConversationResponse ->
                    val id = conversationResponse.getData()?.getConversationId()
                    id?.let { conversationId.postValue(ViewState.success(it)) }
                }
        ) { throwable: Throwable -> handleApiError(if (throwable is RetrofitException) throwable else null) })
    }

    /**
     * Works like fetchBatchDetails but sends no viewing-student id, and its error state does not
     * carry the requested id.
     */
    fun fetchBatchCode(id: String?) {
        batchCodeResult.value = ViewState.loading()
        compositeDisposable.add(
            dataManager.getBatchOverviewSimple(dataManager.getAccessToken(), id)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ batchDetailResponseModel ->
                    batchCodeResult.value =
                        ViewState.success(
                            batchDetailResponseModel.getCode().toString()
                        )
                }
                ) { throwable ->
                    batchCodeResult.value =
                        ViewState.error(
                            ApiError(
                                throwable as? RetrofitException
                            )
                        )
                })
    }

    /**
     * Passes the stored guest id to the constructor and attaches the shared user model from
     * getUserBaseModel.
     */
    fun buildGuestLoginDetails(): GuestLoginDetails {
        val guestLoginDetails = GuestLoginDetails(dataManager.getGuestId())
        guestLoginDetails.setUser(getUserBaseModel())
        return guestLoginDetails
    }

    /**
     * From here to the end, each member forwards to basePresenter with no added logic.
     */
    fun setProgress(progress: Boolean) {
        basePresenter.setLoading(progress)
    }

    fun setOrganizationInfo(
        orgId: Int?,
        orgName: String?,
        title: String?,
        orgLogo: String?,
        orgCode: String?
    ) {
        basePresenter.setOrganizationInfo(orgId, orgName, title, orgLogo, orgCode)
    }

    fun getOrganization(): OrganizationDetails? {
        return basePresenter.getOrganization()
    }

    fun getOrganizationDetails(): OrganizationDetails? {
        return basePresenter.getOrganizationDetails()
    }

    fun isLoggedIn(): Boolean {
        return basePresenter.isLoggedIn()
    }

    fun getUserBase(): UserBaseModel {
        return basePresenter.getUserBase()
    }

    fun setLoadingState(loading: Boolean) {
        basePresenter.setLoading(loading)
    }

    fun clearCache() {
        basePresenter.clearCache()
    }

    fun isConnected(): Boolean {
        return basePresenter.isConnected()
    }

    fun isPermissionGranted(): Boolean {
        return basePresenter.isPermissionGranted()
    }

    fun clearSession() {
        basePresenter.clearSession()
    }

    fun requestPermissions(vararg permissions: String): List<PermissionStatus> {
        return basePresenter.requestPermissions(*permissions)
    }

    fun applyOrgDetails(details: OrganizationDetails?) {
        basePresenter.applyOrgDetails(details)
    }

    /**
     * Guest users are applied through the delegate's applyOrgUser.
     */
    fun applyOrgUserGuest(user: AllUserData?) {
        basePresenter.applyOrgUser(user)
    }

    fun checkPermissions(vararg permissions: String): Array<PermissionStatus> {
        return basePresenter.checkPermissions(*permissions)
    }

    fun setSelectedId(id: Int?) {
        basePresenter.setSelectedId(id)
    }

    fun applyUserData(user: AllUserData?) {
        basePresenter.applyUserData(user)
    }

    fun applyParentUser(user: AllUserData?) {
        basePresenter.applyParentUser(user)
    }

    fun isDarkMode(): Boolean {
        return basePresenter.isDarkMode()
    }

    fun applyStudentUser(user: AllUserData?) {
        basePresenter.applyStudentUser(user)
    }

    fun showToast(message: String?) {
        basePresenter.showToast(message)
    }

    fun applyTutorUser(user: AllUserData?) {
        basePresenter.applyTutorUser(user)
    }

    fun handleApiError(e: RetrofitException?, data: Bundle? = null, tag: String? = null) {
        basePresenter.handleError(e, data, tag)
    }
}
