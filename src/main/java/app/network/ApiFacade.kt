/*
 * Gives the app one object that reaches three stores: saved preferences through localDelegate,
 * HTTP endpoints through remoteApi and the offline course store through contentHelper. The class
 * also declares ApiContract. Kotlin interface delegation already generates forwarders for every
 * member of the three delegated interfaces. Each explicit override here calls the matching
 * delegate with the same arguments, so it behaves like the generated forwarder. The exception is
 * clearAll(), the only method that makes two calls. Nothing here caches, converts or retries a
 * result, and no state exists beyond the three constructor references. Tokens and ids come from
 * the caller on every network call and are never read from the preference store here.
 */
package app.network

import address.StudentAddressResponse as StudentAddressModel
import address.VoidResponse
import androidx.lifecycle.LiveData
import app.cache.CacheEntry
import app.cache.OfflineCourseStore
import app.network2.ValmeraApiService
import app.request.EntityRequest
import app.request.SessionRequest
import app.session.PreferenceStore
import co.valmera.app.data.model.antmedia.createSessionRM.CreateOVLiveSessionResponseModel
import co.valmera.app.data.model.antmedia.getExistingSession.GetExistingSessionResponseModel
import co.valmera.app.data.model.antmedia.getExistingSession.GetExistingSessionV3ResponseModel
import co.valmera.app.data.model.attendance.StudentAttendanceModel
import co.valmera.app.data.model.base.ActiveSurveysResponseModel
import co.valmera.app.data.model.base.AddCoownerResponseV2
import co.valmera.app.data.model.base.AuthTokenModel
import co.valmera.app.data.model.base.BaseResponseModel
import co.valmera.app.data.model.base.NameIdModel
import co.valmera.app.data.model.batch.batchtiming.BatchTimingModel
import co.valmera.app.data.model.batch.list.BatchBaseListModel
import co.valmera.app.data.model.batch.list.BatchDetailResponseModel
import co.valmera.app.data.model.batch.list.BatchList
import co.valmera.app.data.model.batch.list.BatchListModel
import co.valmera.app.data.model.batch.list.GetBatchesModel
import co.valmera.app.data.model.batch.list.TotalBatchesModel
import co.valmera.app.data.model.batch.settings.BatchTabsOrderSettings
import co.valmera.app.data.model.bundlerecommendation.CartResponseModel
import co.valmera.app.data.model.bundlerecommendation.GatewaysPayloadResponse
import co.valmera.app.data.model.bundlerecommendation.SignedPayloadResponse
import co.valmera.app.data.model.callnhelp.PremiumTutorsList
import co.valmera.app.data.model.caretaker.GetCaretakersModel
import co.valmera.app.data.model.caretaker.GetTutorsModel
import co.valmera.app.data.model.chatV2.ChatUsersResponseModel
import co.valmera.app.data.model.chatV2.ConversationMessagesResponse
import co.valmera.app.data.model.chatV2.ParticipantsResponseModel
import co.valmera.app.data.model.chatV2.ReportAbusiveChat
import co.valmera.app.data.model.chatV2.TutorListResponseModel
import co.valmera.app.data.model.chatV2.filters.FiltersData
import co.valmera.app.data.model.cms.test.TestInstructionsResponse
import co.valmera.app.data.model.common.InAppRoadblockResponseModel
import co.valmera.app.data.model.credit.CreditsModel
import co.valmera.app.data.model.credit.RechargeHeaderData
import co.valmera.app.data.model.credit.SmsRechargeResponseModel
import co.valmera.app.data.model.dynamicStore.DynamicStoreTabsModel
import co.valmera.app.data.model.dynamicStore.FetchStoreTabsResponseModel
import co.valmera.app.data.model.dynamiccards.CarouselCardsWithText.CarouselCardsWithTextBaseResponseModel
import co.valmera.app.data.model.dynamiccards.CourseListingCard.CourseListingCardBaseResponseModel
import co.valmera.app.data.model.dynamiccards.ShareCard.ShareCardBaseResponseModel
import co.valmera.app.data.model.dynamiccards.StaggeredText.StaggeredTextBaseResponseModel
import co.valmera.app.data.model.dynamiccards.StatsCard.StatsCardBaseResponseModel
import co.valmera.app.data.model.dynamiccards.TextList.TextListBaseResponseModel
import co.valmera.app.data.model.dynamiccards.cards.FetchCardsResponseModel
import co.valmera.app.data.model.dynamiccards.carouselFeaturedNew.CarouselCardNewResponse
import co.valmera.app.data.model.dynamiccards.courseIn.CategoryDataModel
import co.valmera.app.data.model.dynamiccards.coursefeedback.CourseFeedbackBaseResponseModel
import co.valmera.app.data.model.dynamiccards.gamesListing.GamesCardResposeModel
import co.valmera.app.data.model.dynamiccards.inlineVideo.InlineVideoResponseModel
import co.valmera.app.data.model.dynamiccards.kycVideos.KycVideoCardResposeModel
import co.valmera.app.data.model.dynamiccards.liveClasses.LiveClassesNewResponseModel
import co.valmera.app.data.model.dynamiccards.onboarding.OnboardingProcessModel
import co.valmera.app.data.model.dynamiccards.purchaseCourse.PurchaseCourseResponseModel
import co.valmera.app.data.model.dynamiccards.revampModels.DynamicScheduleCardResponseModel
import co.valmera.app.data.model.dynamiccards.safetynet.SafetyNetBaseResponseModel
import co.valmera.app.data.model.dynamiccards.statsTilesCards.StatsTilesResponseModel
import co.valmera.app.data.model.editProfile.TermsAndConditionResponseModel
import co.valmera.app.data.model.editProfile.VerifyEmailResponseModel
import co.valmera.app.data.model.editProfile.VerifyOtpEmailResponseModel
import co.valmera.app.data.model.enquiry.EnquiryHistoryList
import co.valmera.app.data.model.enquiry.EnquiryListActivityModel
import co.valmera.app.data.model.enquiry.GetTutorResponse
import co.valmera.app.data.model.freeresources.FreeTestResponseModel
import co.valmera.app.data.model.freeresources.MultilevelFolderResponse
import co.valmera.app.data.model.gradingSetting.GradeResponse
import co.valmera.app.data.model.grow.posters.PostersModel
import co.valmera.app.data.model.hms.responseModel.HybridSessionStudentCount
import co.valmera.app.data.model.hms.responseModel.JoinHMSSessionResponseModel
import co.valmera.app.data.model.homework.AssignmentDetailModel
import co.valmera.app.data.model.homework.AssignmentStudentDetailModel
import co.valmera.app.data.model.homework.HomeworkListModel
import co.valmera.app.data.model.jwplayer.HelpVideoData
import co.valmera.app.data.model.jwplayer.JWSignatureData
import co.valmera.app.data.model.jwplayer.SubscriberUpdateResponse
import co.valmera.app.data.model.leaderboard.LeaderboardResponse
import co.valmera.app.data.model.liveClasses.CreateLiveSessionResponseModel
import co.valmera.app.data.model.liveClasses.EndLiveClassResponseModel
import co.valmera.app.data.model.liveClasses.GetLiveSessionV3Response
import co.valmera.app.data.model.liveClasses.LiveClassListingResponseModel
import co.valmera.app.data.model.liveClasses.LiveClassSurveyResponseModel
import co.valmera.app.data.model.liveClasses.LiveDataResponseModel
import co.valmera.app.data.model.liveClasses.LiveStreamResponseModel
import co.valmera.app.data.model.liveClasses.SuggestedSessionsLiveClassResponseModel
import co.valmera.app.data.model.liveClasses.courseList.CourseListResponseModel
import co.valmera.app.data.model.login_signup_otp.GenerateOtp
import co.valmera.app.data.model.login_signup_otp.UserDetailsAPIResponse
import co.valmera.app.data.model.notices.history.NoticeHistoryModel
import co.valmera.app.data.model.notifications.NotificationRecipientsModel
import co.valmera.app.data.model.notifications.landing.LandingScreenBaseResponseModel
import co.valmera.app.data.model.payments.SendReminderModel
import co.valmera.app.data.model.payments.ezcredit.EzCreditSchemesResponse
import co.valmera.app.data.model.payments.feerecord.FeeRecordModel
import co.valmera.app.data.model.payments.settings.FeeSettingsModel
import co.valmera.app.data.model.payments.structure.FeeStructureModel
import co.valmera.app.data.model.payments.structure.FeeStructurePostModel
import co.valmera.app.data.model.payments.transactions.FeeTransactionModel
import co.valmera.app.data.model.payments.transactions.PaidSummaryModel
import co.valmera.app.data.model.payments.transactions.UpcomingSummaryModel
import co.valmera.app.data.model.resources.FreeResourceV2ApiModel
import co.valmera.app.data.model.resources.YoutubeItemModel
import co.valmera.app.data.model.signups.AllStudentsResponse
import co.valmera.app.data.model.sms.SmsCountModel
import co.valmera.app.data.model.sms.SmsDetailsModel
import co.valmera.app.data.model.splash.OrgSettingsResponse
import co.valmera.app.data.model.student.AddStudentErrorModel
import co.valmera.app.data.model.student.TestLinkModel
import co.valmera.app.data.model.studentlist.StudentListModel
import co.valmera.app.data.model.studentlist.StudentsArrayModel
import co.valmera.app.data.model.studentprofile.Assignment.AssignmentModel
import co.valmera.app.data.model.studentprofile.TabListResponseDataModel
import co.valmera.app.data.model.studentprofile.course.CoursesTabResponse
import co.valmera.app.data.model.studentprofile.performance.PerformanceResponseModel
import co.valmera.app.data.model.tabs.BottomTabsResponse
import co.valmera.app.data.model.tests.CreateTestOkModel
import co.valmera.app.data.model.tests.stats.BatchStatsModel
import co.valmera.app.data.model.tests.student.StudentTestStatsModelv2
import co.valmera.app.data.model.tests.subjectiveTest.SubmitTestResponseModel
import co.valmera.app.data.model.tutorStudentdetails.StudentDetailsModel
import co.valmera.app.data.model.tutordashboard.AddFacultyContactsModel
import co.valmera.app.data.model.videostore.categories.GetCategoriesModel
import co.valmera.app.data.model.videostore.content.GetBatchContentModel
import co.valmera.app.data.model.videostore.course.CourseListModel
import co.valmera.app.data.model.videostore.overview.CourseCouponApplyModel
import co.valmera.app.data.model.videostore.overview.CourseCouponsModel
import co.valmera.app.data.model.videostore.overview.CourseMaxDiscountCouponModel
import co.valmera.app.data.model.videostore.overview.PublishUnpublishResponseModel
import co.valmera.app.data.model.videostore.overview.faculty.FacultyAddedResponseModel
import co.valmera.app.data.model.videostore.overview.live.UpcomingListResponseModel
import co.valmera.app.data.model.videostore.recommendCourse.RecommendUserResponseModel
import co.valmera.app.data.model.videostore.storetabs.TabsListModel
import co.valmera.app.data.model.wallet.WalletBalanceResponseModel
import co.valmera.app.data.model.wallet.WalletOrderStatusModel
import co.valmera.app.data.model.wallet.WalletTransactionsResponseModel
import co.valmera.app.data.network.retrofit.Resource as ApiResult
import co.valmera.app.ui.common.videostore.batchdetail.overview.AddShipmentAddressModel
import co.valmera.app.ui.tutor.couponManagement.couponModels.CouponDetailBaseModel
import co.valmera.app.ui.tutor.couponManagement.couponModels.CouponDetailBaseModel as CouponModel
import co.valmera.app.ui.tutor.couponManagement.couponModels.CouponDetailBaseModel as CouponOffersBaseModel
import co.valmera.app.ui.tutor.couponManagement.couponModels.CouponDetailBaseModel as CouponResponseModel
import co.valmera.app.ui.tutor.couponManagement.couponModels.CouponHistoryBaseModel
import co.valmera.app.ui.tutor.couponManagement.couponModels.CouponListsBaseModel as CouponListBaseModel
import co.valmera.app.ui.tutor.couponManagement.couponModels.CouponRecordsBaseModel
import co.valmera.app.ui.tutor.couponManagement.couponModels.CouponRedemptionBaseModel
import co.valmera.app.ui.tutor.couponManagement.couponModels.CouponStudentBaseModel
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import filters.CourseFilterModel
import io.reactivex.Observable
import java.util.HashMap
import java.util.HashSet
import l7.ApiContract
import okhttp3.RequestBody
import okhttp3.ResponseBody
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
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
 * Facade that forwards preference, network and offline course storage calls
 * to the matching delegate.
 */
abstract class ApiFacade(
        val localDelegate: PreferenceStore,
        val remoteApi: ValmeraApiService,
        val contentHelper: OfflineCourseStore
) : PreferenceStore by localDelegate,
        ValmeraApiService by remoteApi,
        ApiContract,
        OfflineCourseStore by contentHelper {

    /** The names the other parts of this class use for the three delegates. */
    private val mPreferencesHelper get() = localDelegate
    /**
     * Each alias is a getter with no backing field, so it reads the constructor property on every
     * access and can never hold a different object. mApiHelper and serverRequest both return
     * remoteApi, and mPreferencesHelper and preferenceStore both return localDelegate.
     */
    private val mApiHelper get() = remoteApi
    private val preferenceStore get() = localDelegate
    /**
     * serverRequest is the same instance as mApiHelper and remoteApi, so a call through any of the
     * three names reaches the same service object.
     */
    private val serverRequest get() = remoteApi
    private val localDataRequest get() = contentHelper

    /**
     * The facade's clearAll() empties both stores: the session preferences (as clearSession() does)
     * and the stored offline courses.
     */
    override fun clearAll() {
        // Session preferences are cleared first. If clearSession() throws, the offline course
        // store is left as it was, because the next line is never reached.
        localDelegate.clearSession()
        // This call goes to the delegate object directly, so it runs the store's own clearAll()
        // and does not come back into this override.
        contentHelper.clearAll()
    }

    /**
     * No access-token header is declared, so whatever the refresh needs travels in the JSON body.
     * This Call version sends nothing until the caller executes or enqueues it.
     * refreshAccessTokenRx declares the same route and returns an Observable instead.
     */
    @POST("users/refreshAccessToken")
    override fun refreshAccessToken(@Body body: JsonObject?): Call<AuthTokenModel> {
        return mApiHelper.refreshAccessToken(body)
    }

    /**
     * The declared route puts the email address in the path itself rather than in a query or body.
     * The token is passed as a plain header argument.
     */
    @GET("v3/users/verify/{emailID}")
    override fun verifyEmail(
        @Header("x-access-token") token: String?,
        @Path("emailID") email: String?
    ): Observable<VerifyEmailResponseModel> {
        return mApiHelper.verifyEmail(token, email)
    }

    /**
     * limit and offset are non-null Ints, so every request carries both. A caller paging by 20
     * asks for offset 0, then 20, then 40.
     */
    @GET("credits")
    override fun getCredits(
        @Header("x-access-token") authToken: String?,
        @Query("limit") limit: Int,
        @Query("offset") offset: Int
    ): Observable<CreditsModel> {
        return mApiHelper.getCredits(authToken, limit, offset)
    }

    /**
     * type=paid is fixed in the declared route, so only search, the date range and studentId vary.
     * getStudentUpcomingSummary declares the same parameters with type=upcoming and parses into
     * UpcomingSummaryModel instead.
     */
    @GET("students/fees/summary?type=paid")
    override fun getPaidFeeSummaryStudent(
        @Header("x-access-token") token: String?,
        @Query("search") search: String?,
        @Query("startDate") startDate: String?, @Query("endDate") endDate: String?, @Query("studentId") studentId: Int?,
    ): Observable<PaidSummaryModel> {
        return mApiHelper.getPaidFeeSummaryStudent(token, search, startDate, endDate, studentId)
    }

    /**
     * /v2/profiles/users/data serves several tabs. This method, getProfileTabCourses,
     * getPerformanceTab and getPerformanceTabSub all declare it, and tabCategoryId picks the tab.
     * The caller must pair the id with the method whose response type matches what that tab
     * returns.
     */
    @GET("/v2/profiles/users/data")
    override fun getProfileTabAssignments(
        @Header("x-access-token") token: String?,
        @Query("userId") userId: Int,
        @Query("tabCategoryId") tabCategoryId: Int
    ): Observable<TabListResponseDataModel<AssignmentModel>> {
        return mApiHelper.getProfileTabAssignments(token, userId, tabCategoryId)
    }

    /**
     * Not an override. It adds a facade-only name that forwards to the service's getCoursesTab,
     * passing the three arguments in the same order, and returns CoursesTabResponse.
     */
    @GET("/v2/profiles/users/data")
    fun getProfileTabCourses(
        @Header("x-access-token") token: String?,
        @Query("userId") userId: Int,
        @Query("tabCategoryId") tabCategoryId: Int
    ): Observable<CoursesTabResponse> {
        return mApiHelper.getCoursesTab(token, userId, tabCategoryId)
    }

    /**
     * A suspend call that returns Response, so it must run inside a coroutine. The caller checks
     * the status and reads body() itself instead of receiving an error through a stream.
     */
    @GET("wallet/v1/status/order")
    override suspend fun getWalletOrderStatus(
        @Header("x-access-token") authToken: String?,
        @Query("orderId") orderId: String?
    ): Response<WalletOrderStatusModel> {
        return mApiHelper.getWalletOrderStatus(authToken, orderId)
    }

    /**
     * Unlike getCredits, limit and offset are nullable here, so a caller may leave paging unset.
     * startDate and endDate are passed on as strings with no formatting or checks.
     */
    @GET("wallet/v1/transactions")
    override fun getWalletTransactions(
        @Header("x-access-token") authToken: String?,
        @Query("limit") limit: Int?,
        @Query("offset") offset: Int?,
        @Query("startDate") startDate: String?, @Query("endDate") endDate: String?
    ): Observable<WalletTransactionsResponseModel> {
        return mApiHelper.getWalletTransactions(authToken, limit, offset, startDate, endDate)
    }

    /**
     * The sort column goes in sortByName and sortType is a Boolean flag. getBatchTestStatsV3
     * declares sortBy instead, on a v3 route, and both parse into BatchStatsModel.
     */
    @GET("wl/v1/batches/tests/stats/{batchTestId}")
    override fun getBatchTestStats(
        @Header("x-access-token") token: String?, @Path("batchTestId") batchTestId: Int?,
        @Query("limit") limit: Int?, @Query("offset") offset: Int?, @Query("sortByName") sortByName: String?,
        @Query("sortType") sortType: Boolean?
    ): Observable<BatchStatsModel> {
        // Arguments are forwarded by position, so this order must match the service signature.
        // Swapping limit and offset would still compile because both are Int?, but the request
        // would carry the wrong values.
        return mApiHelper.getBatchTestStats(
            token,
            batchTestId,
            limit,
            offset,
            sortByName,
            sortType
        )
    }

    /**
     * Suspend and Response-typed like getWalletOrderStatus. The session is named by a String
     * liveSessionId, not the Int sessionId used by the /mm/v3/session calls.
     */
    @GET("/v3/live/attendance")
    override suspend fun getLiveAttendance(
        @Header("x-access-token") token: String?,
        @Query("liveSessionId") liveSessionId: String?
    ): Response<HybridSessionStudentCount> {
        return mApiHelper.getLiveAttendance(token, liveSessionId)
    }

    /**
     * tutorId is nullable, so the caller may omit it. Several fee calls in this class take the
     * same optional tutorId query.
     */
    @GET("/fees/settings")
    override fun getFeeSettings(
        @Header("x-access-token") token: String?,
        @Query("tutorId") tutorId: Int?
    ): Observable<FeeSettingsModel> {
        return mApiHelper.getFeeSettings(token, tutorId)
    }

    /**
     * type=1 is fixed in the declared route. The student is named in the query, and the payment
     * details go in the JSON body.
     */
    @POST("students/fees/transactions/pay?type=1")
    override fun payFeeTransaction(
        @Header("x-access-token") token: String?,
        @Query("studentId") studentId: Int?,
        @Body body: JsonObject?
    ): Observable<BaseResponseModel> {
        return mApiHelper.payFeeTransaction(token, studentId, body)
    }

    /**
     * Declared as POST although it targets one folder by id. folderId is a non-null Int path
     * segment, and the reply parses into MultilevelFolderResponse.
     */
    @POST("v2/folder/{folderId}")
    override fun updateFolder(
        @Header("x-access-token") token: String?, @Path("folderId") folderId: Int, @Body body: JsonObject?,
    ): Observable<MultilevelFolderResponse> {
        return mApiHelper.updateFolder(token, folderId, body)
    }

    /**
     * Creates a notification from the JSON body. updateNotification and putNotificationById work
     * on an existing notification by its String id.
     */
    @POST("v2/notifications")
    override fun postNotification(
        @Header("x-access-token") token: String?,
        @Body body: JsonObject?
    ): Observable<BaseResponseModel> {
        return mApiHelper.postNotification(token, body)
    }

    /**
     * batchCode is a String path segment, not a numeric id. The fixed Content-Type header marks
     * the JsonObject body as JSON.
     */
    @Headers("Content-Type: application/json")
    @PATCH("v2/batches/{batchCode}/edit")
    override fun editBatch(
        @Header("x-access-token") token: String?,
        @Path("batchCode") batchCode: String?,
        @Body body: JsonObject?
    ): Observable<BaseResponseModel> {
        return mApiHelper.editBatch(token, batchCode, body)
    }

    /**
     * courseId, limit and offset are non-null. facultyClasses is the only optional filter.
     */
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

    @GET("/v2/course/recommend/users")
    override fun getRecommendedCourseUsers(
        @Header("x-access-token") token: String?,
        @Query("limit") limit: Int,
        @Query("offset") offset: Int,
        @Query("recommendCourseId") recommendCourseId: Int,
        @Query("search") search: String?,
        @QueryMap params: Map<String, String>?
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

    /**
     * Sends a JSON body to be checked and parses the reply into YoutubeItemModel. Nothing here
     * reads or stores the result.
     */
    @POST("v2/youtubeCheck")
    override fun postYoutubeCheck(
        @Header("x-access-token") token: String?,
        @Body body: JsonObject?
    ): Observable<YoutubeItemModel> {
        return mApiHelper.postYoutubeCheck(token, body)
    }

    /**
     * The body is an org.json JSONObject, not the Gson JsonObject the other calls use, so callers
     * must build that type. As a suspend call returning the model itself, it hands back only the
     * parsed body, with no status code to inspect.
     */
    @POST("v2/users/youtube/subscriberActivity")
    override suspend fun postYoutubeSubscriberActivity(
        @Header("x-access-token") authToken: String?,
        @Body body: JSONObject?
    ): BaseResponseModel {
        return mApiHelper.postYoutubeSubscriberActivity(authToken, body)
    }

    /**
     * Uses the x-wl-access-token header, like every tutor/api/v2/diy route in this class, so the
     * caller must supply the token kept for that header. parentFolderId is a non-null String path
     * segment.
     */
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

    /**
     * PATCH with a JSON body and no path id, so the body must say which attendance rows to change.
     */
    @Headers("Content-Type: application/json")
    @PATCH("v2/batches/attendance/remarks")
    override fun updateAttendanceRemarks(
        @Header("x-access-token") authToken: String?,
        @Body body: JsonObject?
    ): Observable<BaseResponseModel> {
        return mApiHelper.updateAttendanceRemarks(authToken, body)
    }

    /**
     * Two non-null Int path segments, homework first and student second. getHomeworkDetail takes
     * only the homework id.
     */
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

    /**
     * Same pattern as postUrl with DELETE: the caller supplies the complete URL, and no header or
     * body is added here.
     */
    @DELETE
    override fun deleteUrl(@Url url: String?): Observable<BaseResponseModel> {
        return mApiHelper.deleteUrl(url)
    }

    /**
     * Declared without the v2 prefix. getBatchesByTutor uses v2/tutors/batches with a tutorId
     * query and returns GetBatchesModel instead of BatchBaseListModel.
     */
    @GET("tutors/batches")
    override fun getTutorBatches(
        @Header("x-access-token") token: String?,
        @Query("filter") filter: String?,
        @Query("batchType") batchType: Int?
    ): Observable<BatchBaseListModel> {
        return mApiHelper.getTutorBatches(token, filter, batchType)
    }

    /**
     * Facade-only method that forwards to the service's getTotalBatches. It declares the same
     * v2/batches/details route as getBatchesDetails but also sends tutorId, which is a String
     * here.
     */
    @GET("v2/batches/details")
    fun getBatcheDetails(
        @Header("x-access-token") token: String?,
        @Query("tutorId") dependentTutorId: String?,
        @Query("batchType") batchType: Int?
    ): Observable<TotalBatchesModel> {
        return mApiHelper.getTotalBatches(token, dependentTutorId, batchType)
    }

    /**
     * orgId and source are both nullable filters, and the reply parses into
     * GatewaysPayloadResponse.
     */
    @GET("v2/course/payment/gateways")
    override fun getPaymentGateways(
        @Header("x-access-token") token: String?,
        @Query("orgId") orgId: Int?,
        @Query("source") source: String?
    ): Observable<GatewaysPayloadResponse> {
        return mApiHelper.getPaymentGateways(token, orgId, source)
    }

    /**
     * Shares its declared route with getBatchAttendanceForStudent. This one filters by attDate,
     * myClasses and search and parses into BatchTimingModel, while the student variant takes month
     * and year and returns StudentAttendanceModel.
     */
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

    /**
     * Creates a subject from the JSON body. The reply is a NameIdModel, the same type
     * getBatchCourses and createSubcategory return.
     */
    @Headers("Content-Type: application/json")
    @POST("v2/batch/subject")
    override fun createBatchSubject(
        @Header("x-access-token") token: String?,
        @Body body: JsonObject?
    ): Observable<NameIdModel> {
        return mApiHelper.createBatchSubject(token, body)
    }

    /**
     * Declared without the v2 prefix, with the batch named by its String code in the path and the
     * permission changes in the body.
     */
    @Headers("Content-Type: application/json")
    @PATCH("batches/{batchCode}/permissions")
    override fun updateBatchPermissions(
        @Header("x-access-token") token: String?,
        @Path("batchCode") batchCode: String?,
        @Body body: JsonObject?
    ): Observable<BaseResponseModel> {
        return mApiHelper.updateBatchPermissions(token, batchCode, body)
    }

    /**
     * A POST with no body declared. studentId goes in the query and batchCode in the path.
     */
    @Headers("Content-Type: application/json")
    @POST("students/batches/{batchCode}/requests")
    override fun requestBatchJoin(
        @Header("x-access-token") token: String?,
        @Path("batchCode") batchCode: String?,
        @Query("studentId") studentId: Int?
    ): Observable<BaseResponseModel> {
        return mApiHelper.requestBatchJoin(token, batchCode, studentId)
    }

    /**
     * All four filters are nullable. userType is a String and isIntl a Boolean, both passed
     * through unchanged.
     */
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

    /**
     * Returns BatchTabsOrderSettings, the same type getCourseTabsOrder returns for a course.
     * updateBatchTabs writes the batch side.
     */
    @GET("v2/batch/tabs/{batchCode}")
    override fun getBatchTabsOrder(
        @Header("x-access-token") token: String?,
        @Path("batchCode") batchCode: String?
    ): Observable<BatchTabsOrderSettings> {
        return mApiHelper.getBatchTabsOrder(token, batchCode)
    }

    /**
     * The co-owner list goes in the JSON body, and the reply parses into AddCoownerResponseV2
     * rather than the plain BaseResponseModel.
     */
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
     * The only call in this class authenticated with x-cms-access-token. testId is a String path
     * segment.
     */
    @GET("test/{testId}/instructions")
    override fun getTestInstructions(
        @Header("x-cms-access-token") token: String?,
        @Path("testId") testId: String?
    ): Observable<TestInstructionsResponse> {
        return mApiHelper.getTestInstructions(token, testId)
    }

    /**
     * Needs only the token. getRechargeHeader and getLiveRecharge read other recharge data under
     * v2/org/details.
     */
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

    /**
     * Like the other diy routes it uses x-wl-access-token. testId is a String path segment.
     */
    @PATCH("tutor/api/v2/diy/shared-test/update/{testId}")
    override fun updateSharedTest(
        @Header("x-wl-access-token") token: String?,
        @Path("testId") testId: String?,
        @Body body: JsonObject?
    ): Observable<BaseResponseModel> {
        return mApiHelper.updateSharedTest(token, testId, body)
    }

    /**
     * The body is a typed SessionRequest instead of JsonObject. It PATCHes the same /mm/v3/session
     * base that the GET, DELETE, end and forceEnd calls in this class declare.
     */
    @PATCH("/mm/v3/session")
    override fun updateLiveSession(
        @Header("x-access-token") token: String?,
        @Body session: SessionRequest?
    ): Observable<CreateLiveSessionResponseModel> {
        return mApiHelper.updateLiveSession(token, session)
    }

    /**
     * Both path segments are nullable in this signature, batchCode as a String and parentFolderId
     * as an Int. The reply parses into FreeResourceV2ApiModel.
     */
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
     * Returns a Call instead of Observable, unlike putNotificationById on the same resource path.
     * It only runs when the caller executes or enqueues it.
     */
    @PATCH("v2/notifications/{notificationId}")
    override fun updateNotification(
        @Header("x-access-token") token: String?,
        @Path("notificationId") notificationId: String?,
        @Body body: JsonObject?
    ): Call<BaseResponseModel> {
        return mApiHelper.updateNotification(token, notificationId, body)
    }

    /**
     * PUT with a JSON body. The reply is CreateOVLiveSessionResponseModel, the same type
     * createOVLiveSession and startLiveSession return.
     */
    @PUT("v2/live/schedule/update")
    override fun updateLiveSchedule(
        @Header("x-access-token") token: String?,
        @Body body: JsonObject?
    ): Observable<CreateOVLiveSessionResponseModel> {
        return mApiHelper.updateLiveSchedule(token, body)
    }

    /**
     * No token header, like generateOtp, so it can be called before the user has signed in. Which
     * user is meant comes from the body.
     */
    @POST("v2/otp/retry/identification")
    override fun requestOtpRetry(@Body body: JsonObject?): Observable<GenerateOtp> {
        return mApiHelper.requestOtpRetry(body)
    }

    /**
     * The only input is the access token. The reply parses into UserDetailsAPIResponse.
     */
    @GET("v2/users/details")
    @Headers("Content-Type: application/json")
    override fun getUserDetails(@Header("x-access-token") token: String?): Observable<UserDetailsAPIResponse> {
        return mApiHelper.getUserDetails(token)
    }

    /**
     * A POST with no body and no session id, so only the token goes with the request.
     */
    @POST("/mm/v3/session/forceEnd")
    override fun forceEndSession(@Header("x-access-token") token: String?): Observable<BaseResponseModel> {
        return mApiHelper.forceEndSession(token)
    }

    /**
     * Uploads described in the JSON body. deleteDocuments removes them from the same route with a
     * bodied DELETE.
     */
    @POST("v2/documents")
    override fun uploadDocuments(
        @Header("x-access-token") token: String?,
        @Body body: JsonObject?
    ): Observable<BaseResponseModel> {
        return mApiHelper.uploadDocuments(token, body)
    }

    /**
     * Posts caretaker fee data. getFeeCaretakers reads the same v2/fees/caretakers route and
     * returns GetCaretakersModel.
     */
    @POST("v2/fees/caretakers")
    override fun postCaretakerFees(
        @Header("x-access-token") token: String?,
        @Body body: JsonObject?
    ): Observable<BaseResponseModel> {
        return mApiHelper.postCaretakerFees(token, body)
    }

    /**
     * The course to add is named in the JSON payload, and only a BaseResponseModel comes back.
     */
    @POST("/v2/course/shared/addCourseToLibrary")
    override fun addCourseToLibrary(
        @Header("x-access-token") token: String?,
        @Body payload: JsonObject?
    ): Observable<BaseResponseModel> {
        return mApiHelper.addCourseToLibrary(token, payload)
    }

    /**
     * Many methods here post to /cams/graph-api. The route is the same for all of them, so the
     * JSON body decides what comes back and must ask for data shaped like this method's response
     * type. None of them sends an auth header, and cacheKey is an optional query.
     */
    @POST("/cams/graph-api")
    override fun getCamsOnboarding(
        @Body body: JsonObject?,
        @Query("cacheKey") cacheKey: String?
    ): Observable<OnboardingProcessModel> {
        return mApiHelper.getCamsOnboarding(body, cacheKey)
    }

    /**
     * getCamsShareCardList declares the same route, parameters and ShareCardBaseResponseModel
     * type. Only the service method called differs.
     */
    @POST("/cams/graph-api")
    override fun getCamsShareCard(
        @Body body: JsonObject?,
        @Query("cacheKey") cacheKey: String?
    ): Observable<ShareCardBaseResponseModel> {
        return mApiHelper.getCamsShareCard(body, cacheKey)
    }

    /**
     * Same graph-api route. The body must request the carousel-with-text card shape to match the
     * declared response type.
     */
    @POST("/cams/graph-api")
    override fun getCamsCarouselWithText(
        @Body body: JsonObject?,
        @Query("cacheKey") cacheKey: String?
    ): Observable<CarouselCardsWithTextBaseResponseModel> {
        return mApiHelper.getCamsCarouselWithText(body, cacheKey)
    }

    /**
     * Same graph-api pattern, with the reply parsed as TextListBaseResponseModel.
     */
    @POST("/cams/graph-api")
    override fun getCamsTextList(
        @Body body: JsonObject?,
        @Query("cacheKey") cacheKey: String?
    ): Observable<TextListBaseResponseModel> {
        return mApiHelper.getCamsTextList(body, cacheKey)
    }

    /**
     * Same graph-api pattern, with the reply parsed as StaggeredTextBaseResponseModel.
     */
    @POST("/cams/graph-api")
    override fun getCamsStaggeredText(
        @Body body: JsonObject?,
        @Query("cacheKey") cacheKey: String?
    ): Observable<StaggeredTextBaseResponseModel> {
        return mApiHelper.getCamsStaggeredText(body, cacheKey)
    }

    /**
     * No cacheKey here. getCamsStoreTabsAlt has the identical signature and return type.
     */
    @POST("/cams/graph-api")
    override fun getCamsStoreTabs(@Body body: JsonObject?): Observable<FetchStoreTabsResponseModel> {
        return mApiHelper.getCamsStoreTabs(body)
    }

    /**
     * CouponResponseModel is an import alias of CouponDetailBaseModel, as are CouponModel and
     * CouponOffersBaseModel. This method, getCamsCouponDetail, getCamsCouponBatch,
     * getCamsCouponAccess and getCamsCouponOffers therefore all parse into one class.
     */
    @POST("/cams/graph-api")
    override fun getCamsCouponPage(@Body body: JsonObject?): Observable<CouponResponseModel> {
        return mApiHelper.getCamsCouponPage(body)
    }

    /**
     * getCamsCouponStudentAlt has the same signature and return type.
     */
    @POST("/cams/graph-api")
    override fun getCamsCouponStudent(@Body body: JsonObject?): Observable<CouponStudentBaseModel> {
        return mApiHelper.getCamsCouponStudent(body)
    }

    /**
     * The map may be null and is returned exactly as the store gives it, with no copy made here.
     * setAppPermissionsStatus writes it.
     */
    override fun getAppPermissionsStatus(): Map<String, Boolean>? = mPreferencesHelper.getAppPermissionsStatus()
    override fun isOnboardingDone(): Boolean = mPreferencesHelper.isOnboardingDone()
    override fun isUserPermissionAccepted(): Boolean = mPreferencesHelper.isUserPermissionAccepted()
    override fun isUtmDataSync(): Boolean = mPreferencesHelper.isUtmDataSync()
    /**
     * Many flags here are Int rather than Boolean. How each number is stored and read is decided
     * by the preference store, not by this class.
     */
    override fun getIsCourseFullPermission(): Int = mPreferencesHelper.getIsCourseFullPermission()
    override fun getIsPostfix(): Int = mPreferencesHelper.getIsPostfix()
    override fun getUserRole(): Int = mPreferencesHelper.getUserRole()
    /**
     * Nullable, so callers must handle a missing value.
     */
    override fun getRemovedGuestToken(): String? = mPreferencesHelper.getRemovedGuestToken()

    override fun getYoutubeHtmlScript(): String? = mPreferencesHelper.getYoutubeHtmlScript()
    /**
     * Block-bodied but equivalent to the expression forwarders around it: one call to the store
     * and nothing else.
     */
    override fun setCurrentUserBio(value: String?) {
        mPreferencesHelper.setCurrentUserBio(value)
    }

    /**
     * Setters here do no checking. The argument reaches the store unchanged, and a null is passed
     * on as null.
     */
    override fun setDefaultLanguage(avatarUrl: String?) = mPreferencesHelper.setDefaultLanguage(avatarUrl)
    override fun setUserPermissionAccepted(isAccepted: Boolean) =
        mPreferencesHelper.setUserPermissionAccepted(isAccepted)

    /**
     * Stores the Int argument as given. The matching read is not overridden in this class, so it
     * goes through the generated delegation to the same store.
     */
    override fun setIsDiySubAdmin(courseId: Int) = mPreferencesHelper.setIsDiySubAdmin(courseId)
    override fun setDarkModeEnabled(isInDarkMode: Boolean) =
        mPreferencesHelper.setDarkModeEnabled(isInDarkMode)

    override fun setUserSettingsNotificationsVibrate(isDebug: Boolean) = mPreferencesHelper.setUserSettingsNotificationsVibrate(isDebug)
    override fun setUserCreatedDate(deviceToken: String?) = mPreferencesHelper.setUserCreatedDate(deviceToken)

    override fun getInternationalFormat(): Int =
        mPreferencesHelper.getInternationalFormat()

    override fun setIsApkAutoUpdateEnabled(areNotificationsEnabled: Boolean) =
        mPreferencesHelper.setIsApkAutoUpdateEnabled(areNotificationsEnabled)

    override fun setOrgName(lastLoginPhone: String?) =
        mPreferencesHelper.setOrgName(lastLoginPhone)

    /**
     * Stores a whole OrgSettingsResponse. getOrgSettings reads it back, and getOrgSettingsLive
     * fetches one from the server, but nothing here links the two.
     */
    override fun setOrgSettings(orgSettingsResponse: OrgSettingsResponse?) =
        mPreferencesHelper.setOrgSettings(orgSettingsResponse)

    override fun setNewLiveServiceEnabled(pollId: Int) = mPreferencesHelper.setNewLiveServiceEnabled(pollId)
    /**
     * One call to the store. No other preference is touched.
     */
    override fun setIsStoreEnabled(value: Int) {
        mPreferencesHelper.setIsStoreEnabled(value)
    }
    override fun setShouldShowUpdateUiHome(email: String?) = mPreferencesHelper.setShouldShowUpdateUiHome(email)
    override fun setCurrencySymbol(countryCode: String?) = mPreferencesHelper.setCurrencySymbol(countryCode)

    /**
     * The offline course calls pass straight through to contentHelper. The Observable results come
     * back unchanged, so they keep whatever update behaviour the store gives them.
     */
    override fun deleteCourse(courseId: Int) = contentHelper.deleteCourse(courseId)

    /**
     * Returns the store's Observable unchanged. The argument is a non-null String.
     */
    override fun getCoursesByQuery(targetInstitute: String): Observable<List<CacheEntry>> =
        contentHelper.getCoursesByQuery(targetInstitute)

    /**
     * The unfiltered form of the course queries. getCoursesByStatus and getCoursesByQueryAndStatus
     * narrow the same list.
     */
    override fun getAllCourses(): Observable<List<CacheEntry>> = contentHelper.getAllCourses()
    override fun getIsFreeStudyMaterialPermission(): Int = mPreferencesHelper.getIsFreeStudyMaterialPermission()
    /**
     * Stores the caretaker flag. getIsCaretaker reads it back from the same store.
     */
    override fun setIsCaretaker(value: Int) {
        mPreferencesHelper.setIsCaretaker(value)
    }
    override fun setIsNewStoreUi(value: Int) {
        mPreferencesHelper.setIsNewStoreUi(value)
    }
    override fun getIsBatchesEnabled(): Int = mPreferencesHelper.getIsBatchesEnabled()

    /**
     * status is an Int passed straight to the store. Its values are defined by the store, not
     * here.
     */
    override fun getCoursesByStatus(status: Int): Observable<List<CacheEntry>> =
        contentHelper.getCoursesByStatus(status)

    /**
     * Both filters are non-null, and the store decides how they combine.
     */
    override fun getCoursesByQueryAndStatus(
        courseId: String,
        status: Int
    ): Observable<List<CacheEntry>> = contentHelper.getCoursesByQueryAndStatus(courseId, status)

    override fun getIsNewLoader(): Int = localDelegate.getIsNewLoader()
    override fun setCurrentParentId(count: Int) = localDelegate.setCurrentParentId(count)
    override fun getDefaultLanguage(): String? = localDelegate.getDefaultLanguage()
    override fun setCurrentUserDob(secret: String?) = localDelegate.setCurrentUserDob(secret)
    override fun setRestrictScreenCast(index: Int) = localDelegate.setRestrictScreenCast(index)
    override fun getIsGroupStudyEnabled(): Int = localDelegate.getIsGroupStudyEnabled()
    /**
     * Callers pass this value as the x-access-token argument of the network methods. Nothing in
     * this class links the two automatically.
     */
    override fun getAccessToken(): String? = localDelegate.getAccessToken()
    /**
     * A Float. setTutorTaxAmount writes the same value, and no rounding happens here.
     */
    override fun getTutorTaxAmount(): Float = localDelegate.getTutorTaxAmount()
    override fun setTutorTaxAmount(speed: Float) = localDelegate.setTutorTaxAmount(speed)
    override fun getOrgSettings(): OrgSettingsResponse? = localDelegate.getOrgSettings()
    override fun isUserSettingsNotificationsVibrate(): Boolean = localDelegate.isUserSettingsNotificationsVibrate()
    override fun getShouldShowUpdateUiHome(): String? = localDelegate.getShouldShowUpdateUiHome()
    /**
     * captureEvent is the network method here that declares an x-session-token header. Which
     * stored value a caller supplies there is up to the caller.
     */
    override fun getSessionToken(): String? = localDelegate.getSessionToken()
    /**
     * Nullable Long, so an absent value is distinct from zero here.
     */
    override fun getLastSeenTimestamp(): Long? = localDelegate.getLastSeenTimestamp()
    override fun getCurrentUserImgUrl(): String? = localDelegate.getCurrentUserImgUrl()
    override fun setCurrentUserEmail(email: String?) = localDelegate.setCurrentUserEmail(email)
    override fun setCurrentUserWatermarkActive(month: Int) = localDelegate.setCurrentUserWatermarkActive(month)
    /**
     * Both sides take null. How null is stored
     * is decided by the preference store.
     */
    override fun getSelectedIds(): HashSet<String>? = localDelegate.getSelectedIds()
    override fun setSelectedIds(ids: HashSet<String>?) = localDelegate.setSelectedIds(ids)
    override fun setIsWebStoreEnabled(year: Int) = localDelegate.setIsWebStoreEnabled(year)
    override fun getLastUsedEmailAddress(): String? = localDelegate.getLastUsedEmailAddress()
    override fun setCanAssignLiveClass(quality: Int) = localDelegate.setCanAssignLiveClass(quality)
    override fun setTooltipCount(columns: Int) = localDelegate.setTooltipCount(columns)
    override fun setActiveCourseId(id: Int) = localDelegate.setActiveCourseId(id)
    override fun setCurrentFacebookClientToken(state: String?) = localDelegate.setCurrentFacebookClientToken(state)
    override fun setApkInstalledAppVersion(subdomain: String?) = localDelegate.setApkInstalledAppVersion(subdomain)
    override fun setViewTutorName(city: String?) = localDelegate.setViewTutorName(city)
    override fun getContactUsDeeplink(): String? = localDelegate.getContactUsDeeplink()
    override fun setNotificationCount(count: Int) = localDelegate.setNotificationCount(count)
    override fun setGuestTotalOrgStudents(link: String?) = localDelegate.setGuestTotalOrgStudents(link)
    /**
     * Writes three values in one call, in the order name, email, phone. All three are nullable.
     */
    override fun saveLoginDetails(name: String?, email: String?, phone: String?) = localDelegate.saveLoginDetails(name, email, phone)
    override fun setProfileImage(url: String?) = localDelegate.setProfileImage(url)
    override fun getOfflineDownloadPrevUserId(): Int = localDelegate.getOfflineDownloadPrevUserId()
    override fun setBannerCount(count: Int) = localDelegate.setBannerCount(count)
    override fun getAmsSessionId(): String? = localDelegate.getAmsSessionId()
    /**
     * Two nullable Strings are passed to the store in the same order.
     */
    override fun saveCredentials(stateKey: String?, countryName: String?) = localDelegate.saveCredentials(stateKey, countryName)
    /**
     * refreshAccessToken returns a new AuthTokenModel, but nothing in this class stores it. A
     * caller that refreshes must save the result through this setter itself.
     */
    override fun setAccessToken(token: String?) = localDelegate.setAccessToken(token)

    /**
     * Insert and update take the same three arguments and return the store's Int result. There is
     * no existence check here, so the caller decides which of the two applies.
     */
    override fun updateCourseProgress(id: String, timeStamp: String, timestamp: Int): Int = contentHelper.updateCourseProgress(id, timeStamp, timestamp)
    override fun insertCourseProgress(id: String, timeStamp: String, timestamp: Int): Int = contentHelper.insertCourseProgress(id, timeStamp, timestamp)
    /**
     * Nullable, so a missing course comes back as null rather than as an error from this class.
     */
    override fun getCourseById(id: String): CacheEntry? = contentHelper.getCourseById(id)

    /**
     * Only the token is passed, and the reply parses into BottomTabsResponse.
     */
    @GET("/v2/org/home/tabs")
    override fun getOrgHomeTabs(
        @Header("x-access-token") token: String?
    ): Observable<BottomTabsResponse> = remoteApi.getOrgHomeTabs(token)

    /**
     * Three path segments in the order course, test, content. testId is a String while the other
     * two are Ints, and studentId is an optional query.
     */
    @Headers("Content-Type: application/json")
    @GET("v2/course/content/testStats/{courseId}/{testId}/{contentId}")
    override fun getStudentTestStats(
        @Header("x-access-token") token: String?,
        @Path("courseId") courseId: Int,
        @Path("testId") testId: String?,
        @Path("contentId") contentId: Int,
        @Query("studentId") studentId: Int?
    ): Observable<StudentTestStatsModelv2> = remoteApi.getStudentTestStats(
        token,
        courseId,
        testId,
        contentId,
        studentId
    )

    /**
     * Every filter except the token is nullable. type is an Int and entityId names the target.
     */
    @GET("v1/announcement/get")
    override fun getNoticeHistory(
        @Header("x-access-token") accessToken: String?,
        @Query("entityId") entityId: Int?,
        @Query("limit") limit: Int?,
        @Query("offset") offset: Int?,
        @Query("search") search: String?,
        @Query("type") type: Int?
    ): Observable<NoticeHistoryModel> = remoteApi.getNoticeHistory(accessToken, entityId, limit, offset, search, type)

    /**
     * Returns a Call, so the update is sent only when the caller executes or enqueues it.
     */
    @POST("v1/announcement/update")
    override fun updateAnnouncement(
        @Header("x-access-token") accessToken: String?,
        @Body jsonObject: JsonObject?
    ): Call<BaseResponseModel> = remoteApi.updateAnnouncement(accessToken, jsonObject)

    /**
     * studentId is a non-null Int and batchCode a String, both in the path.
     */
    @GET("students/{studentId}/batches/{batchCode}/details")
    override fun getStudentBatchDetails(
        @Header("x-access-token") token: String?,
        @Path("studentId") studentId: Int,
        @Path("batchCode") batchCode: String?
    ): Observable<StudentDetailsModel> = remoteApi.getStudentBatchDetails(token, studentId, batchCode)

    /**
     * A PATCH under wl/v1 with the marks in the JSON body and no path id.
     */
    @PATCH("wl/v1/batches/tests/stats/assignMarks")
    override fun assignTestMarks(
        @Header("x-access-token") token: String?,
        @Body requestBody: JsonObject?
    ): Observable<BaseResponseModel> = remoteApi.assignTestMarks(token, requestBody)

    /**
     * getWlBatchTestStudents covers a similar lookup on a wl/v1 route with an extra hideTestDetail
     * flag and returns StudentListModel instead of StudentsArrayModel.
     */
    @GET("v2/batches/tests/students/{batchCode}/{batchTestId}")
    override fun getTestStudents(
        @Header("x-access-token") token: String?,
        @Path("batchCode") batchCode: String?,
        @Path("batchTestId") batchTestId: Int?
    ): Observable<StudentsArrayModel> = remoteApi.getTestStudents(token, batchCode, batchTestId)

    /**
     * type=1 is fixed in the declared route. The includeBatches argument is sent under the query
     * name batchIdColl.
     */
    @GET("v2/users?type=1")
    override fun getAllUsers(
        @Header("x-access-token") token: String?,
        @Query("limit") limit: Int?,
        @Query("offset") offset: Int?,
        @Query("search") search: String?,
        @Query("batchIdColl") includeBatches: String?
    ): Observable<AllStudentsResponse> = remoteApi.getAllUsers(token, limit, offset, search, includeBatches)

    /**
     * The reply parses into AddStudentErrorModel rather than BaseResponseModel, so callers read
     * per-student results from it.
     */
    @POST("batches/{batchCode}/students")
    override fun addBatchStudents(
        @Header("x-access-token") token: String?,
        @Path("batchCode") batchCode: String?,
        @Body requestBody: JsonObject?
    ): Observable<AddStudentErrorModel> = remoteApi.addBatchStudents(token, batchCode, requestBody)

    /**
     * Facade-only method that forwards to the service's getTotalBatchesByType. It declares the
     * same route as getBatcheDetails without the tutorId query.
     */
    @GET("v2/batches/details")
    fun getBatchesDetails(
        @Header("x-access-token") token: String?,
        @Query("batchType") batchType: Int?
    ): Observable<TotalBatchesModel> = remoteApi.getTotalBatchesByType(token, batchType)

    /**
     * Facade-only method that forwards to the service's addBatchStudyMaterial with the same three
     * arguments.
     */
    @POST("v2/batches/{batchCode}/study-material")
    fun addStudyMaterial(
        @Header("x-access-token") token: String?,
        @Path("batchCode") batchCode: String?,
        @Body requestBody: JsonObject?
    ): Observable<BaseResponseModel> = remoteApi.addBatchStudyMaterial(token, batchCode, requestBody)

    /**
     * Two non-null Int path segments, student first and parent second.
     */
    @DELETE("v2/tutors/remove/parent/{studentId}/{parentId}")
    override fun removeParentFromStudent(
        @Header("x-access-token") token: String?,
        @Path("studentId") studentId: Int,
        @Path("parentId") parentId: Int
    ): Observable<BaseResponseModel> = remoteApi.removeParentFromStudent(token, studentId, parentId)

    /**
     * The body is a non-null typed ReportAbusiveChat. tutorId and userId are optional queries that
     * appear on most chat calls in this class.
     */
    @POST("v2/chats/report/conversation/new")
    override fun reportChat(
        @Header("x-access-token") token: String?,
        @Body reportChat: ReportAbusiveChat,
        @Query("tutorId") tutorId: Int?,
        @Query("userId") userId: Int?
    ): Observable<BaseResponseModel> = remoteApi.reportChat(token, reportChat, tutorId, userId)

    /**
     * Forwards seven arguments by position. search, limit and offset are nullable here, unlike
     * getChatUsers where limit and offset are required.
     */
    @GET("/v2/chats/filter/get")
    override fun getChatFilters(
        @Header("x-access-token") token: String?,
        @Query("type") type: String?,
        @Query("search") search: String?,
        @Query("limit") limit: Int?,
        @Query("offset") offset: Int?,
        @Query("tutorId") tutorId: Int?,
        @Query("userId") userId: Int?
    ): Observable<FiltersData> = remoteApi.getChatFilters(
        token,
        type,
        search,
        limit,
        offset,
        tutorId,
        userId
    )

    /**
     * The permission changes go in the JSON body. tutorId and userId follow as optional queries.
     */
    @POST("/v2/chats/permissions/update")
    override fun updateChatPermissions(
        @Header("x-access-token") token: String?,
        @Body requestBody: JsonObject?,
        @Query("tutorId") tutorId: Int?,
        @Query("userId") userId: Int?
    ): Observable<BaseResponseModel> = remoteApi.updateChatPermissions(token, requestBody, tutorId, userId)

    /**
     * Same shape as updateChatPermissions, on the participants route.
     */
    @POST("/v2/chats/participants/update")
    override fun updateChatParticipants(
        @Header("x-access-token") token: String?,
        @Body requestBody: JsonObject?,
        @Query("tutorId") tutorId: Int?,
        @Query("userId") userId: Int?
    ): Observable<BaseResponseModel> = remoteApi.updateChatParticipants(token, requestBody, tutorId, userId)

    /**
     * Pages by _lastMessageId. getConversationMessagesByParent declares the same route but anchors
     * on _parentMessageId and _childMessageId.
     */
    @GET("/v2/chats/conversations/get")
    override fun getConversationMessages(
        @Header("x-access-token") token: String?,
        @Query("_conversationId") conversationId: String?,
        @Query("_lastMessageId") lastMessageId: String?,
        @Query("tutorId") tutorId: Int?,
        @Query("userId") userId: Int?
    ): Observable<ConversationMessagesResponse> = remoteApi.getConversationMessages(
        token,
        conversationId,
        lastMessageId,
        tutorId,
        userId
    )

    /**
     * limit and offset are required. folderId, courseId and freeContent are optional filters, and
     * freeContent is an Int.
     */
    @GET("v2/course/content/get")
    override fun getBatchContent(
        @Header("x-access-token") accessToken: String?,
        @Query("folderId") folderId: Int?,
        @Query("limit") limit: Int,
        @Query("offset") offset: Int,
        @Query("search") search: String?,
        @Query("courseId") courseId: Int?,
        @Query("freeContent") freeContent: Int?
    ): Observable<GetBatchContentModel> = remoteApi.getBatchContent(
        accessToken, folderId, limit, offset, search, courseId, freeContent
    )

    /**
     * A PUT with the new status in the JSON body. The reply parses into
     * PublishUnpublishResponseModel.
     */
    @PUT("v2/course/status")
    override fun updateCourseStatus(
        @Header("x-access-token") accessToken: String?,
        @Body jsonObject: JsonObject?
    ): Observable<PublishUnpublishResponseModel> = remoteApi.updateCourseStatus(
        accessToken,
        jsonObject
    )

    /**
     * POST to v2/batch/class. updateBatchClass PATCHes and deleteBatchClass DELETEs the same
     * resource, and getBatchClassSchedule reads it.
     */
    @Headers("Content-Type: application/json")
    @POST("v2/batch/class")
    override fun addBatchClass(
        @Header("x-access-token") token: String?,
        @Body requestBody: JsonObject?
    ): Observable<BaseResponseModel> = remoteApi.addBatchClass(token, requestBody)

    /**
     * Declared as POST although it targets one resource by id. resourceId is a nullable Int path
     * segment.
     */
    @POST("/v2/resource/{resourceID}")
    override fun updateResource(
        @Header("x-access-token") token: String?,
        @Path("resourceID") resourceId: Int?,
        @Body body: JsonObject?
    ): Observable<BaseResponseModel> = remoteApi.updateResource(token, resourceId, body)

    /**
     * Takes only the homework id. getHomeworkStudentDetail adds a student id on a longer route.
     */
    @GET("v3/homework/{homeworkId}")
    override fun getHomeworkDetail(
        @Header("x-access-token") accessToken: String?,
        @Path("homeworkId") homeworkId: Int
    ): Observable<AssignmentDetailModel> = remoteApi.getHomeworkDetail(
        accessToken, homeworkId
    )

    /**
     * POST adds a co-owner on this route. updateCourseCoowner PUTs to the same route with the same
     * argument types.
     */
    @POST("v2/course/coowner/{courseId}")
    override fun addCourseCoowner(
        @Header("x-access-token") accessToken: String?,
        @Path("courseId") courseId: Int,
        @Body jsonObject: JsonObject?
    ): Observable<FacultyAddedResponseModel> = remoteApi.addCourseCoowner(
        accessToken, courseId, jsonObject
    )

    /**
     * A PUT with the course id in the path and the permissions in the body.
     */
    @PUT("v2/course/shared/permissions/{courseId}")
    override fun updateCoursePermissions(
        @Header("x-access-token") accessToken: String?,
        @Path("courseId") courseId: Int,
        @Body jsonObject: JsonObject?
    ): Observable<BaseResponseModel> = remoteApi.updateCoursePermissions(accessToken, courseId, jsonObject)

    /**
     * A DELETE with no id or body. Only the token goes with the request.
     */
    @DELETE("v2/course/buynowsticky/remove")
    override fun removeBuyNowSticky(
        @Header("x-access-token") token: String?
    ): Observable<BaseResponseModel> = remoteApi.removeBuyNowSticky(token)

    /**
     * Bodied DELETE on tests/{batchTestId} with a non-null id. deleteBatchTest uses a wl/v1 route
     * and accepts a nullable id.
     */
    @HTTP(hasBody = true, method = "DELETE", path = "tests/{batchTestId}")
    @Headers("Content-Type: application/json")
    override fun deleteTests(
        @Header("x-access-token") accessToken: String?,
        @Path("batchTestId") batchTestId: Int,
        @Body jsonObject: JsonObject?
    ): Observable<BaseResponseModel> = remoteApi.deleteTests(accessToken, batchTestId, jsonObject)

    /**
     * Bodied DELETE on the wl/v1 route. Its batchTestId is nullable, unlike deleteTests.
     */
    @HTTP(hasBody = true, method = "DELETE", path = "wl/v1/batches/tests/{batchTestId}")
    @Headers("Content-Type: application/json")
    override fun deleteBatchTest(
        @Header("x-access-token") token: String?,
        @Path("batchTestId") batchTestId: Int?,
        @Body requestBody: JsonObject?
    ): Observable<BaseResponseModel> = remoteApi.deleteBatchTest(token, batchTestId, requestBody)

    /**
     * v3 counterpart of getBatchTestStats. The sort key query here is named sortBy.
     */
    @GET("v3/batch/tests/stats/{batchTestId}")
    @Headers("Content-Type: application/json")
    override fun getBatchTestStatsV3(
        @Header("x-access-token") accessToken: String?,
        @Path("batchTestId") batchTestId: Int?,
        @Query("limit") limit: Int?,
        @Query("offset") offset: Int?,
        @Query("sortBy") sortBy: String?,
        @Query("sortType") sortType: Boolean?
    ): Observable<BatchStatsModel> = remoteApi.getBatchTestStatsV3(
        accessToken,
        batchTestId,
        limit,
        offset,
        sortBy,
        sortType
    )

    /**
     * Registers the device described in the body. deleteDevicesBody removes one from the same
     * users/devices route with a bodied DELETE.
     */
    @Headers("Content-Type: application/json")
    @POST("users/devices")
    override fun registerDevice(
        @Header("x-access-token") token: String?,
        @Body requestBody: JsonObject?
    ): Observable<BaseResponseModel> = remoteApi.registerDevice(token, requestBody)

    /**
     * DELETE with two path segments. updateBatchResource PATCHes the same route with a body.
     */
    @DELETE("batches/{batchCode}/resources/{videoId}")
    override fun deleteBatchResource(
        @Header("x-access-token") accessToken: String?,
        @Path("batchCode") batchCode: String?,
        @Path("videoId") videoId: Int
    ): Observable<BaseResponseModel> = remoteApi.deleteBatchResource(
        accessToken,
        batchCode,
        videoId
    )

    /**
     * Posts the activity in the body and parses the reply into SubscriberUpdateResponse.
     */
    @POST("v2/course/content/updateSubscriberActivity")
    override fun updateSubscriberActivity(
        @Header("x-access-token") accessToken: String?,
        @Body jsonObject: JsonObject?
    ): Observable<SubscriberUpdateResponse> = remoteApi.updateSubscriberActivity(
        accessToken,
        jsonObject
    )

    /**
     * No access token. The URL, body and Content-Type all come from the caller. The reply is an
     * undecoded ResponseBody inside a Call, which must be executed or enqueued, and OkHttp
     * requires the body to be closed after reading.
     */
    @PUT
    override fun uploadToUrl(
        @Url url: String?,
        @Body requestBody: RequestBody?,
        @Header("Content-Type") contentType: String?
    ): Call<ResponseBody> = remoteApi.uploadToUrl(url, requestBody, contentType)

    /**
     * All three filters are nullable. createFeeStructure and updateFeeStructure write the same
     * route.
     */
    @GET("/fees/structure")
    override fun getFeeStructure(
        @Header("x-access-token") accessToken: String?,
        @Query("limit") limit: Int?,
        @Query("offset") offset: Int?,
        @Query("tutorId") tutorId: Int?
    ): Observable<FeeStructureModel> = remoteApi.getFeeStructure(
        accessToken,
        limit,
        offset,
        tutorId
    )

    /**
     * The body is a JsonArray, not JsonObject, so several structures can go in one request.
     * tutorId is an optional query.
     */
    @POST("/fees/structure")
    override fun createFeeStructure(
        @Header("x-access-token") accessToken: String?,
        @Body feeStructureRequest: JsonArray?,
        @Query("tutorId") tutorId: Int?
    ): Observable<FeeStructurePostModel> = remoteApi.createFeeStructure(
        accessToken, feeStructureRequest, tutorId
    )

    /**
     * limit and offset are required, and the seven other filters are nullable. batchIds is a
     * single String, so the caller joins the ids into it.
     */
    @GET("/fees/transactions")
    override fun getFeeTransactions(
        @Header("x-access-token") accessToken: String?,
        @Query("type") type: String?,
        @Query("search") search: String?,
        @Query("limit") limit: Int,
        @Query("offset") offset: Int,
        @Query("startDate") startDate: String?,
        @Query("endDate") endDate: String?,
        @Query("tutorId") tutorId: Int?,
        @Query("batchIds") batchIds: String?
    ): Observable<FeeTransactionModel> = remoteApi.getFeeTransactions(
        accessToken,
        type,
        search,
        limit,
        offset,
        startDate,
        endDate,
        tutorId,
        batchIds
    )

    /**
     * Only the token is needed, and the reply parses into EzCreditSchemesResponse.
     */
    @GET("v2/fees/ezCred/emi/schemes")
    override fun getEzCreditSchemes(
        @Header("x-access-token") accessToken: String?
    ): Observable<EzCreditSchemesResponse> = remoteApi.getEzCreditSchemes(accessToken)

    /**
     * The recharge request goes in the JSON body, and the reply parses into
     * SmsRechargeResponseModel.
     */
    @POST("v3/redeemCoins/smsRecharge")
    override fun postSmsRecharge(
        @Header("x-access-token") accessToken: String?,
        @Body jsonObject: JsonObject?
    ): Observable<SmsRechargeResponseModel> = remoteApi.postSmsRecharge(accessToken, jsonObject)

    /**
     * courseIds is declared encoded = true, so the string is sent as given and must already be
     * URL-safe. scheduleTime and expectedEndTime are Long values.
     */
    @GET("wl/v1/liveClass/scheduled")
    override fun getSuggestedLiveSessions(
        @Header("x-access-token") accessToken: String?,
        @Query("scheduleTime") scheduleTime: Long?,
        @Query(value = "courseIds", encoded = true) courseIds: String?,
        @Query("expectedEndTime") expectedEndTime: Long?,
        @Query("sessionId") sessionId: Int?
    ): Observable<SuggestedSessionsLiveClassResponseModel> = remoteApi.getSuggestedLiveSessions(
        accessToken,
        scheduleTime,
        courseIds,
        expectedEndTime,
        sessionId
    )

    /**
     * GET /mm/v3/session is declared three times with the same four queries: here, in
     * getLiveSessionDetailsV3 and in getLiveSessionV3. Each one parses the reply into its own
     * type.
     */
    @GET("/mm/v3/session")
    override fun getExistingSessionV3(
        @Header("x-access-token") accessToken: String?,
        @Query("sessionId") sessionId: Int?,
        @Query("entityType") entityType: String?,
        @Query("entityId") entityId: Int?
    ): Observable<GetExistingSessionV3ResponseModel> = remoteApi.getExistingSessionV3(
        accessToken,
        sessionId,
        entityType,
        entityId
    )

    /**
     * Facade-only method that forwards to the service's deleteLiveSession. The body is a typed
     * EntityRequest, as in endLiveSession.
     */
    @HTTP(hasBody = true, method = "DELETE", path = "/mm/v3/session")
    fun deleteSession(
        @Header("x-access-token") accessToken: String?,
        @Body requestBody: EntityRequest?
    ): Observable<BaseResponseModel> = remoteApi.deleteLiveSession(accessToken, requestBody)

    /**
     * The course counterpart of getBatchTabsOrder, returning the same BatchTabsOrderSettings type.
     */
    @GET("v2/course/courseTabList/{courseId}")
    override fun getCourseTabsOrder(
        @Header("x-access-token") accessToken: String?,
        @Path("courseId") courseId: Int?
    ): Observable<BatchTabsOrderSettings> = remoteApi.getCourseTabsOrder(accessToken, courseId)

    /**
     * A suspend POST with no body, so only the token goes with the request. The caller inspects
     * the Response for the result.
     */
    @POST("wl/v1/termsAndCondition")
    override suspend fun postTermsAndConditions(
        @Header("x-access-token") accessToken: String?
    ): Response<BaseResponseModel> = remoteApi.postTermsAndConditions(accessToken)

    /**
     * Reads the terms as TermsAndConditionResponseModel. postTermsAndConditions posts to a
     * different route.
     */
    @GET("v3/users/bank/tnc")
    override fun getTermsAndConditions(
        @Header("x-access-token") accessToken: String?
    ): Observable<TermsAndConditionResponseModel> = remoteApi.getTermsAndConditions(accessToken)

    /**
     * batchTestId is a non-null Int, and the reply parses into TestLinkModel.
     */
    @GET("students/tests/{batchTestId}/appear")
    override fun getTestAppearLink(
        @Header("x-access-token") token: String?,
        @Path("batchTestId") batchTestId: Int
    ): Observable<TestLinkModel> = remoteApi.getTestAppearLink(token, batchTestId)

    /**
     * Only the JSON body and token go out, and the reply is a plain BaseResponseModel.
     */
    @POST("v3/captureTemplateExport")
    override fun captureTemplateExport(
        @Header("x-access-token") accessToken: String?,
        @Body jsonObject: JsonObject?
    ): Observable<BaseResponseModel> = remoteApi.captureTemplateExport(accessToken, jsonObject)

    /**
     * Same graph-api route. The body must request course feedback to match
     * CourseFeedbackBaseResponseModel.
     */
    @POST("/cams/graph-api")
    override fun getCamsCourseFeedback(
        @Body jsonObject: JsonObject?,
        @Query("cacheKey") cacheKey: String?
    ): Observable<CourseFeedbackBaseResponseModel> = remoteApi.getCamsCourseFeedback(
        jsonObject,
        cacheKey
    )

    /**
     * Same graph-api pattern, with the reply parsed as InlineVideoResponseModel.
     */
    @POST("/cams/graph-api")
    override fun getCamsInlineVideo(
        @Body jsonObject: JsonObject?,
        @Query("cacheKey") cacheKey: String?
    ): Observable<InlineVideoResponseModel> = remoteApi.getCamsInlineVideo(jsonObject, cacheKey)

    /**
     * Same graph-api pattern, with the reply parsed as GamesCardResposeModel.
     */
    @POST("/cams/graph-api")
    override fun getCamsGamesCards(
        @Body jsonObject: JsonObject?,
        @Query("cacheKey") cacheKey: String?
    ): Observable<GamesCardResposeModel> = remoteApi.getCamsGamesCards(jsonObject, cacheKey)

    /**
     * Same graph-api pattern, with the reply parsed as KycVideoCardResposeModel.
     */
    @POST("/cams/graph-api")
    override fun getCamsKycVideos(
        @Body jsonObject: JsonObject?,
        @Query("cacheKey") cacheKey: String?
    ): Observable<KycVideoCardResposeModel> = remoteApi.getCamsKycVideos(jsonObject, cacheKey)

    /**
     * The reply type matches what setDashboardCards stores, but nothing here saves it. The caller
     * must do that.
     */
    @POST("/cams/graph-api")
    override fun getCamsFetchCards(
        @Body jsonObject: JsonObject?
    ): Observable<FetchCardsResponseModel> = remoteApi.getCamsFetchCards(jsonObject)

    /**
     * The coupon graph-api calls take no cacheKey. Only the body selects the data.
     */
    @POST("/cams/graph-api")
    override fun getCamsCouponRecords(
        @Body jsonObject: JsonObject?
    ): Observable<CouponRecordsBaseModel> = remoteApi.getCamsCouponRecords(jsonObject)

    /**
     * Parses into CouponDetailBaseModel, the class several aliased coupon methods share.
     */
    @POST("/cams/graph-api")
    override fun getCamsCouponDetail(
        @Body jsonObject: JsonObject?
    ): Observable<CouponDetailBaseModel> = remoteApi.getCamsCouponDetail(jsonObject)

    /**
     * Same graph-api pattern, parsed as CouponHistoryBaseModel.
     */
    @POST("/cams/graph-api")
    override fun getCamsCouponHistory(
        @Body jsonObject: JsonObject?
    ): Observable<CouponHistoryBaseModel> = remoteApi.getCamsCouponHistory(jsonObject)

    /**
     * Same graph-api pattern, parsed as CouponRedemptionBaseModel.
     */
    @POST("/cams/graph-api")
    override fun getCamsCouponRedemption(
        @Body jsonObject: JsonObject?
    ): Observable<CouponRedemptionBaseModel> = remoteApi.getCamsCouponRedemption(jsonObject)

    /**
     * Same graph-api pattern, parsed as CourseCouponsModel.
     */
    @POST("/cams/graph-api")
    override fun getCamsCourseCoupons(
        @Body jsonObject: JsonObject?
    ): Observable<CourseCouponsModel> = remoteApi.getCamsCourseCoupons(jsonObject)

    /**
     * Same graph-api pattern, parsed as CourseMaxDiscountCouponModel.
     */
    @POST("/cams/graph-api")
    override fun getCamsMaxDiscountCoupon(
        @Body jsonObject: JsonObject?
    ): Observable<CourseMaxDiscountCouponModel> = remoteApi.getCamsMaxDiscountCoupon(jsonObject)

    /**
     * categoryId, limit and offset are all non-null, so every request carries them.
     */
    @GET("v3/marketingCollateral")
    override fun getPosters(
        @Header("x-access-token") accessToken: String?,
        @Query("categoryId") categoryId: Int,
        @Query("limit") limit: Int,
        @Query("offset") offset: Int
    ): Observable<PostersModel> = remoteApi.getPosters(accessToken, categoryId, limit, offset)

    /**
     * Needs only the token, and the reply parses into LandingScreenBaseResponseModel.
     */
    @GET("v2/notifications/landingPages")
    override fun getLandingPages(
        @Header("x-access-token") accessToken: String?
    ): Observable<LandingScreenBaseResponseModel> = remoteApi.getLandingPages(accessToken)

    /**
     * Same graph-api pattern with an optional cacheKey, parsed as PurchaseCourseResponseModel.
     */
    @POST("/cams/graph-api")
    override fun getCamsPurchaseCourse(@Body reqBody: JsonObject?, @Query("cacheKey") cacheKey: String?): Observable<PurchaseCourseResponseModel> {
        return serverRequest.getCamsPurchaseCourse(reqBody, cacheKey)
    }

    /**
     * The setters in this run use the preferenceStore alias, which is localDelegate, so they write
     * the same store as the setters above.
     */
    override fun setViewImageUrl(value: String?) {
        preferenceStore.setViewImageUrl(value)
    }

    override fun setVoiceNotesEnabled(flag: Int) {
        preferenceStore.setVoiceNotesEnabled(flag)
    }

    override fun setEnquiryCaretakerTutorId(tutorId: Int) {
        preferenceStore.setEnquiryCaretakerTutorId(tutorId)
    }

    override fun setCurrentParentViewingStudentId(studentId: Int) {
        preferenceStore.setCurrentParentViewingStudentId(studentId)
    }

    override fun setIsEnquiryEnabled(batchSize: Int) {
        preferenceStore.setIsEnquiryEnabled(batchSize)
    }

    /**
     * Takes a nullable String. getPendingAttestation reads it back from the same store.
     */
    override fun setPendingAttestation(attestationJson: String?) {
        preferenceStore.setPendingAttestation(attestationJson)
    }

    override fun setAppDateFormat(message: String?) {
        preferenceStore.setAppDateFormat(message)
    }

    override fun setDisplayMode(displayMode: Int) {
        preferenceStore.setDisplayMode(displayMode)
    }

    override fun setLogoUrl(logoUrl: String?) {
        preferenceStore.setLogoUrl(logoUrl)
    }

    override fun setCurrentStudentParents(bannerUrl: String?) {
        preferenceStore.setCurrentStudentParents(bannerUrl)
    }

    override fun setIsBatchFullPermission(appSection: Int) {
        preferenceStore.setIsBatchFullPermission(appSection)
    }

    override fun setIsGenericShare(position: Int) {
        preferenceStore.setIsGenericShare(position)
    }

    override fun setIsAppReviewer(isReviewer: Int) {
        preferenceStore.setIsAppReviewer(isReviewer)
    }

    /**
     * The only setter here that takes a Long. The value is stored as given.
     */
    override fun setOfflineDeletionDays(value: Long) {
        preferenceStore.setOfflineDeletionDays(value)
    }

    /**
     * Writes the nullable map that getAppPermissionsStatus returns.
     */
    override fun setAppPermissionsStatus(flags: Map<String, Boolean>?) {
        preferenceStore.setAppPermissionsStatus(flags)
    }

    override fun setCurrentStudentId(sortOrder: Int) {
        preferenceStore.setCurrentStudentId(sortOrder)
    }

    override fun setScreenDensity(sessionId: String?) {
        preferenceStore.setScreenDensity(sessionId)
    }

    override fun setContactUsDeeplink(referralCode: String?) {
        preferenceStore.setContactUsDeeplink(referralCode)
    }

    override fun setAppIcon(languageCode: String?) {
        preferenceStore.setAppIcon(languageCode)
    }

    /**
     * Nullable ArrayList returned as the store gives it.
     */
    override fun getDynamicStoreTabs(): ArrayList<DynamicStoreTabsModel>? {
        return preferenceStore.getDynamicStoreTabs()
    }

    override fun isDiyOrg(): Boolean {
        return preferenceStore.isDiyOrg()
    }

    /**
     * Returns a non-null Int. What the store returns when nothing was saved is up to the store.
     */
    override fun getOrgId(): Int {
        return preferenceStore.getOrgId()
    }

    override fun getUserId(): Int {
        return preferenceStore.getUserId()
    }

    override fun getGuestId(): Int {
        return preferenceStore.getGuestId()
    }

    /**
     * Nullable list returned unchanged.
     */
    override fun getHelpVideos(): ArrayList<HelpVideoData>? {
        return preferenceStore.getHelpVideos()
    }

    override fun getUserDob(): String? {
        return preferenceStore.getUserDob()
    }

    override fun getIsForceUpdateApkEnabled(): Int {
        return preferenceStore.getIsForceUpdateApkEnabled()
    }

    override fun getNotificationFlag(): Int {
        return preferenceStore.getNotificationFlag()
    }

    /**
     * Pairs with setPendingAttestation.
     */
    override fun getPendingAttestation(): String? {
        return preferenceStore.getPendingAttestation()
    }

    override fun getIsCaretaker(): Int {
        return preferenceStore.getIsCaretaker()
    }

    /**
     * Needs only the token. createWalletOrder and getWalletOrderStatus use other wallet routes.
     */
    @GET("wallet/v1/credits")
    override fun getWalletCredits(@Header("x-access-token") token: String?): Observable<WalletBalanceResponseModel> {
        return serverRequest.getWalletCredits(token)
    }

    /**
     * The fullest form of the profile-data call, with six optional filters after subTabId.
     * getPerformanceTabSub declares only the first three queries and the same
     * PerformanceResponseModel type.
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
    ): Observable<PerformanceResponseModel> {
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

    /**
     * Declared without a v2 prefix, with the changed fields in the JSON body.
     */
    @Headers("Content-Type: application/json")
    @PATCH("profiles")
    override fun patchProfiles(
        @Header("x-access-token") token: String?,
        @Body jsonObject: JsonObject?
    ): Observable<BaseResponseModel> {
        return serverRequest.patchProfiles(token, jsonObject)
    }

    /**
     * Same route as getConversationMessages. Here the page is anchored by the parent and child
     * message ids.
     */
    @GET("/v2/chats/conversations/get")
    override fun getConversationMessagesByParent(
        @Header("x-access-token") token: String?,
        @Query("_conversationId") conversationId: String?,
        @Query("_parentMessageId") parentMessageId: String?,
        @Query("_childMessageId") childMessageId: String?,
        @Query("tutorId") tutorId: Int?,
        @Query("userId") userId: Int?
    ): Observable<ConversationMessagesResponse> {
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
     * type and entityId are nullable, and limit and offset are required.
     */
    @GET("/v2/course/live/list/videos")
    override fun getLiveCourseVideos(
        @Header("x-access-token") token: String?,
        @Query("type") type: Int?,
        @Query("entityId") entityId: Int?,
        @Query("search") search: String?,
        @Query("limit") limit: Int,
        @Query("offset") offset: Int
    ): Observable<LiveClassListingResponseModel> {
        return serverRequest.getLiveCourseVideos(token, type, entityId, search, limit, offset)
    }

    /**
     * A PATCH on /fees/structure with a JsonArray body, like createFeeStructure.
     */
    @PATCH("/fees/structure")
    override fun updateFeeStructure(
        @Header("x-access-token") token: String?,
        @Body feeStructureRequest: JsonArray?,
        @Query("tutorId") tutorId: Int?
    ): Observable<BaseResponseModel> {
        return serverRequest.updateFeeStructure(token, feeStructureRequest, tutorId)
    }

    /**
     * The v2 form takes the session id as a path segment plus an isAgora Int query.
     * getExistingSessionV3 passes it as a query instead.
     */
    @GET("v2/live/get/existing/{sessionId}")
    override fun getExistingSession(
        @Header("x-access-token") token: String?,
        @Path("sessionId") sessionId: Int?,
        @Query("isAgora") isAgora: Int?
    ): Observable<GetExistingSessionResponseModel> {
        return serverRequest.getExistingSession(token, sessionId, isAgora)
    }

    /**
     * The edited message goes in the body, with tutorId and userId as optional queries.
     */
    @POST("/v2/chats/message/update")
    override fun updateMessage(
        @Header("x-access-token") token: String?,
        @Body reqObj: JsonObject?,
        @Query("tutorId") tutorId: Int?,
        @Query("userId") userId: Int?
    ): Observable<BaseResponseModel> {
        return serverRequest.updateMessage(token, reqObj, tutorId, userId)
    }

    /**
     * The address id is a nullable Int path segment. getStudentAddress and addStudentAddress use
     * the route without the id.
     */
    @DELETE("v2/course/student/address/{id}")
    override fun deleteStudentAddress(
        @Header("x-access-token") token: String?,
        @Path("id") addressId: Int?
    ): Observable<BaseResponseModel> {
        return serverRequest.deleteStudentAddress(token, addressId)
    }

    /**
     * The reply is the generic BatchDetailResponseModel parameterised with BatchList.
     */
    @GET("v2/batches/{batchCode}/overview")
    override fun getBatchOverviewSimple(
        @Header("x-access-token") token: String?,
        @Path("batchCode") batchCode: String?
    ): Observable<BatchDetailResponseModel<BatchList>> {
        return serverRequest.getBatchOverviewSimple(token, batchCode)
    }

    /**
     * offlineDownload is a non-null Boolean, so it is present on every request. url and contentId
     * are nullable Strings.
     */
    @GET("cams/uploader/video/jw-signed-url")
    override fun getJwSignedUrl(
        @Header("x-access-token") token: String?,
        @Query("url") url: String?,
        @Query("contentId") contentId: String?,
        @Query("offlineDownload") offlineDownload: Boolean
    ): Observable<JWSignatureData> {
        return serverRequest.getJwSignedUrl(token, url, contentId, offlineDownload)
    }

    /**
     * No token is declared. The reply is a raw JsonObject inside a Call, so the caller parses it
     * and must execute or enqueue it.
     */
    @Headers("Content-Type: application/json")
    @POST("v2/users/verify")
    override fun verifyUserCall(@Body reqObj: JsonObject?): Call<JsonObject> {
        return serverRequest.verifyUserCall(reqObj)
    }

    /**
     * Shares its route with getBatchAttendanceTab but filters by student, month and year. limit
     * and offset are required.
     */
    @GET("v2/attendance/tab/{batchId}")
    override fun getBatchAttendanceForStudent(
        @Header("x-access-token") token: String?,
        @Path("batchId") batchId: Int?,
        @Query("studentId") studentId: Int?,
        @Query("month") month: Int?,
        @Query("year") year: Int?,
        @Query("limit") limit: Int,
        @Query("offset") offset: Int
    ): Observable<StudentAttendanceModel> {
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

    /**
     * Facade-only method that forwards to the service's addCaretakerEnquiry. The reply parses into
     * AddFacultyContactsModel.
     */
    @POST("/v2/enquiry/caretakers")
    fun addCaretakers(
        @Header("x-access-token") token: String?,
        @Body body: JsonObject?
    ): Observable<AddFacultyContactsModel> {
        return serverRequest.addCaretakerEnquiry(token, body)
    }

    /**
     * The template lists batchCode before studentId while the parameters come in the other order.
     * Path values are bound by name, so the order here does not matter, but the forward to the
     * service is still positional.
     */
    @DELETE("students/batches/{batchCode}/{studentId}")
    override fun removeStudentFromBatch(
        @Header("x-access-token") token: String?,
        @Path("studentId") studentId: Int,
        @Path("batchCode") batchCode: String?
    ): Observable<BaseResponseModel> {
        return serverRequest.removeStudentFromBatch(token, studentId, batchCode)
    }

    /**
     * categoryId is a non-null Int, and the reply is a NameIdModel.
     */
    @Headers("Content-Type: application/json")
    @GET("v2/batch/courses")
    override fun getBatchCourses(
        @Header("x-access-token") token: String?,
        @Query("categoryId") categoryId: Int
    ): Observable<NameIdModel> {
        return serverRequest.getBatchCourses(token, categoryId)
    }

    /**
     * The POST counterpart of the bodied DELETE in deleteVideoFolders.
     */
    @POST("v2/videos/folders")
    override fun createVideoFolders(
        @Header("x-access-token") token: String?,
        @Body body: JsonObject?
    ): Observable<BaseResponseModel> {
        return serverRequest.createVideoFolders(token, body)
    }

    /**
     * recordId is a non-null Int path segment, and tutorId is optional.
     */
    @DELETE("/fees/record/{recordId}")
    override fun deleteFeeRecord(
        @Header("x-access-token") token: String?,
        @Path("recordId") recordId: Int,
        @Query("tutorId") tutorId: Int?
    ): Observable<BaseResponseModel> {
        return serverRequest.deleteFeeRecord(token, recordId, tutorId)
    }

    @GET
    override fun getCategoryData(
        @Header("x-access-token") token: String?,
        @Url url: String?
    ): Observable<CategoryDataModel> {
        return serverRequest.getCategoryData(token, url)
    }

    /**
     * StudentAddressModel is an import alias of address.StudentAddressResponse.
     */
    @GET("v2/course/student/address")
    override fun getStudentAddress(@Header("x-access-token") token: String?): Observable<StudentAddressModel> {
        return serverRequest.getStudentAddress(token)
    }

    /**
     * The cart payload goes in the body, and the reply parses into SignedPayloadResponse.
     */
    @POST("v2/course/cart/signedPayload")
    override fun postSignedPayload(
        @Header("x-access-token") accessToken: String?,
        @Body body: JsonObject?
    ): Observable<SignedPayloadResponse> {
        return serverRequest.postSignedPayload(accessToken, body)
    }

    /**
     * homeworkId is a non-null Int path segment, and the completion details go in the body.
     */
    @PATCH("v2/homeworks/complete/{homeworkId}")
    override fun completeHomework(
        @Header("x-access-token") token: String?,
        @Path("homeworkId") homeworkId: Int,
        @Body body: JsonObject?
    ): Observable<BaseResponseModel> {
        return serverRequest.completeHomework(token, homeworkId, body)
    }

    /**
     * Needs only the token, and the reply parses into LiveStreamResponseModel.
     */
    @GET("v2/org/details/liveRecharge")
    override fun getLiveRecharge(@Header("x-access-token") token: String?): Observable<LiveStreamResponseModel> {
        return serverRequest.getLiveRecharge(token)
    }

    /**
     * The body is a typed EntityRequest rather than JsonObject. The matching details call is
     * getLiveSessionDetailsV3 on the same /mm/v3/session base.
     */
    @POST("/mm/v3/session/end")
    override fun endLiveSession(
        @Header("x-access-token") token: String?,
        @Body entityRequest: EntityRequest?
    ): Observable<EndLiveClassResponseModel> {
        return serverRequest.endLiveSession(token, entityRequest)
    }

    /**
     * isActive is an Int and type a String. All filters, including limit and offset, are nullable
     * here.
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
    ): Observable<StudentListModel> {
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

    /**
     * The reply is CartResponseModel. Its order id is what getWalletOrderStatus later takes, but
     * nothing here passes it along.
     */
    @POST("wallet/v1/recharge/create/order")
    override fun createWalletOrder(
        @Header("x-access-token") token: String?,
        @Body body: JsonObject?
    ): Observable<CartResponseModel> {
        return serverRequest.createWalletOrder(token, body)
    }

    /**
     * sessionId is a nullable Int path segment on the v2 live route, separate from the
     * /mm/v3/session DELETE in deleteSession.
     */
    @DELETE("/v2/live/classes/createSession/{sessionId}")
    override fun deleteLiveSessionCreate(
        @Header("x-access-token") token: String?,
        @Path("sessionId") sessionId: Int?
    ): Observable<BaseResponseModel> {
        return serverRequest.deleteLiveSessionCreate(token, sessionId)
    }

    /**
     * The parameter is named authorization but is sent as x-access-token.
     */
    @POST("v2/course/content/test/subjective/submit")
    override fun submitSubjectiveTest(
        @Header("x-access-token") authorization: String?,
        @Body body: JsonObject?
    ): Observable<SubmitTestResponseModel> {
        return serverRequest.submitSubjectiveTest(authorization, body)
    }

    /**
     * This is a suspend call returning a raw Response, so HTTP errors come back as a
     * non-successful Response instead of through Observable. It authenticates with x-session-token rather
     * than x-access-token, so the usual access token does not belong here.
     */
    @POST("analytics-api/v1/event/capture")
    override suspend fun captureEvent(
        @Header("x-session-token") sessionToken: String?,
        @Body body: JsonObject?
    ): Response<BaseResponseModel> {
        return serverRequest.captureEvent(sessionToken, body)
    }

    /**
     * Answers go in the JSON body, and the reply is a plain BaseResponseModel.
     */
    @POST("v3/customerFeedback/answer")
    override fun submitCustomerFeedback(
        @Header("x-access-token") token: String?,
        @Body body: JsonObject?
    ): Observable<BaseResponseModel> {
        return serverRequest.submitCustomerFeedback(token, body)
    }

    /**
     * The reply parses into VerifyOtpEmailResponseModel. verifyEmail is the GET that puts the
     * address in the path.
     */
    @POST("v3/users/verifyemail/update")
    override fun verifyEmailUpdate(
        @Header("x-access-token") token: String?,
        @Body body: JsonObject?
    ): Observable<VerifyOtpEmailResponseModel> {
        return serverRequest.verifyEmailUpdate(token, body)
    }

    /**
     * The parameter is named teacherToken and is sent as x-access-token.
     */
    @POST("/v1/100ms/joinSession")
    override fun joinHmsSession(
        @Header("x-access-token") teacherToken: String?,
        @Body jsonObject: JsonObject?
    ): Observable<JoinHMSSessionResponseModel> {
        return serverRequest.joinHmsSession(teacherToken, jsonObject)
    }

    /**
     * Another analytics-api route, but this one uses x-access-token and an Observable, unlike the
     * suspend captureEvent.
     */
    @POST("analytics-api/v1/event/mobile/add")
    override fun addMobileEvent(
        @Header("x-access-token") token: String?,
        @Body body: JsonObject?
    ): Observable<BaseResponseModel> {
        return serverRequest.addMobileEvent(token, body)
    }

    /**
     * courseId is a nullable Int path segment.
     */
    @POST("v2/event/{courseId}")
    override fun postEvent(
        @Header("x-access-token") token: String?,
        @Path("courseId") courseId: Int?,
        @Body body: JsonObject?
    ): Observable<BaseResponseModel> {
        return serverRequest.postEvent(token, courseId, body)
    }

    /**
     * type is a nullable String query.
     */
    @GET("v2/notifications/receivers/data")
    override fun getNotificationReceivers(
        @Header("x-access-token") token: String?,
        @Query("type") type: String?
    ): Observable<NotificationRecipientsModel> {
        return serverRequest.getNotificationReceivers(token, type)
    }

    /**
     * A PUT with a non-null Int sessionId in the path, parsed as CreateOVLiveSessionResponseModel.
     */
    @PUT("v2/live/start/{sessionId}")
    override fun startLiveSession(
        @Header("x-access-token") token: String?,
        @Path("sessionId") sessionId: Int,
        @Body body: JsonObject?
    ): Observable<CreateOVLiveSessionResponseModel> {
        return serverRequest.startLiveSession(token, sessionId, body)
    }

    /**
     * Same route and body as refreshAccessToken, returned as an Observable instead of a Call.
     */
    @POST("users/refreshAccessToken")
    override fun refreshAccessTokenRx(@Body body: JsonObject?): Observable<AuthTokenModel> {
        return serverRequest.refreshAccessTokenRx(body)
    }

    /**
     * Facade-only method that forwards to the service's postFolderFile.
     */
    @POST("/v2/folder/file/{attachmentId}")
    fun addFileToFolder(
        @Header("x-access-token") token: String?,
        @Path("attachmentId") attachmentId: Int?,
        @Body body: JsonObject?
    ): Observable<BaseResponseModel> {
        return serverRequest.postFolderFile(token, attachmentId, body)
    }

    /**
     * The v2 route with a tutorId filter. getTutorBatches uses tutors/batches without the prefix.
     */
    @GET("v2/tutors/batches")
    override fun getBatchesByTutor(
        @Header("x-access-token") token: String?,
        @Query("tutorId") tutorId: Int?
    ): Observable<GetBatchesModel> {
        return serverRequest.getBatchesByTutor(token, tutorId)
    }

    /**
     * Needs only the token, and the reply parses into BatchListModel.
     */
    @GET("tutors/batches/details")
    override fun getBatchDetailsList(@Header("x-access-token") token: String?): Observable<BatchListModel> {
        return serverRequest.getBatchDetailsList(token)
    }

    /**
     * Needs only the token, and the reply parses into GetTutorResponse.
     */
    @GET("/v2/tutors/get")
    override fun getTutorsGet(@Header("x-access-token") token: String?): Observable<GetTutorResponse> {
        return serverRequest.getTutorsGet(token)
    }

    /**
     * Same graph-api pattern with an optional cacheKey, parsed as
     * CourseListingCardBaseResponseModel.
     */
    @POST("/cams/graph-api")
    override fun getCamsCourseListing(@Body reqBody: JsonObject?, @Query("cacheKey") cacheKey: String?): Observable<CourseListingCardBaseResponseModel> {
        return serverRequest.getCamsCourseListing(reqBody, cacheKey)
    }

    /**
     * contentId is a path segment, and limit, offset and courseId are all required queries.
     */
    @GET("/v2/course/content/leaderboard/{contentId}")
    override fun getCourseLeaderboard(
        @Header("x-access-token") accessToken: String?,
        @Path("contentId") contentId: Int,
        @Query("limit") limit: Int,
        @Query("offset") offset: Int,
        @Query("courseId") courseId: Int
    ): Observable<LeaderboardResponse> {
        return serverRequest.getCourseLeaderboard(accessToken, contentId, limit, offset, courseId)
    }

    /**
     * A GET with two Int path segments and an optional tutorId. The reply parses into
     * SendReminderModel.
     */
    @GET("/fees/record/{recordId}/instalment/{instalmentId}/reminder")
    override fun getInstalmentReminder(
        @Header("x-access-token") token: String?,
        @Path("recordId") recordId: Int,
        @Path("instalmentId") instalmentId: Int,
        @Query("tutorId") tutorId: Int?
    ): Observable<SendReminderModel> {
        return serverRequest.getInstalmentReminder(token, recordId, instalmentId, tutorId)
    }

    /**
     * CouponModel is the CouponDetailBaseModel alias.
     */
    @POST("/cams/graph-api")
    override fun getCamsCouponBatch(@Body reqBody: JsonObject?): Observable<CouponModel> {
        return serverRequest.getCamsCouponBatch(reqBody)
    }

    /**
     * Parses into CourseCouponApplyModel.
     */
    @POST("/cams/graph-api")
    override fun getCamsCourseCouponApply(@Body reqBody: JsonObject?): Observable<CourseCouponApplyModel> {
        return serverRequest.getCamsCourseCouponApply(reqBody)
    }

    /**
     * hideTestDetail is an Int? flag, and batchTestId is a query here rather than a path segment.
     */
    @GET("wl/v1/{batchCode}/batchTest/students")
    override fun getWlBatchTestStudents(
        @Header("x-access-token") token: String?,
        @Path("batchCode") batchCode: String?,
        @Query("batchTestId") batchTestId: Int?,
        @Query("hideTestDetail") hideTestDetail: Int?
    ): Observable<StudentListModel> {
        return serverRequest.getWlBatchTestStudents(token, batchCode, batchTestId, hideTestDetail)
    }

    /**
     * PATCH of the class resource that addBatchClass creates.
     */
    @Headers("Content-Type: application/json")
    @PATCH("v2/batch/class")
    override fun updateBatchClass(
        @Header("x-access-token") token: String?,
        @Body jsonObject: JsonObject?
    ): Observable<BaseResponseModel> {
        return serverRequest.updateBatchClass(token, jsonObject)
    }

    /**
     * getFeeCaretakers returns the same GetCaretakersModel from v2/fees/caretakers.
     */
    @GET("/v2/enquiry/caretakers")
    override fun getCaretakers(@Header("x-access-token") token: String?): Observable<GetCaretakersModel> {
        return serverRequest.getCaretakers(token)
    }

    /**
     * offset comes before limit, and the typeName argument is sent as the search query. All
     * filters are nullable.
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
    ): Observable<CourseFilterModel> {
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
     * Unlike most bodies here, this one is a non-null typed model rather than JsonObject, and the reply
     * is VoidResponse.
     */
    @POST("v2/course/student/address")
    override fun addStudentAddress(
        @Header("x-access-token") token: String?,
        @Body addShipmentAddressModel: AddShipmentAddressModel
    ): Observable<VoidResponse> {
        return serverRequest.addStudentAddress(token, addShipmentAddressModel)
    }

    /**
     * Same GET and queries as getExistingSessionV3, parsed as LiveDataResponseModel.
     */
    @GET("/mm/v3/session")
    override fun getLiveSessionDetailsV3(
        @Header("x-access-token") accessToken: String?,
        @Query("sessionId") sessionId: Int?,
        @Query("entityType") entityType: String?,
        @Query("entityId") entityId: Int?
    ): Observable<LiveDataResponseModel> {
        return serverRequest.getLiveSessionDetailsV3(accessToken, sessionId, entityType, entityId)
    }

    /**
     * The parameter is named userAuthToken and is sent as x-access-token. The route has no v2
     * prefix.
     */
    @Headers("Content-Type: application/json")
    @PATCH("users/settings")
    override fun updateUserSettings(
        @Header("x-access-token") userAuthToken: String?,
        @Body jsonObject: JsonObject?
    ): Observable<BaseResponseModel> {
        return serverRequest.updateUserSettings(userAuthToken, jsonObject)
    }

    /**
     * Needs only the token.
     */
    @GET("v2/fees/caretakers")
    override fun getFeeCaretakers(@Header("x-access-token") token: String?): Observable<GetCaretakersModel> {
        return serverRequest.getFeeCaretakers(token)
    }

    /**
     * Creates a subcategory from the body, and the reply is a NameIdModel.
     */
    @POST("/v2/course/subcategory")
    override fun createSubcategory(
        @Header("x-access-token") token: String?,
        @Body params: JsonObject?
    ): Observable<NameIdModel> {
        return serverRequest.createSubcategory(token, params)
    }

    /**
     * Another graph-api coupon call parsed into the CouponDetailBaseModel alias.
     */
    @POST("/cams/graph-api")
    override fun getCamsCouponAccess(@Body reqBody: JsonObject?): Observable<CouponModel> {
        return serverRequest.getCamsCouponAccess(reqBody)
    }

    /**
     * getLiveClassSurvey reads a narrower /survey route with a type filter as a suspend call.
     */
    @GET("/survey/active")
    override fun getActiveSurveys(@Header("x-access-token") token: String?): Observable<ActiveSurveysResponseModel> {
        return serverRequest.getActiveSurveys(token)
    }

    /**
     * A suspend Response call. testId is a String while courseId and contentId are Ints.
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
     * them. The result is LiveData wrapped in ApiResult, not Observable, so it is observed rather than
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

    /**
     * Retrofit reads the annotations on the interface method in ValmeraApiService, not these, so
     * editing a path, header or query here does not change the request that is sent; every
     * override only forwards to remoteApi.
     */
    @GET("v2/course/students/{courseId}")
    @Headers("Content-Type: application/json")
    override fun getCourseStudents(@Header("x-access-token") xAccessToken: String?, @Path("courseId") courseId: Int, @Query("limit") limit: Int, @Query("offset") offset: Int, @Query("search") search: String?): Observable<StudentListModel> {
        return remoteApi.getCourseStudents(xAccessToken, courseId, limit, offset, search)
    }

    /**
     * classId is a non-null Int path segment.
     */
    @DELETE("v2/batch/class/{classId}")
    @Headers("Content-Type: application/json")
    override fun deleteBatchClass(@Header("x-access-token") xAccessToken: String?, @Path("classId") classId: Int): Observable<BaseResponseModel> {
        return remoteApi.deleteBatchClass(xAccessToken, classId)
    }

    /**
     * postTestsStats posts to tests/stats with the same argument types.
     */
    @POST("v2/batches/tests/stats")
    override fun postBatchTestStats(@Header("x-access-token") xAccessToken: String?, @Body body: JsonObject?): Observable<BaseResponseModel> {
        return remoteApi.postBatchTestStats(xAccessToken, body)
    }

    /**
     * Returning a Unit call's result keeps the function's Unit type. getIsGroupStudyEnabled reads
     * the value back.
     */
    override fun setIsGroupStudyEnabled(count: Int) {
        return localDelegate.setIsGroupStudyEnabled(count)
    }

    /**
     * Bodied DELETE, so the documents to remove are listed in the JSON.
     */
    @HTTP(hasBody = true, method = "DELETE", path = "v2/documents")
    override fun deleteDocuments(@Header("x-access-token") xAccessToken: String?, @Body body: JsonObject?): Observable<BaseResponseModel> {
        return remoteApi.deleteDocuments(xAccessToken, body)
    }

    /**
     * Takes a Boolean and passes it on unchanged.
     */
    override fun setPip(enabled: Boolean) {
        return localDelegate.setPip(enabled)
    }

    /**
     * The short form of getPerformanceTab, with no date, course or test filters.
     */
    @GET("/v2/profiles/users/data")
    override fun getPerformanceTabSub(@Header("x-access-token") xAccessToken: String?, @Query("userId") userId: Int, @Query("tabCategoryId") tabCategoryId: Int, @Query("subTabId") subTabId: Int): Observable<PerformanceResponseModel> {
        return remoteApi.getPerformanceTabSub(xAccessToken, userId, tabCategoryId, subTabId)
    }

    /**
     * Returns a retrofit Call rather than Observable, so it only runs when the caller executes or
     * enqueues it.
     */
    @PATCH("v2/homeworks/edit")
    override fun editHomeworks(@Header("x-access-token") xAccessToken: String?, @Body body: JsonObject?): Call<BaseResponseModel> {
        return remoteApi.editHomeworks(xAccessToken, body)
    }

    /**
     * status=created is fixed in the declared route.
     */
    @GET("v2/enquiries/{enquiryId}/activities?status=created")
    override fun getEnquiryActivities(@Header("x-access-token") xAccessToken: String?, @Path("enquiryId") enquiryId: Int, @Query("tutorId") tutorId: Int?): Observable<EnquiryListActivityModel> {
        return remoteApi.getEnquiryActivities(xAccessToken, enquiryId, tutorId)
    }

    /**
     * No token, since OTP generation happens before sign-in. requestOtpRetry is the retry route.
     */
    @Headers("Content-Type: application/json")
    @POST("v2/otp/generate")
    override fun generateOtp(@Body body: JsonObject?): Observable<GenerateOtp> {
        return remoteApi.generateOtp(body)
    }

    /**
     * PUT on the route addCourseCoowner POSTs to.
     */
    @PUT("v2/course/coowner/{courseId}")
    override fun updateCourseCoowner(@Header("x-access-token") xAccessToken: String?, @Path("courseId") courseId: Int, @Body body: JsonObject?): Observable<BaseResponseModel> {
        return remoteApi.updateCourseCoowner(xAccessToken, courseId, body)
    }

    override fun setCurrentFacebookAppId(orgSlug: String?) {
        return localDelegate.setCurrentFacebookAppId(orgSlug)
    }

    override fun setIsCourseFullPermission(limit: Int) {
        return localDelegate.setIsCourseFullPermission(limit)
    }

    override fun getAppTimeFormat(): String? {
        return localDelegate.getAppTimeFormat()
    }

    /**
     * Returns the store's Int result unchanged.
     */
    override fun deleteCourseItems(id: String): Int {
        return contentHelper.deleteCourseItems(id)
    }

    /**
     * Same graph-api pattern, parsed as SafetyNetBaseResponseModel.
     */
    @POST("/cams/graph-api")
    override fun getCamsSafetyNet(@Body body: JsonObject?, @Query("cacheKey") cacheKey: String?): Observable<SafetyNetBaseResponseModel> {
        return remoteApi.getCamsSafetyNet(body, cacheKey)
    }

    @FormUrlEncoded
    @POST("v3/homework/notifyGenerate")
    override fun notifyHomeworkGenerate(@Header("x-access-token") xAccessToken: String?, @Field("assignmentId") id: Int, @Field("selectedStudent") selectedStudent: Int): Observable<BaseResponseModel> {
        return remoteApi.notifyHomeworkGenerate(xAccessToken, id, selectedStudent)
    }

    /**
     * DELETE of the whole batch by its String code.
     */
    @DELETE("batches/{batchCode}")
    @Headers("Content-Type: application/json")
    override fun deleteBatch(@Header("x-access-token") xAccessToken: String?, @Path("batchCode") batchCode: String?): Observable<BaseResponseModel> {
        return remoteApi.deleteBatch(xAccessToken, batchCode)
    }

    /**
     * The argument named videoEntityId fills the videoId path segment.
     */
    @PATCH("batches/{batchCode}/resources/{videoId}")
    override fun updateBatchResource(@Header("x-access-token") xAccessToken: String?, @Path("batchCode") batchCode: String?, @Path("videoId") videoEntityId: Int, @Body body: JsonObject?): Observable<BaseResponseModel> {
        return remoteApi.updateBatchResource(xAccessToken, batchCode, videoEntityId, body)
    }

    /**
     * A suspend Response call with an optional Int type.
     */
    @GET("/survey/liveClassSurvey/active")
    override suspend fun getLiveClassSurvey(@Header("x-access-token") xAccessToken: String?, @Query("type") type: Int?): Response<LiveClassSurveyResponseModel> {
        return remoteApi.getLiveClassSurvey(xAccessToken, type)
    }

    override fun getBackupCurrentUserName(): String? {
        return localDelegate.getBackupCurrentUserName()
    }

    override fun setUtmParamsSentOnSignup(isSent: Boolean) {
        return localDelegate.setUtmParamsSentOnSignup(isSent)
    }

    /**
     * Same signature and type as getCamsStoreTabs.
     */
    @POST("/cams/graph-api")
    override fun getCamsStoreTabsAlt(@Body body: JsonObject?): Observable<FetchStoreTabsResponseModel> {
        return remoteApi.getCamsStoreTabsAlt(body)
    }

    /**
     * The declared route ends in a slash. batchId and day are required Int queries.
     */
    @GET("v2/batch/class/")
    @Headers("Content-Type: application/json")
    override fun getBatchClassSchedule(@Header("x-access-token") xAccessToken: String?, @Query("batchId") batchId: Int, @Query("day") day: Int): Observable<BatchTimingModel> {
        return remoteApi.getBatchClassSchedule(xAccessToken, batchId, day)
    }

    /**
     * Uses x-wl-access-token. Unlike getSharedTestList, folderId may be null and sortBy is
     * available.
     */
    @GET("tutor/api/v2/diy/shared-test/list/{folderId}")
    override fun getSharedTestListFolder(@Header("x-wl-access-token") xAccessToken: String?, @Path("folderId") folderId: String?, @Query("limit") limit: Int?, @Query("offset") offset: Int?, @Query("search") search: String?, @Query("sortBy") sortBy: String?): Observable<FreeTestResponseModel> {
        return remoteApi.getSharedTestListFolder(xAccessToken, folderId, limit, offset, search, sortBy)
    }

    /**
     * Same signature and type as getCamsShareCard.
     */
    @POST("/cams/graph-api")
    override fun getCamsShareCardList(@Body body: JsonObject?, @Query("cacheKey") cacheKey: String?): Observable<ShareCardBaseResponseModel> {
        return remoteApi.getCamsShareCardList(body, cacheKey)
    }

    override fun setCaretakerChatPermission(count: Int) {
        return localDelegate.setCaretakerChatPermission(count)
    }

    override fun getWebStoreUrl(): String? {
        return localDelegate.getWebStoreUrl()
    }

    /**
     * Returns GetTutorsModel. getCareTakerTutors uses a v3 route and returns
     * TutorListResponseModel.
     */
    @GET("v2/enquiry/caretaker/tutors")
    override fun getCaretakerTutors(@Header("x-access-token") xAccessToken: String?): Observable<GetTutorsModel> {
        return remoteApi.getCaretakerTutors(xAccessToken)
    }

    /**
     * Same graph-api pattern, parsed as StatsCardBaseResponseModel.
     */
    @POST("/cams/graph-api")
    override fun getCamsStatsCard(@Body body: JsonObject?, @Query("cacheKey") cacheKey: String?): Observable<StatsCardBaseResponseModel> {
        return remoteApi.getCamsStatsCard(body, cacheKey)
    }

    override fun getCaretakerTutorId(): Int {
        return localDelegate.getCaretakerTutorId()
    }

    /**
     * Minimum first, maximum second. Both values go to the store unchanged.
     */
    override fun setRange(rangeMin: Int, rangeMax: Int) {
        return localDelegate.setRange(rangeMin, rangeMax)
    }

    /**
     * Stores the graph-api cards reply from getCamsFetchCards when a caller passes it in.
     */
    override fun setDashboardCards(cardsData: FetchCardsResponseModel?) {
        return localDelegate.setDashboardCards(cardsData)
    }

    /**
     * Same signature and type as getCamsCouponStudent.
     */
    @POST("/cams/graph-api")
    override fun getCamsCouponStudentAlt(@Body body: JsonObject?): Observable<CouponStudentBaseModel> {
        return remoteApi.getCamsCouponStudentAlt(body)
    }

    /**
     * Bodied DELETE on the route registerDevice posts to.
     */
    @HTTP(hasBody = true, method = "DELETE", path = "users/devices")
    @Headers("Content-Type: application/json")
    override fun deleteDevicesBody(@Header("x-access-token") xAccessToken: String?, @Body body: JsonObject?): Observable<BaseResponseModel> {
        return remoteApi.deleteDevicesBody(xAccessToken, body)
    }

    /**
     * eventId fills the id path segment.
     */
    @DELETE("tutors/events/{id}")
    override fun deleteTutorEvent(@Header("x-access-token") xAccessToken: String?, @Path("id") eventId: Int): Observable<BaseResponseModel> {
        return remoteApi.deleteTutorEvent(xAccessToken, eventId)
    }

    /**
     * The reply parses into CreateTestOkModel.
     */
    @POST("wl/v1/batches/tests")
    override fun createWlTests(@Header("x-access-token") xAccessToken: String?, @Body body: JsonObject?): Observable<CreateTestOkModel> {
        return remoteApi.createWlTests(xAccessToken, body)
    }

    /**
     * recordId is required, and tutorId is optional.
     */
    @GET("/fees/record/{recordId}")
    override fun getFeeRecord(@Header("x-access-token") xAccessToken: String?, @Path("recordId") recordId: Int, @Query("tutorId") tutorId: Int?): Observable<FeeRecordModel> {
        return remoteApi.getFeeRecord(xAccessToken, recordId, tutorId)
    }

    /**
     * batchId, limit and offset are required, and four other filters are optional.
     */
    @GET("v3/student/homeworks/{batchId}")
    override fun getStudentHomeworks(@Header("x-access-token") xAccessToken: String?, @Path("batchId") batchId: Int, @Query("limit") limit: Int, @Query("offset") offset: Int, @Query("search") search: String?, @Query("studentId") studentId: Int?, @Query("sortBy") sortBy: String?): Observable<HomeworkListModel> {
        return remoteApi.getStudentHomeworks(xAccessToken, batchId, limit, offset, search, studentId, sortBy)
    }

    /**
     * CouponListBaseModel is an import alias of CouponListsBaseModel.
     */
    @POST("/cams/graph-api")
    override fun getCamsCouponLists(@Body body: JsonObject?): Observable<CouponListBaseModel> {
        return remoteApi.getCamsCouponLists(body)
    }

    /**
     * Uses x-wl-access-token. isDiyBatch and batchId are optional Int filters.
     */
    @GET("tutor/api/v2/diy/batchtest-mapping/{folderId}")
    override fun getDiyBatchTestMapping(@Header("x-wl-access-token") xAccessToken: String?, @Path("folderId") folderId: String?, @Query("limit") limit: Int?, @Query("offset") offset: Int?, @Query("search") search: String?, @Query("isDiyBatch") isDiyBatch: Int?, @Query("batchId") batchId: Int?): Observable<FreeTestResponseModel> {
        return remoteApi.getDiyBatchTestMapping(xAccessToken, folderId, limit, offset, search, isDiyBatch, batchId)
    }

    /**
     * The body comes before the optional tutorId query in this signature.
     */
    @POST("/enquiries/{enquiryId}/activities")
    override fun postEnquiryActivity(@Header("x-access-token") xAccessToken: String?, @Path("enquiryId") enquiryId: Int, @Body body: JsonObject?, @Query("tutorId") tutorId: Int?): Observable<BaseResponseModel> {
        return remoteApi.postEnquiryActivity(xAccessToken, enquiryId, body, tutorId)
    }

    /**
     * selectedCourses is declared encoded = true, so it must already be URL-safe.
     */
    @GET("v2/courses/list")
    override fun getCoursesList(@Header("x-access-token") xAccessToken: String?, @Query(encoded = true, value = "selectedCourses") selectedCourses: String?, @Query("sortOrder") sortOrder: Int?, @Query("limit") limit: Int?, @Query("offset") offset: Int?, @Query("search") search: String?): Observable<CourseListResponseModel> {
        return remoteApi.getCoursesList(xAccessToken, selectedCourses, sortOrder, limit, offset, search)
    }

    /**
     * Twelve arguments are forwarded by position. Several neighbours share a type, such as the
     * Longs startTime, endTime and totalDuration, so a swap would compile and store wrong values.
     */
    override fun insertCourseDetails(id: String, duration: Int, status: Int, startTime: Long, endTime: Long, totalDuration: Long, attentiveDuration: Int, kbps: Int, timeStamp: String, syncedAt: Long, courseName: String, orgId: Int): Int {
        return contentHelper.insertCourseDetails(id, duration, status, startTime, endTime, totalDuration, attentiveDuration, kbps, timeStamp, syncedAt, courseName, orgId)
    }

    /**
     * postBatchTestStats targets v2/batches/tests/stats with the same arguments.
     */
    @Headers("Content-Type: application/json")
    @POST("tests/stats")
    override fun postTestsStats(@Header("x-access-token") xAccessToken: String?, @Body body: JsonObject?): Observable<BaseResponseModel> {
        return remoteApi.postTestsStats(xAccessToken, body)
    }

    /**
     * A Long, stored unchanged.
     */
    override fun setFlexibleUpdateDismissLastTiming(serverOffset: Long) {
        return localDelegate.setFlexibleUpdateDismissLastTiming(serverOffset)
    }

    /**
     * The body comes before batchCode here. The path value is bound by name, so that order does
     * not affect the route.
     */
    @PATCH("v2/batch/tabs/{batchCode}")
    override fun updateBatchTabs(@Header("x-access-token") xAccessToken: String?, @Body body: JsonObject?, @Path("batchCode") batchCode: String?): Observable<BaseResponseModel> {
        return remoteApi.updateBatchTabs(xAccessToken, body, batchCode)
    }

    /**
     * A POST that returns SmsCountModel for the message text in the body.
     */
    @POST("/v3/utilities/sms_length")
    override fun getSmsLength(@Header("x-access-token") xAccessToken: String?, @Body body: JsonObject?): Observable<SmsCountModel> {
        return remoteApi.getSmsLength(xAccessToken, body)
    }

    override fun getCurrentParentId(): Int {
        return localDelegate.getCurrentParentId()
    }

    /**
     * Registration sends no token, and the response is decoded as the raw JsonObject type rather than a
     * typed model.
     */
    @Headers("Content-Type: application/json")
    @POST("/v2/users/register")
    override fun registerUser(@Body body: JsonObject?): Observable<JsonObject> {
        return remoteApi.registerUser(body)
    }

    /**
     * Same graph-api pattern, parsed as StatsTilesResponseModel.
     */
    @POST("/cams/graph-api")
    override fun getCamsStatsTiles(@Body body: JsonObject?, @Query("cacheKey") cacheKey: String?): Observable<StatsTilesResponseModel> {
        return remoteApi.getCamsStatsTiles(body, cacheKey)
    }

    /**
     * A null nullable argument drops that query entirely, while limit and offset are always sent.
     */
    @GET("/v2/chats/users/get")
    override fun getChatUsers(
        @Header("x-access-token") xAccessToken: String?,
        @Query("_idleConversationId") idleConversationId: String?,
        @Query("search") search: String?,
        @Query("batchId") batchId: String?,
        @Query("courseId") courseId: String?,
        @Query("appDownloads") appDownloads: String?,
        @Query("userType") userType: String?,
        @Query("limit") limit: Int,
        @Query("offset") offset: Int,
        @Query("filterNonAddedUser") filterNonAddedUser: Int,
        @Query("tutorId") tutorId: Int?,
        @Query("userId") userId: Int?
    ): Observable<ChatUsersResponseModel> {
        return remoteApi.getChatUsers(
                xAccessToken,
                idleConversationId,
                search,
                batchId,
                courseId,
                appDownloads,
                userType,
                limit,
                offset,
                filterNonAddedUser,
                tutorId,
                userId
        )
    }

    /**
     * The message goes in the JSON body.
     */
    @POST("v2/enquiries/message")
    override fun sendEnquiryMessage(@Header("x-access-token") xAccessToken: String?, @Body body: JsonObject?): Observable<BaseResponseModel> {
        return remoteApi.sendEnquiryMessage(xAccessToken, body)
    }

    /**
     * The third /mm/v3/session GET, parsed as GetLiveSessionV3Response.
     */
    @GET("/mm/v3/session")
    override fun getLiveSessionV3(@Header("x-access-token") xAccessToken: String?, @Query("sessionId") sessionId: Int?, @Query("entityType") type: String?, @Query("entityId") id: Int?): Observable<GetLiveSessionV3Response> {
        return remoteApi.getLiveSessionV3(xAccessToken, sessionId, type, id)
    }

    override fun setViewTutorId(mode: Int) {
        return localDelegate.setViewTutorId(mode);
    }

    override fun setOrgDrawerDataV2(message: String?) {
        return localDelegate.setOrgDrawerDataV2(message);
    }

    /**
     * Same chat pattern: a JSON body plus optional tutorId and userId.
     */
    @POST("/v2/chats/conversations/update")
    override fun updateConversation(
        @Header("x-access-token") xAccessToken: String?,
        @Body body: JsonObject?,
        @Query("tutorId") tutorId: Int?,
        @Query("userId") userId: Int?
    ): Observable<BaseResponseModel> {
        return remoteApi.updateConversation(xAccessToken, body, tutorId, userId)
    }

    /**
     * studentId is a required path segment. type and tutorId are optional.
     */
    @GET("/fees/student/{studentId}/transactions")
    override fun getStudentFeeTransactions(@Header("x-access-token") xAccessToken: String?, @Path("studentId") studentId: Int, @Query("type") type: String?, @Query("tutorId") tutorId: Int?): Observable<FeeTransactionModel> {
        return remoteApi.getStudentFeeTransactions(xAccessToken, studentId, type, tutorId)
    }

    /**
     * Five arguments forwarded by position, three of them Longs.
     */
    override fun insertCourseRecord(id: String, timeStamp: String, createdAt: Long, startTime: Long, syncId: Long): Int {
        return contentHelper.insertCourseRecord(id, timeStamp, createdAt, startTime, syncId)
    }

    /**
     * Same graph-api pattern, parsed as LiveClassesNewResponseModel.
     */
    @POST("/cams/graph-api")
    override fun getCamsLiveNewCards(@Body body: JsonObject?, @Query("cacheKey") cacheKey: String?): Observable<LiveClassesNewResponseModel> {
        return remoteApi.getCamsLiveNewCards(body, cacheKey)
    }

    override fun setUtmDataSync(isSynced: Boolean) {
        return localDelegate.setUtmDataSync(isSynced)
    }

    override fun setContactPhone(phone: String?) {
        return localDelegate.setContactPhone(phone)
    }

    /**
     * A suspend Response call that needs only the token.
     */
    @GET("wl/v1/premiumTutors")
    override suspend fun getPremiumTutors(@Header("x-access-token") xAccessToken: String?): Response<PremiumTutorsList> {
        return remoteApi.getPremiumTutors(xAccessToken)
    }

    override fun getCurrentUserName(): String? {
        return localDelegate.getCurrentUserName()
    }

    override fun getIsBatchFullPermission(): Int {
        return localDelegate.getIsBatchFullPermission()
    }

    /**
     * level is an Int?, and categoryId is a String?.
     */
    @GET("v2/course/categoryList/get")
    override fun getCategoryListLevel(@Header("x-access-token") xAccessToken: String?, @Query("level") level: Int?, @Query("categoryId") categoryId: String?): Observable<GetCategoriesModel> {
        return remoteApi.getCategoryListLevel(xAccessToken, level, categoryId)
    }

    /**
     * Same chat pattern as updateConversation.
     */
    @POST("/v2/chats/conversations/leave")
    override fun leaveConversation(
        @Header("x-access-token") xAccessToken: String?,
        @Body body: JsonObject?,
        @Query("tutorId") tutorId: Int?,
        @Query("userId") userId: Int?
    ): Observable<BaseResponseModel> {
        return remoteApi.leaveConversation(xAccessToken, body, tutorId, userId);
    }

    /**
     * PATCH with the enquiry id in the path and optional tutorId.
     */
    @PATCH("/enquiries/{enquiryId}")
    override fun updateEnquiryPatch(@Header("x-access-token") xAccessToken: String?, @Path("enquiryId") enquiryId: Int, @Body body: JsonObject?, @Query("tutorId") tutorId: Int?): Observable<BaseResponseModel> {
        return remoteApi.updateEnquiryPatch(xAccessToken, enquiryId, body, tutorId)
    }

    /**
     * type=chats is fixed in the declared route.
     */
    @GET("v3/careTaker/tutors?type=chats")
    override fun getCareTakerTutors(@Header("x-access-token") xAccessToken: String?): Observable<TutorListResponseModel> {
        return remoteApi.getCareTakerTutors(xAccessToken)
    }

    /**
     * A PUT to a caller-given URL with no body and no token header.
     */
    @PUT
    override fun putUrlNoBody(@Url url: String?): Observable<BaseResponseModel> {
        return remoteApi.putUrlNoBody(url)
    }

    @GET("v2/course/coursesTabList")
    override fun getCoursesTabList(@Header("x-access-token") xAccessToken: String?): Observable<TabsListModel> {
        return remoteApi.getCoursesTabList(xAccessToken)
    }

    override fun getIsSubAdminSettingsEnabled(): Int {
        return localDelegate.getIsSubAdminSettingsEnabled()
    }

    /**
     * Four optional Int flags. getEmailSms is sent as getEmail and getSmsCount as getSms.
     */
    @GET("v2/org/details/rechargeSmsEmail/diy")
    override fun getRechargeHeader(@Header("x-access-token") xAccessToken: String?, @Query("orgId") orgId: Int?, @Query("getEmail") getEmailSms: Int?, @Query("getSms") getSmsCount: Int?, @Query("getLiveCredits") getLiveCredits: Int?): Observable<RechargeHeaderData> {
        return remoteApi.getRechargeHeader(xAccessToken, orgId, getEmailSms, getSmsCount, getLiveCredits)
    }

    /**
     * contentItem must be non-null.
     */
    override fun saveCourse(contentItem: CacheEntry) {
        return contentHelper.saveCourse(contentItem)
    }

    /**
     * A PUT with no body to the path updateNotification PATCHes.
     */
    @PUT("v2/notifications/{notificationId}")
    override fun putNotificationById(@Header("x-access-token") xAccessToken: String?, @Path("notificationId") notificationId: String?): Observable<BaseResponseModel> {
        return remoteApi.putNotificationById(xAccessToken, notificationId)
    }

    /**
     * Creates a session from the body. updateLiveSchedule and startLiveSession return the same
     * type.
     */
    @POST("v2/live/create/new")
    override fun createOVLiveSession(@Header("x-access-token") xAccessToken: String?, @Body body: JsonObject?): Observable<CreateOVLiveSessionResponseModel> {
        return remoteApi.createOVLiveSession(xAccessToken, body)
    }

    /**
     * A PUT with the course changes in the body.
     */
    @PUT("/v2/course/edit")
    override fun editCourse(@Header("x-access-token") xAccessToken: String?, @Body body: JsonObject?): Observable<BaseResponseModel> {
        return remoteApi.editCourse(xAccessToken, body)
    }

    /**
     * sessionId is a required Int query.
     */
    @DELETE("mm/v3/video")
    override fun deleteMmVideo(@Header("x-access-token") xAccessToken: String?, @Query("sessionId") sessionId: Int): Observable<BaseResponseModel> {
        return remoteApi.deleteMmVideo(xAccessToken, sessionId)
    }

    /**
     * Same graph-api pattern, parsed as CarouselCardNewResponse.
     */
    @POST("/cams/graph-api")
    override fun getCamsCarouselNew(@Body body: JsonObject?, @Query("cacheKey") cacheKey: String?): Observable<CarouselCardNewResponse> {
        return remoteApi.getCamsCarouselNew(body, cacheKey)
    }

    /**
     * CouponOffersBaseModel is the CouponDetailBaseModel alias.
     */
    @POST("/cams/graph-api")
    override fun getCamsCouponOffers(@Body body: JsonObject?): Observable<CouponOffersBaseModel> {
        return remoteApi.getCamsCouponOffers(body)
    }

    /**
     * type=upcoming is fixed in the declared route. It is the counterpart of
     * getPaidFeeSummaryStudent.
     */
    @GET("students/fees/summary?type=upcoming")
    override fun getStudentUpcomingSummary(
        @Header("x-access-token") xAccessToken: String?,
        @Query("search") search: String?,
        @Query("startDate") startDate: String?,
        @Query("endDate") endDate: String?,
        @Query("studentId") studentId: Int?
    ): Observable<UpcomingSummaryModel> {
        return remoteApi.getStudentUpcomingSummary(xAccessToken, search, startDate, endDate, studentId);
    }

    /**
     * The Int is stored as given. getGuestId reads it back.
     */
    override fun setGuestId(count: Int) {
        return localDelegate.setGuestId(count)
    }

    /**
     * limit and offset are non-null, so they are always present.
     */
    @GET("/v2/chats/participants/get")
    override fun getParticipants(@Header("x-access-token") xAccessToken: String?, @Query("_conversationId") conversationId: String?, @Query("search") search: String?, @Query("limit") limit: Int, @Query("offset") offset: Int, @Query("tutorId") tutorId: Int?, @Query("userId") userId: Int?): Observable<ParticipantsResponseModel> {
        return remoteApi.getParticipants(xAccessToken, conversationId, search, limit, offset, tutorId, userId)
    }

    /**
     * Needs only the token.
     */
    @GET("/v2/batches/tests/grades/stats")
    override fun getGradeStats(@Header("x-access-token") xAccessToken: String?): Observable<GradeResponse> {
        return remoteApi.getGradeStats(xAccessToken);
    }

    /**
     * assignmentId is a required path segment.
     */
    @POST("/v3/student/homework/resubmit/{assignmentId}")
    override fun resubmitHomework(@Header("x-access-token") xAccessToken: String?, @Path("assignmentId") assignmentId: Int, @Body body: JsonObject?): Observable<BaseResponseModel> {
        return remoteApi.resubmitHomework(xAccessToken, assignmentId, body)
    }

    /**
     * limit, offset and tutorId are optional.
     */
    @GET("/enquiries/{enquiryId}/history")
    override fun getEnquiryHistory(@Header("x-access-token") xAccessToken: String?, @Path("enquiryId") enquiryId: Int, @Query("limit") limit: Int?, @Query("offset") offset: Int?, @Query("tutorId") tutorId: Int?): Observable<EnquiryHistoryList> {
        return remoteApi.getEnquiryHistory(xAccessToken, enquiryId, limit, offset, tutorId);
    }

    /**
     * Uses x-wl-access-token with a bodied DELETE.
     */
    @HTTP(hasBody = true, method = "DELETE", path = "tutor/api/v2/diy/folder")
    override fun deleteDiyFolder(@Header("x-wl-access-token") xAccessToken: String?, @Body body: JsonObject?): Observable<BaseResponseModel> {
        return remoteApi.deleteDiyFolder(xAccessToken, body)
    }

    /**
     * Same graph-api pattern, parsed as DynamicScheduleCardResponseModel.
     */
    @POST("/cams/graph-api")
    override fun getCamsDynamicSchedule(@Body body: JsonObject?, @Query("cacheKey") cacheKey: String?): Observable<DynamicScheduleCardResponseModel> {
        return remoteApi.getCamsDynamicSchedule(body, cacheKey)
    }
}
