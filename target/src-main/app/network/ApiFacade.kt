package app.network

import app.cache.CacheEntry
import app.cache.OfflineCourseStore
import app.network2.ApiService
import app.session.PreferenceStore
import attachment.ApiContract
import co.valmera.app.data.model.antmedia.createSessionRM.CreateOVLiveSessionResponseModel
import co.valmera.app.data.model.base.AddCoownerResponseV2
import co.valmera.app.data.model.base.AuthTokenModel
import co.valmera.app.data.model.base.BaseResponseModel
import co.valmera.app.data.model.base.NameIdModel
import co.valmera.app.data.model.batch.batchtiming.BatchTimingModel
import co.valmera.app.data.model.batch.list.BatchBaseListModel
import co.valmera.app.data.model.batch.list.TotalBatchesModel
import co.valmera.app.data.model.batch.settings.BatchTabsOrderSettings
import co.valmera.app.data.model.bundlerecommendation.GatewaysPayloadResponse
import co.valmera.app.data.model.cms.test.TestInstructionsResponse
import co.valmera.app.data.model.common.InAppRoadblockResponseModel
import co.valmera.app.data.model.credit.CreditsModel
import co.valmera.app.data.model.dynamicStore.FetchStoreTabsResponseModel
import co.valmera.app.data.model.dynamiccards.CarouselCardsWithText.CarouselCardsWithTextBaseResponseModel
import co.valmera.app.data.model.dynamiccards.ShareCard.ShareCardBaseResponseModel
import co.valmera.app.data.model.dynamiccards.StaggeredText.StaggeredTextBaseResponseModel
import co.valmera.app.data.model.dynamiccards.TextList.TextListBaseResponseModel
import co.valmera.app.data.model.dynamiccards.onboarding.OnboardingProcessModel
import co.valmera.app.data.model.editProfile.VerifyEmailResponseModel
import co.valmera.app.data.model.freeresources.FreeTestResponseModel
import co.valmera.app.data.model.freeresources.MultilevelFolderResponse
import co.valmera.app.data.model.hms.responseModel.HybridSessionStudentCount
import co.valmera.app.data.model.homework.AssignmentStudentDetailModel
import co.valmera.app.data.model.liveClasses.CreateLiveSessionResponseModel
import co.valmera.app.data.model.login_signup_otp.GenerateOtp
import co.valmera.app.data.model.login_signup_otp.UserDetailsAPIResponse
import co.valmera.app.data.model.payments.settings.FeeSettingsModel
import co.valmera.app.data.model.payments.transactions.PaidSummaryModel
import co.valmera.app.data.model.resources.FreeResourceV2ApiModel
import co.valmera.app.data.model.resources.YoutubeItemModel
import co.valmera.app.data.model.sms.SmsDetailsModel
import co.valmera.app.data.model.splash.OrgSettingsResponse
import co.valmera.app.data.model.studentprofile.Assignment.AssignmentModel
import co.valmera.app.data.model.studentprofile.TabListResponseDataModel
import co.valmera.app.data.model.studentprofile.course.CoursesTabResponse
import co.valmera.app.data.model.tests.stats.BatchStatsModel
import co.valmera.app.data.model.videostore.course.CourseListModel
import co.valmera.app.data.model.videostore.overview.live.UpcomingListResponseModel
import co.valmera.app.data.model.videostore.recommendCourse.RecommendUserResponseModel
import co.valmera.app.data.model.wallet.WalletOrderStatusModel
import co.valmera.app.data.model.wallet.WalletTransactionsResponseModel
import co.valmera.app.ui.tutor.couponManagement.couponModels.CouponResponseModel
import co.valmera.app.ui.tutor.couponManagement.couponModels.CouponStudentBaseModel
import json.JsonObject
import java.util.HashMap
import live.SessionRequest
import org.json.JSONObject
import reactive.DataStream
import reactive.Observable
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Url

/**
 * Abstract class that stands in front of four helpers and presents them as one. PreferenceStore
 * calls go to mPreferencesHelper through Kotlin delegation; the ApiService and OfflineCourseStore
 * members are forwarded by hand below. A member that no one overrides here must be supplied by a
 * subclass. messageAttachmentHelper is held but never used in this file, so the ApiContract
 * members also come from a subclass.
 */
abstract class ApiFacade(
    private val mPreferencesHelper: PreferenceStore,
    private val mApiHelper: ApiService,
    private val messageAttachmentHelper: ApiContract,
    private val contentHelper: OfflineCourseStore
) : PreferenceStore by mPreferencesHelper, ApiService, ApiContract, OfflineCourseStore {

    /**
     * Refresh goes out with no x-access-token header; the refresh token is expected in the body.
     * It returns a Call rather than an Observable so the caller can run it synchronously, for
     * example from an authenticator.
     */
    @POST("users/refreshAccessToken")
    override fun refreshAccessToken(@Body body: JsonObject?): Call<AuthTokenModel> {
        return mApiHelper.refreshAccessToken(body)
    }

    @GET("v3/users/verify/{emailID}")
    override fun verifyEmail(
        @Header("x-access-token") token: String?,
        @Path("emailID") email: String?
    ): Observable<VerifyEmailResponseModel> {
        return mApiHelper.verifyEmail(token, email)
    }

    @GET("credits")
    override fun getCredits(
        @Header("x-access-token") authToken: String?,
        @Query("limit") limit: Int,
        @Query("offset") offset: Int
    ): Observable<CreditsModel> {
        return mApiHelper.getCredits(authToken, limit, offset)
    }

    @GET("students/fees/summary?type=paid")
    override fun getPaidFeeSummaryStudent(
        @Header("x-access-token") token: String?,
        @Query("search") search: String?,
        @Query("startDate") startDate: String?, @Query("endDate") endDate: String?, @Query("studentId") studentId: Int?,
    ): Observable<PaidSummaryModel> {
        return mApiHelper.getPaidFeeSummaryStudent(token, search, startDate, endDate, studentId)
    }

    /**
     * Both profile-tab calls below hit the same endpoint. tabCategoryId chooses the data, and it
     * has to match the model being parsed: assignments here, courses in the next call.
     */
    @GET("/v2/profiles/users/data")
    override fun getProfileTabAssignments(
        @Header("x-access-token") token: String?,
        @Query("userId") userId: Int,
        @Query("tabCategoryId") tabCategoryId: Int
    ): Observable<TabListResponseDataModel<AssignmentModel>> {
        return mApiHelper.getProfileTabAssignments(token, userId, tabCategoryId)
    }

    @GET("/v2/profiles/users/data")
    override fun getProfileTabCourses(
        @Header("x-access-token") token: String?,
        @Query("userId") userId: Int,
        @Query("tabCategoryId") tabCategoryId: Int
    ): Observable<CoursesTabResponse> {
        return mApiHelper.getProfileTabCourses(token, userId, tabCategoryId)
    }

    /**
     * This is a suspend function that returns Response, so a non-2xx status comes back as a value
     * to check, not as an exception. The Observable-based calls work differently.
     */
    @GET("wallet/v1/status/order")
    override suspend fun getWalletOrderStatus(
        @Header("x-access-token") authToken: String?,
        @Query("orderId") orderId: String?
    ): Response<WalletOrderStatusModel> {
        return mApiHelper.getWalletOrderStatus(authToken, orderId)
    }

    @GET("wallet/v1/transactions")
    override fun getWalletTransactions(
        @Header("x-access-token") authToken: String?,
        @Query("limit") limit: Int?,
        @Query("offset") offset: Int?,
        @Query("startDate") startDate: String?, @Query("endDate") endDate: String?
    ): Observable<WalletTransactionsResponseModel> {
        return mApiHelper.getWalletTransactions(authToken, limit, offset, startDate, endDate)
    }

    @GET("wl/v1/batches/tests/stats/{batchTestId}")
    override fun getBatchTestStats(
        @Header("x-access-token") token: String?, @Path("batchTestId") batchTestId: Int?,
        @Query("limit") limit: Int?, @Query("offset") offset: Int?, @Query("sortByName") sortByName: String?,
        @Query("sortType") sortType: Boolean?
    ): Observable<BatchStatsModel> {
        return mApiHelper.getBatchTestStats(
            token,
            batchTestId,
            limit,
            offset,
            sortByName,
            sortType
        )
    }

    @GET("/v3/live/attendance")
    override suspend fun getLiveAttendance(
        @Header("x-access-token") token: String?,
        @Query("liveSessionId") liveSessionId: String?
    ): Response<HybridSessionStudentCount> {
        return mApiHelper.getLiveAttendance(token, liveSessionId)
    }

    @GET("/fees/settings")
    override fun getFeeSettings(
        @Header("x-access-token") token: String?,
        @Query("tutorId") tutorId: Int?
    ): Observable<FeeSettingsModel> {
        return mApiHelper.getFeeSettings(token, tutorId)
    }

    /**
     * type=1 is fixed into the path, and studentId is added as a query parameter next to the JSON
     * body.
     */
    @POST("students/fees/transactions/pay?type=1")
    override fun payFeeTransaction(
        @Header("x-access-token") token: String?,
        @Query("studentId") studentId: Int?,
        @Body body: JsonObject?
    ): Observable<BaseResponseModel> {
        return mApiHelper.payFeeTransaction(token, studentId, body)
    }

    @POST("v2/folder/{folderId}")
    override fun updateFolder(
        @Header("x-access-token") token: String?, @Path("folderId") folderId: Int, @Body body: JsonObject?,
    ): Observable<MultilevelFolderResponse> {
        return mApiHelper.updateFolder(token, folderId, body)
    }

    @POST("v2/notifications")
    override fun postNotification(
        @Header("x-access-token") token: String?,
        @Body body: JsonObject?
    ): Observable<BaseResponseModel> {
        return mApiHelper.postNotification(token, body)
    }

    @Headers("Content-Type: application/json")
    @PATCH("v2/batches/{batchCode}/edit")
    override fun editBatch(
        @Header("x-access-token") token: String?,
        @Path("batchCode") batchCode: String?,
        @Body body: JsonObject?
    ): Observable<BaseResponseModel> {
        return mApiHelper.editBatch(token, batchCode, body)
    }

    @GET("v2/course/live/upcoming")
    override fun getUpcomingLiveCourse(
        @Header("x-access-token") token: String?,
        @Query("courseId") courseId: Int,
        @Query("facultyClasses") ifFacultyClasses: Int?,
        @Query("limit") limit: Int,
        @Query("offset") offset: Int
    ): Observable<UpcomingListResponseModel> {
        return mApiHelper.getUpcomingLiveCourse(token, courseId, ifFacultyClasses, limit, offset)
    }

    /**
     * params adds extra query pairs next to the fixed ones. A null map adds nothing.
     */
    @GET("/v2/course/recommend/users")
    override fun getRecommendedCourseUsers(
        @Header("x-access-token") token: String?,
        @Query("limit") limit: Int,
        @Query("offset") offset: Int,
        @Query("recommendCourseId") recommendCourseId: Int,
        @Query("search") search: String?,
        @QueryMap params: MutableMap<String, String>?
    ): Observable<RecommendUserResponseModel> {
        return mApiHelper.getRecommendedCourseUsers(
            token,
            limit,
            offset,
            recommendCourseId,
            search,
            params
        )
    }

    @POST("v2/youtubeCheck")
    override fun postYoutubeCheck(
        @Header("x-access-token") token: String?,
        @Body body: JsonObject?
    ): Observable<YoutubeItemModel> {
        return mApiHelper.postYoutubeCheck(token, body)
    }

    /**
     * The body here is org.json.JSONObject, not the json.JsonObject the other calls use. How it
     * gets serialised depends on the converter the Retrofit instance was built with.
     */
    @POST("v2/users/youtube/subscriberActivity")
    override suspend fun postYoutubeSubscriberActivity(
        @Header("x-access-token") authToken: String?,
        @Body body: JSONObject?
    ): BaseResponseModel {
        return mApiHelper.postYoutubeSubscriberActivity(authToken, body)
    }

    @GET("tutor/api/v2/diy/shared-test/shareable-list/{parentFolderId}")
    override fun getSharedTestList(
        @Header("x-wl-access-token") token: String?,
        @Path("parentFolderId") parentFolderId: String,
        @Query("limit") limit: Int?,
        @Query("offset") offset: Int?,
        @Query("search") search: String?
    ): Observable<FreeTestResponseModel> {
        return mApiHelper.getSharedTestList(token, parentFolderId, limit, offset, search)
    }

    @GET("v2/courses")
    override fun getCourses(
        @Header("x-access-token") x_access_token: String?, @Query("offset") offset: Int, @Query("limit") limit: Int,
        @Query("search") search: String?,
        @QueryMap params: HashMap<String, String>, @QueryMap filterparams: HashMap<String, String>
    ): Observable<CourseListModel> {
        return mApiHelper.getCourses(x_access_token, offset, limit, search, params, filterparams)
    }

    @Headers("Content-Type: application/json")
    @PATCH("v2/batches/attendance/remarks")
    override fun updateAttendanceRemarks(
        @Header("x-access-token") authToken: String?,
        @Body body: JsonObject?
    ): Observable<BaseResponseModel> {
        return mApiHelper.updateAttendanceRemarks(authToken, body)
    }

    @GET("v3/homework/{homeworkId}/{studentId}")
    override fun getHomeworkStudentDetail(
        @Header("x-access-token") authToken: String?,
        @Path("homeworkId") homeworkId: Int,
        @Path("studentId") studentId: Int
    ): Observable<AssignmentStudentDetailModel> {
        return mApiHelper.getHomeworkStudentDetail(authToken, homeworkId, studentId)
    }

    @POST
    override fun postUrl(@Url url: String?): Observable<BaseResponseModel> {
        return mApiHelper.postUrl(url)
    }


    @DELETE
    override fun deleteUrl(@Url url: String?): Observable<BaseResponseModel> {
        return mApiHelper.deleteUrl(url)
    }

    @GET("tutors/batches")
    override fun getTutorBatches(
        @Header("x-access-token") token: String?,
        @Query("filter") filter: String?,
        @Query("batchType") batchType: Int?
    ): Observable<BatchBaseListModel> {
        return mApiHelper.getTutorBatches(token, filter, batchType)
    }

    @GET("v2/batches/details")
    override fun getBatcheDetails(
        @Header("x-access-token") token: String?,
        @Query("tutorId") dependentTutorId: String?,
        @Query("batchType") batchType: Int?
    ): Observable<TotalBatchesModel> {
        return mApiHelper.getBatcheDetails(token, dependentTutorId, batchType)
    }

    @GET("v2/course/payment/gateways")
    override fun getPaymentGateways(
        @Header("x-access-token") token: String?,
        @Query("orgId") orgId: Int?,
        @Query("source") source: String?
    ): Observable<GatewaysPayloadResponse> {
        return mApiHelper.getPaymentGateways(token, orgId, source)
    }

    @GET("v2/attendance/tab/{batchId}")
    @Headers("Content-Type: application/json")
    override fun getBatchAttendanceTab(
        @Header("x-access-token") token: String?,
        @Path("batchId") batchId: Int,
        @Query("attDate") attDate: String?,
        @Query("myClasses") myClasses: String?,
        @Query("limit") limit: Int,
        @Query("offset") offset: Int,
        @Query("search") search: String?
    ): Observable<BatchTimingModel> {
        return mApiHelper.getBatchAttendanceTab(
            token,
            batchId,
            attDate,
            myClasses,
            limit,
            offset,
            search
        )
    }

    @Headers("Content-Type: application/json")
    @POST("v2/batch/subject")
    override fun createBatchSubject(
        @Header("x-access-token") token: String?,
        @Body body: JsonObject?
    ): Observable<NameIdModel> {
        return mApiHelper.createBatchSubject(token, body)
    }

    @Headers("Content-Type: application/json")
    @PATCH("batches/{batchCode}/permissions")
    override fun updateBatchPermissions(
        @Header("x-access-token") token: String?,
        @Path("batchCode") batchCode: String?,
        @Body body: JsonObject?
    ): Observable<BaseResponseModel> {
        return mApiHelper.updateBatchPermissions(token, batchCode, body)
    }

    @Headers("Content-Type: application/json")
    @POST("students/batches/{batchCode}/requests")
    override fun requestBatchJoin(
        @Header("x-access-token") token: String?,
        @Path("batchCode") batchCode: String?,
        @Query("studentId") studentId: Int?
    ): Observable<BaseResponseModel> {
        return mApiHelper.requestBatchJoin(token, batchCode, studentId)
    }

    @GET("/rs/v1/roadblocks")
    override fun getInAppRoadblocks(
        @Header("x-access-token") token: String?,
        @Query("userId") userId: Int?,
        @Query("orgId") orgId: Int?,
        @Query("userType") userType: String?,
        @Query("isIntl") isIntl: Boolean?
    ): Observable<InAppRoadblockResponseModel> {
        return mApiHelper.getInAppRoadblocks(token, userId, orgId, userType, isIntl)
    }

    @GET("v2/batch/tabs/{batchCode}")
    override fun getBatchTabsOrder(
        @Header("x-access-token") token: String?,
        @Path("batchCode") batchCode: String?
    ): Observable<BatchTabsOrderSettings> {
        return mApiHelper.getBatchTabsOrder(token, batchCode)
    }

    @Headers("Content-Type: application/json")
    @POST("batches/{batchCode}/coowners")
    override fun addBatchCoowners(
        @Header("x-access-token") token: String?,
        @Path("batchCode") batchCode: String?,
        @Body body: JsonObject?
    ): Observable<AddCoownerResponseV2> {
        return mApiHelper.addBatchCoowners(token, batchCode, body)
    }

    /**
     * This call authenticates with x-cms-access-token, a different header from the rest of the
     * API.
     */
    @GET("test/{testId}/instructions")
    override fun getTestInstructions(
        @Header("x-cms-access-token") token: String?,
        @Path("testId") testId: String?
    ): Observable<TestInstructionsResponse> {
        return mApiHelper.getTestInstructions(token, testId)
    }

    @GET("v2/org/details/smsRecharge")
    override fun getSmsRechargeDetails(@Header("x-access-token") token: String?): Observable<SmsDetailsModel> {
        return mApiHelper.getSmsRechargeDetails(token)
    }

    @HTTP(method = "DELETE", path = "v2/videos/folders", hasBody = true)
    @Headers("Content-Type: application/json")
    override fun deleteVideoFolders(
        @Header("x-access-token") token: String?,
        @Body body: JsonObject?
    ): Observable<BaseResponseModel> {
        return mApiHelper.deleteVideoFolders(token, body)
    }

    @PATCH("tutor/api/v2/diy/shared-test/update/{testId}")
    override fun updateSharedTest(
        @Header("x-wl-access-token") token: String?,
        @Path("testId") testId: String?,
        @Body body: JsonObject?
    ): Observable<BaseResponseModel> {
        return mApiHelper.updateSharedTest(token, testId, body)
    }

    @PATCH("/mm/v3/session")
    override fun updateLiveSession(
        @Header("x-access-token") token: String?,
        @Body session: SessionRequest?
    ): Observable<CreateLiveSessionResponseModel> {
        return mApiHelper.updateLiveSession(token, session)
    }

    @POST("v2/students/resources/{batchCode}/{parentFolderId}")
    override fun postStudentResources(
        @Header("x-access-token") token: String?,
        @Path("batchCode") batchCode: String?,
        @Path("parentFolderId") parentFolderId: Int?,
        @Body body: JsonObject?
    ): Observable<FreeResourceV2ApiModel> {
        return mApiHelper.postStudentResources(token, batchCode, parentFolderId, body)
    }

    /**
     * This returns a Call rather than an Observable, so nothing is sent until the caller runs
     * execute or enqueue.
     */
    @PATCH("v2/notifications/{notificationId}")
    override fun updateNotification(
        @Header("x-access-token") token: String?,
        @Path("notificationId") notificationId: String?,
        @Body body: JsonObject?
    ): Call<BaseResponseModel> {
        return mApiHelper.updateNotification(token, notificationId, body)
    }

    @PUT("v2/live/schedule/update")
    override fun updateLiveSchedule(
        @Header("x-access-token") token: String?,
        @Body body: JsonObject?
    ): Observable<CreateOVLiveSessionResponseModel> {
        return mApiHelper.updateLiveSchedule(token, body)
    }

    /**
     * OTP retry is sent without an access-token header, because it runs before the user is signed
     * in.
     */
    @POST("v2/otp/retry/identification")
    override fun requestOtpRetry(@Body body: JsonObject?): Observable<GenerateOtp> {
        return mApiHelper.requestOtpRetry(body)
    }

    @GET("v2/users/details")
    @Headers("Content-Type: application/json")
    override fun getUserDetails(@Header("x-access-token") token: String?): Observable<UserDetailsAPIResponse> {
        return mApiHelper.getUserDetails(token)
    }

    @POST("/mm/v3/session/forceEnd")
    override fun forceEndSession(@Header("x-access-token") token: String?): Observable<BaseResponseModel> {
        return mApiHelper.forceEndSession(token)
    }

    @POST("v2/documents")
    override fun uploadDocuments(
        @Header("x-access-token") token: String?,
        @Body body: JsonObject?
    ): Observable<BaseResponseModel> {
        return mApiHelper.uploadDocuments(token, body)
    }

    @POST("v2/fees/caretakers")
    override fun postCaretakerFees(
        @Header("x-access-token") token: String?,
        @Body body: JsonObject?
    ): Observable<BaseResponseModel> {
        return mApiHelper.postCaretakerFees(token, body)
    }

    @POST("/v2/course/shared/addCourseToLibrary")
    override fun addCourseToLibrary(
        @Header("x-access-token") token: String?,
        @Body payload: JsonObject?
    ): Observable<BaseResponseModel> {
        return mApiHelper.addCourseToLibrary(token, payload)
    }

    /**
     * All of the getCams* methods post to the same /cams/graph-api path. Only the body and the
     * return type tell them apart, so the body has to ask for the shape that matches the model
     * being parsed. Send the wrong body for the type and you get an empty model or a parse
     * failure, not an error status.
     */
    @POST("/cams/graph-api")
    override fun getCamsOnboarding(
        @Body body: JsonObject?,
        @Query("cacheKey") cacheKey: String?
    ): Observable<OnboardingProcessModel> {
        return mApiHelper.getCamsOnboarding(body, cacheKey)
    }

    @POST("/cams/graph-api")
    override fun getCamsShareCard(
        @Body body: JsonObject?,
        @Query("cacheKey") cacheKey: String?
    ): Observable<ShareCardBaseResponseModel> {
        return mApiHelper.getCamsShareCard(body, cacheKey)
    }

    @POST("/cams/graph-api")
    override fun getCamsCarouselWithText(
        @Body body: JsonObject?,
        @Query("cacheKey") cacheKey: String?
    ): Observable<CarouselCardsWithTextBaseResponseModel> {
        return mApiHelper.getCamsCarouselWithText(body, cacheKey)
    }

    @POST("/cams/graph-api")
    override fun getCamsTextList(
        @Body body: JsonObject?,
        @Query("cacheKey") cacheKey: String?
    ): Observable<TextListBaseResponseModel> {
        return mApiHelper.getCamsTextList(body, cacheKey)
    }

    @POST("/cams/graph-api")
    override fun getCamsStaggeredText(
        @Body body: JsonObject?,
        @Query("cacheKey") cacheKey: String?
    ): Observable<StaggeredTextBaseResponseModel> {
        return mApiHelper.getCamsStaggeredText(body, cacheKey)
    }

    /**
     * This one and the two coupon calls below post to /cams/graph-api with no cacheKey query
     * parameter.
     */
    @POST("/cams/graph-api")
    override fun getCamsStoreTabs(@Body body: JsonObject?): Observable<FetchStoreTabsResponseModel> {
        return mApiHelper.getCamsStoreTabs(body)
    }

    @POST("/cams/graph-api")
    override fun getCamsCouponPage(@Body body: JsonObject?): Observable<CouponResponseModel> {
        return mApiHelper.getCamsCouponPage(body)
    }

    @POST("/cams/graph-api")
    override fun getCamsCouponStudent(@Body body: JsonObject?): Observable<CouponStudentBaseModel> {
        return mApiHelper.getCamsCouponStudent(body)
    }

    /**
     * Hand-written overrides that read straight through to mPreferencesHelper. They match what the
     * delegation would produce anyway. If one is made to return anything else, the facade and the
     * store stop agreeing.
     */
    override val featureFlags: Map<String, Boolean> get() = mPreferencesHelper.featureFlags
    override val isDarkModeEnabled: Boolean get() = mPreferencesHelper.isDarkModeEnabled
    override val isOnboardingDone: Boolean get() = mPreferencesHelper.isOnboardingDone
    override val isPinEnabled: Boolean get() = mPreferencesHelper.isPinEnabled
    override val isTutorialShown: Boolean get() = mPreferencesHelper.isTutorialShown
    override val lastLoginPhone: String get() = mPreferencesHelper.lastLoginPhone
    override val lastOrgId: Int get() = mPreferencesHelper.lastOrgId
    override val userName: String get() = mPreferencesHelper.userName
    override val selectedTabIndex: Int get() = mPreferencesHelper.selectedTabIndex
    override val userRole: Int get() = mPreferencesHelper.userRole
    override val orgId: Int get() = mPreferencesHelper.orgId
    override val refreshToken: String get() = mPreferencesHelper.refreshToken

    /**
     * Both the getter and the setter pass through, so a write here lands in the store and a later
     * read there sees it.
     */
    override var firebaseKey: String?
        get() = mPreferencesHelper.firebaseKey
        set(value) {
            mPreferencesHelper.firebaseKey = value
        }

    override fun setAvatarUrl(avatarUrl: String?) = mPreferencesHelper.setAvatarUrl(avatarUrl)
    override fun setAuthToken(authToken: String?) = mPreferencesHelper.setAuthToken(authToken)
    override fun setBiometricEnabled(isBiometricEnabled: Boolean) =
        mPreferencesHelper.setBiometricEnabled(isBiometricEnabled)

    override fun setCourseId(courseId: Int) = mPreferencesHelper.setCourseId(courseId)
    override fun setDarkModeEnabled(isInDarkMode: Boolean) =
        mPreferencesHelper.setDarkModeEnabled(isInDarkMode)

    override fun setDebugMode(isDebug: Boolean) = mPreferencesHelper.setDebugMode(isDebug)
    override fun setDeviceToken(deviceToken: String?) = mPreferencesHelper.setDeviceToken(deviceToken)

    override val deviceWidth: Int
        get() = mPreferencesHelper.deviceWidth

    override val appVersionCode: Int
        get() = mPreferencesHelper.appVersionCode

    override fun setNotificationsEnabled(areNotificationsEnabled: Boolean) =
        mPreferencesHelper.setNotificationsEnabled(areNotificationsEnabled)

    override fun setLastLoginPhone(lastLoginPhone: String?) =
        mPreferencesHelper.setLastLoginPhone(lastLoginPhone)

    override fun setOrgSettings(orgSettingsResponse: OrgSettingsResponse?) =
        mPreferencesHelper.setOrgSettings(orgSettingsResponse)

    override fun setPollId(pollId: Int) = mPreferencesHelper.setPollId(pollId)
    /**
     * Reads and writes go to the preference store, so the count lasts as long as the store keeps
     * it, not just as long as this object lives.
     */
    override var retryCount: Int
        get() = mPreferencesHelper.retryCount
        set(value) {
            mPreferencesHelper.retryCount = value
        }
    override fun setSessionId(sessionId: String?) = mPreferencesHelper.setSessionId(sessionId)
    override fun setUserEmail(email: String?) = mPreferencesHelper.setUserEmail(email)
    override fun setLanguageCode(languageCode: String?) = mPreferencesHelper.setLanguageCode(languageCode)
    override fun setCountryCode(countryCode: String?) = mPreferencesHelper.setCountryCode(countryCode)

    /**
     * The offline course calls pass straight through to contentHelper. The DataStream results come
     * back unchanged, so they keep whatever update behaviour the store gives them.
     */
    override fun deleteCourse(courseId: Int) = contentHelper.deleteCourse(courseId)

    override fun getCoursesByQuery(targetInstitute: String?): DataStream<List<CacheEntry>> =
        contentHelper.getCoursesByQuery(targetInstitute)

    override fun getAllCourses(): DataStream<List<CacheEntry>> = contentHelper.getAllCourses()
    override var maxUploadSize: Int
        get() = mPreferencesHelper.maxUploadSize
        set(value) {
            mPreferencesHelper.maxUploadSize = value
        }
    override var unreadCount: Int
        get() = mPreferencesHelper.unreadCount
        set(value) {
            mPreferencesHelper.unreadCount = value
        }
    override val lastUpdatedVersion: Int get() = mPreferencesHelper.lastUpdatedVersion

    override fun getCoursesByStatus(status: Int): DataStream<List<CacheEntry>> =
        contentHelper.getCoursesByStatus(status)

    override fun getCoursesByQueryAndStatus(
        courseId: String,
        status: Int
    ): DataStream<List<CacheEntry>> = contentHelper.getCoursesByQueryAndStatus(courseId, status)
}
