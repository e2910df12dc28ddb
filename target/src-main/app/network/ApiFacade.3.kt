package app.network

import androidx.lifecycle.LiveData
import co.valmera.app.data.model.antmedia.createSessionRM.CreateOVLiveSessionResponseModel
import co.valmera.app.data.model.antmedia.getExistingSession.GetExistingSessionResponseModel
import co.valmera.app.data.model.attendance.StudentAttendanceModel
import co.valmera.app.data.model.base.ActiveSurveysResponseModel
import co.valmera.app.data.model.base.AuthTokenModel
import co.valmera.app.data.model.base.BaseResponseModel
import co.valmera.app.data.model.base.NameIdModel
import co.valmera.app.data.model.batch.list.BatchDetailResponseModel
import co.valmera.app.data.model.batch.list.BatchList
import co.valmera.app.data.model.batch.list.BatchListModel
import co.valmera.app.data.model.batch.list.GetBatchesModel
import co.valmera.app.data.model.bundlerecommendation.CartResponseModel
import co.valmera.app.data.model.bundlerecommendation.SignedPayloadResponse
import co.valmera.app.data.model.caretaker.GetCaretakersModel
import co.valmera.app.data.model.chatV2.ConversationMessagesResponse
import co.valmera.app.data.model.dynamicStore.DynamicStoreTabsModel
import co.valmera.app.data.model.dynamiccards.CourseListingCard.CourseListingCardBaseResponseModel
import co.valmera.app.data.model.dynamiccards.courseIn.CategoryDataModel
import co.valmera.app.data.model.dynamiccards.purchaseCourse.PurchaseCourseResponseModel
import co.valmera.app.data.model.editProfile.VerifyOtpEmailResponseModel
import co.valmera.app.data.model.enquiry.GetTutorResponse
import co.valmera.app.data.model.hms.responseModel.JoinHMSSessionResponseModel
import co.valmera.app.data.model.jwplayer.HelpVideoData
import co.valmera.app.data.model.jwplayer.JWSignatureData
import co.valmera.app.data.model.leaderboard.LeaderboardResponse
import co.valmera.app.data.model.liveClasses.EndLiveClassResponseModel
import co.valmera.app.data.model.liveClasses.LiveClassListingResponseModel
import co.valmera.app.data.model.liveClasses.LiveDataResponseModel
import co.valmera.app.data.model.liveClasses.LiveStreamResponseModel
import co.valmera.app.data.model.notifications.NotificationRecipientsModel
import co.valmera.app.data.model.payments.SendReminderModel
import co.valmera.app.data.model.splash.OrgSettingsResponse
import co.valmera.app.data.model.studentlist.StudentListModel
import co.valmera.app.data.model.studentprofile.performance.PerformanceResponseModel
import co.valmera.app.data.model.tests.subjectiveTest.SubmitTestResponseModel
import co.valmera.app.data.model.tutordashboard.AddFacultyContactsModel
import co.valmera.app.data.model.videostore.overview.CourseCouponApplyModel
import co.valmera.app.data.model.wallet.WalletBalanceResponseModel
import co.valmera.app.data.network.retrofit.ApiResult
import co.valmera.app.ui.common.videostore.batchdetail.overview.AddShipmentAddressModel
import co.valmera.app.ui.tutor.couponManagement.couponModels.CouponModel
import contract.ApiContract
import coursefilter.CourseFilterModel
import gs.k_2
import gs.m_2
import livesession.EntityRequest
import models.StudentAddressModel
import models.VoidResponse
import app.cache.OfflineCourseStore
import app.session.PreferenceStore
import remote.RemoteApiService
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url
import yv.l_2

/**
 * Delegates preference, remote API and offline storage calls to the injected implementations.
 */
abstract class ApiFacade(
    private val preferenceStore: PreferenceStore,
    private val serverRequest: RemoteApiService,
    private val localDataRequest: OfflineCourseStore
) : PreferenceStore, RemoteApiService, ApiContract, OfflineCourseStore {

    /**
     * Several methods here share this one POST route and differ only in body and response type.
     * The query in the request body decides what the server returns, so the body must match the
     * model each method expects. Each call still goes to serverRequest, which builds the actual
     * request; this class adds no behaviour of its own.
     */
    @POST("/cams/graph-api")
    override fun getCamsPurchaseCourse(@Body reqBody: m_2?, @Query("cacheKey") cacheKey: String?): l_2<PurchaseCourseResponseModel> {
        return serverRequest.getCamsPurchaseCourse(reqBody, cacheKey)
    }

    /**
     * All setters and getters below forward one-to-one to preferenceStore with no caching. A value
     * read back reflects whatever preferenceStore holds at that moment.
     */
    override fun setLastError(value: String?) {
        preferenceStore.setLastError(value)
    }

    override fun setErrorCode(errorCode: Int) {
        preferenceStore.setErrorCode(errorCode)
    }

    override fun setRetryLimit(retryLimit: Int) {
        preferenceStore.setRetryLimit(retryLimit)
    }

    override fun setQueueCapacity(queueCapacity: Int) {
        preferenceStore.setQueueCapacity(queueCapacity)
    }

    override fun setBatchSize(batchSize: Int) {
        preferenceStore.setBatchSize(batchSize)
    }

    override fun setOverviewUrl(overviewUrl: String?) {
        preferenceStore.setOverviewUrl(overviewUrl)
    }

    override fun setOfflineMessage(message: String?) {
        preferenceStore.setOfflineMessage(message)
    }

    override fun setDisplayMode(displayMode: Int) {
        preferenceStore.setDisplayMode(displayMode)
    }

    override fun setLogoUrl(logoUrl: String?) {
        preferenceStore.setLogoUrl(logoUrl)
    }

    override fun setBannerUrl(bannerUrl: String?) {
        preferenceStore.setBannerUrl(bannerUrl)
    }

    override fun setAppSection(appSection: Int) {
        preferenceStore.setAppSection(appSection)
    }

    override fun setPlaybackPosition(position: Int) {
        preferenceStore.setPlaybackPosition(position)
    }

    override fun setVolumeLevel(level: Int) {
        preferenceStore.setVolumeLevel(level)
    }

    override fun setTimestamp(value: Long) {
        preferenceStore.setTimestamp(value)
    }

    /**
     * The map and null are both passed on unchanged. Whether null clears stored flags is up to
     * preferenceStore.
     */
    override fun setFeatureFlags(flags: MutableMap<String, Boolean>?) {
        preferenceStore.setFeatureFlags(flags)
    }

    override fun setSortOrder(sortOrder: Int) {
        preferenceStore.setSortOrder(sortOrder)
    }

    override fun setSessionId(sessionId: String?) {
        preferenceStore.setSessionId(sessionId)
    }

    override fun setReferralCode(referralCode: String?) {
        preferenceStore.setReferralCode(referralCode)
    }

    override fun setPushToken(pushToken: String?) {
        preferenceStore.setPushToken(pushToken)
    }

    override fun setLaunchCount(launchCount: Int) {
        preferenceStore.setLaunchCount(launchCount)
    }

    override fun setOnboardingShown(shown: Boolean) {
        preferenceStore.setOnboardingShown(shown)
    }

    override fun setThemeMode(themeMode: Int) {
        preferenceStore.setThemeMode(themeMode)
    }

    override fun setLanguageCode(languageCode: String?) {
        preferenceStore.setLanguageCode(languageCode)
    }

    override fun setCurrencySymbol(currencySymbol: String?) {
        preferenceStore.setCurrencySymbol(currencySymbol)
    }

    override fun setSelectedTabPosition(position: Int) {
        preferenceStore.setSelectedTabPosition(position)
    }

    override fun getDynamicStoreTabs(): ArrayList<DynamicStoreTabsModel> {
        return preferenceStore.getDynamicStoreTabs()
    }

    override fun isFirstLaunch(): Boolean {
        return preferenceStore.isFirstLaunch()
    }

    override fun getUserType(): Int {
        return preferenceStore.getUserType()
    }

    override fun getOrgId(): Int {
        return preferenceStore.getOrgId()
    }

    override fun getUserId(): Int {
        return preferenceStore.getUserId()
    }

    override fun getThemeIndex(): Int {
        return preferenceStore.getThemeIndex()
    }

    override fun getRetryCount(): Int {
        return preferenceStore.getRetryCount()
    }

    override fun getLastOpenedScreen(): String? {
        return preferenceStore.getLastOpenedScreen()
    }

    override fun getHelpVideos(): ArrayList<HelpVideoData> {
        return preferenceStore.getHelpVideos()
    }

    override fun getStudentCount(): Int {
        return preferenceStore.getStudentCount()
    }

    override fun getDeviceId(): String? {
        return preferenceStore.getDeviceId()
    }

    override fun getOrgCode(): String? {
        return preferenceStore.getOrgCode()
    }

    override fun isTutorialSeen(): Boolean {
        return preferenceStore.isTutorialSeen()
    }

    override fun getAppVersionCode(): Int {
        return preferenceStore.getAppVersionCode()
    }

    override fun isSyncPending(): Boolean {
        return preferenceStore.isSyncPending()
    }

    override fun getIdNameMap(): Map<Long, String> {
        return preferenceStore.getIdNameMap()
    }

    override fun getUnreadCount(): Int {
        return preferenceStore.getUnreadCount()
    }

    override fun getCountryCode(): String? {
        return preferenceStore.getCountryCode()
    }

    override fun getNotificationCount(): Int {
        return preferenceStore.getNotificationCount()
    }

    override fun getPendingCount(): Int {
        return preferenceStore.getPendingCount()
    }

    override fun isNotificationEnabled(): Boolean {
        return preferenceStore.isNotificationEnabled()
    }

    @GET("wallet/v1/credits")
    override fun getWalletCredits(@Header("x-access-token") token: String?): l_2<WalletBalanceResponseModel> {
        return serverRequest.getWalletCredits(token)
    }

    /**
     * startDate and endDate are passed as strings exactly as given. Any format expected by the
     * server must be produced by the caller.
     */
    @GET("/v2/profiles/users/data")
    override fun getPerformanceTab(
        @Header("x-access-token") accessToken: String?,
        @Query("userId") userId: Int,
        @Query("tabCategoryId") tabCategoryId: Int,
        @Query("subTabId") subTabId: Int,
        @Query("batchIdColl") batchIdColl: String?,
        @Query("courses") courses: String?,
        @Query("startDate") startDate: String?,
        @Query("endDate") endDate: String?,
        @Query("testType") testType: String?
    ): l_2<PerformanceResponseModel> {
        return serverRequest.getPerformanceTab(
            accessToken,
            userId,
            tabCategoryId,
            subTabId,
            batchIdColl,
            courses,
            startDate,
            endDate,
            testType
        )
    }

    @Headers("Content-Type: application/json")
    @PATCH("profiles")
    override fun patchProfiles(
        @Header("x-access-token") token: String?,
        @Body jsonObject: m_2?
    ): l_2<BaseResponseModel> {
        return serverRequest.patchProfiles(token, jsonObject)
    }

    /**
     * Query keys carry a leading underscore for the conversation and message ids but not for
     * tutorId or userId. Keep the keys exactly as written.
     */
    @GET("/v2/chats/conversations/get")
    override fun getConversationMessagesByParent(
        @Header("x-access-token") token: String?,
        @Query("_conversationId") conversationId: String?,
        @Query("_parentMessageId") parentMessageId: String?,
        @Query("_childMessageId") childMessageId: String?,
        @Query("tutorId") tutorId: Int?,
        @Query("userId") userId: Int?
    ): l_2<ConversationMessagesResponse> {
        return serverRequest.getConversationMessagesByParent(
            token,
            conversationId,
            parentMessageId,
            childMessageId,
            tutorId,
            userId
        )
    }

    /**
     * limit and offset are non-null and always sent. type, entityId and search are dropped from
     * the query string when they are null.
     */
    @GET("/v2/course/live/list/videos")
    override fun getLiveCourseVideos(
        @Header("x-access-token") token: String?,
        @Query("type") type: Int?,
        @Query("entityId") entityId: Int?,
        @Query("search") search: String?,
        @Query("limit") limit: Int,
        @Query("offset") offset: Int
    ): l_2<LiveClassListingResponseModel> {
        return serverRequest.getLiveCourseVideos(token, type, entityId, search, limit, offset)
    }

    /**
     * tutorId is nullable, and when it is null it is left off the query string.
     */
    @PATCH("/fees/structure")
    override fun updateFeeStructure(
        @Header("x-access-token") token: String?,
        @Body feeStructureRequest: k_2?,
        @Query("tutorId") tutorId: Int?
    ): l_2<BaseResponseModel> {
        return serverRequest.updateFeeStructure(token, feeStructureRequest, tutorId)
    }

    /**
     * This is the only local storage call here. It goes to localDataRequest and makes no network
     * request.
     */
    override fun deleteOfflineCourse(id: String) {
        localDataRequest.deleteOfflineCourse(id)
    }

    /**
     * sessionId is nullable but fills a path segment. A null path value makes Retrofit throw when
     * the request is built, not send an empty segment.
     */
    @GET("v2/live/get/existing/{sessionId}")
    override fun getExistingSession(
        @Header("x-access-token") token: String?,
        @Path("sessionId") sessionId: Int?,
        @Query("isAgora") isAgora: Int?
    ): l_2<GetExistingSessionResponseModel> {
        return serverRequest.getExistingSession(token, sessionId, isAgora)
    }

    @POST("/v2/chats/message/update")
    override fun updateMessage(
        @Header("x-access-token") token: String?,
        @Body reqObj: m_2?,
        @Query("tutorId") tutorId: Int?,
        @Query("userId") userId: Int?
    ): l_2<BaseResponseModel> {
        return serverRequest.updateMessage(token, reqObj, tutorId, userId)
    }

    /**
     * A null addressId fails request building, because Retrofit does not allow null path values.
     */
    @DELETE("v2/course/student/address/{id}")
    override fun deleteStudentAddress(
        @Header("x-access-token") token: String?,
        @Path("id") addressId: Int?
    ): l_2<BaseResponseModel> {
        return serverRequest.deleteStudentAddress(token, addressId)
    }

    @GET("v2/batches/{batchCode}/overview")
    override fun getBatchOverviewSimple(
        @Header("x-access-token") token: String?,
        @Path("batchCode") batchCode: String?
    ): l_2<BatchDetailResponseModel<BatchList>> {
        return serverRequest.getBatchOverviewSimple(token, batchCode)
    }

    /**
     * offlineDownload is always sent, as true or false, because it is a non-null Boolean.
     */
    @GET("cams/uploader/video/jw-signed-url")
    override fun getJwSignedUrl(
        @Header("x-access-token") token: String?,
        @Query("url") url: String?,
        @Query("contentId") contentId: String?,
        @Query("offlineDownload") offlineDownload: Boolean
    ): l_2<JWSignatureData> {
        return serverRequest.getJwSignedUrl(token, url, contentId, offlineDownload)
    }

    /**
     * This returns a Retrofit Call and sends no access token header. The caller must enqueue or
     * execute the call, and verification relies only on reqBody.
     */
    @Headers("Content-Type: application/json")
    @POST("v2/users/verify")
    override fun verifyUserCall(@Body reqObj: m_2?): Call<m_2> {
        return serverRequest.verifyUserCall(reqObj)
    }

    @GET("v2/attendance/tab/{batchId}")
    override fun getBatchAttendanceForStudent(
        @Header("x-access-token") token: String?,
        @Path("batchId") batchId: Int?,
        @Query("studentId") studentId: Int?,
        @Query("month") month: Int?,
        @Query("year") year: Int?,
        @Query("limit") limit: Int,
        @Query("offset") offset: Int
    ): l_2<StudentAttendanceModel> {
        return serverRequest.getBatchAttendanceForStudent(
            token,
            batchId,
            studentId,
            month,
            year,
            limit,
            offset
        )
    }

    @POST("/v2/enquiry/caretakers")
    override fun addCaretakers(
        @Header("x-access-token") token: String?,
        @Body body: m_2?
    ): l_2<AddFacultyContactsModel> {
        return serverRequest.addCaretakers(token, body)
    }

    @DELETE("students/batches/{batchCode}/{studentId}")
    override fun removeStudentFromBatch(
        @Header("x-access-token") token: String?,
        @Path("studentId") studentId: Int,
        @Path("batchCode") batchCode: String?
    ): l_2<BaseResponseModel> {
        return serverRequest.removeStudentFromBatch(token, studentId, batchCode)
    }

    @Headers("Content-Type: application/json")
    @GET("v2/batch/courses")
    override fun getBatchCourses(
        @Header("x-access-token") token: String?,
        @Query("categoryId") categoryId: Int
    ): l_2<NameIdModel> {
        return serverRequest.getBatchCourses(token, categoryId)
    }

    @POST("v2/videos/folders")
    override fun createVideoFolders(
        @Header("x-access-token") token: String?,
        @Body body: m_2?
    ): l_2<BaseResponseModel> {
        return serverRequest.createVideoFolders(token, body)
    }

    /**
     * recordId is a non-null path value. tutorId is optional and omitted when null.
     */
    @DELETE("/fees/record/{recordId}")
    override fun deleteFeeRecord(
        @Header("x-access-token") token: String?,
        @Path("recordId") recordId: Int,
        @Query("tutorId") tutorId: Int?
    ): l_2<BaseResponseModel> {
        return serverRequest.deleteFeeRecord(token, recordId, tutorId)
    }

    @GET
    override fun getCategoryData(
        @Header("x-access-token") token: String?,
        @Url url: String?
    ): l_2<CategoryDataModel> {
        return serverRequest.getCategoryData(token, url)
    }

    @GET("v2/course/student/address")
    override fun getStudentAddress(@Header("x-access-token") token: String?): l_2<StudentAddressModel> {
        return serverRequest.getStudentAddress(token)
    }

    @POST("v2/course/cart/signedPayload")
    override fun postSignedPayload(
        @Header("x-access-token") accessToken: String?,
        @Body body: m_2?
    ): l_2<SignedPayloadResponse> {
        return serverRequest.postSignedPayload(accessToken, body)
    }

    @PATCH("v2/homeworks/complete/{homeworkId}")
    override fun completeHomework(
        @Header("x-access-token") token: String?,
        @Path("homeworkId") homeworkId: Int,
        @Body body: m_2?
    ): l_2<BaseResponseModel> {
        return serverRequest.completeHomework(token, homeworkId, body)
    }

    @GET("v2/org/details/liveRecharge")
    override fun getLiveRecharge(@Header("x-access-token") token: String?): l_2<LiveStreamResponseModel> {
        return serverRequest.getLiveRecharge(token)
    }

    /**
     * The body is a typed EntityRequest rather than m_2. The matching details call is
     * getLiveSessionDetailsV3 on the same /mm/v3/session base.
     */
    @POST("/mm/v3/session/end")
    override fun endLiveSession(
        @Header("x-access-token") token: String?,
        @Body entityRequest: EntityRequest?
    ): l_2<EndLiveClassResponseModel> {
        return serverRequest.endLiveSession(token, entityRequest)
    }

    /**
     * Every query here is nullable, and a null value is left out of the URL rather than sent
     * empty.
     */
    @GET("v2/batches/{batchCode}/students")
    @Headers("Content-Type: application/json")
    override fun getBatchStudents(
        @Header("x-access-token") token: String?,
        @Path("batchCode") batchCode: String?,
        @Query("isActive") isActive: Int?,
        @Query("type") type: String?,
        @Query("limit") limit: Int?,
        @Query("offset") offset: Int?,
        @Query("search") search: String?
    ): l_2<StudentListModel> {
        return serverRequest.getBatchStudents(
            token,
            batchCode,
            isActive,
            type,
            limit,
            offset,
            search
        )
    }

    @POST("wallet/v1/recharge/create/order")
    override fun createWalletOrder(
        @Header("x-access-token") token: String?,
        @Body body: m_2?
    ): l_2<CartResponseModel> {
        return serverRequest.createWalletOrder(token, body)
    }

    /**
     * A null sessionId cannot fill the path segment, so Retrofit rejects the request before
     * sending it.
     */
    @DELETE("/v2/live/classes/createSession/{sessionId}")
    override fun deleteLiveSessionCreate(
        @Header("x-access-token") token: String?,
        @Path("sessionId") sessionId: Int?
    ): l_2<BaseResponseModel> {
        return serverRequest.deleteLiveSessionCreate(token, sessionId)
    }

    @POST("v2/course/content/test/subjective/submit")
    override fun submitSubjectiveTest(
        @Header("x-access-token") authorization: String?,
        @Body body: m_2?
    ): l_2<SubmitTestResponseModel> {
        return serverRequest.submitSubjectiveTest(authorization, body)
    }

    /**
     * This is a suspend call returning a raw Response, so HTTP errors come back as a
     * non-successful Response instead of through l_2. It authenticates with x-session-token rather
     * than x-access-token, so the usual access token does not belong here.
     */
    @POST("analytics-api/v1/event/capture")
    override suspend fun captureEvent(
        @Header("x-session-token") sessionToken: String?,
        @Body body: m_2?
    ): Response<BaseResponseModel> {
        return serverRequest.captureEvent(sessionToken, body)
    }

    @POST("v3/customerFeedback/answer")
    override fun submitCustomerFeedback(
        @Header("x-access-token") token: String?,
        @Body body: m_2?
    ): l_2<BaseResponseModel> {
        return serverRequest.submitCustomerFeedback(token, body)
    }

    @POST("v3/users/verifyemail/update")
    override fun verifyEmailUpdate(
        @Header("x-access-token") token: String?,
        @Body body: m_2?
    ): l_2<VerifyOtpEmailResponseModel> {
        return serverRequest.verifyEmailUpdate(token, body)
    }

    /**
     * The header parameter is named teacherToken but is sent as the ordinary x-access-token.
     */
    @POST("/v1/100ms/joinSession")
    override fun joinHmsSession(
        @Header("x-access-token") teacherToken: String?,
        @Body jsonObject: m_2?
    ): l_2<JoinHMSSessionResponseModel> {
        return serverRequest.joinHmsSession(teacherToken, jsonObject)
    }

    @POST("analytics-api/v1/event/mobile/add")
    override fun addMobileEvent(
        @Header("x-access-token") token: String?,
        @Body body: m_2?
    ): l_2<BaseResponseModel> {
        return serverRequest.addMobileEvent(token, body)
    }

    @POST("v2/event/{courseId}")
    override fun postEvent(
        @Header("x-access-token") token: String?,
        @Path("courseId") courseId: Int?,
        @Body body: m_2?
    ): l_2<BaseResponseModel> {
        return serverRequest.postEvent(token, courseId, body)
    }

    @GET("v2/notifications/receivers/data")
    override fun getNotificationReceivers(
        @Header("x-access-token") token: String?,
        @Query("type") type: String?
    ): l_2<NotificationRecipientsModel> {
        return serverRequest.getNotificationReceivers(token, type)
    }

    /**
     * The create-session response model is returned for starting a session. sessionId is non-null,
     * so the path is always filled.
     */
    @PUT("v2/live/start/{sessionId}")
    override fun startLiveSession(
        @Header("x-access-token") token: String?,
        @Path("sessionId") sessionId: Int,
        @Body body: m_2?
    ): l_2<CreateOVLiveSessionResponseModel> {
        return serverRequest.startLiveSession(token, sessionId, body)
    }

    /**
     * No x-access-token header is sent. This call relies only on the body, so it can run when the
     * current access token is no longer accepted.
     */
    @POST("users/refreshAccessToken")
    override fun refreshAccessToken(@Body body: m_2?): l_2<AuthTokenModel> {
        return serverRequest.refreshAccessToken(body)
    }

    @POST("/v2/folder/file/{attachmentId}")
    override fun addFileToFolder(
        @Header("x-access-token") token: String?,
        @Path("attachmentId") attachmentId: Int?,
        @Body body: m_2?
    ): l_2<BaseResponseModel> {
        return serverRequest.addFileToFolder(token, attachmentId, body)
    }

    @GET("v2/tutors/batches")
    override fun getBatchesByTutor(
        @Header("x-access-token") token: String?,
        @Query("tutorId") tutorId: Int?
    ): l_2<GetBatchesModel> {
        return serverRequest.getBatchesByTutor(token, tutorId)
    }

    @GET("tutors/batches/details")
    override fun getBatchDetailsList(@Header("x-access-token") token: String?): l_2<BatchListModel> {
        return serverRequest.getBatchDetailsList(token)
    }

    @GET("/v2/tutors/get")
    override fun getTutorsGet(@Header("x-access-token") token: String?): l_2<GetTutorResponse> {
        return serverRequest.getTutorsGet(token)
    }

    /**
     * This uses the same graph-api route as getCamsPurchaseCourse and likewise takes a cacheKey
     * query, but it parses the reply as a course listing card.
     */
    @POST("/cams/graph-api")
    override fun getCamsCourseListing(@Body reqBody: m_2?, @Query("cacheKey") cacheKey: String?): l_2<CourseListingCardBaseResponseModel> {
        return serverRequest.getCamsCourseListing(reqBody, cacheKey)
    }

    /**
     * Paging is limit then offset. courseId is a required Int and is always sent alongside the
     * path contentId.
     */
    @GET("/v2/course/content/leaderboard/{contentId}")
    override fun getCourseLeaderboard(
        @Header("x-access-token") accessToken: String?,
        @Path("contentId") contentId: Int,
        @Query("limit") limit: Int,
        @Query("offset") offset: Int,
        @Query("courseId") courseId: Int
    ): l_2<LeaderboardResponse> {
        return serverRequest.getCourseLeaderboard(accessToken, contentId, limit, offset, courseId)
    }

    /**
     * This is a GET to a reminder path. It passes through as declared, and the response is a
     * SendReminderModel.
     */
    @GET("/fees/record/{recordId}/instalment/{instalmentId}/reminder")
    override fun getInstalmentReminder(
        @Header("x-access-token") token: String?,
        @Path("recordId") recordId: Int,
        @Path("instalmentId") instalmentId: Int,
        @Query("tutorId") tutorId: Int?
    ): l_2<SendReminderModel> {
        return serverRequest.getInstalmentReminder(token, recordId, instalmentId, tutorId)
    }

    /**
     * This has the same route as the other graph-api calls but no cacheKey and no access token
     * header. Any identification has to travel in reqBody.
     */
    @POST("/cams/graph-api")
    override fun getCamsCouponBatch(@Body reqBody: m_2?): l_2<CouponModel> {
        return serverRequest.getCamsCouponBatch(reqBody)
    }

    /**
     * This has the same route and no cacheKey, like getCamsCouponBatch. Only the response model
     * differs.
     */
    @POST("/cams/graph-api")
    override fun getCamsCourseCouponApply(@Body reqBody: m_2?): l_2<CourseCouponApplyModel> {
        return serverRequest.getCamsCourseCouponApply(reqBody)
    }

    @GET("wl/v1/{batchCode}/batchTest/students")
    override fun getWlBatchTestStudents(
        @Header("x-access-token") token: String?,
        @Path("batchCode") batchCode: String?,
        @Query("batchTestId") batchTestId: Int?,
        @Query("hideTestDetail") hideTestDetail: Int?
    ): l_2<StudentListModel> {
        return serverRequest.getWlBatchTestStudents(token, batchCode, batchTestId, hideTestDetail)
    }

    @Headers("Content-Type: application/json")
    @PATCH("v2/batch/class")
    override fun updateBatchClass(
        @Header("x-access-token") token: String?,
        @Body jsonObject: m_2?
    ): l_2<BaseResponseModel> {
        return serverRequest.updateBatchClass(token, jsonObject)
    }

    @GET("/v2/enquiry/caretakers")
    override fun getCaretakers(@Header("x-access-token") token: String?): l_2<GetCaretakersModel> {
        return serverRequest.getCaretakers(token)
    }

    /**
     * Parameter names do not match the query keys: typeName is sent as "search" and tabId is sent
     * as "tabCategoryId". offset comes before limit here, unlike getLiveCourseVideos, where limit
     * comes first. Keep positional call sites in this order.
     */
    @GET("v2/course/filters")
    override fun getCourseFiltersByType(
        @Header("x-access-token") token: String?,
        @Query("typeId") typeId: Int?,
        @Query("search") typeName: String?,
        @Query("offset") offset: Int?,
        @Query("limit") limit: Int?,
        @Query("screenName") screenName: String?,
        @Query("tabCategoryId") tabId: Int?
    ): l_2<CourseFilterModel> {
        return serverRequest.getCourseFiltersByType(
            token,
            typeId,
            typeName,
            offset,
            limit,
            screenName,
            tabId
        )
    }

    /**
     * Unlike most bodies here, this one is a non-null typed model rather than m_2, and the reply
     * is VoidResponse.
     */
    @POST("v2/course/student/address")
    override fun addStudentAddress(
        @Header("x-access-token") token: String?,
        @Body addShipmentAddressModel: AddShipmentAddressModel
    ): l_2<VoidResponse> {
        return serverRequest.addStudentAddress(token, addShipmentAddressModel)
    }

    @GET("/mm/v3/session")
    override fun getLiveSessionDetailsV3(
        @Header("x-access-token") accessToken: String?,
        @Query("sessionId") sessionId: Int?,
        @Query("entityType") entityType: String?,
        @Query("entityId") entityId: Int?
    ): l_2<LiveDataResponseModel> {
        return serverRequest.getLiveSessionDetailsV3(accessToken, sessionId, entityType, entityId)
    }

    @Headers("Content-Type: application/json")
    @PATCH("users/settings")
    override fun updateUserSettings(
        @Header("x-access-token") userAuthToken: String?,
        @Body jsonObject: m_2?
    ): l_2<BaseResponseModel> {
        return serverRequest.updateUserSettings(userAuthToken, jsonObject)
    }

    @GET("v2/fees/caretakers")
    override fun getFeeCaretakers(@Header("x-access-token") token: String?): l_2<GetCaretakersModel> {
        return serverRequest.getFeeCaretakers(token)
    }

    @POST("/v2/course/subcategory")
    override fun createSubcategory(
        @Header("x-access-token") token: String?,
        @Body params: m_2?
    ): l_2<NameIdModel> {
        return serverRequest.createSubcategory(token, params)
    }

    /**
     * This is a graph-api call with the same signature shape as getCamsCouponBatch and the same
     * CouponModel reply. Only reqBody tells the two apart on the wire.
     */
    @POST("/cams/graph-api")
    override fun getCamsCouponAccess(@Body reqBody: m_2?): l_2<CouponModel> {
        return serverRequest.getCamsCouponAccess(reqBody)
    }

    @GET("/survey/active")
    override fun getActiveSurveys(@Header("x-access-token") token: String?): l_2<ActiveSurveysResponseModel> {
        return serverRequest.getActiveSurveys(token)
    }

    /**
     * This is a suspend call returning a raw Response. The caller must check isSuccessful itself.
     * The access token is passed through the parameter named api.
     */
    @GET("v2/course/tb/subscribed-test/tb-access")
    override suspend fun getTbAccess(
        @Header("x-access-token") api: String?,
        @Query("testId") testId: String?,
        @Query("courseId") courseId: Int?,
        @Query("contentId") contentId: Int?
    ): Response<BaseResponseModel> {
        return serverRequest.getTbAccess(api, testId, courseId, contentId)
    }

    /**
     * All four queries are non-null Strings and an Int, so every login-settings request carries
     * them. The result is LiveData wrapped in ApiResult, not l_2, so it is observed rather than
     * subscribed to.
     */
    @GET("v2/org/settings/login")
    @Headers("Content-Type: application/json")
    override fun getOrgSettingsLive(
        @Query("appCountryCode") appCountryCode: String,
        @Query("appTimeZone") appTimeZone: String,
        @Query("orgId") orgId: Int,
        @Query("orgCode") orgCode: String
    ): LiveData<ApiResult<OrgSettingsResponse>> {
        return serverRequest.getOrgSettingsLive(appCountryCode, appTimeZone, orgId, orgCode)
    }
}
