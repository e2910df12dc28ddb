/*
 * Declares the Retrofit service through which the app reaches its backends. Each method pairs an
 * HTTP verb and a path (relative, absolute, or supplied at call time) with arguments, and Retrofit
 * turns those arguments into path segments, query pairs, headers and bodies. It also names the
 * model the reply is converted into. Nothing here holds state: callers pass an access token on
 * each call that needs one, under whichever header name the method fixes. Paths with and without a
 * leading slash resolve differently against the base URL. Many methods post to one shared graph
 * endpoint and differ only in the payload sent and the model read back.
 */
package app.network2

import androidx.lifecycle.LiveData

import co.valmera.app.data.model.antmedia.TrialClassDeeplinkResponseModel;
import co.valmera.app.data.model.antmedia.createSessionRM.CreateOVLiveSessionResponseModel;
import co.valmera.app.data.model.antmedia.getExistingSession.GetExistingSessionResponseModel;
import co.valmera.app.data.model.antmedia.getExistingSession.GetExistingSessionV3ResponseModel;
import co.valmera.app.data.model.attendance.GetAttendanceModel;
import co.valmera.app.data.model.attendance.StudentAttendanceModel;
import co.valmera.app.data.model.base.ActiveSurveysResponseModel;
import co.valmera.app.data.model.base.AddCoownerResponseV2;
import co.valmera.app.data.model.base.AuthTokenModel;
import co.valmera.app.data.model.base.BaseResponseModel;
import co.valmera.app.data.model.base.ForceUpdateModel;
import co.valmera.app.data.model.base.NameIdModel;
import co.valmera.app.data.model.base.NameIdModelV1;
import co.valmera.app.data.model.base.SessionResponseModel;
import co.valmera.app.data.model.base.TaxGstResponseModel;
import co.valmera.app.data.model.batch.batchtiming.BatchTimingModel;
import co.valmera.app.data.model.batch.list.BatchBaseListModel;
import co.valmera.app.data.model.batch.list.BatchDetailResponseModel;
import co.valmera.app.data.model.batch.list.BatchList;
import co.valmera.app.data.model.batch.list.BatchListModel;
import co.valmera.app.data.model.batch.list.GetBatchesModel;
import co.valmera.app.data.model.batch.list.ResourceStatusResponseModel;
import co.valmera.app.data.model.batch.list.TotalBatchesModel;
import co.valmera.app.data.model.batch.settings.BatchSettingsModel;
import co.valmera.app.data.model.batch.settings.BatchTabsOrderSettings;
import co.valmera.app.data.model.batchV2.ArchiveBatchesResponse;
import co.valmera.app.data.model.batchV2.BatchesListingModel;
import co.valmera.app.data.model.bundlerecommendation.BaseBundleModel;
import co.valmera.app.data.model.bundlerecommendation.CartResponseModel;
import co.valmera.app.data.model.bundlerecommendation.GatewaysPayloadResponse;
import co.valmera.app.data.model.bundlerecommendation.SignedPayloadResponse;
import co.valmera.app.data.model.callnhelp.CallbackRequestResponse;
import co.valmera.app.data.model.callnhelp.PremiumTutorsList;
import co.valmera.app.data.model.caretaker.GetCaretakersModel;
import co.valmera.app.data.model.caretaker.GetTutorsModel;
import co.valmera.app.data.model.chat.ChatContactApiModel;
import co.valmera.app.data.model.chat.CreateConversationResponse;
import co.valmera.app.data.model.chatV2.CategoryPostResponseModel;
import co.valmera.app.data.model.chatV2.CategoryResponseModel;
import co.valmera.app.data.model.chatV2.ChatUsersResponseModel;
import co.valmera.app.data.model.chatV2.ConversationMessagesResponse;
import co.valmera.app.data.model.chatV2.ConversationModelV2;
import co.valmera.app.data.model.chatV2.ConversationResponse;
import co.valmera.app.data.model.chatV2.ParticipantsResponseModel;
import co.valmera.app.data.model.chatV2.ReportAbusiveChat;
import co.valmera.app.data.model.chatV2.ReportConversationModel;
import co.valmera.app.data.model.chatV2.TutorListResponseModel;
import co.valmera.app.data.model.chatV2.filters.FiltersData;
import co.valmera.app.data.model.cms.test.TestInstructionsResponse;
import co.valmera.app.data.model.common.InAppRoadblockResponseModel;
import co.valmera.app.data.model.counselling.CounsellingModel;
import co.valmera.app.data.model.credit.CreditInfoModel;
import co.valmera.app.data.model.credit.CreditsModel;
import co.valmera.app.data.model.credit.RechargeHeaderData;
import co.valmera.app.data.model.credit.SmsRechargeResponseModel;
import co.valmera.app.data.model.dynamicStore.FetchStoreTabsResponseModel;
import co.valmera.app.data.model.dynamiccards.ActionCarousel.ActionCarouselBaseResponseModel;
import co.valmera.app.data.model.dynamiccards.CarouselCardsWithText.CarouselCardsWithTextBaseResponseModel;
import co.valmera.app.data.model.dynamiccards.CarouselEvents.CarouselEventsBaseResponseModel;
import co.valmera.app.data.model.dynamiccards.CarouselFeaturedCard.CarouselFeaturedCardBaseResponseModel;
import co.valmera.app.data.model.dynamiccards.ContentCarousel.ContentCarouselBaseResponseModel;
import co.valmera.app.data.model.dynamiccards.Continue.ContinueBaseResponseModel;
import co.valmera.app.data.model.dynamiccards.CourseListingCard.CourseListingCardBaseResponseModel;
import co.valmera.app.data.model.dynamiccards.EmptyResource.EmptyResourceBaseResponseModel;
import co.valmera.app.data.model.dynamiccards.Feedback.FeedbackBaseResponseModel;
import co.valmera.app.data.model.dynamiccards.Fixed.FixedBaseResponseModel;
import co.valmera.app.data.model.dynamiccards.FocusContent.FocusContentBaseResponseModel;
import co.valmera.app.data.model.dynamiccards.Info.InfoBaseResponseModel;
import co.valmera.app.data.model.dynamiccards.ListingWithoutFilter.ListingWithoutFilterBaseResponseModel;
import co.valmera.app.data.model.dynamiccards.PaymentCarousel.PaymentCarouselBaseResponseModel;
import co.valmera.app.data.model.dynamiccards.ShareCard.ShareCardBaseResponseModel;
import co.valmera.app.data.model.dynamiccards.StaggeredText.StaggeredTextBaseResponseModel;
import co.valmera.app.data.model.dynamiccards.StatsCard.StatsCardBaseResponseModel;
import co.valmera.app.data.model.dynamiccards.TextList.TextListBaseResponseModel;
import co.valmera.app.data.model.dynamiccards.cards.FetchCardsResponseModel;
import co.valmera.app.data.model.dynamiccards.carouselFeaturedNew.CarouselCardNewResponse;
import co.valmera.app.data.model.dynamiccards.courseIn.CategoryDataModel;
import co.valmera.app.data.model.dynamiccards.coursefeedback.CourseFeedbackBaseResponseModel;
import co.valmera.app.data.model.dynamiccards.ezcred.EzCredCardResposeModel;
import co.valmera.app.data.model.dynamiccards.gamesListing.GamesCardResposeModel;
import co.valmera.app.data.model.dynamiccards.inlineVideo.InlineVideoResponseModel;
import co.valmera.app.data.model.dynamiccards.kycVideos.KycVideoCardResposeModel;
import co.valmera.app.data.model.dynamiccards.liveClasses.LiveClassesMainResponseModel;
import co.valmera.app.data.model.dynamiccards.liveClasses.LiveClassesNewResponseModel;
import co.valmera.app.data.model.dynamiccards.onboarding.OnboardingProcessModel;
import co.valmera.app.data.model.dynamiccards.purchaseCourse.PurchaseCourseResponseModel;
import co.valmera.app.data.model.dynamiccards.revampModels.DynamicCardCommonResponseModel;
import co.valmera.app.data.model.dynamiccards.revampModels.DynamicScheduleCardResponseModel;
import co.valmera.app.data.model.dynamiccards.revampModels.ItemYourScheduleCardResponseModel;
import co.valmera.app.data.model.dynamiccards.safetynet.SafetyNetBaseResponseModel;
import co.valmera.app.data.model.dynamiccards.statsTilesCards.StatsTilesResponseModel;
import co.valmera.app.data.model.dynamiccards.webview.WebViewBaseResponseModel;
import co.valmera.app.data.model.editProfile.TermsAndConditionResponseModel;
import co.valmera.app.data.model.editProfile.VerifyEmailResponseModel;
import co.valmera.app.data.model.editProfile.VerifyOtpEmailResponseModel;
import co.valmera.app.data.model.enquiry.EnquiryHistoryList;
import co.valmera.app.data.model.enquiry.EnquiryListActivityModel;
import co.valmera.app.data.model.enquiry.EnquiryListModel;
import co.valmera.app.data.model.enquiry.GetTutorResponse;
import co.valmera.app.data.model.feedback.CustomerFeedbackResponseModel;
import co.valmera.app.data.model.freeresources.FolderDetailModel;
import co.valmera.app.data.model.freeresources.FreeTestResponseModel;
import co.valmera.app.data.model.freeresources.MultilevelFolderResponse;
import co.valmera.app.data.model.freeresources.NewAddedTagModel;
import co.valmera.app.data.model.freeresources.TagsListModel;
import co.valmera.app.data.model.gradingSetting.GradeResponse;
import co.valmera.app.data.model.grow.common.PosterFilterTagsResponseModel;
import co.valmera.app.data.model.grow.posters.PostersModel;
import co.valmera.app.data.model.hms.responseModel.HmsStreamUrlResponse;
import co.valmera.app.data.model.hms.responseModel.HybridSessionStudentCount;
import co.valmera.app.data.model.hms.responseModel.JoinHMSSessionResponseModel;
import co.valmera.app.data.model.hms.v3.JoinHmsSessionResponseV3;
import co.valmera.app.data.model.homework.AssignmentDetailModel;
import co.valmera.app.data.model.homework.AssignmentStudentDetailModel;
import co.valmera.app.data.model.homework.AssignmentStudentModel;
import co.valmera.app.data.model.homework.CreateHomeworkResponseModel;
import co.valmera.app.data.model.homework.HomeworkListModel;
import co.valmera.app.data.model.jwplayer.JWSignatureData;
import co.valmera.app.data.model.jwplayer.SubscriberUpdateResponse;
import co.valmera.app.data.model.kycSurvey.MultiLevelDropDownModel;
import co.valmera.app.data.model.kycSurvey.SurveyResponseModel;
import co.valmera.app.data.model.leaderboard.LeaderboardResponse;
import co.valmera.app.data.model.liveClasses.CreateLiveSessionResponseModel;
import co.valmera.app.data.model.liveClasses.EndLiveClassResponseModel;
import co.valmera.app.data.model.liveClasses.GetLiveSessionDetailsResponse;
import co.valmera.app.data.model.liveClasses.GetLiveSessionV3Response;
import co.valmera.app.data.model.liveClasses.GlobalFolderListResponseModel;
import co.valmera.app.data.model.liveClasses.LiveAssigneeResponseModel;
import co.valmera.app.data.model.liveClasses.LiveClassInfoResponseModel;
import co.valmera.app.data.model.liveClasses.LiveClassListingResponseModel;
import co.valmera.app.data.model.liveClasses.LiveClassSurveyResponseModel;
import co.valmera.app.data.model.liveClasses.LiveDataResponseModel;
import co.valmera.app.data.model.liveClasses.LiveSessionCourseDetails;
import co.valmera.app.data.model.liveClasses.LiveStreamResponseModel;
import co.valmera.app.data.model.liveClasses.SlotsLiveClassResponseModel;
import co.valmera.app.data.model.liveClasses.SuggestedSessionsLiveClassResponseModel;
import co.valmera.app.data.model.liveClasses.courseList.CourseListResponseModel;
import co.valmera.app.data.model.login_signup_otp.GenerateOtp;
import co.valmera.app.data.model.login_signup_otp.OrgDetailsResponse;
import co.valmera.app.data.model.login_signup_otp.TermsAndConditionsDataModel;
import co.valmera.app.data.model.login_signup_otp.UserDetailsAPIResponse;
import co.valmera.app.data.model.notices.history.NoticeHistoryModel;
import co.valmera.app.data.model.notifications.NotificationRecipientsModel;
import co.valmera.app.data.model.notifications.NotificationResponseModel;
import co.valmera.app.data.model.notifications.landing.LandingScreenBaseResponseModel;
import co.valmera.app.data.model.offline.OfflineActivityResponse;
import co.valmera.app.data.model.parent.searchstudent.SearchStudentModel;
import co.valmera.app.data.model.payments.SendReminderModel;
import co.valmera.app.data.model.payments.TutorBankDetailsModel;
import co.valmera.app.data.model.payments.ezcredit.CreateLeadResponse;
import co.valmera.app.data.model.payments.ezcredit.EzCreditSchemesResponse;
import co.valmera.app.data.model.payments.feerecord.FeeRecordModel;
import co.valmera.app.data.model.payments.settings.FeeSettingsModel;
import co.valmera.app.data.model.payments.structure.FeeStructureModel;
import co.valmera.app.data.model.payments.structure.FeeStructurePostModel;
import co.valmera.app.data.model.payments.studentpayments.StudentSummaryModel;
import co.valmera.app.data.model.payments.transactions.FeeTransactionModel;
import co.valmera.app.data.model.payments.transactions.PaidSummaryModel;
import co.valmera.app.data.model.payments.transactions.UnpaidSummaryModel;
import co.valmera.app.data.model.payments.transactions.UpcomingSummaryModel;
import co.valmera.app.data.model.resources.AddBatchVideoResponseModel;
import co.valmera.app.data.model.resources.FreeResourceV2ApiModel;
import co.valmera.app.data.model.resources.YoutubeItemModel;
import co.valmera.app.data.model.reviewer.ReviewerResponseModel;
import co.valmera.app.data.model.s3Upload.UploadResponseModel;
import co.valmera.app.data.model.s3Upload.UploadResponseModelProfile;
import co.valmera.app.data.model.safetynet.DeviceAttestationResponse;
import co.valmera.app.data.model.safetynet.SafetynetData;
import co.valmera.app.data.model.signups.AllStudentsResponse;
import co.valmera.app.data.model.signups.MaskedUserResponseModel;
import co.valmera.app.data.model.signups.SignUpsModel;
import co.valmera.app.data.model.sms.SmsCountModel;
import co.valmera.app.data.model.sms.SmsDetailsModel;
import co.valmera.app.data.model.splash.OrgSettingsResponse;
import co.valmera.app.data.model.student.AddStudentErrorModel;
import co.valmera.app.data.model.student.TestLinkModel;
import co.valmera.app.data.model.student.dashboard.StudentBatchTestModel;
import co.valmera.app.data.model.student.dashboard.StudentDashboardModel;
import co.valmera.app.data.model.studentlist.StudentListModel;
import co.valmera.app.data.model.studentlist.StudentsArrayModel;
import co.valmera.app.data.model.studentprofile.Assignment.AssignmentModel;
import co.valmera.app.data.model.studentprofile.TabListResponseDataModel;
import co.valmera.app.data.model.studentprofile.TabsResponseModel;
import co.valmera.app.data.model.studentprofile.batch.BatchProgressModel;
import co.valmera.app.data.model.studentprofile.course.CoursesTabResponse;
import co.valmera.app.data.model.studentprofile.info.InfoResponseModel;
import co.valmera.app.data.model.studentprofile.payments.PaymentsResponseModel;
import co.valmera.app.data.model.studentprofile.performance.PerformanceResponseModel;
import co.valmera.app.data.model.tabs.BottomTabsResponse;
import co.valmera.app.data.model.tests.BatchTestModel;
import co.valmera.app.data.model.tests.CreateTestOkModel;
import co.valmera.app.data.model.tests.TopicsModel;
import co.valmera.app.data.model.tests.practiceTest.CreatedPracticeTestResponse;
import co.valmera.app.data.model.tests.stats.BatchStatsModel;
import co.valmera.app.data.model.tests.student.StudentTestStatsModelv2;
import co.valmera.app.data.model.tests.subjectiveTest.SubmitTestResponseModel;
import co.valmera.app.data.model.timetable.TimetableEventModel;
import co.valmera.app.data.model.tutorStudentdetails.StudentDetailsModel;
import co.valmera.app.data.model.tutordashboard.AddFacultyContactsModel;
import co.valmera.app.data.model.tutordashboard.TutorDashboardModel;
import co.valmera.app.data.model.user.DeleteUserApiModel;
import co.valmera.app.data.model.util.BlockedPackagesResponseModel;
import co.valmera.app.data.model.videostore.categories.GetCategoriesModel;
import co.valmera.app.data.model.videostore.categories.GetCategoryResponseModel;
import co.valmera.app.data.model.videostore.content.GetBatchContentModel;
import co.valmera.app.data.model.videostore.contentupdates.GetCourseUpdatesModel;
import co.valmera.app.data.model.videostore.course.CourseListModel;
import co.valmera.app.data.model.videostore.course.GetCourseDetailModel;
import co.valmera.app.data.model.videostore.overview.CourseCouponApplyModel;
import co.valmera.app.data.model.videostore.overview.CourseCouponsModel;
import co.valmera.app.data.model.videostore.overview.CourseMaxDiscountCouponModel;
import co.valmera.app.data.model.videostore.overview.GetOverviewModel;
import co.valmera.app.data.model.videostore.overview.LikeResponseModel;
import co.valmera.app.data.model.videostore.overview.PublishUnpublishResponseModel;
import co.valmera.app.data.model.videostore.overview.SubscribeCartResponseModel;
import co.valmera.app.data.model.videostore.overview.faculty.AllFacultiesResponseModel;
import co.valmera.app.data.model.videostore.overview.faculty.FacultyAddedResponseModel;
import co.valmera.app.data.model.videostore.overview.live.UpcomingListResponseModel;
import co.valmera.app.data.model.videostore.recommendCourse.RecommendUserResponseModel;
import co.valmera.app.data.model.videostore.storetabs.TabsListModel;
import co.valmera.app.data.model.wallet.WalletBalanceResponseModel;
import co.valmera.app.data.model.wallet.WalletOrderStatusModel;
import co.valmera.app.data.model.wallet.WalletTransactionsResponseModel;
import co.valmera.app.ui.common.videostore.batchdetail.overview.AddShipmentAddressModel;
import co.valmera.app.ui.tutor.couponManagement.couponModels.CouponBaseModel;
import co.valmera.app.ui.tutor.couponManagement.couponModels.CouponHistoryBaseModel;
import co.valmera.app.ui.tutor.couponManagement.couponModels.CouponListingBaseModel;
import co.valmera.app.ui.tutor.couponManagement.couponModels.CouponRedemptionBaseModel;
import co.valmera.app.ui.tutor.couponManagement.couponModels.CouponStudentBaseModel;
import co.valmera.app.ui.tutor.couponManagement.couponModels.CouponOfferBaseModel;
import co.valmera.app.ui.tutor.couponManagement.couponModels.CouponRecordBaseModel;
import co.valmera.app.ui.tutor.couponManagement.couponModels.CouponDetailBaseModel;
import co.valmera.app.ui.tutor.couponManagement.couponModels.CouponRecordsBaseModel
import co.valmera.app.data.network.retrofit.AppModule;

import address.StudentAddressResponse;
import address.VoidResponse;

import payload.FeeStructureRequest;
import payload.JsonPayload;
import com.google.gson.JsonObject

import java.util.HashMap;

import session.EntityRequest;
import session.HmsSessionRequest;
import session.MeetingSessionRequest;
import session.SessionRequest;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONObject;

import prefs.AppPrefs;

import filter.CourseFilterModel;

import app.util.AppConstants;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

import io.reactivex.Observable

import fees.FeeRecordResponse;

import cards.CarouselCardsBaseModel;

/**
 * Retrofit interface for the app's HTTP endpoints. Each method only declares a request; Retrofit
 * builds the call at runtime from the annotations. Observable, Call, Response, suspend and
 * LiveData returns each need a call adapter registered on the Retrofit instance, so every return
 * type used here must stay one it can adapt.
 */
interface ValmeraApiService {

    @GET(".")
    fun getRootDocument(@Query("format") format: String): Observable<JsonObject>

    @GET
    fun getUrlBase(@Url url: String?): Observable<BaseResponseModel>

    @GET
    fun getCategoryData(@Header("x-access-token") token: String?, @Url url: String?): Observable<CategoryDataModel>


    /**
     * PUTs a JsonPayload to a caller-built URL. Whatever the endpoint is, the reply is read as
     * BaseResponseModel, so extra fields the endpoint returns are only as visible as that model
     * allows.
     */
    @PUT
    fun updateUrl(@Header("x-access-token") token: String?, @Url url: String?, @Body body: JsonPayload): Observable<BaseResponseModel>


    @POST
    fun postUrl(@Url url: String?): Observable<BaseResponseModel>

    /**
     * A DELETE to a caller-built URL with neither a token nor a body. Nothing in this declaration
     * adds credentials, so a target that needs them must get them from the URL.
     */
    @DELETE
    fun deleteUrl(@Url url: String?): Observable<BaseResponseModel>


    @DELETE
    fun deleteAtUrl(@Header("x-access-token") token: String?, @Url url: String?): Observable<BaseResponseModel>

    /**
     * Returns the same CourseListModel as the fixed v2/courses paths in getCourses and
     * getCourseList, but the caller decides the whole address. Any query pairs must therefore
     * already be written into url.
     */
    @GET
    fun getCourseListByUrl(@Header("x-access-token") token: String?, @Url url: String?): Observable<CourseListModel>


    /**
     * Produces the same GatewaysPayloadResponse as getPaymentGateways, but the address comes
     * entirely from the caller. The orgId and source pairs that getPaymentGateways adds one by one
     * must already be inside url if the endpoint needs them.
     */
    @GET
    fun getGatewaysAtUrl(@Header("x-access-token") token: String?, @Url url: String?): Observable<GatewaysPayloadResponse>

    @FormUrlEncoded
    @POST("v3/homework/notifyGenerate")
    fun notifyHomeworkGenerate(
        @Header("x-access-token") token: String?,
        @Field("assignmentId") assignmentId: Int,
        @Field("selectedStudent") selectedStudent: Int
    ): Observable<BaseResponseModel>

    @POST("v2/youtubeCheck")
    fun postYoutubeCheck(@Header("x-access-token") token: String?, @Body body: JsonPayload): Observable<YoutubeItemModel>

    @GET("/v2/enquiries/sources")
    fun getEnquirySources(@Header("x-access-token") token: String?): Observable<GetTutorResponse>

    @GET("/v2/enquiries/subjects")
    fun getEnquirySubjects(@Header("x-access-token") token: String?): Observable<GetTutorResponse>

    @GET("/v2/tutors/get")
    fun getTutorsGet(@Header("x-access-token") token: String?): Observable<GetTutorResponse>

    /**
     * Both query values are non-null Ints, so they always appear, in parameter order. For example,
     * studentId 7 and isActive 0 give /v2/tutors/student/makeInactive?studentId=7&isActive=0.
     */
    @GET("/v2/tutors/student/makeInactive")
    fun makeStudentInactive(@Header("x-access-token") token: String?, @Query("studentId") id: Int, @Query("isActive") isActive: Int): Observable<BaseResponseModel>

    @GET("/v2/chats/conversations/check?conversationType=1")
    fun checkConversation(@Header("x-access-token") token: String?, @Query("participantUserId") id: Int, @Query("tutorId") tutorId: Int?, @Query("userId") userId: Int?): Observable<CreateConversationResponse>

    /**
     * A PUT with no body parameter, so Retrofit sends an empty body. It targets the notifications
     * collection as a whole, while putNotificationById below addresses one id under the same
     * prefix.
     */
    @PUT("v2/notifications")
    fun putNotifications(@Header("x-access-token") token: String?): Observable<BaseResponseModel>

    @PUT("v2/notifications/{notificationId}")
    fun putNotificationById(@Header("x-access-token") token: String?, @Path("notificationId") notificationId: String?): Observable<BaseResponseModel>

    /**
     * tutorId is nullable and dropped when null, so the same method yields either
     * v2/tutors/batches or v2/tutors/batches?tutorId=3 depending on the argument.
     */
    @GET("v2/tutors/batches")
    fun getBatchesByTutor(@Header("x-access-token") token: String?,
                        @Query("tutorId") tutorId: Int?): Observable<GetBatchesModel>

    /**
     * Every query argument is nullable and left out when null, and Retrofit writes the present
     * ones in parameter order. limit 20, offset 0, type "1" and the rest null produce
     * v2/users?limit=20&offset=0&type=1.
     */
    @GET("v2/users")
    fun getUsersByType(
        @Header("x-access-token") token: String?,
        @Query("limit") limit: Int?,
        @Query("offset") offset: Int?,
        @Query("type") type: String?,
        @Query("search") search: String?,
        @Query("signedUp") signedUp: Int?
    ): Observable<DeleteUserApiModel>

    /**
     * getTutorBatches and getBatchListFiltered hit the same tutors/batches path with the same
     * model; the second only adds tutorId. With tutorId null the two send identical requests.
     */
    @GET("tutors/batches")
    fun getTutorBatches(
        @Header("x-access-token") token: String?,
        @Query("filter") filter: String?,
        @Query("batchType") batchType: Int?
    ): Observable<BatchBaseListModel>

    @GET("tutors/batches")
    fun getBatchListFiltered(
        @Header("x-access-token") token: String?,
        @Query("filter") filter: String?,
        @Query("batchType") batchType: Int?,
        @Query("tutorId") tutorId: Int?
    ): Observable<BatchBaseListModel>

    /**
     * The static Content-Type is attached even though a GET has no body. In that case Retrofit
     * sends it as an ordinary request header, whereas on the POST and PATCH calls here it relabels
     * the body's media type instead.
     */
    @GET("v2/batches/{batchCode}/students")
    @Headers("Content-Type: application/json")
    fun getBatchStudents(
        @Header("x-access-token") token: String?,
        @Path("batchCode") batchCode: String?,
        @Query("isActive") isActive: Int?,
        @Query("type") type: String?,
        @Query("limit") limit: Int?,
        @Query("offset") offset: Int?,
        @Query("search") search: String?
    ): Observable<StudentListModel>

    /**
     * limit and offset are non-null Ints and always sent, while search and sortBy drop out when
     * null. batchId is the segment right after v3, so batch 42 with limit 10 and offset 0 gives
     * v3/42/homeworks?limit=10&offset=0.
     */
    @GET("v3/{batchId}/homeworks")
    fun getHomeworkList(
        @Header("x-access-token") token: String?,
        @Path("batchId") batchId: Int,
        @Query("limit") limit: Int,
        @Query("offset") offset: Int,
        @Query("search") search: String?,
        @Query("sortBy") sortBy: String?
    ): Observable<HomeworkListModel>

    /**
     * The Kotlin name searchQuery maps to the key search. Only the annotation string reaches the
     * server, so renaming the parameter is harmless but editing the string changes the request.
     */
    @GET("v3/batch/tests/{batchCode}")
    @Headers("Content-Type: application/json")
    fun getBatchTests(
        @Header("x-access-token") token: String?,
        @Path("batchCode") batchCode: String?,
        @Query("studentId") studentId: Int?,
        @Query("search") searchQuery: String?,
        @Query("limit") limit: Int?,
        @Query("offset") offset: Int?
    ): Observable<BatchTestModel>

    /**
     * Both ids are non-null Ints and always sent. The chapters come back in the generic
     * NameIdModel, which subjects, courses, categories, co-owners and subcategories below also
     * use, so one model shape serves all of those lists.
     */
    @GET("v2/tests/chapters")
    @Headers("Content-Type: application/json")
    fun getChapters(@Header("x-access-token") token: String?,
                        @Query("subjectId") subjectId: Int,
                        @Query("batchId") batchId: Int): Observable<NameIdModel>

    /**
     * The path has no leading slash and no version prefix, so it is appended to the base URL path.
     * The literal batchId segment sits between the two placeholders: chapter 3 and batch 9 give
     * tests/chapters/3/batchId/9.
     */
    @GET("tests/chapters/{chapterId}/batchId/{batchId}")
    @Headers("Content-Type: application/json")
    fun getTopics(
        @Header("x-access-token") token: String?,
        @Path("chapterId") chapterId: Int,
        @Path("batchId") batchId: Int
    ): Observable<TopicsModel>


    /**
     * Authenticates with x-cms-access-token instead of x-access-token. The parameter has the same
     * String? type as elsewhere, so the compiler will not catch a caller passing the wrong kind of
     * token.
     */
    @GET("test/{testId}/instructions")
    fun getTestInstructions(@Header("x-cms-access-token") token: String?, @Path("testId") testId: String?): Observable<TestInstructionsResponse>

    @GET("students/tests/{batchTestId}/appear")
    fun getTestAppearLink(@Header("x-access-token") token: String?, @Path("batchTestId") testCode: Int): Observable<TestLinkModel>

    @PATCH("tutor/api/v2/diy/shared-test/update/{testId}")
    fun updateSharedTest(@Header("x-wl-access-token") token: String?, @Path("testId") testId: String?, @Body params: JsonPayload?): Observable<BaseResponseModel>

    /**
     * Nullability is mixed. limit, offset and myClasses are plain Ints and always present, while
     * date, studentId, search and filter vanish when null. myClasses is sent as a number, so a
     * flag has to be encoded as an Int by the caller.
     */
    @GET("v2/events")
    fun getTimetableEvents(
        @Header("x-access-token") token: String?,
        @Query("date") date: String?,
        @Query("studentId") studentId: Int?,
        @Query("limit") limit: Int,
        @Query("offset") offset: Int,
        @Query("search") search: String?,
        @Query("filter") filter: String?,
        @Query("myClasses") myClasses: Int
    ): Observable<TimetableEventModel>

    @POST("batches/{batchCode}/students")
    fun addBatchStudents(@Header("x-access-token") token: String?, @Path("batchCode") batchCode: String?, @Body params: JsonPayload?): Observable<AddStudentErrorModel>

    @GET("tutors/batches/details")
    fun getBatchDetailsList(@Header("x-access-token") token: String?): Observable<BatchListModel>

    /**
     * v2/notifications/{notificationId} is also used by putNotificationById (PUT),
     * updateNotification and updateNotificationPatch (PATCH). Only the verb and the body decide
     * what the server is asked to do with the one notification.
     */
    @DELETE("v2/notifications/{notificationId}")
    fun deleteNotification(@Header("x-access-token") token: String?, @Path("notificationId") notificationId: String?): Observable<BaseResponseModel>

    /**
     * Returns a Call rather than an Observable, so the caller chooses execute() on a background
     * thread or enqueue() with a callback. A Call runs only once, and clone() gives a fresh one
     * for a retry. updateNotificationPatch sends the same PATCH as an Observable.
     */
    @PATCH("v2/notifications/{notificationId}")
    fun updateNotification(@Header("x-access-token") token: String?,
                                 @Path("notificationId") notificationId: String?,
                                 @Body params: JsonPayload?): Call<BaseResponseModel>

    /**
     * PATCH on /v2/live/classes/createSession, while createLiveClassSession POSTs to the same path
     * and deleteLiveSessionCreate DELETEs beneath it. Only the verb separates the first two.
     */
    @PATCH("/v2/live/classes/createSession")
    fun updateLiveSessionClasses(@Header("x-access-token") token: String?, @Body params: JsonPayload?): Observable<CreateLiveSessionResponseModel>

    /**
     * sessionId is Int? but fills a path placeholder, so null fails while building the request and
     * reaches the subscriber as an error. A value such as 88 gives /v2/live/classes/88 from the
     * host root.
     */
    @GET("/v2/live/classes/{sessionId}")
    fun getLiveSessionDetails(@Header("x-access-token") token: String?, @Path("sessionId") sessionId: Int?): Observable<GetLiveSessionDetailsResponse>

    /**
     * encoded = true on courseIds makes Retrofit pass the string through without percent-encoding,
     * so a comma-joined list such as 4,9,12 stays courseIds=4,9,12. Any space, ampersand or hash
     * in it must already be escaped by the caller, or it will corrupt or split the query.
     */
    @GET("v3/course/globalFolder/live/folder/list")
    fun getGlobalLiveFolders(@Header("x-access-token") token: String?,
                            @Query(encoded = true, value = "courseIds") courseIds: String?,
                            @Query("sortOrder") sortOrder: Int?,
                            @Query("search") search: String?,
                            @Query("limit") limit: Int?,
                            @Query("offset") offset: Int?): Observable<GlobalFolderListResponseModel>

    /**
     * A suspend function returning Response does not throw on an HTTP error status. The caller
     * checks isSuccessful and reads body(), which is null for non-2xx replies. Network failures
     * still throw at the suspension point.
     */
    @GET("/v3/live/attendance")
    suspend fun getLiveAttendance(@Header("x-access-token") token: String?,
                                  @Query("liveSessionId") sessionId: String?): Response<HybridSessionStudentCount>

    /**
     * The header string has no space after the colon but still parses, because Retrofit splits on
     * the first colon and trims the value. tutorOffline is omitted when null, while sessionId is
     * always in the path.
     */
    @Headers("Content-Type:application/json")
    @PUT("v2/live/end/{sessionId}")
    fun endLiveClassPut(@Header("x-access-token") token: String?, @Path("sessionId") sessionId: Int, @Query("tutorOffline") tutorOffline: Int?, @Body params: JsonPayload?): Observable<EndLiveClassResponseModel>

    /**
     * Both times are Long and written as plain decimal digits, so whatever unit the caller holds
     * is sent unchanged. courseIds is passed unencoded as in getGlobalLiveFolders, and sessionId
     * drops out when null.
     */
    @GET("wl/v1/liveClass/scheduled")
    fun getSuggestedLiveSessions(@Header("x-access-token") token: String?,
                                 @Query("scheduleTime") scheduleTime: Long?,
                                 @Query(encoded = true, value = "courseIds") courseIds: String?,
                                 @Query("expectedEndTime") expectedEndTime: Long?,
                                 @Query("sessionId") sessionId: Int?
    ): Observable<SuggestedSessionsLiveClassResponseModel>

    /**
     * Follows the same conventions as getSuggestedLiveSessions: a Long scheduleTime and raw
     * courseIds. It adds nextDayChecked, which is omitted when null.
     */
    @GET("wl/v1/liveClass/availableSlots")
    fun getAvailableSlots(@Header("x-access-token") token: String?,
                                     @Query("scheduleTime") scheduleTime: Long?,
                                     @Query(encoded = true, value = "courseIds") courseIds: String?,
                                     @Query("nextDayChecked") nextDayChecked: Int?): Observable<SlotsLiveClassResponseModel>

    @GET("v2/course/live/assignees")
    fun getLiveAssignees(@Header("x-access-token") token: String?, @Query(encoded = true, value = "courseIds") courseIds: String?, @Query("limit") limit: Int?, @Query("offset") offset: Int?): Observable<LiveAssigneeResponseModel>

    /**
     * Every filter here is nullable and dropped when null, including limit and offset. The
     * announcements it reads are written by addAnnouncement and updateAnnouncement, which return
     * Calls instead of Observables.
     */
    @GET("v1/announcement/get")
    fun getNoticeHistory(@Header("x-access-token") token: String?,
                         @Query("entityId") entityId: Int?,
                         @Query("limit") limit: Int?,
                         @Query("offset") offset: Int?,
                         @Query("search") search: String?,
                         @Query("type") type: Int?): Observable<NoticeHistoryModel>

    /**
     * Like updateAnnouncement below, this returns a single-use Call, and its nullable body is
     * still rejected when null. Reusing the same Call for a second attempt throws, so a retry
     * needs clone().
     */
    @POST("v1/announcement/add")
    fun addAnnouncement(@Header("x-access-token") token: String?, @Body params: JsonPayload?): Call<BaseResponseModel>

    @POST("v1/announcement/update")
    fun updateAnnouncement(@Header("x-access-token") token: String?, @Body params: JsonPayload?): Call<BaseResponseModel>

    /**
     * The Kotlin names do not follow the keys. The argument named refreshDb becomes default=, and
     * the argument named default becomes batchFreeResource=. Callers must therefore map values by
     * position to those keys, not by what the names suggest.
     */
    @GET("v2/tags")
    fun getTags(
        @Header("x-access-token") token: String?,
        @Query("default") refreshDb: Int?,
        @Query("batchCode") batchCode: String?,
        @Query("batchFreeResource") default: Int?
    ): Observable<TagsListModel>

    @POST("v2/tags")
    fun addTags(
        @Header("x-access-token") token: String?,
        @Body params: JsonPayload?
    ): Observable<NewAddedTagModel>

    @POST("v2/attachments")
    fun addAttachments(@Header("x-access-token") token: String?, @Body params: JsonPayload?): Observable<BaseResponseModel>

    @HTTP(path = "v2/attachments",method = "DELETE",hasBody = true)
    fun deleteAttachments(@Header("x-access-token") token: String?, @Body body: JsonPayload?): Observable<BaseResponseModel>

    /**
     * attachmentId is nullable but fills a path placeholder, so null fails before any request is
     * sent. The leading slash resolves this from the host root, unlike the relative v2/attachments
     * calls above.
     */
    @POST("/v2/folder/file/{attachmentId}")
    fun postFolderFile(
        @Header("x-access-token") token: String?,
        @Path("attachmentId") attachmentId: Int?,
        @Body params: JsonPayload?
    ): Observable<BaseResponseModel>

    /**
     * The same body-carrying DELETE on v2/folders as deleteFolders. Here the declared return type
     * is nullable at both levels, so Kotlin callers need ?. or !! on the returned Observable.
     */
    @HTTP(path = "v2/folders",method = "DELETE",hasBody = true)
    fun deleteMultiFolder(@Header("x-access-token") token: String?, @Body body: JsonPayload?): Observable<BaseResponseModel?>?

    @HTTP(path = "v2/videos",method = "DELETE",hasBody = true)
    @Headers("Content-Type: application/json")
    fun deleteVideos(@Header("x-access-token") token: String?, @Body body: JsonPayload?): Observable<BaseResponseModel>

    /**
     * folderId is a non-null Int, so it is always in the path. updateVideoFolder below PATCHes the
     * parallel v2/videos/folders/{folderId} path with the same argument shape.
     */
    @PATCH("v2/folders/{folderId}")
    fun updateFolderDetails(@Header("x-access-token") token: String?, @Path("folderId") folderId: Int, @Body params: JsonPayload?): Observable<BaseResponseModel>

    @PATCH("v2/videos/folders/{folderId}")
    fun updateVideoFolder(@Header("x-access-token") token: String?, @Path("folderId") folderId: Int, @Body params: JsonPayload?): Observable<BaseResponseModel>

    /**
     * POST to v2/folders returns a single-use Call and takes a non-null body. createFolders
     * instead posts to v2/folders/{batchId} and returns an Observable.
     */
    @POST("v2/folders")
    fun createFolder(@Header("x-access-token") token: String?, @Body params: JsonPayload): Call<BaseResponseModel>

    @POST("v2/resources/{batchCode}")
    fun createBatchResources(@Header("x-access-token") token: String?, @Path("batchCode") batchCode: String?, @Body params: JsonPayload?): Observable<BaseResponseModel>

    /**
     * A DELETE that carries a JSON body under a session-specific path. A null sessionId fails
     * before sending, and the non-null body is always serialized.
     */
    @HTTP(path = "v2/live/delete/{sessionId}",method = "DELETE",hasBody = true)
    fun deleteLiveSessionById(@Header("x-access-token") token: String?, @Path("sessionId") sessionId: Int?, @Body body: JsonPayload): Observable<BaseResponseModel>

    /**
     * The caller decides the order address. The reply is read as CartResponseModel, the same model
     * used by createCourseOrder, addCartNew and createWalletOrder, so all four go through one
     * parsing shape.
     */
    @POST
    fun createOrderAtUrl(@Header("x-access-token") token: String?, @Url url: String?, @Body params: JsonPayload?): Observable<CartResponseModel>

    @GET("v2/users/details")
    @Headers("Content-Type: application/json")
    fun getUserDetails(@Header("x-access-token") token: String?): Observable<UserDetailsAPIResponse>

    @POST("/v2/batches/multiple/appDownloads")
    fun addAppDownloads(@Header("x-access-token") token: String?, @Body body: JsonPayload?): Observable<BaseResponseModel>

    /**
     * The youtubeKey placeholder is filled by the argument named contentId, and type and orgId are
     * non-null, so both are always sent. getResourceStatusByBatch uses the same path with a
     * batchCode query instead of these two.
     */
    @GET("v3/resource/video/status/{youtubeKey}")
    fun getResourceStatus(@Header("x-access-token") token: String?, @Path("youtubeKey") contentId: String?,
                         @Query("type") type: String, @Query("orgId") orgId: Int): Observable<ResourceStatusResponseModel>

    @GET("v3/users/bank/tnc")
    fun getTermsAndConditions(@Header("x-access-token") token: String?): Observable<TermsAndConditionResponseModel>

    @POST("/v3/zoom/profile")
    fun updateZoomProfile(@Header("x-access-token") token: String?, @Body params: JsonPayload?): Observable<BaseResponseModel>

    @POST("v3/receiveCallBack")
    fun submitCallback(@Header("x-access-token") token: String?, @Body params: JsonPayload?): Observable<CallbackRequestResponse>

    @POST("messageRecharge/order")
    fun rechargeMessageOrder(@Header("x-access-token") token: String?, @Body params: JsonPayload?): Observable<BaseResponseModel>

    /**
     * Like the other suspend methods returning Response here, it neither throws on an error status
     * nor converts an error body. The caller inspects code() or isSuccessful itself.
     */
    @POST("v1/100ms/updateMetadata")
    suspend fun updateMetadata100ms(@Header("x-access-token") token: String?, @Body params: JsonPayload?): Response<BaseResponseModel>

    @POST("v1/100ms/submitPollResult")
    suspend fun submitPollResult(@Header("x-access-token") token: String?, @Body params: JsonPayload?): Response<BaseResponseModel>

    @POST("wl/v1/termsAndCondition")
    suspend fun postTermsAndConditions(@Header("x-access-token") token: String?): Response<BaseResponseModel>

    /**
     * The body is a typed SafetynetData?. A null one is refused when the request is built, even
     * though the signature allows it. verifyDevice and getDeviceStatus both read
     * DeviceAttestationResponse.
     */
    @POST("v3/verifyDevice")
    suspend fun verifyDevice(@Header("x-access-token") token: String?, @Body body: SafetynetData?): Response<DeviceAttestationResponse>

    /**
     * A null fcmId drops the query pair, leaving a bare v3/getStatus request carrying only the
     * token header.
     */
    @GET("v3/getStatus")
    suspend fun getDeviceStatus(@Header("x-access-token") token: String?, @Query("fcmId") fcmId: String?): Response<DeviceAttestationResponse>

    /**
     * Sent with x-access-token, and the reply is parsed into SessionResponseModel. The analytics
     * paths have no leading slash, so they resolve under the base URL path.
     */
    @POST("analytics-api/v1/session/token")
    suspend fun getSessionToken(@Header("x-access-token") token: String?, @Body params: JsonPayload?): Response<SessionResponseModel>

    /**
     * Authenticates with x-session-token instead of x-access-token. The caller needs a different
     * token value here than for getSessionToken above, although both parameters share the name
     * token.
     */
    @POST("analytics-api/v1/event/capture")
    suspend fun captureEvent(@Header("x-session-token") token: String?, @Body params: JsonPayload?): Response<BaseResponseModel>

    /**
     * The userId placeholder is filled by the argument named number. It is nullable, and null
     * fails while building the request.
     */
    @GET("wl/v1/users/{userId}")
    fun getMaskedUser(
        @Header("x-access-token") token: String?,
        @Path("userId") number: Int?
    ): Observable<MaskedUserResponseModel>

    /**
     * On a call with a body, the static Content-Type replaces the media type the converter gave
     * the JsonPayload, so the server always sees application/json. On bodiless GETs the same
     * annotation becomes a plain header.
     */
    @Headers("Content-Type: application/json")
    @POST("tests/stats")
    fun postTestsStats(@Header("x-access-token") token: String?, @Body params: JsonPayload?): Observable<BaseResponseModel>

    @HTTP(method = "DELETE",hasBody = true,path = "tests/{batchTestId}")
    @Headers("Content-Type: application/json")
    fun deleteTests(@Header("x-access-token") token: String?, @Path("batchTestId") paperCode: Int, @Body params: JsonPayload?): Observable<BaseResponseModel>

    @PATCH("wl/v1/batches/tests/stats/assignMarks")
    fun assignTestMarks(@Header("x-access-token") token: String?, @Body body: JsonPayload?): Observable<BaseResponseModel>

    @Headers("Content-Type: application/json")
    @PATCH("tests/stats/update")
    fun updateTestStats(@Header("x-access-token") token: String?, @Body params: JsonPayload?): Observable<BaseResponseModel>

    @POST("/v2/course/like/update")
    fun updateCourseLike(@Header("x-access-token") token: String?, @Body params: JsonPayload?): Observable<LikeResponseModel>

    /**
     * GET /mm/v3/session is declared three times in this interface (here, getLiveSessionDetailsV3
     * and getLiveSessionV3). All three have the same query keys and each has a different response
     * model, so which model parses the reply depends only on the method the caller picks.
     */
    @GET("/mm/v3/session")
    fun getExistingSessionV3(@Header("x-access-token") token: String?,
                             @Query("sessionId") id: Int?,
                       @Query("entityType") type: String?,
                       @Query("entityId") entityId: Int?): Observable<GetExistingSessionV3ResponseModel>

    /**
     * The body is a typed HmsSessionRequest rather than a JsonPayload, so its JSON shape follows
     * that class's properties as the registered converter writes them.
     */
    @POST("/mm/v3/session/join")
    fun joinLiveSession(@Header("x-access-token") token: String?, @Body params: HmsSessionRequest?): Observable<JoinHmsSessionResponseV3>

    /**
     * /mm/v3/session is targeted by GET, POST (createMeetingSession), PATCH (updateLiveSession)
     * and this body-carrying DELETE. Each write uses its own typed request class: EntityRequest
     * here, SessionRequest for POST and PATCH.
     */
    @HTTP(hasBody = true, method = "DELETE", path = "/mm/v3/session")
    fun deleteLiveSession(@Header("x-access-token") token: String?, @Body params: EntityRequest?): Observable<BaseResponseModel>

    @PATCH("/mm/v3/session")
    fun updateLiveSession(@Header("x-access-token") token: String?, @Body params: SessionRequest?): Observable<CreateLiveSessionResponseModel>

    /**
     * mm/v3/video has no leading slash, unlike the /mm/v3/session calls around it. When the base
     * URL has a path prefix, the two therefore resolve under different roots. sessionId is a plain
     * Int and always sent.
     */
    @DELETE("mm/v3/video")
    fun deleteMmVideo(@Header("x-access-token") token: String?, @Query("sessionId") sessionId: Int): Observable<BaseResponseModel>

    @POST("/mm/v3/session")
    fun createMeetingSession(@Header("x-access-token") token: String?, @Body params: SessionRequest?): Observable<CreateLiveSessionResponseModel>

    @POST("/mm/v3/session/end")
    fun endLiveSession(@Header("x-access-token") token: String?, @Body body: EntityRequest?): Observable<EndLiveClassResponseModel>

    @POST("/mm/v3/session/start")
    fun startMeetingSession(@Header("x-access-token") token: String?, @Body body: MeetingSessionRequest?): Observable<GetLiveSessionDetailsResponse>

    /**
     * A POST with no body parameter, so Retrofit sends a zero-length body. The only per-call input
     * is the token header.
     */
    @POST("/mm/v3/session/forceEnd")
    fun forceEndSession(@Header("x-access-token") token: String?): Observable<BaseResponseModel>

    @GET("v2/live/student/existing/{sessionId}")
    fun getTrialClassDeeplink(
        @Header("x-access-token") token: String?,
        @Path("sessionId") sessionId: Int
    ): Observable<TrialClassDeeplinkResponseModel>

    @POST("v2/live/create/student")
    fun createLiveStudent(@Header("x-access-token") token: String?, @Body params: JsonPayload): Observable<GetExistingSessionResponseModel>

    @GET("batches/{batchCode}/settings")
    @Headers("Content-Type: application/json")
    fun getBatchSettings(
        @Header("x-access-token") token: String?,
        @Path("batchCode") batchCode: String?
    ): Observable<BatchSettingsModel>

    @GET("v2/batch/tabs/{batchCode}")
    fun getBatchTabsOrder(
        @Header("x-access-token") token: String?,
        @Path("batchCode") batchCode: String?
    ): Observable<BatchTabsOrderSettings>

    /**
     * Reads the same BatchTabsOrderSettings model as getBatchTabsOrder, keyed by a numeric
     * courseId instead of a batchCode. A null courseId fails before sending.
     */
    @GET("v2/course/courseTabList/{courseId}")
    fun getCourseTabsOrder(
        @Header("x-access-token") token: String?,
        @Path("courseId") courseId: Int?
    ): Observable<BatchTabsOrderSettings>

    /**
     * Note the singular v2/folder/{folderId}, which posts to one folder. createFolders uses the
     * plural v2/folders/{batchId}, and the two replies parse into different models.
     */
    @POST("v2/folder/{folderId}")
    fun updateFolder(
        @Header("x-access-token") token: String?, @Path("folderId") folderId: Int,
        @Body body: JsonPayload
    ): Observable<MultilevelFolderResponse>

    /**
     * batchId is a String? here, while other batchId placeholders in this interface are Int. It is
     * rejected when null like every path value.
     */
    @POST("v2/folders/{batchId}")
    fun createFolders(
        @Header("x-access-token") token: String?, @Path("batchId") batchId: String?,
        @Body body: JsonPayload?
    ): Observable<BaseResponseModel>

    @GET("v2/attachments/{folderId}")
    fun getAttachmentFolder(@Header("x-access-token") token: String?, @Path("folderId") folderId: Int): Observable<FolderDetailModel>

    @PATCH("/v2/videos/{resourceID}")
    fun updateVideo(@Header("x-access-token") token: String?, @Path("resourceID") videoId: Int?, @Body params: JsonPayload): Observable<BaseResponseModel>

    @POST("v2/videos/folder/{parentFolderId}")
    fun addVideoToFolder(@Header("x-access-token") token: String?, @Path("parentFolderId") folderId: Int?, @Body params: JsonPayload): Observable<FreeResourceV2ApiModel>

    /**
     * GET /v2/profiles/users/data backs eight methods here (this one and getCoursesTab,
     * getInfoTab, getBatchProgressTab, getPaymentsTab, getAssignmentsTab, getPerformanceTab,
     * getPerformanceTabSub). They differ only in extra query keys and in the model the reply is
     * parsed into, so the caller must pick the method whose model fits the tabCategoryId it sends.
     */
    @GET("/v2/profiles/users/data")
    fun getProfileTabAssignments(@Header("x-access-token") token: String?, @Query("userId") userId: Int,
                              @Query("tabCategoryId") tabCategoryId: Int): Observable<TabListResponseDataModel<AssignmentModel>>

    /**
     * A POST without a body parameter under a static Content-Type. The empty body Retrofit
     * supplies is labelled application/json, and studentId is appended only when non-null.
     */
    @Headers("Content-Type: application/json")
    @POST("students/batches/{batchCode}/requests")
    fun requestBatchJoin(@Header("x-access-token") token: String?, @Path("batchCode") batchCode: String?,
                             @Query("studentId") studentId: Int?): Observable<BaseResponseModel>

    @GET("/v2/course/recommend/users")
    fun getRecommendedCourseUsers(@Header("x-access-token") token: String?, @Query("limit") limit: Int,
                            @Query("offset") offset: Int, @Query("recommendCourseId") recommendCourseId: Int, @Query("search") search: String?,
                            @QueryMap filters: Map<String,String>?): Observable<RecommendUserResponseModel>

    /**
     * parentFolderId is a non-null String, so it always fills the path. The other three queries
     * are optional and omitted when null.
     */
    @GET("tutor/api/v2/diy/shared-test/shareable-list/{parentFolderId}")
    fun getSharedTestList(@Header("x-wl-access-token") token: String?, @Path("parentFolderId") parentFolderId: String,
                          @Query("limit") limit: Int?, @Query("offset") offset: Int?, @Query("search") search: String?): Observable<FreeTestResponseModel>

    @Headers("Content-Type: application/json")
    @POST("batches/{batchCode}/coowners")
    fun addBatchCoowners(@Header("x-access-token") token: String?, @Path("batchCode") batchCode: String?, @Body body: JsonPayload): Observable<AddCoownerResponseV2>

    /**
     * limit and offset are non-null Ints, so both always appear. With 20 and 40, for example, the
     * URL becomes credits?limit=20&offset=40.
     */
    @GET("credits")
    fun getCredits(@Header("x-access-token") token: String?, @Query("limit") limit: Int, @Query("offset") offset: Int): Observable<CreditsModel>

    @POST("v2/fees/caretakers")
    fun postCaretakerFees(@Header("x-access-token") token: String?, @Body body: JsonPayload): Observable<BaseResponseModel>

    /**
     * The graph endpoint takes no token header. What is fetched is decided by the JsonPayload, and
     * the reply is parsed into whichever model this method declares. cacheKey is added to the
     * query string only when non-null, so two calls with identical bodies but different keys have
     * different URLs.
     */
    @POST("/cams/graph-api")
    fun getCamsTextList(@Body body: JsonPayload, @Query("cacheKey") cacheKey: String?): Observable<TextListBaseResponseModel>

    @PUT("v2/live/schedule/update")
    fun updateLiveSchedule(@Header("x-access-token") token: String?, @Body body: JsonPayload): Observable<CreateOVLiveSessionResponseModel>

    /**
     * Call variant of refreshAccessToken. Unlike the Observable one, it can be executed
     * synchronously with execute().
     */
    @POST("users/refreshAccessToken")
    fun refreshAccessToken(@Body body: JsonPayload): Call<AuthTokenModel>

    @POST("/cams/graph-api")
    fun getCamsStaggeredText(@Body body: JsonPayload, @Query("cacheKey") cacheKey: String?): Observable<StaggeredTextBaseResponseModel>

    /**
     * The email goes into the path, so Retrofit percent-encodes characters outside the path-safe
     * set; a slash would become %2F. A null emailId fails before sending.
     */
    @GET("v3/users/verify/{emailID}")
    fun verifyEmail(@Header("x-access-token") token: String?, @Path("emailID") emailId: String?): Observable<VerifyEmailResponseModel>

    @POST("/v2/course/shared/addCourseToLibrary")
    fun addCourseToLibrary(@Header("x-access-token") token: String?, @Body body: JsonPayload): Observable<BaseResponseModel>

    @Headers("Content-Type: application/json")
    @POST("v2/batch/subject")
    fun createBatchSubject(@Header("x-access-token") token: String?, @Body body: JsonPayload): Observable<NameIdModel>

    /**
     * Another graph call with the same URL and cacheKey handling. Only the body content and the
     * OnboardingProcessModel target separate it from the other graph methods.
     */
    @POST("/cams/graph-api")
    fun getCamsOnboarding(@Body body: JsonPayload, @Query("cacheKey") cacheKey: String?): Observable<OnboardingProcessModel>

    /**
     * isIntl is a Boolean, which Retrofit writes via toString as true or false. Every query here
     * is nullable and omitted when null.
     */
    @GET("/rs/v1/roadblocks")
    fun getInAppRoadblocks(@Header("x-access-token") token: String?, @Query("userId") userId: Int?,
                           @Query("orgId") orgId: Int?, @Query("userType") userType: String?, @Query("isIntl") isIntl: Boolean?): Observable<InAppRoadblockResponseModel>

    @POST("v2/documents")
    fun uploadDocuments(@Header("x-access-token") token: String?, @Body body: JsonPayload): Observable<BaseResponseModel>

    @GET("v2/org/details/smsRecharge")
    fun getSmsRechargeDetails(@Header("x-access-token") token: String?): Observable<SmsDetailsModel>

    @Headers("Content-Type: application/json")
    @PATCH("v2/batches/attendance/remarks")
    fun updateAttendanceRemarks(@Header("x-access-token") token: String?, @Body body: JsonPayload): Observable<BaseResponseModel>

    /**
     * orderId is optional in the signature. When null, the request carries only the path and
     * token, and the caller still handles the Response without an exception on error status.
     */
    @GET("wallet/v1/status/order")
    suspend fun getWalletOrderStatus(@Header("x-access-token") token: String?, @Query("orderId") orderId: String?): Response<WalletOrderStatusModel>

    /**
     * The fixed pair type=paid comes first and the optional pairs follow. With only studentId 7
     * set, the request becomes students/fees/summary?type=paid&studentId=7. The leading-slash
     * /fees/summary calls further down resolve from the host root instead.
     */
    @GET("students/fees/summary?type=paid")
    fun getPaidFeeSummaryStudent(@Header("x-access-token") token: String?, @Query("search") search: String?,
                              @Query("startDate") startDate: String?, @Query("endDate") endDate: String?, @Query("studentId") studentId: Int?): Observable<PaidSummaryModel>

    @GET("wallet/v1/transactions")
    fun getWalletTransactions(@Header("x-access-token") token: String?, @Query("limit") limit: Int?,
                              @Query("offset") offset: Int?, @Query("startDate") startDate: String?, @Query("endDate") endDate: String?): Observable<WalletTransactionsResponseModel>

    /**
     * sortType is a Boolean written as true or false, and the sort field goes under sortByName.
     * getBatchTestStatsV3 uses the key sortBy for the same idea, so the two cannot share one query
     * builder.
     */
    @GET("wl/v1/batches/tests/stats/{batchTestId}")
    fun getBatchTestStats(@Header("x-access-token") token: String?, @Path("batchTestId") batchTestId: Int?,
                            @Query("limit") limit: Int?, @Query("offset") offset: Int?, @Query("sortByName") sortByName: String?,
                            @Query("sortType") sortType: Boolean?): Observable<BatchStatsModel>

    @Headers("Content-Type: application/json")
    @PATCH("batches/{batchCode}/permissions")
    fun updateBatchPermissions(@Header("x-access-token") token: String?, @Path("batchCode") batchCode: String?, @Body body: JsonPayload): Observable<BaseResponseModel>

    /**
     * A suspend function returning the bare model, unlike the Response ones. A non-2xx reply
     * throws HttpException from the call. The body is an org.json JSONObject, not a JsonPayload,
     * so its JSON form depends on how the registered converter handles that class.
     * postYoutubeActivity sends the same POST as a Call.
     */
    @POST("v2/users/youtube/subscriberActivity")
    suspend fun postYoutubeSubscriberActivity(@Header("x-access-token") token: String?, @Body body: JSONObject?): BaseResponseModel

    /**
     * myClasses is a String? here, while getTimetableEvents sends it as an Int. limit and offset
     * are non-null and always sent.
     */
    @GET("v2/attendance/tab/{batchId}")
    @Headers("Content-Type: application/json")
    fun getBatchAttendanceTab(@Header("x-access-token") token: String?, @Path("batchId") batchId: Int, @Query("attDate") attDate: String?,
                        @Query("myClasses") myClasses: String?, @Query("limit") limit: Int, @Query("offset") offset: Int, @Query("search") search: String?): Observable<BatchTimingModel>

    @POST("/cams/graph-api")
    fun getCamsCarouselWithText(@Body body: JsonPayload, @Query("cacheKey") cacheKey: String?): Observable<CarouselCardsWithTextBaseResponseModel>

    /**
     * v2/batches/details also backs getTotalBatchesByType and getBatchesListing, each with a
     * different model. Here tutorId is a String?, while other tutorId queries in this interface
     * are Int?.
     */
    @GET("v2/batches/details")
    fun getTotalBatches(@Header("x-access-token") token: String?, @Query("tutorId") tutorId: String?,
                              @Query("batchType") batchType: Int?): Observable<TotalBatchesModel>

    /**
     * Two non-null HashMaps are appended after search, each in its own iteration order, which
     * HashMap does not define. If both maps hold the same key, both pairs are sent: {"sort":"1"}
     * and {"sort":"2"} produce sort=1&sort=2.
     */
    @GET("v2/courses")
    fun getCourses(@Header("x-access-token") token: String?, @Query("offset") offset: Int, @Query("limit") limit: Int,
                   @Query("search") search: String?, @QueryMap queryMap: HashMap<String, String>, @QueryMap extraQueryMap: HashMap<String, String>): Observable<CourseListModel>

    @POST("v2/students/resources/{batchCode}/{parentFolderId}")
    fun postStudentResources(@Header("x-access-token") token: String?, @Path("batchCode") batchCode: String?,
                                @Path("parentFolderId") parentFolderId: Int?, @Body body: JsonPayload): Observable<FreeResourceV2ApiModel>

    @GET("v2/course/live/upcoming")
    fun getUpcomingLiveCourse(@Header("x-access-token") token: String?, @Query("courseId") courseId: Int,
                               @Query("facultyClasses") facultyClasses: Int?, @Query("limit") limit: Int, @Query("offset") offset: Int): Observable<UpcomingListResponseModel>

    /**
     * Graph calls without a cacheKey, like this coupon one, always go to the bare /cams/graph-api
     * URL. Only the body separates them from each other.
     */
    @POST("/cams/graph-api")
    fun getCamsCouponPage(@Body body: JsonPayload): Observable<CouponRecordBaseModel>

    /**
     * getCamsShareCard, getCamsShareCardAlt and getCamsShareCardList have identical signatures and
     * the same model. Each sends the same request shape for the same payload.
     */
    @POST("/cams/graph-api")
    fun getCamsShareCard(@Body body: JsonPayload, @Query("cacheKey") cacheKey: String?): Observable<ShareCardBaseResponseModel>

    /**
     * Sends the same request and reads the same model as getCamsCouponStudentAlt further down.
     */
    @POST("/cams/graph-api")
    fun getCamsCouponStudent(@Body body: JsonPayload): Observable<CouponStudentBaseModel>

    @GET("/v2/profiles/users/data")
    fun getCoursesTab(@Header("x-access-token") token: String?, @Query("userId") userId: Int,
                          @Query("tabCategoryId") tabCategoryId: Int): Observable<CoursesTabResponse>

    @POST("/cams/graph-api")
    fun getCamsStoreTabs(@Body body: JsonPayload): Observable<FetchStoreTabsResponseModel>

    @Headers("Content-Type: application/json")
    @PATCH("v2/batches/{batchCode}/edit")
    fun editBatch(@Header("x-access-token") token: String?, @Path("batchCode") batchCode: String?, @Body body: JsonPayload): Observable<BaseResponseModel>

    @POST("v2/notifications")
    fun postNotification(@Header("x-access-token") token: String?, @Body body: JsonPayload): Observable<BaseResponseModel>

    /**
     * The fixed type=1 is in the path string, and studentId is appended only when non-null, giving
     * for instance students/fees/transactions/pay?type=1&studentId=4.
     */
    @POST("students/fees/transactions/pay?type=1")
    fun payFeeTransaction(@Header("x-access-token") token: String?, @Query("studentId") studentId: Int?, @Body body: JsonPayload): Observable<BaseResponseModel>

    @GET("v2/course/payment/gateways")
    fun getPaymentGateways(@Header("x-access-token") token: String?, @Query("orgId") orgId: Int?,
                           @Query("source") source: String?): Observable<GatewaysPayloadResponse>

    @HTTP(hasBody = true, method = "DELETE", path = "v2/videos/folders")
    @Headers("Content-Type: application/json")
    fun deleteVideoFolders(@Header("x-access-token") token: String?, @Body body: JsonPayload): Observable<BaseResponseModel>

    /**
     * Sent without any token header; the only input is the JsonPayload. Its sibling retryOtp posts
     * to v2/otp/retry without the /identification suffix.
     */
    @POST("v2/otp/retry/identification")
    fun requestOtpRetry(@Body body: JsonPayload): Observable<GenerateOtp>

    @GET("/fees/settings")
    fun getFeeSettings(@Header("x-access-token") token: String?, @Query("tutorId") tutorId: Int?): Observable<FeeSettingsModel>

    /**
     * Two non-null Int placeholders fill the path in order. Homework 5 and student 9 give
     * v3/homework/5/9.
     */
    @GET("v3/homework/{homeworkId}/{studentId}")
    fun getHomeworkStudentDetail(@Header("x-access-token") token: String?, @Path("homeworkId") homeworkId: Int,
                                   @Path("studentId") studentId: Int): Observable<AssignmentStudentDetailModel>

    @POST("/cams/graph-api")
    fun getCamsInlineVideo(@Body body: JsonPayload, @Query("cacheKey") cacheKey: String?): Observable<InlineVideoResponseModel>

    /**
     * Both ids are placeholders matched by name. The studentId segment comes before parentId in
     * the URL, as written in the path string.
     */
    @DELETE("v2/tutors/remove/parent/{studentId}/{parentId}")
    fun removeParentFromStudent(@Header("x-access-token") token: String?, @Path("studentId") studentId: Int, @Path("parentId") parentId: Int): Observable<BaseResponseModel>

    @Headers("Content-Type: application/json")
    @POST("v2/batch/class")
    fun addBatchClass(@Header("x-access-token") token: String?, @Body body: JsonPayload): Observable<BaseResponseModel>

    @POST("v2/course/coowner/{courseId}")
    fun addCourseCoowner(@Header("x-access-token") token: String?, @Path("courseId") courseId: Int, @Body body: JsonPayload): Observable<FacultyAddedResponseModel>

    /**
     * Keys beginning with an underscore are sent literally, e.g. _conversationId=abc.
     * lastMessageId is omitted when null, so the first request can leave it out.
     */
    @GET("/v2/chats/conversations/get")
    fun getConversationMessages(@Header("x-access-token") token: String?, @Query("_conversationId") conversationId: String?,
                                @Query("_lastMessageId") lastMessageId: String?, @Query("tutorId") tutorId: Int?, @Query("userId") userId: Int?): Observable<ConversationMessagesResponse>

    @GET("v2/batches/details")
    fun getTotalBatchesByType(@Header("x-access-token") token: String?, @Query("batchType") batchType: Int?): Observable<TotalBatchesModel>

    @POST("v2/batches/{batchCode}/study-material")
    fun addBatchStudyMaterial(@Header("x-access-token") token: String?, @Path("batchCode") batchCode: String?, @Body body: JsonPayload): Observable<BaseResponseModel>

    @PUT("v2/course/shared/permissions/{courseId}")
    fun updateCoursePermissions(@Header("x-access-token") token: String?, @Path("courseId") courseId: Int, @Body body: JsonPayload): Observable<BaseResponseModel>

    @DELETE("batches/{batchCode}/resources/{videoId}")
    fun deleteBatchResource(@Header("x-access-token") token: String?, @Path("batchCode") batchCode: String?,
                            @Path("videoId") videoId: Int): Observable<BaseResponseModel>

    /**
     * Three placeholders. testId is a String? and fails when null, while courseId and contentId
     * are plain Ints. studentId is the only optional part.
     */
    @GET("v2/course/content/testStats/{courseId}/{testId}/{contentId}")
    @Headers("Content-Type: application/json")
    fun getStudentTestStats(@Header("x-access-token") token: String?, @Path("courseId") courseId: Int,
                           @Path("testId") testId: String?, @Path("contentId") contentId: Int, @Query("studentId") studentId: Int?): Observable<StudentTestStatsModelv2>

    @POST("/cams/graph-api")
    fun getCamsCourseCoupons(@Body body: JsonPayload): Observable<CourseCouponsModel>

    @POST("v3/redeemCoins/smsRecharge")
    fun postSmsRecharge(@Header("x-access-token") token: String?, @Body body: JsonPayload): Observable<SmsRechargeResponseModel>

    /**
     * Parameter order in Kotlin does not affect the request. The body goes in the body and the two
     * ids are appended as query pairs, each omitted when null.
     */
    @POST("/v2/chats/permissions/update")
    fun updateChatPermissions(@Header("x-access-token") token: String?, @Body body: JsonPayload, @Query("tutorId") tutorId: Int?,
                              @Query("userId") userId: Int?): Observable<BaseResponseModel>

    @GET("v2/notifications/landingPages")
    fun getLandingPages(@Header("x-access-token") token: String?): Observable<LandingScreenBaseResponseModel>

    @GET("/fees/structure")
    fun getFeeStructure(@Header("x-access-token") token: String?, @Query("limit") limit: Int?,
                         @Query("offset") offset: Int?, @Query("tutorId") tutorId: Int?): Observable<FeeStructureModel>

    @POST("/cams/graph-api")
    fun getCamsCouponRedemption(@Body body: JsonPayload): Observable<CouponRedemptionBaseModel>

    /**
     * limit and offset always appear, while folderId, search, courseId and freeContent are each
     * dropped when null.
     */
    @GET("v2/course/content/get")
    fun getBatchContent(@Header("x-access-token") token: String?, @Query("folderId") folderId: Int?,
                         @Query("limit") limit: Int, @Query("offset") offset: Int, @Query("search") search: String?, @Query("courseId") courseId: Int?,
                         @Query("freeContent") freeContent: Int?): Observable<GetBatchContentModel>

    @POST("/v2/chats/participants/update")
    fun updateChatParticipants(@Header("x-access-token") token: String?, @Body body: JsonPayload, @Query("tutorId") tutorId: Int?,
                               @Query("userId") userId: Int?): Observable<BaseResponseModel>

    @GET("v3/marketingCollateral")
    fun getPosters(@Header("x-access-token") token: String?, @Query("categoryId") categoryId: Int, @Query("limit") limit: Int,
                            @Query("offset") offset: Int): Observable<PostersModel>

    @GET("v3/homework/{homeworkId}")
    fun getHomeworkDetail(@Header("x-access-token") token: String?, @Path("homeworkId") homeworkId: Int): Observable<AssignmentDetailModel>

    /**
     * PUTs a raw RequestBody to a caller-given URL, used as-is when absolute, with no token
     * header. A non-null contentType replaces the body's own media type, and a malformed one makes
     * the request fail. A null contentType leaves the body's type unchanged. The reply is an
     * unconverted ResponseBody, which the caller must close after reading.
     */
    @PUT
    fun uploadToUrl(@Url url: String?, @Body body: RequestBody?, @Header("Content-Type") contentType: String?): Call<ResponseBody>

    /**
     * A body-carrying DELETE under the wl/v1 prefix. batchTestId is nullable but must be set,
     * since path values cannot be null.
     */
    @HTTP(hasBody = true, method = "DELETE", path = "wl/v1/batches/tests/{batchTestId}")
    @Headers("Content-Type: application/json")
    fun deleteBatchTest(@Header("x-access-token") token: String?, @Path("batchTestId") batchTestId: Int?, @Body body: JsonPayload): Observable<BaseResponseModel>

    @Headers("Content-Type: application/json")
    @POST("users/devices")
    fun registerDevice(@Header("x-access-token") token: String?, @Body body: JsonPayload): Observable<BaseResponseModel>

    @DELETE("v2/course/buynowsticky/remove")
    fun removeBuyNowSticky(@Header("x-access-token") token: String?): Observable<BaseResponseModel>

    /**
     * Takes a typed FeeStructureRequest. updateFeeStructure PATCHes the same /fees/structure path
     * with the same body type, and deleteFeeStructure removes one by id.
     */
    @POST("/fees/structure")
    fun createFeeStructure(@Header("x-access-token") token: String?, @Body body: FeeStructureRequest, @Query("tutorId") tutorId: Int?): Observable<FeeStructurePostModel>

    @POST("/cams/graph-api")
    fun getCamsCouponDetail(@Body body: JsonPayload): Observable<CouponRecordBaseModel>

    /**
     * updateSubscriberActivityCall sends this identical POST but returns a Call, so the same
     * update can be run synchronously.
     */
    @POST("v2/course/content/updateSubscriberActivity")
    fun updateSubscriberActivity(@Header("x-access-token") token: String?, @Body body: JsonPayload): Observable<SubscriberUpdateResponse>

    @GET("students/{studentId}/batches/{batchCode}/details")
    fun getStudentBatchDetails(@Header("x-access-token") token: String?, @Path("studentId") studentId: Int,
                               @Path("batchCode") batchCode: String?): Observable<StudentDetailsModel>

    @GET("v2/fees/ezCred/emi/schemes")
    fun getEzCreditSchemes(@Header("x-access-token") token: String?): Observable<EzCreditSchemesResponse>

    /**
     * The body is a typed ReportAbusiveChat, serialized from that class's properties. The tutorId
     * and userId pairs are appended only when non-null.
     */
    @POST("v2/chats/report/conversation/new")
    fun reportChat(@Header("x-access-token") token: String?, @Body body: ReportAbusiveChat,
                           @Query("tutorId") tutorId: Int?, @Query("userId") userId: Int?): Observable<BaseResponseModel>

    @POST("/cams/graph-api")
    fun getCamsGamesCards(@Body body: JsonPayload, @Query("cacheKey") cacheKey: String?): Observable<GamesCardResposeModel>

    @POST("/cams/graph-api")
    fun getCamsMaxDiscountCoupon(@Body body: JsonPayload): Observable<CourseMaxDiscountCouponModel>

    /**
     * limit and offset are always sent. The other filters are optional, and batchIds is a single
     * string passed through normal query encoding. With type "paid", limit 20 and offset 0 only,
     * the request is /fees/transactions?type=paid&limit=20&offset=0.
     */
    @GET("/fees/transactions")
    fun getFeeTransactions(@Header("x-access-token") token: String?, @Query("type") type: String?,
                           @Query("search") search: String?, @Query("limit") limit: Int, @Query("offset") offset: Int, @Query("startDate") startDate: String?,
                           @Query("endDate") endDate: String?, @Query("tutorId") tutorId: Int?, @Query("batchIds") batchIds: String?): Observable<FeeTransactionModel>

    @POST("/cams/graph-api")
    fun getCamsFetchCards(@Body body: JsonPayload): Observable<FetchCardsResponseModel>

    @GET("v2/batches/tests/students/{batchCode}/{batchTestId}")
    fun getTestStudents(@Header("x-access-token") token: String?, @Path("batchCode") batchCode: String?,
                        @Path("batchTestId") batchTestId: Int?): Observable<StudentsArrayModel>

    @POST("/cams/graph-api")
    fun getCamsCouponHistory(@Body body: JsonPayload): Observable<CouponHistoryBaseModel>

    @POST("/cams/graph-api")
    fun getCamsCouponRecords(@Body body: JsonPayload): Observable<CouponRecordsBaseModel>

    @PUT("v2/course/status")
    fun updateCourseStatus(@Header("x-access-token") token: String?, @Body body: JsonPayload): Observable<PublishUnpublishResponseModel>

    /**
     * The v3 stats path takes the sort field as sortBy, where getBatchTestStats on wl/v1 uses
     * sortByName. Both return BatchStatsModel.
     */
    @GET("v3/batch/tests/stats/{batchTestId}")
    @Headers("Content-Type: application/json")
    fun getBatchTestStatsV3(@Header("x-access-token") token: String?, @Path("batchTestId") batchTestId: Int?,
                          @Query("limit") limit: Int?, @Query("offset") offset: Int?, @Query("sortBy") sortBy: String?,
                          @Query("sortType") sortType: Boolean?): Observable<BatchStatsModel>

    @GET("/v2/org/home/tabs")
    fun getOrgHomeTabs(@Header("x-access-token") token: String?): Observable<BottomTabsResponse>

    @GET("/v2/chats/filter/get")
    fun getChatFilters(@Header("x-access-token") token: String?, @Query("type") type: String?, @Query("search") search: String?,
                       @Query("limit") limit: Int?, @Query("offset") offset: Int?, @Query("tutorId") tutorId: Int?,
                       @Query("userId") userId: Int?): Observable<FiltersData>

    /**
     * The fixed type=1 is part of the path string. getSignUps sends the same path with different
     * optional keys and a different model, and getUsersByType sends type as an argument on a path
     * without it.
     */
    @GET("v2/users?type=1")
    fun getAllUsers(@Header("x-access-token") token: String?, @Query("limit") limit: Int?,
                       @Query("offset") offset: Int?, @Query("search") search: String?, @Query("batchIdColl") batchIdColl: String?): Observable<AllStudentsResponse>

    @POST("/cams/graph-api")
    fun getCamsCourseFeedback(@Body body: JsonPayload, @Query("cacheKey") cacheKey: String?): Observable<CourseFeedbackBaseResponseModel>

    @POST("/v2/resource/{resourceID}")
    fun updateResource(@Header("x-access-token") token: String?, @Path("resourceID") resourceId: Int?, @Body body: JsonPayload): Observable<BaseResponseModel>

    @POST("v3/captureTemplateExport")
    fun captureTemplateExport(@Header("x-access-token") token: String?, @Body body: JsonPayload): Observable<BaseResponseModel>

    @POST("/cams/graph-api")
    fun getCamsKycVideos(@Body body: JsonPayload, @Query("cacheKey") cacheKey: String?): Observable<KycVideoCardResposeModel>

    /**
     * The body type AddShipmentAddressModel is imported from a UI package and serialized as-is.
     * The reply model VoidResponse is shared with addStudentAddress, which POSTs the same body
     * type to the collection path.
     */
    @PUT("v2/course/student/address/{id}")
    fun updateStudentAddress(@Header("x-access-token") token: String?, @Path("id") id: Int?, @Body body: AddShipmentAddressModel): Observable<VoidResponse>

    @POST("/v2/course/feature/status/update")
    fun updateFeatureStatus(@Header("x-access-token") token: String?, @Body body: JsonPayload): Observable<BaseResponseModel>

    @POST("/v2/live/classes/createSession")
    fun createLiveClassSession(@Header("x-access-token") token: String?, @Body body: JsonPayload): Observable<CreateLiveSessionResponseModel>

    @GET("v3/student/homework/{homeworkId}")
    fun getStudentHomework(@Header("x-access-token") token: String?, @Path("homeworkId") homeworkId: Int,
                                 @Query("studentId") studentId: Int?): Observable<AssignmentStudentDetailModel>

    @POST("/cams/graph-api")
    fun getCamsFeedback(@Body body: JsonPayload, @Query("cacheKey") cacheKey: String?): Observable<FeedbackBaseResponseModel>

    @POST("v2/course/cart/subscribe")
    fun subscribeCart(@Header("x-access-token") token: String?, @Body body: JsonPayload): Observable<SubscribeCartResponseModel>

    @GET("/credits/info")
    fun getCreditInfo(@Header("x-access-token") token: String?): Observable<CreditInfoModel>

    /**
     * pcIds is a single optional string, sent with normal query encoding and left out when null.
     */
    @GET("/v2/orgCat/get")
    fun getOrgCategories(@Header("x-access-token") token: String?, @Query("pcIds") pcIds: String?): Observable<CategoryResponseModel>

    @POST("/v2/fees/ezCred/lead/create")
    fun createEzCredLead(@Header("x-access-token") token: String?, @Body body: JsonPayload): Observable<CreateLeadResponse>

    @GET("v2/batch/subjects")
    @Headers("Content-Type: application/json")
    fun getBatchSubjects(@Header("x-access-token") token: String?, @Query("courseId") courseId: Int?, @Query("batchId") batchId: Int): Observable<NameIdModel>

    /**
     * Same path as getAllUsers, with its fixed type=1 first. newStudents, limit, offset, search
     * and signedUp are each appended only when non-null.
     */
    @GET("v2/users?type=1")
    fun getSignUps(@Header("x-access-token") token: String?, @Query("newStudents") newStudents: Int?,
                   @Query("limit") limit: Int?, @Query("offset") offset: Int?, @Query("search") search: String?,
                   @Query("signedUp") signedUp: Int?): Observable<SignUpsModel>

    @POST("batches/students/multiple")
    fun addStudentsToBatches(@Header("x-access-token") token: String?, @Body body: JsonPayload): Observable<BaseResponseModel>

    /**
     * The batchCode placeholder is filled even though the parameter is declared after the body.
     * Annotations, not order, decide where each value goes.
     */
    @Headers("Content-Type: application/json")
    @POST("v2/batches/create/{batchCode}")
    fun createBatch(@Header("x-access-token") token: String?, @Body body: JsonPayload, @Path("batchCode") batchCode: String?): Observable<BaseResponseModel>

    @GET("v2/course/content/updates/get/{courseId}")
    fun getCourseUpdates(@Header("x-access-token") token: String?, @Path("courseId") courseId: Int, @Query("limit") limit: Int,
                         @Query("offset") offset: Int): Observable<GetCourseUpdatesModel>

    /**
     * All thirteen filters are optional and omitted when null. The key for activityStatus is the
     * lowercase activitystatus, so only the annotation spelling matters to the server.
     */
    @GET("v2/enquiries")
    fun getEnquiries(@Header("x-access-token") token: String?, @Query("limit") limit: Int?,
                     @Query("offset") offset: Int?, @Query("sort") sort: String?, @Query("search") search: String?,
                     @Query("followUpType") followUpType: String?, @Query("status") status: String?, @Query("tutorId") tutorId: Int?,
                     @Query("startDate") startDate: String?, @Query("endDate") endDate: String?, @Query("source") source: String?,
                     @Query("activitystatus") activityStatus: String?, @Query("assignedLead") assignedLead: String?, @Query("subject") subject: String?): Observable<EnquiryListModel>

    /**
     * limit and offset are always sent, and isArchive, studentId, sortBy and search only when
     * non-null. This path is shared with getTotalBatches and getTotalBatchesByType but parsed into
     * BatchesListingModel.
     */
    @GET("v2/batches/details")
    fun getBatchesListing(@Header("x-access-token") token: String?, @Query("limit") limit: Int, @Query("offset") offset: Int,
                          @Query("search") search: String?, @Query("sortBy") sortBy: String?, @Query("studentId") studentId: Int?,
                          @Query("isArchive") isArchive: Int?): Observable<BatchesListingModel>

    @GET("v2/course/recommended/courses")
    fun getRecommendedCourses(@Header("x-access-token") token: String?, @Query("courseId") courseId: String?): Observable<BaseBundleModel>

    @POST("/cams/graph-api")
    fun getCamsLiveClasses(@Body body: JsonPayload, @Query("cacheKey") cacheKey: String?): Observable<LiveClassesMainResponseModel>

    @Headers("Content-Type: application/json")
    @POST("v2/videos")
    fun addBatchVideo(@Header("x-access-token") token: String?, @Body body: JsonPayload): Observable<AddBatchVideoResponseModel>

    @POST("/cams/graph-api")
    fun getCamsActionCarousel(@Body body: JsonPayload, @Query("cacheKey") cacheKey: String?): Observable<ActionCarouselBaseResponseModel>

    /**
     * endSession defaults to null in the interface. Kotlin fills the default at the call site, and
     * a null query value is dropped, so callers that skip it send no endSession key.
     * getCourseDetail requests the same v2/course/{courseId} path with no queries and a different
     * model.
     */
    @GET("v2/course/{courseId}")
    fun getCourseOverview(@Header("x-access-token") token: String?, @Path("courseId") courseId: Int?,
                               @Query("storeEvent") storeEvent: Boolean?, @Query("endSession") endSession: Int? = null): Observable<GetOverviewModel>

    @POST("/cams/graph-api")
    fun getCamsContinue(@Body body: JsonPayload, @Query("cacheKey") cacheKey: String?): Observable<ContinueBaseResponseModel>

    /**
     * The leading slash sends this from the host root. It returns AddStudentErrorModel, like
     * addBatchStudents.
     */
    @POST("/v3/update/parentToStudent/{batchCode}")
    fun updateParentToStudent(@Header("x-access-token") token: String?, @Path("batchCode") batchCode: String?, @Body body: JsonPayload): Observable<AddStudentErrorModel>

    @POST("/cams/graph-api")
    fun getCamsInfo(@Body body: JsonPayload, @Query("cacheKey") cacheKey: String?): Observable<InfoBaseResponseModel>

    @POST("tutors/update/profile")
    fun updateTutorProfile(@Header("x-access-token") token: String?, @Body body: JsonPayload): Observable<BaseResponseModel>

    @Headers("Content-Type: application/json")
    @POST("parents/students/search")
    fun searchStudents(@Header("x-access-token") token: String?, @Body body: JsonPayload): Observable<SearchStudentModel>

    @POST("v2/org/emailRecharge/coins/diy")
    fun postEmailRechargeDiy(@Header("x-access-token") token: String?, @Body body: JsonPayload): Observable<BaseResponseModel>

    @POST("/cams/graph-api")
    fun getCamsWebView(@Body body: JsonPayload, @Query("cacheKey") cacheKey: String?): Observable<WebViewBaseResponseModel>

    @GET("/v2/live/classes/before")
    fun getLiveClassesBefore(@Header("x-access-token") token: String?, @Query("type") type: Int?,
                             @Query("entityId") entityId: Int?): Observable<LiveDataResponseModel>

    /**
     * Returns NameIdModelV1, not the NameIdModel used by the other name-and-id lists, so the two
     * parsing shapes are not interchangeable.
     */
    @Headers("Content-Type: application/json")
    @POST("tutors/courses")
    fun createTutorCourses(@Header("x-access-token") token: String?, @Body body: JsonPayload): Observable<NameIdModelV1>

    @POST("/cams/graph-api")
    fun getCamsContentCarousel(@Body body: JsonPayload, @Query("cacheKey") cacheKey: String?): Observable<ContentCarouselBaseResponseModel>

    @POST("/v2/enquiry/caretakers")
    fun postEnquiryCaretakers(@Header("x-access-token") token: String?, @Body body: JsonPayload): Observable<BaseResponseModel>

    @POST("/cams/graph-api")
    fun getCamsCouponInfo(@Body body: JsonPayload): Observable<CouponBaseModel>

    @POST("v2/course/order/create")
    fun createCourseOrder(@Header("x-access-token") token: String?, @Body body: JsonPayload): Observable<CartResponseModel>

    /**
     * Posts to v2/otp/retry with a forced JSON Content-Type and no token. requestOtpRetry targets
     * the /identification variant of the path without the static header.
     */
    @Headers("Content-Type: application/json")
    @POST("v2/otp/retry")
    fun retryOtp(@Body body: JsonPayload): Observable<GenerateOtp>

    @GET("v2/course/coowner/{courseId}")
    fun getCourseCoowners(@Header("x-access-token") token: String?, @Path("courseId") courseId: Int,
                          @Query("limit") limit: Int, @Query("offset") offset: Int, @Query("search") search: String?): Observable<AllFacultiesResponseModel>

    /**
     * PATCH on tutor/api/v2/diy/folder with x-wl-access-token. deleteDiyFolder sends a
     * body-carrying DELETE to the same path.
     */
    @PATCH("tutor/api/v2/diy/folder")
    fun updateDiyFolder(@Header("x-wl-access-token") token: String?, @Body body: JsonPayload): Observable<BaseResponseModel>

    @POST("v3/users/identityVerify")
    fun identityVerify(@Header("x-access-token") token: String?, @Body body: JsonPayload): Observable<BaseResponseModel>

    /**
     * /enquiries/{enquiryId} starts with a slash, while the list at v2/enquiries is relative. When
     * the base URL has a path prefix, the single-enquiry calls and the list therefore resolve
     * under different roots.
     */
    @DELETE("/enquiries/{enquiryId}")
    fun deleteEnquiry(@Header("x-access-token") token: String?, @Path("enquiryId") enquiryId: Int,
                      @Query("tutorId") tutorId: Int?): Observable<BaseResponseModel>

    /**
     * A student/api path, whereas the shared-test listings above use tutor/api paths. Both use the
     * x-wl-access-token header and the FreeTestResponseModel reply.
     */
    @GET("student/api/v2/diy/sharedTest/listwithfolder/{folderId}")
    fun getFolderSharedTests(@Header("x-wl-access-token") token: String?, @Path("folderId") folderId: String?,
                              @Query("studentId") studentId: Int?, @Query("limit") limit: Int?, @Query("offset") offset: Int?,
                              @Query("search") search: String?, @Query("sortBy") sortBy: String?): Observable<FreeTestResponseModel>

    @GET("/fees/summary?type=upcoming")
    fun getUpcomingFeeSummary(@Header("x-access-token") token: String?, @Query("search") search: String?,
                           @Query("startDate") startDate: String?, @Query("endDate") endDate: String?, @Query("tutorId") tutorId: Int?,
                           @Query("batchIds") batchIds: String?): Observable<UpcomingSummaryModel>

    /**
     * updateFeeSettingsAlt sends exactly this PATCH with the same arguments and model.
     */
    @PATCH("/fees/settings")
    fun updateFeeSettings(@Header("x-access-token") token: String?, @Body body: JsonPayload, @Query("tutorId") tutorId: Int?): Observable<BaseResponseModel>

    @PATCH("v3/homework/edit/{homeworkId}")
    fun editHomework(@Header("x-access-token") token: String?, @Path("homeworkId") homeworkId: Int, @Body body: JsonPayload): Observable<BaseResponseModel>

    @GET("v2/chats/batchList")
    fun getChatBatchList(@Header("x-access-token") token: String?, @Query("manageAnnouncements") manageAnnouncements: Int,
                         @Query("tutorId") tutorId: Int?, @Query("userId") userId: Int?): Observable<GetBatchesModel>

    @GET("/v2/profiles/users/data")
    fun getInfoTab(@Header("x-access-token") token: String?, @Query("userId") userId: Int,
                       @Query("tabCategoryId") tabCategoryId: Int): Observable<InfoResponseModel>

    @POST("/enquiries")
    fun postEnquiry(@Header("x-access-token") token: String?, @Body body: JsonPayload, @Query("tutorId") tutorId: Int?): Observable<BaseResponseModel>

    /**
     * A POST with no body parameter, so the request body is empty. The only input is the token,
     * and the reply is a ConversationResponse.
     */
    @POST("v3/chat/createStudentChat")
    fun createStudentChat(@Header("x-access-token") token: String?): Observable<ConversationResponse>

    @HTTP(hasBody = true, method = "DELETE", path = "v2/batches/coowner/{batchId}")
    @Headers("Content-Type: application/json")
    fun deleteBatchCoowner(@Header("x-access-token") token: String?, @Path("batchId") batchId: Int, @Body body: JsonPayload): Observable<BaseResponseModel>

    @GET("/v2/profiles/users/data")
    fun getBatchProgressTab(@Header("x-access-token") token: String?, @Query("userId") userId: Int,
                                @Query("tabCategoryId") tabCategoryId: Int): Observable<TabListResponseDataModel<BatchProgressModel>>

    /**
     * A suspend call with no token header. A null orgCode fails before sending. getForceUpdate
     * uses the same orgs/{orgCode} prefix with /forceUpdate appended.
     */
    @GET("orgs/{orgCode}")
    suspend fun getOrgReviewer(@Path("orgCode") orgCode: String?): Response<ReviewerResponseModel>

    @PATCH("v3/batches/tests/stats/update")
    fun updateBatchTestStats(@Header("x-access-token") token: String?, @Body body: JsonPayload): Observable<BaseResponseModel>

    @PATCH("/enquiries/{enquiryId}/activities/{activityId}")
    fun updateEnquiryActivity(@Header("x-access-token") token: String?, @Path("enquiryId") enquiryId: Int,
                              @Path("activityId") activityId: Int, @Body body: JsonPayload, @Query("tutorId") tutorId: Int?): Observable<BaseResponseModel>

    @GET("students/fees/summary?type=unpaid")
    fun getUnpaidStudentSummary(@Header("x-access-token") token: String?, @Query("search") search: String?,
                                @Query("startDate") startDate: String?, @Query("endDate") endDate: String?, @Query("studentId") studentId: Int?): Observable<UnpaidSummaryModel>

    @GET("v2/course/filters")
    fun getCourseFilters(@Header("x-access-token") token: String?, @Query("screenName") screenName: String?): Observable<CourseFilterModel>

    @GET("v2/changemakers")
    fun getChangemakers(@Header("x-access-token") token: String?, @Query("limit") limit: Int, @Query("offset") offset: Int): Observable<CounsellingModel>

    @POST("/v1/100ms/getStreamUrl")
    suspend fun getStreamUrl(@Header("x-access-token") token: String?, @Body body: JsonPayload): Response<HmsStreamUrlResponse>

    @HTTP(method = "DELETE", path = "v2/users")
    fun deleteUsers(@Header("x-access-token") token: String?, @Query("userIds") userIds: String?): Observable<BaseResponseModel>

    /**
     * testId fills the path as an Int, while batchTestId is a String? query here. batchIdArray is
     * one optional string value.
     */
    @GET("/v2/leaderboard/batches/tests/stats/{testId}")
    fun getLeaderboard(@Header("x-access-token") token: String?, @Path("testId") testId: Int, @Query("limit") limit: Int,
                           @Query("offset") offset: Int, @Query("batchTestId") batchTestId: String?, @Query("batchIdArray") batchIdArray: String?): Observable<LeaderboardResponse>

    @GET("/fees/summary?type=unpaid")
    fun getUnpaidFeeSummary(@Header("x-access-token") token: String?, @Query("search") search: String?,
                         @Query("startDate") startDate: String?, @Query("endDate") endDate: String?, @Query("tutorId") tutorId: Int?,
                         @Query("batchIds") batchIds: String?): Observable<UnpaidSummaryModel>

    /**
     * v2/chats/conversationList/get backs three methods: this one, getConversationList and
     * getConversationByTutor. They differ only in which query keys they add, and all read
     * ConversationModelV2.
     */
    @GET("v2/chats/conversationList/get")
    fun getConversations(@Header("x-access-token") token: String?, @Query("limit") limit: Int, @Query("offset") offset: Int,
                         @Query("filterId") filterId: Int?, @Query("tutorId") tutorId: Int?, @Query("userId") userId: Int?): Observable<ConversationModelV2>

    /**
     * The Call form of postNotification: same path, body and model, but a Call that can be
     * executed synchronously once.
     */
    @POST("v2/notifications")
    fun postNotificationAsync(@Header("x-access-token") token: String?, @Body body: JsonPayload): Call<BaseResponseModel>

    @GET("/v2/profiles/users/data")
    fun getPaymentsTab(@Header("x-access-token") token: String?, @Query("userId") userId: Int,
                           @Query("tabCategoryId") tabCategoryId: Int): Observable<PaymentsResponseModel>

    @GET("wl/v1/termsAndCondition")
    suspend fun getTermsAndConditionsWl(@Header("x-access-token") token: String?): Response<TermsAndConditionsDataModel>

    /**
     * No token header. versionName is optional, and orgCode must be non-null because it fills the
     * path.
     */
    @GET("orgs/{orgCode}/forceUpdate")
    fun getForceUpdate(@Path("orgCode") orgCode: String?, @Query("versionName") versionName: String?): Observable<ForceUpdateModel>

    @POST("/fees/record/payment")
    fun recordFeePayment(@Header("x-access-token") token: String?, @Body body: JsonPayload, @Query("tutorId") tutorId: Int?): Observable<BaseResponseModel>

    @GET("/v2/blockedPackages")
    fun getBlockedPackages(@Header("x-access-token") token: String?): Observable<BlockedPackagesResponseModel>

    /**
     * The path fixes catFormat=deeplink, and tabCategoryId is appended after it only when
     * non-null.
     */
    @GET("v2/course/category/get?catFormat=deeplink")
    fun getCategory(@Header("x-access-token") token: String?, @Query("tabCategoryId") tabCategoryId: Int?): Observable<GetCategoryResponseModel>

    @POST("v3/{batchId}/homework")
    fun createHomework(@Header("x-access-token") token: String?, @Path("batchId") batchId: Int, @Body body: JsonPayload): Observable<CreateHomeworkResponseModel>

    @POST("v2/users/userTrack")
    fun trackUser(@Header("x-access-token") token: String?, @Body body: JsonPayload): Call<BaseResponseModel>

    /**
     * The reply stays an untyped Gson JsonObject, as with verifyUser, guestLogin and registerUser,
     * so fields are read by name at the call site.
     */
    @GET("batches/{batchCode}/check")
    @Headers("Content-Type: application/json")
    fun checkBatch(@Header("x-access-token") token: String?, @Path("batchCode") batchCode: String?): Observable<JsonObject>

    @GET("tutors/dashboard")
    fun getTutorDashboard(@Header("x-access-token") token: String?): Observable<TutorDashboardModel>

    @Headers("Content-Type: application/json")
    @POST("v2/batches/coowners/{batchCode}")
    fun addFacultyCoowners(@Header("x-access-token") token: String?, @Path("batchCode") batchCode: String?, @Body body: JsonPayload): Observable<AddFacultyContactsModel>

    @PUT("v2/live/demo/sync")
    fun syncDemoLive(@Header("x-access-token") token: String?, @Body body: JsonPayload): Observable<BaseResponseModel>

    /**
     * Returns a Call. createOfflineDownloadActivity posts to a parallel download path and reads
     * the same OfflineActivityResponse.
     */
    @POST("/v2/course/content/activity/offline")
    fun postOfflineActivity(@Header("x-access-token") token: String?, @Body body: JsonPayload): Call<OfflineActivityResponse>

    @POST("v2/resourcesV2/{batchCode}/{parentFolderId}")
    fun createResourcesV2(@Header("x-access-token") token: String?, @Path("batchCode") batchCode: String?,
                       @Path("parentFolderId") parentFolderId: Int?, @Body body: JsonPayload): Observable<FreeResourceV2ApiModel>

    /**
     * PATCHes v2/batches/markAttendance/{batchId}, while markAttendanceV2 POSTs to the same path
     * with the same arguments. Only the verb differs.
     */
    @Headers("Content-Type: application/json")
    @PATCH("v2/batches/markAttendance/{batchId}")
    fun markAttendance(@Header("x-access-token") token: String?, @Path("batchId") batchId: Int, @Body body: JsonPayload): Observable<BaseResponseModel>

    @PATCH("/fees/settings")
    fun updateFeeSettingsAlt(@Header("x-access-token") token: String?, @Body body: JsonPayload, @Query("tutorId") tutorId: Int?): Observable<BaseResponseModel>

    /**
     * Sends the same PATCH as updateSharedTest, but the body is declared non-null, so the compiler
     * already prevents the null that updateSharedTest would refuse at call time.
     */
    @PATCH("tutor/api/v2/diy/shared-test/update/{testId}")
    fun updateSharedTestAlt(@Header("x-wl-access-token") token: String?, @Path("testId") testId: String?, @Body body: JsonPayload): Observable<BaseResponseModel>

    @PATCH("tutors/events")
    fun updateTutorEvents(@Header("x-access-token") token: String?, @Body body: JsonPayload): Observable<BaseResponseModel>

    @GET("v2/course/student/courseDetail/{sessionId}")
    fun getLiveSessionCourseDetails(@Header("x-access-token") token: String?, @Path("sessionId") sessionId: Int): Observable<LiveSessionCourseDetails>

    @POST("/v3/student/homework/addattachment/{assignmentId}")
    fun addHomeworkAttachment(@Header("x-access-token") token: String?, @Path("assignmentId") assignmentId: Int, @Body body: JsonPayload): Observable<BaseResponseModel>

    @Headers("Content-Type: application/json")
    @POST("parents/students")
    fun addParents(@Header("x-access-token") token: String?, @Body body: JsonPayload): Observable<BaseResponseModel>

    /**
     * Writes to /fees/record with PATCH and reads FeeRecordResponse. createFeeRecord POSTs to the
     * same path and reads the same model, and deleteFeeRecord and getFeeRecord address one record
     * by id.
     */
    @PATCH("/fees/record")
    fun updateFeeRecord(@Header("x-access-token") token: String?, @Body body: JsonPayload, @Query("tutorId") tutorId: Int?): Observable<FeeRecordResponse>

    @POST("v2/batches/tests")
    fun createTests(@Header("x-access-token") token: String?, @Body body: JsonPayload): Observable<CreateTestOkModel>

    @POST("/v2/fees/caretakers")
    fun addFacultyCaretakers(@Header("x-access-token") token: String?, @Body body: JsonPayload): Observable<AddFacultyContactsModel>

    @Headers("Content-Type: application/json")
    @POST("tutors/students/{studentId}/parents")
    fun addStudentParents(@Header("x-access-token") token: String?, @Body body: JsonPayload, @Path("studentId") studentId: Int): Observable<BaseResponseModel>

    @POST("v2/org/liveVideoRecharge")
    fun postLiveVideoRecharge(@Header("x-access-token") token: String?, @Body body: JsonPayload): Observable<BaseResponseModel>

    /**
     * A body-carrying DELETE on users/devices, returned as a Call. deleteDevicesBody sends the
     * same request as an Observable, and registerDevice POSTs to the same path.
     */
    @HTTP(hasBody = true, method = "DELETE", path = "users/devices")
    @Headers("Content-Type: application/json")
    fun removeDevices(@Header("x-access-token") token: String?, @Body body: JsonPayload): Call<BaseResponseModel>

    @PATCH("v3/homework/updateStatus/{homeworkId}/{studentId}")
    fun updateHomeworkStatus(@Header("x-access-token") token: String?, @Path("homeworkId") homeworkId: Int, @Path("studentId") studentId: Int,
                             @Body body: JsonPayload): Observable<BaseResponseModel>

    /**
     * Same shared graph URL and optional cacheKey, parsed into DynamicCardCommonResponseModel.
     * getBuyNowGraph reads that model from a regular GET path instead.
     */
    @POST("/cams/graph-api")
    fun getCamsDynamicCards(@Body body: JsonPayload, @Query("cacheKey") cacheKey: String?): Observable<DynamicCardCommonResponseModel>

    /**
     * A suspend PATCH under the /mm/v3/session prefix returning Response, so an error status is
     * reported through the Response rather than thrown.
     */
    @PATCH("/mm/v3/session/updateMetadata")
    suspend fun updateSessionMetadata(@Header("x-access-token") token: String?, @Body body: JsonPayload): Response<BaseResponseModel>

    @POST("v2/course/dropcard/redemptionId")
    fun applyCourseCoupon(@Header("x-access-token") token: String?, @Body body: JsonPayload): Observable<CourseCouponApplyModel>

    @POST("v2/course/cart/addNew")
    fun addCartNew(@Header("x-access-token") token: String?, @Body body: JsonPayload): Observable<CartResponseModel>

    @PUT("wl/v1/batches/tests")
    fun updateWlBatchTests(@Header("x-access-token") token: String?, @Body body: JsonPayload): Observable<BaseResponseModel>

    @POST("/cams/graph-api")
    fun getCamsCarouselEvents(@Body body: JsonPayload, @Query("cacheKey") cacheKey: String?): Observable<CarouselEventsBaseResponseModel>

    @DELETE("v2/course/delete/{courseId}")
    fun deleteCourse(@Header("x-access-token") token: String?, @Path("courseId") courseId: Int): Observable<BaseResponseModel>

    @DELETE("/v2/enquiry/caretakers/{caretakerTutorId}")
    fun deleteCaretaker(@Header("x-access-token") token: String?, @Path("caretakerTutorId") caretakerTutorId: Int): Observable<BaseResponseModel>

    /**
     * No token header, and the reply is an untyped JsonObject. verifyUserCall sends the identical
     * request as a Call.
     */
    @Headers("Content-Type: application/json")
    @POST("v2/users/verify")
    fun verifyUser(@Body body: JsonPayload): Observable<JsonObject>

    @POST("v2/org/smsRecharge")
    fun postSmsRechargeOrg(@Header("x-access-token") token: String?, @Body body: JsonPayload): Observable<BaseResponseModel>

    @GET("/survey/{surveyId}/start")
    fun getSurveyStart(@Header("x-access-token") token: String?, @Path("surveyId") surveyId: String?): Observable<SurveyResponseModel>

    @Headers("Content-Type: application/json")
    @POST("v2/batches/markAttendance/{batchId}")
    fun markAttendanceV2(@Header("x-access-token") token: String?, @Path("batchId") batchId: Int, @Body body: JsonPayload): Observable<BaseResponseModel>

    @GET("v2/chats/report/meta/get")
    fun getReportMeta(@Header("x-access-token") token: String?, @Query("tutorId") tutorId: Int?,
                      @Query("userId") userId: Int?): Observable<ReportConversationModel>

    @POST("v2/course/content/download/activity/offline")
    fun createOfflineDownloadActivity(@Header("x-access-token") token: String?, @Body body: JsonPayload): Call<OfflineActivityResponse>

    @HTTP(hasBody = true, method = "DELETE", path = "v2/resources/{batchCode}")
    @Headers("Content-Type: application/json")
    fun deleteResources(@Header("x-access-token") token: String?, @Path("batchCode") batchCode: String?, @Body body: JsonPayload): Observable<BaseResponseModel>

    @POST("/cams/graph-api")
    fun getCamsCouponListing(@Body body: JsonPayload): Observable<CouponListingBaseModel>

    @POST("/cams/graph-api")
    fun getCamsEzCredCards(@Body body: JsonPayload, @Query("cacheKey") cacheKey: String?): Observable<EzCredCardResposeModel>

    @Headers("Content-Type: application/json")
    @POST("/v2/profiles/users/details/update")
    fun updateProfileDetails(@Header("x-access-token") token: String?, @Query("userId") userId: Int, @Body body: JsonPayload): Observable<BaseResponseModel>

    /**
     * The same body-carrying DELETE on v2/folders as deleteMultiFolder, but with a non-null return
     * type and body.
     */
    @HTTP(hasBody = true, method = "DELETE", path = "v2/folders")
    fun deleteFolders(@Header("x-access-token") token: String?, @Body body: JsonPayload): Observable<BaseResponseModel>

    @GET("v2/course/{courseId}")
    fun getCourseDetail(@Header("x-access-token") token: String?, @Path("courseId") courseId: Int): Observable<GetCourseDetailModel>

    /**
     * limit and offset are always sent, and type and studentId only when non-null, giving for
     * example v2/notifications?limit=20&offset=0.
     */
    @GET("v2/notifications")
    fun getNotifications(@Header("x-access-token") token: String?, @Query("limit") limit: Int,
                         @Query("offset") offset: Int, @Query("type") type: String?, @Query("studentId") studentId: Int?): Observable<NotificationResponseModel>

    @GET("payments/accounts")
    fun getBankDetails(@Header("x-access-token") token: String?): Observable<TutorBankDetailsModel>

    /**
     * The broadest of the profile-data readers: besides userId and tabCategoryId it adds five
     * optional filters, each dropped when null. Its reply parses into the same model as
     * getProfileTabAssignments.
     */
    @GET("/v2/profiles/users/data")
    fun getAssignmentsTab(@Header("x-access-token") token: String?, @Query("userId") userId: Int,
                                      @Query("tabCategoryId") tabCategoryId: Int, @Query("batchIdColl") batchIdColl: String?, @Query("courses") courses: String?,
                                      @Query("startDate") startDate: String?, @Query("endDate") endDate: String?, @Query("testType") testType: String?): Observable<TabListResponseDataModel<AssignmentModel>>

    /**
     * Leading slash, so this /fees/summary?type=paid resolves from the host root. The
     * students/fees/summary calls are relative and resolve under the base URL path.
     */
    @GET("/fees/summary?type=paid")
    fun getPaidFeeSummary(@Header("x-access-token") token: String?, @Query("search") search: String?,
                       @Query("startDate") startDate: String?, @Query("endDate") endDate: String?, @Query("tutorId") tutorId: Int?,
                       @Query("batchIds") batchIds: String?): Observable<PaidSummaryModel>

    @POST("/cams/graph-api")
    fun getCamsFeaturedCard(@Body body: JsonPayload, @Query("cacheKey") cacheKey: String?): Observable<CarouselFeaturedCardBaseResponseModel>

    @GET("students/fees/transactions")
    fun getStudentTransactions(@Header("x-access-token") token: String?, @Query("type") type: String?,
                                  @Query("search") search: String?, @Query("limit") limit: Int, @Query("offset") offset: Int, @Query("startDate") startDate: String?,
                                  @Query("endDate") endDate: String?, @Query("studentId") studentId: Int?): Observable<FeeTransactionModel>

    @POST("v2/course/content/device/offline")
    fun postDeviceContent(@Header("x-access-token") token: String?, @Body body: JsonPayload): Observable<BaseResponseModel>

    /**
     * No token header and an untyped JsonObject reply. Whatever the server needs to identify the
     * guest must travel in the body.
     */
    @POST("v3/guest/login")
    fun guestLogin(@Body body: JsonPayload): Observable<JsonObject>

    /**
     * v2/course/filters backs three methods (getCourseFilters, this one and
     * getCourseFiltersByType). They differ only in which optional keys they append, and all read
     * CourseFilterModel.
     */
    @GET("v2/course/filters")
    fun getCourseFiltersByTab(@Header("x-access-token") token: String?, @Query("screenName") screenName: String?, @Query("tabCategoryId") tabCategoryId: Int?): Observable<CourseFilterModel>

    @POST("v2/course/installment/delete")
    fun deleteInstallment(@Header("x-access-token") token: String?, @Body body: JsonPayload): Observable<BaseResponseModel>

    @GET("/v2/live/classes/list/videos")
    fun getLiveVideoList(@Header("x-access-token") token: String?, @Query("type") type: Int?,
                           @Query("entityId") entityId: Int?, @Query("search") search: String?, @Query("limit") limit: Int, @Query("offset") offset: Int): Observable<LiveClassListingResponseModel>

    /**
     * Call form of postYoutubeSubscriberActivity. It has the same org.json body, but a non-2xx
     * reply arrives as an unsuccessful Response instead of an exception.
     */
    @POST("v2/users/youtube/subscriberActivity")
    fun postYoutubeActivity(@Header("x-access-token") token: String?, @Body body: JSONObject?): Call<BaseResponseModel>

    @POST("v2/otp/generate/identification")
    fun generateOtpIdentification(@Body body: JsonPayload): Observable<GenerateOtp>

    @POST("/v2/course/recommend/notify")
    fun recommendNotify(@Header("x-access-token") token: String?, @Body body: JsonPayload): Observable<BaseResponseModel>

    @PATCH("v2/batches/archive")
    fun archiveBatches(@Header("x-access-token") token: String?, @Body body: JsonPayload): Observable<ArchiveBatchesResponse>

    /**
     * The path fixes level=1. getCategoryListLevel sends level as an argument instead, and omits
     * it when null.
     */
    @GET("v2/course/categoryList/get?level=1")
    fun getCategoryList(@Header("x-access-token") token: String?, @Query("categoryId") categoryId: String?): Observable<GetCategoriesModel>

    @POST("/fees/record")
    fun createFeeRecord(@Header("x-access-token") token: String?, @Body body: JsonPayload, @Query("tutorId") tutorId: Int?): Observable<FeeRecordResponse>

    @Headers("Content-Type: application/json")
    @PATCH("profiles")
    fun updateProfiles(@Header("x-access-token") token: String?, @Body body: JsonPayload, @Query("userId") userId: Int): Observable<BaseResponseModel>

    @Headers("Content-Type: application/json")
    @POST("tutor/broadcast")
    fun postBroadcast(@Header("x-access-token") token: String?, @Body body: JsonPayload): Observable<BaseResponseModel>

    @GET("v2/chats/conversationList/get")
    fun getConversationList(@Header("x-access-token") token: String?, @Query("limit") limit: Int, @Query("offset") offset: Int,
                            @Query("search") search: String?, @Query("filterId") filterId: Int?, @Query("tutorId") tutorId: Int?,
                            @Query("userId") userId: Int?): Observable<ConversationModelV2>

    @GET("v2/fees/caretaker/tutors")
    fun getFeeCaretakerTutors(@Header("x-access-token") token: String?): Observable<GetTutorsModel>

    @HTTP(hasBody = true, method = "DELETE", path = "v2/live/video/delete/{id}")
    fun deleteLiveVideo(@Header("x-access-token") token: String?, @Path("id") id: Int, @Body body: JsonPayload): Observable<BaseResponseModel>

    @GET("v2/chats/conversationList/get")
    fun getConversationByTutor(@Header("x-access-token") token: String?, @Query("_conversationId") conversationId: String?,
                            @Query("tutorId") tutorId: Int?, @Query("userId") userId: Int?): Observable<ConversationModelV2>

    @POST("/cams/graph-api")
    fun getCamsCouponOffer(@Body body: JsonPayload): Observable<CouponBaseModel>

    /**
     * Sent without a token header, whereas getS3SignedUrl carries x-access-token. The two also
     * return different upload models.
     */
    @POST("v2/users/getS3SignedProfileUrl")
    fun getS3SignedProfileUrl(@Body body: JsonPayload): Call<UploadResponseModelProfile>

    /**
     * tabCategoryId, filterId and categoryId are optional Strings here, while limit and offset are
     * always sent.
     */
    @GET("v2/courses")
    fun getCourseList(@Header("x-access-token") token: String?, @Query("tabCategoryId") tabCategoryId: String?,
                             @Query("search") search: String?, @Query("sortId") sortId: Int?, @Query("filterId") filterId: String?,
                             @Query("categoryId") categoryId: String?, @Query("limit") limit: Int, @Query("offset") offset: Int): Observable<CourseListModel>

    @POST("/cams/graph-api")
    fun getCamsFocusContent(@Body body: JsonPayload, @Query("cacheKey") cacheKey: String?): Observable<FocusContentBaseResponseModel>

    @POST("/v2/enquiries/caretaker/multiple")
    fun postCaretakerMultiple(@Header("x-access-token") token: String?, @Body body: JsonPayload): Observable<BaseResponseModel>

    /**
     * A student-specific attendance path. getBatchAttendanceForStudent reads the same
     * StudentAttendanceModel from v2/attendance/tab/{batchId} with identical query keys.
     */
    @GET("v2/attendance/tab/student/{batchId}")
    fun getStudentAttendance(@Header("x-access-token") token: String?, @Path("batchId") batchId: Int?,
                                @Query("studentId") studentId: Int?, @Query("month") month: Int?, @Query("year") year: Int?,
                                @Query("limit") limit: Int, @Query("offset") offset: Int): Observable<StudentAttendanceModel>

    @POST("/cams/graph-api")
    fun getCamsListingWithoutFilter(@Body body: JsonPayload, @Query("cacheKey") cacheKey: String?): Observable<ListingWithoutFilterBaseResponseModel>

    /**
     * Same path as getResourceStatus, but batchCode is a non-null String query and is always sent.
     */
    @GET("v3/resource/video/status/{youtubeKey}")
    fun getResourceStatusByBatch(@Header("x-access-token") token: String?, @Path("youtubeKey") youtubeKey: String?,
                               @Query("batchCode") batchCode: String): Observable<ResourceStatusResponseModel>

    @DELETE("v2/live/classes/{id}")
    fun deleteLiveClass(@Header("x-access-token") token: String?, @Path("id") id: Int): Observable<BaseResponseModel>

    @GET("v2/students/batches/{batchCode}/tests/{batchTestId}/stats")
    @Headers("Content-Type: application/json")
    fun getStudentBatchTestStats(@Header("x-access-token") token: String?, @Path("batchCode") batchCode: String?,
                            @Path("batchTestId") batchTestId: Int, @Query("studentId") studentId: Int?): Observable<StudentTestStatsModelv2>

    @GET("v3/homework/{homeworkId}/students")
    fun getHomeworkStudents(@Header("x-access-token") token: String?, @Path("homeworkId") homeworkId: Int,
                              @Query("limit") limit: Int, @Query("offset") offset: Int, @Query("search") search: String?, @Query("status") status: String?): Observable<AssignmentStudentModel>

    @PATCH("v2/batches/student/changeStatus")
    fun changeBatchStudentStatus(@Header("x-access-token") token: String?, @Body body: JsonPayload): Observable<BaseResponseModel>

    @POST("/cams/graph-api")
    fun getCamsEmptyResource(@Body body: JsonPayload, @Query("cacheKey") cacheKey: String?): Observable<EmptyResourceBaseResponseModel>

    @DELETE("/fees/structure/{structureId}")
    fun deleteFeeStructure(@Header("x-access-token") token: String?, @Path("structureId") structureId: Int,
                           @Query("tutorId") tutorId: Int?): Observable<BaseResponseModel>

    /**
     * Same path as getBatchOverviewSimple. With studentId null the two send the same URL and parse
     * into the same model.
     */
    @GET("v2/batches/{batchCode}/overview")
    fun getBatchOverview(@Header("x-access-token") token: String?, @Path("batchCode") batchCode: String?,
                                   @Query("studentId") studentId: Int?): Observable<BatchDetailResponseModel<BatchList>>

    @GET("v2/org/details/emailRecharge")
    fun getEmailRechargeDetails(@Header("x-access-token") token: String?): Observable<SmsDetailsModel>

    @PATCH("v2/resources/{batchCode}/{folderId}")
    fun updateResourcesFolder(@Header("x-access-token") token: String?, @Path("batchCode") batchCode: String?,
                             @Path("folderId") folderId: Int, @Body body: JsonPayload): Observable<BaseResponseModel>

    @POST("/cams/graph-api")
    fun getCamsPurchaseCourse(@Body body: JsonPayload, @Query("cacheKey") cacheKey: String?): Observable<PurchaseCourseResponseModel>

    @GET("wallet/v1/credits")
    fun getWalletCredits(@Header("x-access-token") token: String?): Observable<WalletBalanceResponseModel>

    /**
     * subTabId is a non-null Int and always sent. getPerformanceTabSub sends the same three ids
     * without the date and batch filters.
     */
    @GET("/v2/profiles/users/data")
    fun getPerformanceTab(@Header("x-access-token") token: String?, @Query("userId") userId: Int,
                                      @Query("tabCategoryId") tabCategoryId: Int, @Query("subTabId") subTabId: Int, @Query("batchIdColl") batchIdColl: String?,
                                      @Query("courses") courses: String?, @Query("startDate") startDate: String?, @Query("endDate") endDate: String?,
                                      @Query("testType") testType: String?): Observable<PerformanceResponseModel>

    @Headers("Content-Type: application/json")
    @PATCH("profiles")
    fun patchProfiles(@Header("x-access-token") token: String?, @Body body: JsonPayload): Observable<BaseResponseModel>

    /**
     * The underscore-prefixed keys are sent literally, and each of the three message ids is
     * omitted when null.
     */
    @GET("/v2/chats/conversations/get")
    fun getConversationMessagesByParent(@Header("x-access-token") token: String?, @Query("_conversationId") conversationId: String?,
                          @Query("_parentMessageId") parentMessageId: String?, @Query("_childMessageId") childMessageId: String?, @Query("tutorId") tutorId: Int?,
                          @Query("userId") userId: Int?): Observable<ConversationMessagesResponse>

    @GET("/v2/course/live/list/videos")
    fun getLiveCourseVideos(@Header("x-access-token") token: String?, @Query("type") type: Int?,
                            @Query("entityId") entityId: Int?, @Query("search") search: String?, @Query("limit") limit: Int, @Query("offset") offset: Int): Observable<LiveClassListingResponseModel>

    @PATCH("/fees/structure")
    fun updateFeeStructure(@Header("x-access-token") token: String?, @Body body: FeeStructureRequest, @Query("tutorId") tutorId: Int?): Observable<BaseResponseModel>

    /**
     * isAgora is an optional Int query. A null sessionId fails before sending because it fills the
     * path.
     */
    @GET("v2/live/get/existing/{sessionId}")
    fun getExistingSession(@Header("x-access-token") token: String?, @Path("sessionId") sessionId: Int?,
                           @Query("isAgora") isAgora: Int?): Observable<GetExistingSessionResponseModel>

    @POST("/v2/chats/message/update")
    fun updateMessage(@Header("x-access-token") token: String?, @Body body: JsonPayload, @Query("tutorId") tutorId: Int?,
                          @Query("userId") userId: Int?): Observable<BaseResponseModel>

    @DELETE("v2/course/student/address/{id}")
    fun deleteStudentAddress(@Header("x-access-token") token: String?, @Path("id") id: Int?): Observable<BaseResponseModel>

    @Headers("Content-Type: application/json")
    @POST("v2/users/verify")
    fun verifyUserCall(@Body body: JsonPayload): Call<JsonObject>

    /**
     * offlineDownload is a non-null Boolean, so it is always sent as true or false. url and
     * contentId are optional and percent-encoded like other query values.
     */
    @GET("cams/uploader/video/jw-signed-url")
    fun getJwSignedUrl(@Header("x-access-token") token: String?, @Query("url") url: String?, @Query("contentId") contentId: String?,
                       @Query("offlineDownload") offlineDownload: Boolean): Observable<JWSignatureData>

    @GET("v2/batches/{batchCode}/overview")
    fun getBatchOverviewSimple(@Header("x-access-token") token: String?, @Path("batchCode") batchCode: String?): Observable<BatchDetailResponseModel<BatchList>>

    @POST("/v2/enquiry/caretakers")
    fun addCaretakerEnquiry(@Header("x-access-token") token: String?, @Body body: JsonPayload): Observable<AddFacultyContactsModel>

    @GET("v2/attendance/tab/{batchId}")
    fun getBatchAttendanceForStudent(@Header("x-access-token") token: String?, @Path("batchId") batchId: Int?,
                                  @Query("studentId") studentId: Int?, @Query("month") month: Int?, @Query("year") year: Int?,
                                  @Query("limit") limit: Int, @Query("offset") offset: Int): Observable<StudentAttendanceModel>

    /**
     * Placeholders are filled by name, so the Kotlin order (studentId, then batchCode) does not
     * matter. The URL follows the path string: batch abc and student 9 give
     * students/batches/abc/9.
     */
    @DELETE("students/batches/{batchCode}/{studentId}")
    fun removeStudentFromBatch(@Header("x-access-token") token: String?, @Path("studentId") studentId: Int,
                               @Path("batchCode") batchCode: String?): Observable<BaseResponseModel>

    @GET("v2/batch/courses")
    @Headers("Content-Type: application/json")
    fun getBatchCourses(@Header("x-access-token") token: String?, @Query("categoryId") categoryId: Int): Observable<NameIdModel>

    @POST("v2/videos/folders")
    fun createVideoFolders(@Header("x-access-token") token: String?, @Body body: JsonPayload): Observable<BaseResponseModel>

    @DELETE("/fees/record/{recordId}")
    fun deleteFeeRecord(@Header("x-access-token") token: String?, @Path("recordId") recordId: Int,
                        @Query("tutorId") tutorId: Int?): Observable<BaseResponseModel>

    @GET("v2/course/student/address")
    fun getStudentAddress(@Header("x-access-token") token: String?): Observable<StudentAddressResponse>

    @POST("v2/course/cart/signedPayload")
    fun postSignedPayload(@Header("x-access-token") token: String?, @Body body: JsonPayload): Observable<SignedPayloadResponse>

    @PATCH("v2/homeworks/complete/{homeworkId}")
    fun completeHomework(@Header("x-access-token") token: String?, @Path("homeworkId") homeworkId: Int, @Body body: JsonPayload): Observable<BaseResponseModel>

    @GET("v2/org/details/liveRecharge")
    fun getLiveRecharge(@Header("x-access-token") token: String?): Observable<LiveStreamResponseModel>

    @POST("wallet/v1/recharge/create/order")
    fun createWalletOrder(@Header("x-access-token") token: String?, @Body body: JsonPayload): Observable<CartResponseModel>

    /**
     * DELETE without a body under /v2/live/classes/createSession, the path that
     * createLiveClassSession POSTs to and updateLiveSessionClasses PATCHes.
     */
    @DELETE("/v2/live/classes/createSession/{sessionId}")
    fun deleteLiveSessionCreate(@Header("x-access-token") token: String?, @Path("sessionId") sessionId: Int?): Observable<BaseResponseModel>

    @POST("v2/course/content/test/subjective/submit")
    fun submitSubjectiveTest(@Header("x-access-token") token: String?, @Body body: JsonPayload): Observable<SubmitTestResponseModel>

    @POST("v3/customerFeedback/answer")
    fun submitCustomerFeedback(@Header("x-access-token") token: String?, @Body body: JsonPayload): Observable<BaseResponseModel>

    @POST("v3/users/verifyemail/update")
    fun verifyEmailUpdate(@Header("x-access-token") token: String?, @Body body: JsonPayload): Observable<VerifyOtpEmailResponseModel>

    /**
     * Observable version of joining a session.
     */
    @POST("/v1/100ms/joinSession")
    fun joinHmsSession(@Header("x-access-token") token: String?, @Body body: JsonPayload): Observable<JoinHMSSessionResponseModel>

    @POST("analytics-api/v1/event/mobile/add")
    fun addMobileEvent(@Header("x-access-token") token: String?, @Body body: JsonPayload): Observable<BaseResponseModel>

    @POST("v2/event/{courseId}")
    fun postEvent(@Header("x-access-token") token: String?, @Path("courseId") courseId: Int?, @Body body: JsonPayload): Observable<BaseResponseModel>

    @GET("v2/notifications/receivers/data")
    fun getNotificationReceivers(@Header("x-access-token") token: String?, @Query("type") type: String?): Observable<NotificationRecipientsModel>

    @PUT("v2/live/start/{sessionId}")
    fun startLiveSession(@Header("x-access-token") token: String?, @Path("sessionId") sessionId: Int,
                         @Body body: JsonPayload): Observable<CreateOVLiveSessionResponseModel>

    /**
     * Observable form of refreshAccessToken. Neither declares a token header, so anything the
     * server needs to issue a new token has to be inside the JsonPayload.
     */
    @POST("users/refreshAccessToken")
    fun refreshAccessTokenRx(@Body body: JsonPayload): Observable<AuthTokenModel>

    @POST("/cams/graph-api")
    fun getCamsCourseListing(@Body body: JsonPayload, @Query("cacheKey") cacheKey: String?): Observable<CourseListingCardBaseResponseModel>

    /**
     * contentId fills the path, and courseId is a non-null Int query, so both always appear along
     * with limit and offset.
     */
    @GET("/v2/course/content/leaderboard/{contentId}")
    fun getCourseLeaderboard(@Header("x-access-token") token: String?, @Path("contentId") contentId: Int, @Query("limit") limit: Int,
                              @Query("offset") offset: Int, @Query("courseId") courseId: Int): Observable<LeaderboardResponse>

    @GET("/fees/record/{recordId}/instalment/{instalmentId}/reminder")
    fun getInstalmentReminder(@Header("x-access-token") token: String?, @Path("recordId") recordId: Int,
                        @Path("instalmentId") instalmentId: Int, @Query("tutorId") tutorId: Int?): Observable<SendReminderModel>

    @POST("/cams/graph-api")
    fun getCamsCouponBatch(@Body body: JsonPayload): Observable<CouponRecordBaseModel>

    @POST("/cams/graph-api")
    fun getCamsCourseCouponApply(@Body body: JsonPayload): Observable<CourseCouponApplyModel>

    /**
     * A wl/v1 path with batchCode as its first segment. batchTestId and hideTestDetail are each
     * omitted when null.
     */
    @GET("wl/v1/{batchCode}/batchTest/students")
    fun getWlBatchTestStudents(@Header("x-access-token") token: String?, @Path("batchCode") batchCode: String?,
                             @Query("batchTestId") batchTestId: Int?, @Query("hideTestDetail") hideTestDetail: Int?): Observable<StudentListModel>

    @Headers("Content-Type: application/json")
    @PATCH("v2/batch/class")
    fun updateBatchClass(@Header("x-access-token") token: String?, @Body body: JsonPayload): Observable<BaseResponseModel>

    @GET("/v2/enquiry/caretakers")
    fun getCaretakers(@Header("x-access-token") token: String?): Observable<GetCaretakersModel>

    /**
     * The widest of the course-filter readers. All six query values are optional, including offset
     * and limit, so an all-null call sends a bare v2/course/filters.
     */
    @GET("v2/course/filters")
    fun getCourseFiltersByType(@Header("x-access-token") token: String?, @Query("typeId") typeId: Int?, @Query("search") search: String?,
                            @Query("offset") offset: Int?, @Query("limit") limit: Int?, @Query("screenName") screenName: String?,
                            @Query("tabCategoryId") tabCategoryId: Int?): Observable<CourseFilterModel>

    @GET("v2/fees/caretakers")
    fun getFeeCaretakers(@Header("x-access-token") token: String?): Observable<GetCaretakersModel>

    /**
     * Returns LiveData, so the Retrofit instance needs a call adapter that can produce this type,
     * or creating the call fails. All four query values are non-null and always sent.
     * getOrgSettings sends the same request as an Observable.
     */
    @GET("v2/org/settings/login")
    @Headers("Content-Type: application/json")
    fun getOrgSettingsLive(@Query("appCountryCode") appCountryCode: String,
                               @Query("appTimeZone") appTimeZone: String, @Query("orgId") orgId: Int, @Query("orgCode") orgCode: String): LiveData<AppModule<OrgSettingsResponse>>

    @GET("/survey/active")
    fun getActiveSurveys(@Header("x-access-token") token: String?): Observable<ActiveSurveysResponseModel>

    /**
     * A suspend call returning Response, with three optional query values dropped when null.
     */
    @GET("v2/course/tb/subscribed-test/tb-access")
    suspend fun getTbAccess(@Header("x-access-token") token: String?, @Query("testId") testId: String?, @Query("courseId") courseId: Int?,
                                    @Query("contentId") contentId: Int?): Response<BaseResponseModel>

    @POST("v2/course/student/address")
    fun addStudentAddress(@Header("x-access-token") token: String?, @Body body: AddShipmentAddressModel): Observable<VoidResponse>

    /**
     * The second of the three GET /mm/v3/session readers. This one parses the reply into
     * LiveDataResponseModel, the model getLiveClassesBefore also uses.
     */
    @GET("/mm/v3/session")
    fun getLiveSessionDetailsV3(@Header("x-access-token") token: String?, @Query("sessionId") sessionId: Int?,
                           @Query("entityType") entityType: String?, @Query("entityId") entityId: Int?): Observable<LiveDataResponseModel>

    @Headers("Content-Type: application/json")
    @PATCH("users/settings")
    fun updateUserSettings(@Header("x-access-token") token: String?, @Body body: JsonPayload): Observable<BaseResponseModel>

    /**
     * Leading slash, so this resolves from the host root. The reply is the shared NameIdModel list
     * shape.
     */
    @POST("/v2/course/subcategory")
    fun createSubcategory(@Header("x-access-token") token: String?, @Body body: JsonPayload): Observable<NameIdModel>

    @POST("/cams/graph-api")
    fun getCamsCouponAccess(@Body body: JsonPayload): Observable<CouponRecordBaseModel>

    @Headers("Content-Type: application/json")
    @POST("batches/{batchCode}/resources")
    fun addResources(@Header("x-access-token") token: String?, @Path("batchCode") batchCode: String?, @Body body: JsonPayload): Observable<AddBatchVideoResponseModel>

    @POST("v2/tutors/register")
    fun registerTutor(@Header("x-access-token") token: String?, @Body body: JsonPayload): Observable<BaseResponseModel>

    @GET("students/dashboard/batches/{batchCode}")
    fun getStudentBatchDashboard(@Header("x-access-token") token: String?, @Path("batchCode") batchCode: String?,
                                 @Query("studentId") studentId: Int?): Observable<StudentBatchTestModel>

    @DELETE("v2/fees/caretakers/{caretakerTutorId}")
    fun deleteFeeCaretaker(@Header("x-access-token") token: String?, @Path("caretakerTutorId") caretakerTutorId: Int): Observable<BaseResponseModel>

    @GET("/v2/course/live/videos")
    fun getLiveClassVideos(@Header("x-access-token") token: String?, @Query("sessionId") sessionId: Int?,
                         @Query("isAgora") isAgora: Int?): Observable<LiveClassInfoResponseModel>

    /**
     * updateEnquiryPatch sends exactly this PATCH with the same arguments and model.
     */
    @PATCH("/enquiries/{enquiryId}")
    fun updateEnquiry(@Header("x-access-token") token: String?, @Path("enquiryId") enquiryId: Int, @Body body: JsonPayload,
                      @Query("tutorId") tutorId: Int?): Observable<BaseResponseModel>

    @POST("/cams/graph-api")
    fun getCamsPaymentCarousel(@Body body: JsonPayload, @Query("cacheKey") cacheKey: String?): Observable<PaymentCarouselBaseResponseModel>

    @GET("/v3/batches/categories")
    fun getBatchCategories(@Header("x-access-token") token: String?): Observable<NameIdModel>

    @POST("/v2/chats/conversations/add")
    fun createConversation(@Header("x-access-token") token: String?, @Body body: JsonPayload, @Query("tutorId") tutorId: Int?,
                           @Query("userId") userId: Int?): Observable<CreateConversationResponse>

    @POST("/v2/orgCat/map")
    fun mapOrgCategory(@Header("x-access-token") token: String?, @Body body: JsonPayload): Observable<CategoryPostResponseModel>

    @POST("v2/course/content/updateSubscriberActivity")
    fun updateSubscriberActivityCall(@Header("x-access-token") token: String?, @Body body: JsonPayload): Call<SubscriberUpdateResponse>

    /**
     * Reads CreatedPracticeTestResponse, the same model createPracticeTest returns, so an updated
     * test comes back in the same shape as a created one.
     */
    @Headers("Content-Type: application/json")
    @PATCH("v3/batches/tests/update/{batchTestId}")
    fun updateBatchTest(@Header("x-access-token") token: String?, @Path("batchTestId") batchTestId: Int, @Body body: JsonPayload): Observable<CreatedPracticeTestResponse>

    /**
     * The path has no version prefix and no leading slash, so it is appended directly to the base
     * URL path.
     */
    @GET("conversationContacts")
    fun getConversationContacts(@Header("x-access-token") token: String?): Observable<ChatContactApiModel>

    @GET("v2/course/config/get")
    @Headers("Content-Type: application/json")
    fun getCourseConfig(@Header("x-access-token") token: String?): Observable<TaxGstResponseModel>

    @POST("/survey/{surveyId}/submit")
    fun submitSurvey(@Header("x-access-token") token: String?, @Path("surveyId") surveyId: String?, @Body body: JsonPayload): Observable<BaseResponseModel>

    @POST("/cams/graph-api")
    fun getCamsFixed(@Body body: JsonPayload, @Query("cacheKey") cacheKey: String?): Observable<FixedBaseResponseModel>

    /**
     * childQuestionId is a String? that fills the path, so a null value fails before sending.
     */
    @GET("v3/customerFeedback/question/{childQuestionId}")
    fun getCustomerFeedbackQuestion(@Header("x-access-token") token: String?, @Path("childQuestionId") childQuestionId: String?): Observable<CustomerFeedbackResponseModel>

    @POST("v2/users/getS3SignedUrl")
    fun getS3SignedUrl(@Header("x-access-token") token: String?, @Body body: JsonPayload): Call<UploadResponseModel>

    @POST("tutor/api/v2/diy/shared-test/multi/move")
    fun moveSharedTests(@Header("x-wl-access-token") token: String?, @Body body: JsonPayload): Observable<BaseResponseModel>

    @POST("v2/attendance/feedback")
    fun submitAttendanceFeedback(@Header("x-access-token") token: String?, @Body body: JsonPayload): Observable<BaseResponseModel>

    /**
     * A graph call without cacheKey, parsed into ItemYourScheduleCardResponseModel.
     * getCamsDynamicSchedule at the end uses a different schedule model and does take a cacheKey.
     */
    @POST("/cams/graph-api")
    fun getCamsScheduleCard(@Body body: JsonPayload): Observable<ItemYourScheduleCardResponseModel>

    @POST("/v2/course/content/updates/accept/{courseId}")
    fun acceptCourseUpdates(@Header("x-access-token") token: String?, @Path("courseId") courseId: Int): Observable<BaseResponseModel>

    @POST("/cams/graph-api")
    fun getCamsShareCardAlt(@Body body: JsonPayload, @Query("cacheKey") cacheKey: String?): Observable<ShareCardBaseResponseModel>

    @GET("v2/course/buynowsticky/graphquery")
    fun getBuyNowGraph(@Header("x-access-token") token: String?): Observable<DynamicCardCommonResponseModel>

    /**
     * Same PATCH as updateNotification, but as an Observable with a non-null body.
     */
    @PATCH("v2/notifications/{notificationId}")
    fun updateNotificationPatch(@Header("x-access-token") token: String?, @Path("notificationId") notificationId: String?, @Body body: JsonPayload): Observable<BaseResponseModel>

    @Headers("Content-Type: application/json")
    @PATCH("batches/{batchCode}/requests")
    fun updateBatchRequests(@Header("x-access-token") token: String?, @Path("batchCode") batchCode: String?, @Body body: JsonPayload): Observable<BaseResponseModel>

    @GET("v2/org/details")
    fun getOrgDetails(@Header("x-access-token") token: String?): Observable<OrgDetailsResponse>

    /**
     * PATCH on v2/batches/tests/{batchTestId}. updateBatchTest targets the v3 update path and
     * returns a richer model for the same kind of id.
     */
    @Headers("Content-Type: application/json")
    @PATCH("v2/batches/tests/{batchTestId}")
    fun updateBatchTestV2(@Header("x-access-token") token: String?, @Path("batchTestId") batchTestId: Int, @Body body: JsonPayload): Observable<BaseResponseModel>

    @PATCH("/v2/batches/tests/grades/update/stats")
    fun updateGradeStats(@Header("x-access-token") token: String?, @Body body: JsonPayload): Observable<BaseResponseModel>

    @GET("/fees/student/{studentId}/summary")
    fun getStudentSummary(@Header("x-access-token") token: String?, @Path("studentId") studentId: Int,
                             @Query("tutorId") tutorId: Int?): Observable<StudentSummaryModel>

    @POST("/v3/homework/bulkapprove/{assignmentId}")
    fun bulkApproveHomework(@Header("x-access-token") token: String?, @Path("assignmentId") assignmentId: Int, @Body body: JsonPayload): Observable<BaseResponseModel>

    /**
     * Observable form of getOrgSettingsLive, with the same non-null queries and static JSON
     * Content-Type on a bodiless GET.
     */
    @GET("v2/org/settings/login")
    @Headers("Content-Type: application/json")
    fun getOrgSettings(@Query("appCountryCode") appCountryCode: String, @Query("appTimeZone") appTimeZone: String,
                       @Query("orgId") orgId: Int, @Query("orgCode") orgCode: String): Observable<OrgSettingsResponse>

    @GET("v3/posterTemplateCategories")
    fun getPosterTags(@Header("x-access-token") token: String?): Observable<PosterFilterTagsResponseModel>

    @POST("v2/storeDeeplink")
    fun postStoreDeeplink(@Header("x-access-token") token: String?, @Body body: JsonPayload): Observable<BaseResponseModel>

    @POST("v3/batches/tests/create")
    fun createPracticeTest(@Header("x-access-token") token: String?, @Body body: JsonPayload): Observable<CreatedPracticeTestResponse>

    @GET("/v2/profiles/users/tabs")
    fun getProfileTabs(@Header("x-access-token") token: String?, @Query("userId") userId: Int): Observable<TabsResponseModel>

    /**
     * classId and isOneTimeClass are optional Ints, while batchId must be set because it fills the
     * path.
     */
    @GET("v2/batches/attendance/history/{batchId}")
    @Headers("Content-Type: application/json")
    fun getAttendanceHistory(@Header("x-access-token") token: String?, @Path("batchId") batchId: Int,
                             @Query("attDate") attDate: String?, @Query("classId") classId: Int?, @Query("isOneTimeClass") isOneTimeClass: Int?): Observable<GetAttendanceModel>

    @GET("v2/batch/coowner/{batchCode}")
    @Headers("Content-Type: application/json")
    fun getBatchCoowner(@Header("x-access-token") token: String?, @Path("batchCode") batchCode: String?,
                         @Query("ownerType") ownerType: Int?): Observable<NameIdModel>

    @Headers("Content-Type: application/json")
    @POST("tutors/events")
    fun createTutorEvents(@Header("x-access-token") token: String?, @Body body: JsonPayload): Observable<BaseResponseModel>

    @GET("students/dashboard")
    fun getStudentDashboard(@Header("x-access-token") token: String?, @Query("studentId") studentId: Int?): Observable<StudentDashboardModel>

    @POST("v2/enquiry/{enquiryId}/message")
    fun postEnquiryMessage(@Header("x-access-token") token: String?, @Path("enquiryId") enquiryId: Int,
                           @Query("tutorId") tutorId: Int?, @Body body: JsonPayload): Observable<BaseResponseModel>

    /**
     * Graph call without cacheKey whose reply is parsed into CarouselCardsBaseModel from the cards
     * package.
     */
    @POST("/cams/graph-api")
    fun getCamsCarouselCards(@Body body: JsonPayload): Observable<CarouselCardsBaseModel>

    @DELETE("v3/homework/delete/{homeworkId}")
    fun deleteHomework(@Header("x-access-token") token: String?, @Path("homeworkId") homeworkId: Int): Observable<BaseResponseModel>

    @POST("v2/course/installment/alert")
    fun createInstallmentAlert(@Header("x-access-token") token: String?, @Body body: JsonPayload): Observable<BaseResponseModel>

    @GET("student/api/v2/diy/shared-test/appear/{sharedTestid}")
    fun getSharedTestAppear(@Header("x-wl-access-token") token: String?, @Path("sharedTestid") sharedTestId: String?,
                                @Query("studentId") studentId: Int?): Observable<TestLinkModel>

    /**
     * Three String? placeholders. Any null fails before sending, and each value is percent-encoded
     * as a single segment.
     */
    @GET("survey/{surveyId}/multi-dropdown/{questionId}/option/{optionId}")
    fun getMultiDropdownOption(@Header("x-access-token") token: String?, @Path("surveyId") surveyId: String?,
                                 @Path("questionId") questionId: String?, @Path("optionId") optionId: String?): Observable<MultiLevelDropDownModel>

    @GET("v2/course/students/{courseId}")
    @Headers("Content-Type: application/json")
    fun getCourseStudents(@Header("x-access-token") token: String?, @Path("courseId") courseId: Int, @Query("limit") limit: Int,
                          @Query("offset") offset: Int, @Query("search") search: String?): Observable<StudentListModel>

    @DELETE("v2/batch/class/{classId}")
    @Headers("Content-Type: application/json")
    fun deleteBatchClass(@Header("x-access-token") token: String?, @Path("classId") classId: Int): Observable<BaseResponseModel>

    @POST("v2/batches/tests/stats")
    fun postBatchTestStats(@Header("x-access-token") token: String?, @Body body: JsonPayload): Observable<BaseResponseModel>

    @HTTP(hasBody = true, method = "DELETE", path = "v2/documents")
    fun deleteDocuments(@Header("x-access-token") token: String?, @Body body: JsonPayload): Observable<BaseResponseModel>

    @GET("/v2/profiles/users/data")
    fun getPerformanceTabSub(@Header("x-access-token") token: String?, @Query("userId") userId: Int,
                              @Query("tabCategoryId") tabCategoryId: Int, @Query("subTabId") subTabId: Int): Observable<PerformanceResponseModel>

    /**
     * A single-use Call that PATCHes v2/homeworks/edit. editHomework uses the v3 path with an id
     * in the URL and returns an Observable.
     */
    @PATCH("v2/homeworks/edit")
    fun editHomeworks(@Header("x-access-token") token: String?, @Body body: JsonPayload): Call<BaseResponseModel>

    /**
     * The path fixes status=created, and tutorId is appended after it only when non-null.
     */
    @GET("v2/enquiries/{enquiryId}/activities?status=created")
    fun getEnquiryActivities(@Header("x-access-token") token: String?, @Path("enquiryId") enquiryId: Int,
                             @Query("tutorId") tutorId: Int?): Observable<EnquiryListActivityModel>

    /**
     * No token header and a forced JSON Content-Type. generateOtpIdentification posts to the
     * /identification variant without the static header.
     */
    @Headers("Content-Type: application/json")
    @POST("v2/otp/generate")
    fun generateOtp(@Body body: JsonPayload): Observable<GenerateOtp>

    @PUT("v2/course/coowner/{courseId}")
    fun updateCourseCoowner(@Header("x-access-token") token: String?, @Path("courseId") courseId: Int, @Body body: JsonPayload): Observable<BaseResponseModel>

    @POST("/cams/graph-api")
    fun getCamsSafetyNet(@Body body: JsonPayload, @Query("cacheKey") cacheKey: String?): Observable<SafetyNetBaseResponseModel>

    @DELETE("batches/{batchCode}")
    @Headers("Content-Type: application/json")
    fun deleteBatch(@Header("x-access-token") token: String?, @Path("batchCode") batchCode: String?): Observable<BaseResponseModel>

    @GET("/survey/liveClassSurvey/active")
    suspend fun getLiveClassSurvey(@Header("x-access-token") token: String?, @Query("type") type: Int?): Response<LiveClassSurveyResponseModel>

    @PATCH("batches/{batchCode}/resources/{videoId}")
    fun updateBatchResource(@Header("x-access-token") token: String?, @Path("batchCode") batchCode: String?,
                            @Path("videoId") videoId: Int, @Body body: JsonPayload): Observable<BaseResponseModel>

    @POST("/cams/graph-api")
    fun getCamsStoreTabsAlt(@Body body: JsonPayload): Observable<FetchStoreTabsResponseModel>

    /**
     * The trailing slash in v2/batch/class/ is kept, so the queries follow it: batch 3 and day 2
     * give v2/batch/class/?batchId=3&day=2. addBatchClass and updateBatchClass use the path
     * without the slash.
     */
    @GET("v2/batch/class/")
    @Headers("Content-Type: application/json")
    fun getBatchClassSchedule(@Header("x-access-token") token: String?, @Query("batchId") batchId: Int, @Query("day") day: Int): Observable<BatchTimingModel>

    @GET("tutor/api/v2/diy/shared-test/list/{folderId}")
    fun getSharedTestListFolder(@Header("x-wl-access-token") token: String?, @Path("folderId") folderId: String?,
                       @Query("limit") limit: Int?, @Query("offset") offset: Int?, @Query("search") search: String?,
                       @Query("sortBy") sortBy: String?): Observable<FreeTestResponseModel>

    @POST("/cams/graph-api")
    fun getCamsShareCardList(@Body body: JsonPayload, @Query("cacheKey") cacheKey: String?): Observable<ShareCardBaseResponseModel>

    @GET("v2/enquiry/caretaker/tutors")
    fun getCaretakerTutors(@Header("x-access-token") token: String?): Observable<GetTutorsModel>

    @POST("/cams/graph-api")
    fun getCamsStatsCard(@Body body: JsonPayload, @Query("cacheKey") cacheKey: String?): Observable<StatsCardBaseResponseModel>

    @POST("/cams/graph-api")
    fun getCamsCouponStudentAlt(@Body body: JsonPayload): Observable<CouponStudentBaseModel>

    @HTTP(hasBody = true, method = "DELETE", path = "users/devices")
    @Headers("Content-Type: application/json")
    fun deleteDevicesBody(@Header("x-access-token") token: String?, @Body body: JsonPayload): Observable<BaseResponseModel>

    @DELETE("tutors/events/{id}")
    fun deleteTutorEvent(@Header("x-access-token") token: String?, @Path("id") id: Int): Observable<BaseResponseModel>

    @POST("wl/v1/batches/tests")
    fun createWlTests(@Header("x-access-token") token: String?, @Body body: JsonPayload): Observable<CreateTestOkModel>

    @GET("/fees/record/{recordId}")
    fun getFeeRecord(@Header("x-access-token") token: String?, @Path("recordId") recordId: Int, @Query("tutorId") tutorId: Int?): Observable<FeeRecordModel>

    @GET("v3/student/homeworks/{batchId}")
    fun getStudentHomeworks(@Header("x-access-token") token: String?, @Path("batchId") batchId: Int, @Query("limit") limit: Int,
                            @Query("offset") offset: Int, @Query("search") search: String?, @Query("studentId") studentId: Int?,
                            @Query("sortBy") sortBy: String?): Observable<HomeworkListModel>

    @POST("/cams/graph-api")
    fun getCamsCouponLists(@Body body: JsonPayload): Observable<CouponOfferBaseModel>

    @GET("tutor/api/v2/diy/batchtest-mapping/{folderId}")
    fun getDiyBatchTestMapping(@Header("x-wl-access-token") token: String?, @Path("folderId") folderId: String?,
                            @Query("limit") limit: Int?, @Query("offset") offset: Int?, @Query("search") search: String?,
                            @Query("isDiyBatch") isDiyBatch: Int?, @Query("batchId") batchId: Int?): Observable<FreeTestResponseModel>

    @POST("/enquiries/{enquiryId}/activities")
    fun postEnquiryActivity(@Header("x-access-token") token: String?, @Path("enquiryId") enquiryId: Int, @Body body: JsonPayload,
                           @Query("tutorId") tutorId: Int?): Observable<BaseResponseModel>

    /**
     * selectedCourses is passed unencoded, so list separators stay as written and the caller must
     * escape any reserved characters.
     */
    @GET("v2/courses/list")
    fun getCoursesList(@Header("x-access-token") token: String?,
                      @Query(encoded = true, value = "selectedCourses") selectedCourses: String?, @Query("sortOrder") sortOrder: Int?,
                      @Query("limit") limit: Int?, @Query("offset") offset: Int?, @Query("search") search: String?): Observable<CourseListResponseModel>

    @PATCH("v2/batch/tabs/{batchCode}")
    fun updateBatchTabs(@Header("x-access-token") token: String?, @Body body: JsonPayload, @Path("batchCode") batchCode: String?): Observable<BaseResponseModel>

    @POST("/v3/utilities/sms_length")
    fun getSmsLength(@Header("x-access-token") token: String?, @Body body: JsonPayload): Observable<SmsCountModel>

    /**
     * No token header and an untyped JsonObject reply. The leading slash resolves this from the
     * host root.
     */
    @Headers("Content-Type: application/json")
    @POST("/v2/users/register")
    fun registerUser(@Body body: JsonPayload): Observable<JsonObject>

    @POST("/cams/graph-api")
    fun getCamsStatsTiles(@Body body: JsonPayload, @Query("cacheKey") cacheKey: String?): Observable<StatsTilesResponseModel>

    /**
     * limit, offset and filterNonAddedUser are non-null and always sent. The remaining keys,
     * including the underscore-prefixed _idleConversationId, are omitted when null.
     */
    @GET("/v2/chats/users/get")
    fun getChatUsers(@Header("x-access-token") token: String?, @Query("_idleConversationId") idleConversationId: String?,
                     @Query("search") search: String?, @Query("batchId") batchId: String?, @Query("courseId") courseId: String?,
                     @Query("appDownloads") appDownloads: String?, @Query("userType") userType: String?, @Query("limit") limit: Int,
                     @Query("offset") offset: Int, @Query("filterNonAddedUser") filterNonAddedUser: Int, @Query("tutorId") tutorId: Int?,
                     @Query("userId") userId: Int?): Observable<ChatUsersResponseModel>

    @POST("v2/enquiries/message")
    fun sendEnquiryMessage(@Header("x-access-token") token: String?, @Body body: JsonPayload): Observable<BaseResponseModel>

    /**
     * The third GET /mm/v3/session reader, parsing into GetLiveSessionV3Response. It has the same
     * four keys as getExistingSessionV3.
     */
    @GET("/mm/v3/session")
    fun getLiveSessionV3(@Header("x-access-token") token: String?, @Query("sessionId") sessionId: Int?,
                         @Query("entityType") entityType: String?, @Query("entityId") entityId: Int?): Observable<GetLiveSessionV3Response>

    @POST("/v2/chats/conversations/update")
    fun updateConversation(@Header("x-access-token") token: String?, @Body body: JsonPayload, @Query("tutorId") tutorId: Int?,
                           @Query("userId") userId: Int?): Observable<BaseResponseModel>

    @GET("/fees/student/{studentId}/transactions")
    fun getStudentFeeTransactions(@Header("x-access-token") token: String?, @Path("studentId") studentId: Int,
                                          @Query("type") type: String?, @Query("tutorId") tutorId: Int?): Observable<FeeTransactionModel>

    @POST("/cams/graph-api")
    fun getCamsLiveNewCards(@Body body: JsonPayload, @Query("cacheKey") cacheKey: String?): Observable<LiveClassesNewResponseModel>

    /**
     * Suspend call returning Response. The token is the only input, and an error status is
     * reported through the Response.
     */
    @GET("wl/v1/premiumTutors")
    suspend fun getPremiumTutors(@Header("x-access-token") token: String?): Response<PremiumTutorsList>

    @GET("v2/course/categoryList/get")
    fun getCategoryListLevel(@Header("x-access-token") token: String?, @Query("level") level: Int?,
                        @Query("categoryId") categoryId: String?): Observable<GetCategoriesModel>

    @POST("/v2/chats/conversations/leave")
    fun leaveConversation(@Header("x-access-token") token: String?, @Body body: JsonPayload, @Query("tutorId") tutorId: Int?,
                          @Query("userId") userId: Int?): Observable<BaseResponseModel>

    /**
     * Identical to updateEnquiry: same path, verb, arguments and model.
     */
    @PATCH("/enquiries/{enquiryId}")
    fun updateEnquiryPatch(@Header("x-access-token") token: String?, @Path("enquiryId") enquiryId: Int, @Body body: JsonPayload,
                    @Query("tutorId") tutorId: Int?): Observable<BaseResponseModel>

    /**
     * The path fixes type=chats. The method takes nothing besides the token and reads
     * TutorListResponseModel.
     */
    @GET("v3/careTaker/tutors?type=chats")
    fun getCareTakerTutors(@Header("x-access-token") token: String?): Observable<TutorListResponseModel>

    /**
     * A PUT to a caller-given URL with no body parameter, so Retrofit sends an empty body. It has
     * no token header either.
     */
    @PUT
    fun putUrlNoBody(@Url url: String?): Observable<BaseResponseModel>

    @GET("v2/course/coursesTabList")
    fun getCoursesTabList(@Header("x-access-token") token: String?): Observable<TabsListModel>

    // Defaults: the org id stored in preferences, and every credit type requested.
    @GET("v2/org/details/rechargeSmsEmail/diy")
    fun getRechargeHeader(@Header("x-access-token") token: String?,
                              @Query("orgId") orgId: Int? = AppPrefs.getOrgId().toInt(),
                              @Query("getEmail") getEmail: Int? = AppConstants.YesNo.YES.value,
                              @Query("getSms") getSms: Int? = AppConstants.YesNo.YES.value,
                              @Query("getLiveCredits") getLiveCredits: Int? = AppConstants.YesNo.YES.value): Observable<RechargeHeaderData>

    /**
     * Returns CreateOVLiveSessionResponseModel, the same model startLiveSession and
     * updateLiveSchedule read, so create, start and schedule replies share one shape.
     */
    @POST("v2/live/create/new")
    fun createOVLiveSession(@Header("x-access-token") token: String?, @Body body: JsonPayload): Observable<CreateOVLiveSessionResponseModel>

    @PUT("/v2/course/edit")
    fun editCourse(@Header("x-access-token") token: String?, @Body body: JsonPayload): Observable<BaseResponseModel>

    @POST("/cams/graph-api")
    fun getCamsCarouselNew(@Body body: JsonPayload, @Query("cacheKey") cacheKey: String?): Observable<CarouselCardNewResponse>

    @POST("/cams/graph-api")
    fun getCamsCouponOffers(@Body body: JsonPayload): Observable<CouponRecordBaseModel>

    @GET("students/fees/summary?type=upcoming")
    fun getStudentUpcomingSummary(@Header("x-access-token") token: String?, @Query("search") search: String?,
                                  @Query("startDate") startDate: String?, @Query("endDate") endDate: String?, @Query("studentId") studentId: Int?): Observable<UpcomingSummaryModel>

    @GET("/v2/chats/participants/get")
    fun getParticipants(@Header("x-access-token") token: String?, @Query("_conversationId") conversationId: String?,
                            @Query("search") search: String?, @Query("limit") limit: Int, @Query("offset") offset: Int, @Query("tutorId") tutorId: Int?,
                            @Query("userId") userId: Int?): Observable<ParticipantsResponseModel>

    @GET("/v2/batches/tests/grades/stats")
    fun getGradeStats(@Header("x-access-token") token: String?): Observable<GradeResponse>

    /**
     * Resubmits under the leading-slash v3/student/homework prefix. addHomeworkAttachment posts to
     * a sibling path with the same assignmentId placeholder.
     */
    @POST("/v3/student/homework/resubmit/{assignmentId}")
    fun resubmitHomework(@Header("x-access-token") token: String?, @Path("assignmentId") assignmentId: Int, @Body body: JsonPayload): Observable<BaseResponseModel>

    /**
     * All three optional values are dropped when null, so a call with only the enquiry id requests
     * /enquiries/{id}/history with no query string.
     */
    @GET("/enquiries/{enquiryId}/history")
    fun getEnquiryHistory(@Header("x-access-token") token: String?, @Path("enquiryId") enquiryId: Int,
                          @Query("limit") limit: Int?, @Query("offset") offset: Int?, @Query("tutorId") tutorId: Int?): Observable<EnquiryHistoryList>

    @HTTP(hasBody = true, method = "DELETE", path = "tutor/api/v2/diy/folder")
    fun deleteDiyFolder(@Header("x-wl-access-token") token: String?, @Body body: JsonPayload): Observable<BaseResponseModel>

    /**
     * The last graph call declared here. It has the same bare URL and optional cacheKey, and its
     * reply is parsed into DynamicScheduleCardResponseModel.
     */
    @POST("/cams/graph-api")
    fun getCamsDynamicSchedule(@Body body: JsonPayload, @Query("cacheKey") cacheKey: String?): Observable<DynamicScheduleCardResponseModel>

    /**
     * Ends the session the token belongs to on the server (HomeScreensViewModel's logout).
     */
    @POST("v2/users/logout")
    fun logoutUser(@Header("x-access-token") token: String?): Observable<BaseResponseModel>
}
