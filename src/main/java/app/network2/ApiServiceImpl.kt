/*
 * Turns each ValmeraApiService call into a call on a Retrofit proxy. The override asks
 * NetworkSingleton for one of its named Retrofit instances (getRetrofit, getCmsRetrofit,
 * getCamsRetrofit, getChatRetrofit, getCallRetrofit, getHmsRetrofit, getSessionRetrofit,
 * getSplashRetrofit, getRoadblockRetrofit, getJsonRetrofit, getRechargeRetrofit or
 * getStreamRetrofit), calls create on it and passes the arguments on in the same order. The result
 * goes back to the caller unchanged, whether it is an Rx Observable, a Retrofit Call, a suspend
 * Response or body, or a LiveData. So error handling, threading, retries and disposal belong to
 * callers and to the call adapters of each instance. The instance is looked up again on every call
 * and not stored, so whatever NetworkSingleton returns at that moment serves the request, and no
 * order of calls between these methods is required.
 */
package app.network2

import androidx.lifecycle.LiveData

import co.valmera.app.data.model.antmedia.TrialClassDeeplinkResponseModel
import co.valmera.app.data.model.antmedia.createSessionRM.CreateOVLiveSessionResponseModel
import co.valmera.app.data.model.antmedia.getExistingSession.GetExistingSessionResponseModel
import co.valmera.app.data.model.antmedia.getExistingSession.GetExistingSessionV3ResponseModel
import co.valmera.app.data.model.attendance.GetAttendanceModel
import co.valmera.app.data.model.attendance.StudentAttendanceModel
import co.valmera.app.data.model.base.ActiveSurveysResponseModel
import co.valmera.app.data.model.base.AddCoownerResponseV2
import co.valmera.app.data.model.base.AuthTokenModel
import co.valmera.app.data.model.base.BaseResponseModel
import co.valmera.app.data.model.base.ForceUpdateModel
import co.valmera.app.data.model.base.NameIdModel
import co.valmera.app.data.model.base.NameIdModelV1
import co.valmera.app.data.model.base.SessionResponseModel
import co.valmera.app.data.model.base.TaxGstResponseModel
import co.valmera.app.data.model.batch.batchtiming.BatchTimingModel
import co.valmera.app.data.model.batch.list.BatchBaseListModel
import co.valmera.app.data.model.batch.list.BatchDetailResponseModel
import co.valmera.app.data.model.batch.list.BatchList
import co.valmera.app.data.model.batch.list.BatchListModel
import co.valmera.app.data.model.batch.list.GetBatchesModel
import co.valmera.app.data.model.batch.list.ResourceStatusResponseModel
import co.valmera.app.data.model.batch.list.TotalBatchesModel
import co.valmera.app.data.model.batch.settings.BatchSettingsModel
import co.valmera.app.data.model.batch.settings.BatchTabsOrderSettings
import co.valmera.app.data.model.batchV2.ArchiveBatchesResponse
import co.valmera.app.data.model.batchV2.BatchesListingModel
import co.valmera.app.data.model.bundlerecommendation.BaseBundleModel
import co.valmera.app.data.model.bundlerecommendation.CartResponseModel
import co.valmera.app.data.model.bundlerecommendation.GatewaysPayloadResponse
import co.valmera.app.data.model.bundlerecommendation.SignedPayloadResponse
import co.valmera.app.data.model.callnhelp.CallbackRequestResponse
import co.valmera.app.data.model.callnhelp.PremiumTutorsList
import co.valmera.app.data.model.caretaker.GetCaretakersModel
import co.valmera.app.data.model.caretaker.GetTutorsModel
import co.valmera.app.data.model.chat.ChatContactApiModel
import co.valmera.app.data.model.chat.CreateConversationResponse
import co.valmera.app.data.model.chatV2.CategoryPostResponseModel
import co.valmera.app.data.model.chatV2.CategoryResponseModel
import co.valmera.app.data.model.chatV2.ChatUsersResponseModel
import co.valmera.app.data.model.chatV2.ConversationMessagesResponse
import co.valmera.app.data.model.chatV2.ConversationModelV2
import co.valmera.app.data.model.chatV2.ConversationResponse
import co.valmera.app.data.model.chatV2.ParticipantsResponseModel
import co.valmera.app.data.model.chatV2.ReportAbusiveChat
import co.valmera.app.data.model.chatV2.ReportConversationModel
import co.valmera.app.data.model.chatV2.TutorListResponseModel
import co.valmera.app.data.model.chatV2.filters.FiltersData
import co.valmera.app.data.model.cms.test.TestInstructionsResponse
import co.valmera.app.data.model.common.InAppRoadblockResponseModel
import co.valmera.app.data.model.counselling.CounsellingModel
import co.valmera.app.data.model.credit.CreditInfoModel
import co.valmera.app.data.model.credit.CreditsModel
import co.valmera.app.data.model.credit.RechargeHeaderData
import co.valmera.app.data.model.credit.SmsRechargeResponseModel
import co.valmera.app.data.model.dynamicStore.FetchStoreTabsResponseModel
import co.valmera.app.data.model.dynamiccards.ActionCarousel.ActionCarouselBaseResponseModel
import co.valmera.app.data.model.dynamiccards.CarouselCardsWithText.CarouselCardsWithTextBaseResponseModel
import co.valmera.app.data.model.dynamiccards.CarouselEvents.CarouselEventsBaseResponseModel
import co.valmera.app.data.model.dynamiccards.CarouselFeaturedCard.CarouselFeaturedCardBaseResponseModel
import co.valmera.app.data.model.dynamiccards.ContentCarousel.ContentCarouselBaseResponseModel
import co.valmera.app.data.model.dynamiccards.Continue.ContinueBaseResponseModel
import co.valmera.app.data.model.dynamiccards.CourseListingCard.CourseListingCardBaseResponseModel
import co.valmera.app.data.model.dynamiccards.EmptyResource.EmptyResourceBaseResponseModel
import co.valmera.app.data.model.dynamiccards.Feedback.FeedbackBaseResponseModel
import co.valmera.app.data.model.dynamiccards.Fixed.FixedBaseResponseModel
import co.valmera.app.data.model.dynamiccards.FocusContent.FocusContentBaseResponseModel
import co.valmera.app.data.model.dynamiccards.Info.InfoBaseResponseModel
import co.valmera.app.data.model.dynamiccards.ListingWithoutFilter.ListingWithoutFilterBaseResponseModel
import co.valmera.app.data.model.dynamiccards.PaymentCarousel.PaymentCarouselBaseResponseModel
import co.valmera.app.data.model.dynamiccards.ShareCard.ShareCardBaseResponseModel
import co.valmera.app.data.model.dynamiccards.StaggeredText.StaggeredTextBaseResponseModel
import co.valmera.app.data.model.dynamiccards.StatsCard.StatsCardBaseResponseModel
import co.valmera.app.data.model.dynamiccards.TextList.TextListBaseResponseModel
import co.valmera.app.data.model.dynamiccards.cards.FetchCardsResponseModel
import co.valmera.app.data.model.dynamiccards.carouselFeaturedNew.CarouselCardNewResponse
import co.valmera.app.data.model.dynamiccards.courseIn.CategoryDataModel
import co.valmera.app.data.model.dynamiccards.coursefeedback.CourseFeedbackBaseResponseModel
import co.valmera.app.data.model.dynamiccards.ezcred.EzCredCardResposeModel
import co.valmera.app.data.model.dynamiccards.gamesListing.GamesCardResposeModel
import co.valmera.app.data.model.dynamiccards.inlineVideo.InlineVideoResponseModel
import co.valmera.app.data.model.dynamiccards.kycVideos.KycVideoCardResposeModel
import co.valmera.app.data.model.dynamiccards.liveClasses.LiveClassesMainResponseModel
import co.valmera.app.data.model.dynamiccards.liveClasses.LiveClassesNewResponseModel
import co.valmera.app.data.model.dynamiccards.onboarding.OnboardingProcessModel
import co.valmera.app.data.model.dynamiccards.purchaseCourse.PurchaseCourseResponseModel
import co.valmera.app.data.model.dynamiccards.revampModels.DynamicCardCommonResponseModel
import co.valmera.app.data.model.dynamiccards.revampModels.DynamicScheduleCardResponseModel
import co.valmera.app.data.model.dynamiccards.revampModels.ItemYourScheduleCardResponseModel
import co.valmera.app.data.model.dynamiccards.safetynet.SafetyNetBaseResponseModel
import co.valmera.app.data.model.dynamiccards.statsTilesCards.StatsTilesResponseModel
import co.valmera.app.data.model.dynamiccards.webview.WebViewBaseResponseModel
import co.valmera.app.data.model.editProfile.TermsAndConditionResponseModel
import co.valmera.app.data.model.editProfile.VerifyEmailResponseModel
import co.valmera.app.data.model.editProfile.VerifyOtpEmailResponseModel
import co.valmera.app.data.model.enquiry.EnquiryHistoryList
import co.valmera.app.data.model.enquiry.EnquiryListActivityModel
import co.valmera.app.data.model.enquiry.EnquiryListModel
import co.valmera.app.data.model.enquiry.GetTutorResponse
import co.valmera.app.data.model.feedback.CustomerFeedbackResponseModel
import co.valmera.app.data.model.freeresources.FolderDetailModel
import co.valmera.app.data.model.freeresources.FreeTestResponseModel
import co.valmera.app.data.model.freeresources.MultilevelFolderResponse
import co.valmera.app.data.model.freeresources.NewAddedTagModel
import co.valmera.app.data.model.freeresources.TagsListModel
import co.valmera.app.data.model.gradingSetting.GradeResponse
import co.valmera.app.data.model.grow.common.PosterFilterTagsResponseModel
import co.valmera.app.data.model.grow.posters.PostersModel
import co.valmera.app.data.model.hms.responseModel.HmsStreamUrlResponse
import co.valmera.app.data.model.hms.responseModel.HybridSessionStudentCount
import co.valmera.app.data.model.hms.responseModel.JoinHMSSessionResponseModel
import co.valmera.app.data.model.hms.v3.JoinHmsSessionResponseV3
import co.valmera.app.data.model.homework.AssignmentDetailModel
import co.valmera.app.data.model.homework.AssignmentStudentDetailModel
import co.valmera.app.data.model.homework.AssignmentStudentModel
import co.valmera.app.data.model.homework.CreateHomeworkResponseModel
import co.valmera.app.data.model.homework.HomeworkListModel
import co.valmera.app.data.model.jwplayer.JWSignatureData
import co.valmera.app.data.model.jwplayer.SubscriberUpdateResponse
import co.valmera.app.data.model.kycSurvey.MultiLevelDropDownModel
import co.valmera.app.data.model.kycSurvey.SurveyResponseModel
import co.valmera.app.data.model.leaderboard.LeaderboardResponse
import co.valmera.app.data.model.liveClasses.CreateLiveSessionResponseModel
import co.valmera.app.data.model.liveClasses.EndLiveClassResponseModel
import co.valmera.app.data.model.liveClasses.GetLiveSessionDetailsResponse
import co.valmera.app.data.model.liveClasses.GetLiveSessionV3Response
import co.valmera.app.data.model.liveClasses.GlobalFolderListResponseModel
import co.valmera.app.data.model.liveClasses.LiveAssigneeResponseModel
import co.valmera.app.data.model.liveClasses.LiveClassInfoResponseModel
import co.valmera.app.data.model.liveClasses.LiveClassListingResponseModel
import co.valmera.app.data.model.liveClasses.LiveClassSurveyResponseModel
import co.valmera.app.data.model.liveClasses.LiveDataResponseModel
import co.valmera.app.data.model.liveClasses.LiveSessionCourseDetails
import co.valmera.app.data.model.liveClasses.LiveStreamResponseModel
import co.valmera.app.data.model.liveClasses.SlotsLiveClassResponseModel
import co.valmera.app.data.model.liveClasses.SuggestedSessionsLiveClassResponseModel
import co.valmera.app.data.model.liveClasses.courseList.CourseListResponseModel
import co.valmera.app.data.model.login_signup_otp.GenerateOtp
import co.valmera.app.data.model.login_signup_otp.OrgDetailsResponse
import co.valmera.app.data.model.login_signup_otp.TermsAndConditionsDataModel
import co.valmera.app.data.model.login_signup_otp.UserDetailsAPIResponse
import co.valmera.app.data.model.notices.history.NoticeHistoryModel
import co.valmera.app.data.model.notifications.NotificationRecipientsModel
import co.valmera.app.data.model.notifications.NotificationResponseModel
import co.valmera.app.data.model.notifications.landing.LandingScreenBaseResponseModel
import co.valmera.app.data.model.offline.OfflineActivityResponse
import co.valmera.app.data.model.parent.searchstudent.SearchStudentModel
import co.valmera.app.data.model.payments.SendReminderModel
import co.valmera.app.data.model.payments.TutorBankDetailsModel
import co.valmera.app.data.model.payments.ezcredit.CreateLeadResponse
import co.valmera.app.data.model.payments.ezcredit.EzCreditSchemesResponse
import co.valmera.app.data.model.payments.feerecord.FeeRecordModel
import co.valmera.app.data.model.payments.settings.FeeSettingsModel
import co.valmera.app.data.model.payments.structure.FeeStructureModel
import co.valmera.app.data.model.payments.structure.FeeStructurePostModel
import co.valmera.app.data.model.payments.studentpayments.StudentSummaryModel
import co.valmera.app.data.model.payments.transactions.FeeTransactionModel
import co.valmera.app.data.model.payments.transactions.PaidSummaryModel
import co.valmera.app.data.model.payments.transactions.UnpaidSummaryModel
import co.valmera.app.data.model.payments.transactions.UpcomingSummaryModel
import co.valmera.app.data.model.resources.AddBatchVideoResponseModel
import co.valmera.app.data.model.resources.FreeResourceV2ApiModel
import co.valmera.app.data.model.resources.YoutubeItemModel
import co.valmera.app.data.model.reviewer.ReviewerResponseModel
import co.valmera.app.data.model.s3Upload.UploadResponseModel
import co.valmera.app.data.model.s3Upload.UploadResponseModelProfile
import co.valmera.app.data.model.safetynet.DeviceAttestationResponse
import co.valmera.app.data.model.safetynet.SafetynetData
import co.valmera.app.data.model.signups.AllStudentsResponse
import co.valmera.app.data.model.signups.MaskedUserResponseModel
import co.valmera.app.data.model.signups.SignUpsModel
import co.valmera.app.data.model.sms.SmsCountModel
import co.valmera.app.data.model.sms.SmsDetailsModel
import co.valmera.app.data.model.splash.OrgSettingsResponse
import co.valmera.app.data.model.student.AddStudentErrorModel
import co.valmera.app.data.model.student.TestLinkModel
import co.valmera.app.data.model.student.dashboard.StudentBatchTestModel
import co.valmera.app.data.model.student.dashboard.StudentDashboardModel
import co.valmera.app.data.model.studentlist.StudentListModel
import co.valmera.app.data.model.studentlist.StudentsArrayModel
import co.valmera.app.data.model.studentprofile.Assignment.AssignmentModel
import co.valmera.app.data.model.studentprofile.TabListResponseDataModel
import co.valmera.app.data.model.studentprofile.TabsResponseModel
import co.valmera.app.data.model.studentprofile.batch.BatchProgressModel
import co.valmera.app.data.model.studentprofile.course.CoursesTabResponse
import co.valmera.app.data.model.studentprofile.info.InfoResponseModel
import co.valmera.app.data.model.studentprofile.payments.PaymentsResponseModel
import co.valmera.app.data.model.studentprofile.performance.PerformanceResponseModel
import co.valmera.app.data.model.tabs.BottomTabsResponse
import co.valmera.app.data.model.tests.BatchTestModel
import co.valmera.app.data.model.tests.CreateTestOkModel
import co.valmera.app.data.model.tests.TopicsModel
import co.valmera.app.data.model.tests.practiceTest.CreatedPracticeTestResponse
import co.valmera.app.data.model.tests.stats.BatchStatsModel
import co.valmera.app.data.model.tests.student.StudentTestStatsModelv2
import co.valmera.app.data.model.tests.subjectiveTest.SubmitTestResponseModel
import co.valmera.app.data.model.timetable.TimetableEventModel
import co.valmera.app.data.model.tutorStudentdetails.StudentDetailsModel
import co.valmera.app.data.model.tutordashboard.AddFacultyContactsModel
import co.valmera.app.data.model.tutordashboard.TutorDashboardModel
import co.valmera.app.data.model.user.DeleteUserApiModel
import co.valmera.app.data.model.util.BlockedPackagesResponseModel
import co.valmera.app.data.model.videostore.categories.GetCategoriesModel
import co.valmera.app.data.model.videostore.categories.GetCategoryResponseModel
import co.valmera.app.data.model.videostore.content.GetBatchContentModel
import co.valmera.app.data.model.videostore.contentupdates.GetCourseUpdatesModel
import co.valmera.app.data.model.videostore.course.CourseListModel
import co.valmera.app.data.model.videostore.course.GetCourseDetailModel
import co.valmera.app.data.model.videostore.overview.CourseCouponApplyModel
import co.valmera.app.data.model.videostore.overview.CourseCouponsModel
import co.valmera.app.data.model.videostore.overview.CourseMaxDiscountCouponModel
import co.valmera.app.data.model.videostore.overview.GetOverviewModel
import co.valmera.app.data.model.videostore.overview.LikeResponseModel
import co.valmera.app.data.model.videostore.overview.PublishUnpublishResponseModel
import co.valmera.app.data.model.videostore.overview.SubscribeCartResponseModel
import co.valmera.app.data.model.videostore.overview.faculty.AllFacultiesResponseModel
import co.valmera.app.data.model.videostore.overview.faculty.FacultyAddedResponseModel
import co.valmera.app.data.model.videostore.overview.live.UpcomingListResponseModel
import co.valmera.app.data.model.videostore.recommendCourse.RecommendUserResponseModel
import co.valmera.app.data.model.videostore.storetabs.TabsListModel
import co.valmera.app.data.model.wallet.WalletBalanceResponseModel
import co.valmera.app.data.model.wallet.WalletOrderStatusModel
import co.valmera.app.data.model.wallet.WalletTransactionsResponseModel
import co.valmera.app.data.network.NetworkSingleton
import co.valmera.app.data.network.retrofit.Resource
import co.valmera.app.ui.common.videostore.batchdetail.overview.AddShipmentAddressModel
import co.valmera.app.ui.tutor.couponManagement.couponModels.CouponBaseModel
import co.valmera.app.ui.tutor.couponManagement.couponModels.CouponDetailBaseModel
import co.valmera.app.ui.tutor.couponManagement.couponModels.CouponHistoryBaseModel
import co.valmera.app.ui.tutor.couponManagement.couponModels.CouponListingBaseModel
import co.valmera.app.ui.tutor.couponManagement.couponModels.CouponListsBaseModel
import co.valmera.app.ui.tutor.couponManagement.couponModels.CouponRecordsBaseModel
import co.valmera.app.ui.tutor.couponManagement.couponModels.CouponRedemptionBaseModel
import co.valmera.app.ui.tutor.couponManagement.couponModels.CouponStudentBaseModel

import com.google.gson.JsonArray
import com.google.gson.JsonObject

import address.StudentAddressResponse
import address.VoidResponse

import carousel.CarouselCardsBaseModel

import fees.FeeRecordResponse

import filters.CourseFilterModel

import io.reactivex.Observable

import liveclass.EntityRequest
import liveclass.HmsSessionRequest
import liveclass.MeetingSessionRequest
import liveclass.SessionRequest

import okhttp3.RequestBody
import okhttp3.ResponseBody

import org.json.JSONObject

import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Header

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Single injected facade over every endpoint in ValmeraApiService. It keeps no state beyond the
 * NetworkSingleton, so one shared instance is enough. Each override forwards unchanged to a
 * Retrofit proxy of the same interface. The only decision made here is which Retrofit instance
 * serves the call. Moving a method to another instance changes the client it goes through,
 * including its base URL and its registered adapters, without any change at the call sites.
 */
@Singleton
class ApiServiceImpl @Inject constructor(
        private val network: NetworkSingleton) : ValmeraApiService {

    /**
     * Served by getRetrofit. Both url and inputObject are nullable and are passed on as given, so
     * what a null url or a null body turns into on the wire is decided by the parameter
     * annotations on ValmeraApiService, not here.
     */
    override fun postYoutubeCheck(url: String?, inputObject: JsonObject?): Observable<YoutubeItemModel> = network.getRetrofit().create(ValmeraApiService::class.java).postYoutubeCheck(url, inputObject)

    /**
     * The generic return type TabListResponseDataModel<AssignmentModel> must match the interface
     * declaration exactly for this override to compile. id and limit are non-null Ints, so a
     * caller must always supply numbers, for example id 42 with limit 10.
     */
    override fun getProfileTabAssignments(url: String?, id: Int, limit: Int): Observable<TabListResponseDataModel<AssignmentModel>> = network.getRetrofit().create(ValmeraApiService::class.java).getProfileTabAssignments(url, id, limit)

    /**
     * Takes nothing but a url. The HTTP method, headers and any body all come from the interface
     * declaration, so the only thing that varies between two calls is the address.
     */
    override fun postUrl(url: String?): Observable<BaseResponseModel> = network.getRetrofit().create(ValmeraApiService::class.java).postUrl(url)

    /**
     * Like postUrl it takes only a url, so two calls with the same url produce the same request.
     * Re-sending on retry therefore repeats exactly the same operation against the server.
     */
    override fun deleteUrl(url: String?): Observable<BaseResponseModel> = network.getRetrofit().create(ValmeraApiService::class.java).deleteUrl(url)

    /**
     * qBatchId is a nullable Int, so a caller without a batch id can pass null. Whether null is
     * dropped or rejected depends on how the interface annotates that parameter.
     */
    override fun requestBatchJoin(url: String?, orgCode: String?, qBatchId: Int?): Observable<BaseResponseModel> = network.getRetrofit().create(ValmeraApiService::class.java).requestBatchJoin(url, orgCode, qBatchId)

    /**
     * id, courseId and skip are adjacent non-null Ints, so a call such as (url, 5, 12, 0, ...)
     * relies purely on position. Swapping id and courseId would still compile and silently ask for
     * the wrong course. params is forwarded as the last argument, after filter.
     */
    override fun getRecommendedCourseUsers(url: String?, id: Int, courseId: Int, skip: Int, filter: String?, params: Map<String, String>?): Observable<RecommendUserResponseModel> = network.getRetrofit().create(ValmeraApiService::class.java).getRecommendedCourseUsers(url, id, courseId, skip, filter, params)

    /**
     * Routed through getCmsRetrofit rather than getRetrofit, so the base URL and adapters are
     * those of that instance. parentFolderId is the only non-null String, so a folder id is
     * required even when limit, skip and search are all null.
     */
    override fun getSharedTestList(url: String?, parentFolderId: String, limit: Int?, skip: Int?, search: String?): Observable<FreeTestResponseModel> = network.getCmsRetrofit().create(ValmeraApiService::class.java).getSharedTestList(url, parentFolderId, limit, skip, search)

    /**
     * Returns AddCoownerResponseV2 instead of the plain BaseResponseModel used by most write calls
     * here, so callers read the outcome from that model. orgCode sits between url and params.
     */
    override fun addBatchCoowners(url: String?, orgCode: String?, params: JsonObject?): Observable<AddCoownerResponseV2> = network.getRetrofit().create(ValmeraApiService::class.java).addBatchCoowners(url, orgCode, params)

    /**
     * orderId and payloadId are side-by-side non-null Ints. getCredits(url, 101, 7) sends orderId
     * 101 and payloadId 7, and reversing them would not be caught by the compiler.
     */
    override fun getCredits(url: String?, orderId: Int, payloadId: Int): Observable<CreditsModel> = network.getRetrofit().create(ValmeraApiService::class.java).getCredits(url, orderId, payloadId)

    /**
     * A plain write through getRetrofit whose JsonObject body is built entirely by the caller.
     * Nothing here checks or adds fields.
     */
    override fun postCaretakerFees(url: String?, params: JsonObject?): Observable<BaseResponseModel> = network.getRetrofit().create(ValmeraApiService::class.java).postCaretakerFees(url, params)

    /**
     * One of the getCams* family served by getCamsRetrofit. It takes no url, so the address is
     * fixed by the interface for that instance, and only params and namespace vary between calls.
     */
    override fun getCamsTextList(params: JsonObject?, namespace: String?): Observable<TextListBaseResponseModel> = network.getCamsRetrofit().create(ValmeraApiService::class.java).getCamsTextList(params, namespace)

    /**
     * Has no url parameter, so the endpoint comes from the interface on getRetrofit. It returns
     * CreateOVLiveSessionResponseModel, the same model as startLiveSession and
     * createOVLiveSession, so one parser can handle all three results.
     */
    override fun updateLiveSchedule(orgCode: String?, body: JsonObject?): Observable<CreateOVLiveSessionResponseModel> = network.getRetrofit().create(ValmeraApiService::class.java).updateLiveSchedule(orgCode, body)

    /**
     * Returns a Call built by getCallRetrofit, so nothing is sent until the caller runs execute or
     * enqueue. A Retrofit Call may run only once, and retrying needs clone. refreshAccessTokenRx
     * takes the same params but returns an Observable from getRetrofit.
     */
    override fun refreshAccessToken(params: JsonObject?): Call<AuthTokenModel> = network.getCallRetrofit().create(ValmeraApiService::class.java).refreshAccessToken(params)

    /**
     * Same shape as getCamsTextList, params plus namespace on getCamsRetrofit, and differs only in
     * the response model it is parsed into.
     */
    override fun getCamsStaggeredText(params: JsonObject?, namespace: String?): Observable<StaggeredTextBaseResponseModel> = network.getCamsRetrofit().create(ValmeraApiService::class.java).getCamsStaggeredText(params, namespace)

    /**
     * A url-only read through getRetrofit. The whole request identity is in the url string the
     * caller builds.
     */
    override fun getUserDetails(url: String?): Observable<UserDetailsAPIResponse> = network.getRetrofit().create(ValmeraApiService::class.java).getUserDetails(url)

    /**
     * orgCode is passed after url. Both are nullable and forwarded without checks, and the
     * response type differs from verifyEmailUpdate, which returns VerifyOtpEmailResponseModel.
     */
    override fun verifyEmail(url: String?, orgCode: String?): Observable<VerifyEmailResponseModel> = network.getRetrofit().create(ValmeraApiService::class.java).verifyEmail(url, orgCode)

    /**
     * A body-carrying write through getRetrofit. params is a Gson JsonObject, so the caller is
     * responsible for its field names and types.
     */
    override fun addCourseToLibrary(url: String?, params: JsonObject?): Observable<BaseResponseModel> = network.getRetrofit().create(ValmeraApiService::class.java).addCourseToLibrary(url, params)

    /**
     * Returns NameIdModel, the same model as getBatchSubjects, getChapters, getBatchCourses and
     * createSubcategory, so a created subject can be read with the same parser used for listings.
     */
    override fun createBatchSubject(url: String?, params: JsonObject?): Observable<NameIdModel> = network.getRetrofit().create(ValmeraApiService::class.java).createBatchSubject(url, params)

    /**
     * A getCamsRetrofit call with params and namespace; the response is parsed as
     * OnboardingProcessModel rather than one of the card base models.
     */
    override fun getCamsOnboarding(params: JsonObject?, namespace: String?): Observable<OnboardingProcessModel> = network.getCamsRetrofit().create(ValmeraApiService::class.java).getCamsOnboarding(params, namespace)

    /**
     * Takes a single token and no url, so the address is fixed by the interface; the token is
     * forwarded as given even when null.
     */
    override fun forceEndSession(token: String?): Observable<BaseResponseModel> = network.getRetrofit().create(ValmeraApiService::class.java).forceEndSession(token)

    /**
     * The only method routed through getRoadblockRetrofit. All five inputs are nullable, so a
     * caller can send, for example, only page and tutorId and pass null for appEntryCount, type
     * and isForced.
     */
    override fun getInAppRoadblocks(page: String?, tutorId: Int?, appEntryCount: Int?, type: String?, isForced: Boolean?): Observable<InAppRoadblockResponseModel> = network.getRoadblockRetrofit().create(ValmeraApiService::class.java).getInAppRoadblocks(page, tutorId, appEntryCount, type, isForced)

    /**
     * A JsonObject write through getRetrofit. deleteDocuments further down has the same signature
     * shape and goes through the same instance.
     */
    override fun uploadDocuments(url: String?, params: JsonObject?): Observable<BaseResponseModel> = network.getRetrofit().create(ValmeraApiService::class.java).uploadDocuments(url, params)

    /**
     * Returns SmsDetailsModel, which getEmailRechargeDetails also returns, so both recharge
     * screens can share parsing code.
     */
    override fun getSmsRechargeDetails(url: String?): Observable<SmsDetailsModel> = network.getRetrofit().create(ValmeraApiService::class.java).getSmsRechargeDetails(url)

    /**
     * No url: the endpoint is fixed by the interface, and only orgCode and type vary.
     * getCourseTabsOrder returns the same BatchTabsOrderSettings model but keys it by a url and a
     * batchId.
     */
    override fun getBatchTabsOrder(orgCode: String?, type: String?): Observable<BatchTabsOrderSettings> = network.getRetrofit().create(ValmeraApiService::class.java).getBatchTabsOrder(orgCode, type)

    /**
     * folderId is a non-null Int between two nullable arguments, so a call needs a concrete folder
     * number, for example updateFolder(code, 15, body). The reply is parsed as
     * MultilevelFolderResponse.
     */
    override fun updateFolder(orgCode: String?, folderId: Int, params: JsonObject?): Observable<MultilevelFolderResponse> = network.getRetrofit().create(ValmeraApiService::class.java).updateFolder(orgCode, folderId, params)

    /**
     * A JsonObject write through getRetrofit that returns the common BaseResponseModel.
     */
    override fun updateAttendanceRemarks(url: String?, params: JsonObject?): Observable<BaseResponseModel> = network.getRetrofit().create(ValmeraApiService::class.java).updateAttendanceRemarks(url, params)
    /**
     * A suspend call on getRetrofit that returns Response<WalletOrderStatusModel>. Under
     * Retrofit's coroutine support a non-2xx status does not throw; it comes back in the Response
     * with a null body. Network or parsing failures are thrown to the calling coroutine.
     */
    override suspend fun getWalletOrderStatus(accessToken: String?, orderId: String?): Response<WalletOrderStatusModel> = network.getRetrofit().create(ValmeraApiService::class.java).getWalletOrderStatus(accessToken, orderId)

    /**
     * Its first argument is named accessToken where getPaidFeeSummary takes url, yet both are
     * forwarded positionally to the interface, which alone gives each its role. received is a
     * nullable Int passed last.
     */
    override fun getPaidFeeSummaryStudent(accessToken: String?, id: String?, orgId: String?, search: String?, received: Int?): Observable<PaidSummaryModel> = network.getRetrofit().create(ValmeraApiService::class.java).getPaidFeeSummaryStudent(accessToken, id, orgId, search, received)
    /**
     * skip comes before limit. getWalletTransactions(url, 0, 20, start, end) asks for skip 0 and
     * limit 20. Passing them the other way round compiles and changes the page returned.
     */
    override fun getWalletTransactions(url: String?, skip: Int?, limit: Int?, startTime: String?, endTime: String?): Observable<WalletTransactionsResponseModel> = network.getRetrofit().create(ValmeraApiService::class.java).getWalletTransactions(url, skip, limit, startTime, endTime)

    /**
     * Has the same parameter list and return type as getBatchTestStatsV3, and both go through
     * getRetrofit. Only the interface method, and so its annotated address, differs.
     */
    override fun getBatchTestStats(url: String?, id: Int?, filterStatus: Int?, limit: Int?, search: String?, isSectionWise: Boolean?): Observable<BatchStatsModel> = network.getRetrofit().create(ValmeraApiService::class.java).getBatchTestStats(url, id, filterStatus, limit, search, isSectionWise)

    /**
     * orgId is a String here, while other calls take org identifiers as Int or JsonObject, so
     * callers must pass the form each method declares.
     */
    override fun updateBatchPermissions(url: String?, orgId: String?, params: JsonObject?): Observable<BaseResponseModel> = network.getRetrofit().create(ValmeraApiService::class.java).updateBatchPermissions(url, orgId, params)

    /**
     * A suspend call that returns the body directly, not a Response. With Retrofit's coroutine
     * support a non-2xx status throws HttpException instead of returning. body is an org.json
     * JSONObject rather than Gson's JsonObject, so it depends on whatever converter handles that
     * type.
     */
    override suspend fun postYoutubeSubscriberActivity(url: String?, body: JSONObject?): BaseResponseModel = network.getRetrofit().create(ValmeraApiService::class.java).postYoutubeSubscriberActivity(url, body)

    /**
     * batchId, limit and skip are non-null Ints, and the dates and q are nullable. With limit 25
     * and skip 50 the third page of 25 rows is requested.
     */
    override fun getBatchAttendanceTab(url: String?, batchId: Int, startDate: String?, endDate: String?, limit: Int, skip: Int, q: String?): Observable<BatchTimingModel> = network.getRetrofit().create(ValmeraApiService::class.java).getBatchAttendanceTab(url, batchId, startDate, endDate, limit, skip, q)

    /**
     * A getCamsRetrofit call whose result is parsed as CarouselCardsWithTextBaseResponseModel;
     * params and namespace are passed through as given.
     */
    override fun getCamsCarouselWithText(params: JsonObject?, namespace: String?): Observable<CarouselCardsWithTextBaseResponseModel> = network.getCamsRetrofit().create(ValmeraApiService::class.java).getCamsCarouselWithText(params, namespace)

    /**
     * Routed through getCmsRetrofit. updateSharedTestAlt has the same parameters and instance but
     * maps to a separate interface method.
     */
    override fun updateSharedTest(url: String?, orgCode: String?, body: JsonObject?): Observable<BaseResponseModel> = network.getCmsRetrofit().create(ValmeraApiService::class.java).updateSharedTest(url, orgCode, body)

    /**
     * tutorId is nullable here. getTotalBatchesByType returns the same TotalBatchesModel without
     * an orgCode.
     */
    override fun getTotalBatches(url: String?, orgCode: String?, tutorId: Int?): Observable<TotalBatchesModel> = network.getRetrofit().create(ValmeraApiService::class.java).getTotalBatches(url, orgCode, tutorId)

    /**
     * params and filterparams are non-null HashMaps, so callers must pass a map even when it is
     * empty. tutorId and limit are non-null Ints, for example tutorId 7 with limit 20.
     */
    override fun getCourses(url: String?, tutorId: Int, limit: Int, search: String?, params: HashMap<String, String>, filterparams: HashMap<String, String>): Observable<CourseListModel> = network.getRetrofit().create(ValmeraApiService::class.java).getCourses(url, tutorId, limit, search, params, filterparams)

    /**
     * folderId is nullable, unlike updateFolder where it is required. The reply is
     * FreeResourceV2ApiModel, the same model createResourcesV2 and addVideoToFolder return.
     */
    override fun postStudentResources(url: String?, orgCode: String?, folderId: Int?, body: JsonObject?): Observable<FreeResourceV2ApiModel> = network.getRetrofit().create(ValmeraApiService::class.java).postStudentResources(url, orgCode, folderId, body)

    /**
     * id, limit and skip are non-null while tutorId may be null. getUpcomingLiveCourse(url, 9,
     * null, 10, 0) asks for the first 10 entries with no tutor id.
     */
    override fun getUpcomingLiveCourse(url: String?, id: Int, tutorId: Int?, limit: Int, skip: Int): Observable<UpcomingListResponseModel> = network.getRetrofit().create(ValmeraApiService::class.java).getUpcomingLiveCourse(url, id, tutorId, limit, skip)

    /**
     * A getCamsRetrofit coupon call with only params, so the address and namespace come entirely
     * from the interface. getCamsCouponDetail, getCamsCouponBatch, getCamsCouponAccess and
     * getCamsCouponOffers return the same CouponDetailBaseModel.
     */
    override fun getCamsCouponPage(params: JsonObject?): Observable<CouponDetailBaseModel> = network.getCamsRetrofit().create(ValmeraApiService::class.java).getCamsCouponPage(params)

    /**
     * getCamsShareCardAlt and getCamsShareCardList take the same arguments and return the same
     * ShareCardBaseResponseModel, so they differ only in which interface method is called.
     */
    override fun getCamsShareCard(params: JsonObject?, namespace: String?): Observable<ShareCardBaseResponseModel> = network.getCamsRetrofit().create(ValmeraApiService::class.java).getCamsShareCard(params, namespace)

    /**
     * getCamsCouponStudentAlt has the same signature and return type, so the two are told apart
     * only by the interface method reached.
     */
    override fun getCamsCouponStudent(params: JsonObject?): Observable<CouponStudentBaseModel> = network.getCamsRetrofit().create(ValmeraApiService::class.java).getCamsCouponStudent(params)

    /**
     * id and limit are non-null, so the caller chooses the page size on every call, for example
     * 10.
     */
    override fun getCoursesTab(url: String?, id: Int, limit: Int): Observable<CoursesTabResponse> = network.getRetrofit().create(ValmeraApiService::class.java).getCoursesTab(url, id, limit)

    /**
     * A params-only call on getCamsRetrofit. getCamsStoreTabsAlt returns the same
     * FetchStoreTabsResponseModel through the same instance.
     */
    override fun getCamsStoreTabs(params: JsonObject?): Observable<FetchStoreTabsResponseModel> = network.getCamsRetrofit().create(ValmeraApiService::class.java).getCamsStoreTabs(params)

    /**
     * A suspend call returning Response<HybridSessionStudentCount>. The caller must check
     * isSuccessful before reading body, which is null on an error status.
     */
    override suspend fun getLiveAttendance(url: String?, entityId: String?): Response<HybridSessionStudentCount> = network.getRetrofit().create(ValmeraApiService::class.java).getLiveAttendance(url, entityId)

    /**
     * Sends a typed SessionRequest instead of a JsonObject, so the body's shape is fixed by that
     * class and the converter of getRetrofit. createMeetingSession takes the same request type.
     */
    override fun updateLiveSession(url: String?, entityRequest: SessionRequest?): Observable<CreateLiveSessionResponseModel> = network.getRetrofit().create(ValmeraApiService::class.java).updateLiveSession(url, entityRequest)

    /**
     * A plain write through getRetrofit keyed by url and orgCode, with the caller-built params as
     * body.
     */
    override fun editBatch(url: String?, orgCode: String?, params: JsonObject?): Observable<BaseResponseModel> = network.getRetrofit().create(ValmeraApiService::class.java).editBatch(url, orgCode, params)

    /**
     * Returns an Observable through getRetrofit. postNotificationAsync takes the same url and
     * inputObject but returns a Call from getCallRetrofit, so callers pick the style, not the
     * request data.
     */
    override fun postNotification(url: String?, inputObject: JsonObject?): Observable<BaseResponseModel> = network.getRetrofit().create(ValmeraApiService::class.java).postNotification(url, inputObject)

    /**
     * status is a nullable Int. getBatchListFiltered returns the same BatchBaseListModel and adds
     * a limit.
     */
    override fun getTutorBatches(url: String?, orgCode: String?, status: Int?): Observable<BatchBaseListModel> = network.getRetrofit().create(ValmeraApiService::class.java).getTutorBatches(url, orgCode, status)

    /**
     * gateway is a nullable Int passed between url and body, so a caller with no gateway choice
     * can pass null.
     */
    override fun payFeeTransaction(url: String?, gateway: Int?, body: JsonObject?): Observable<BaseResponseModel> = network.getRetrofit().create(ValmeraApiService::class.java).payFeeTransaction(url, gateway, body)

    /**
     * amount is a nullable Int, so whole units are sent, not decimals. getGatewaysAtUrl returns
     * the same GatewaysPayloadResponse keyed only by url and orgCode.
     */
    override fun getPaymentGateways(url: String?, amount: Int?, id: String?): Observable<GatewaysPayloadResponse> = network.getRetrofit().create(ValmeraApiService::class.java).getPaymentGateways(url, amount, id)

    /**
     * Goes through getCmsRetrofit like the other shared-test and DIY calls, not through
     * getRetrofit.
     */
    override fun getTestInstructions(url: String?, orgCode: String?): Observable<TestInstructionsResponse> = network.getCmsRetrofit().create(ValmeraApiService::class.java).getTestInstructions(url, orgCode)

    /**
     * getRetrofit with a JsonObject body. deleteVideos and deleteFolders share this exact
     * signature, so mixing them up still compiles.
     */
    override fun deleteVideoFolders(url: String?, body: JsonObject?): Observable<BaseResponseModel> = network.getRetrofit().create(ValmeraApiService::class.java).deleteVideoFolders(url, body)

    /**
     * Takes params only. retryOtp, generateOtp and generateOtpIdentification also return
     * GenerateOtp from getRetrofit, so their endpoints differ only by interface method.
     */
    override fun requestOtpRetry(params: JsonObject?): Observable<GenerateOtp> = network.getRetrofit().create(ValmeraApiService::class.java).requestOtpRetry(params)

    /**
     * Returns a Call from getCallRetrofit that must be executed or enqueued by the caller.
     * updateNotificationPatch carries the same three arguments as an Observable through
     * getRetrofit.
     */
    override fun updateNotification(url: String?, orgCode: String?, body: JsonObject?): Call<BaseResponseModel> = network.getCallRetrofit().create(ValmeraApiService::class.java).updateNotification(url, orgCode, body)

    /**
     * isFeeManage is a nullable Int rather than a Boolean, so callers pass a number or null.
     */
    override fun getFeeSettings(url: String?, isFeeManage: Int?): Observable<FeeSettingsModel> = network.getRetrofit().create(ValmeraApiService::class.java).getFeeSettings(url, isFeeManage)

    /**
     * assignmentId and studentId are both required Ints in that order; reversing them compiles and
     * fetches another record.
     */
    override fun getHomeworkStudentDetail(url: String?, assignmentId: Int, studentId: Int): Observable<AssignmentStudentDetailModel> = network.getRetrofit().create(ValmeraApiService::class.java).getHomeworkStudentDetail(url, assignmentId, studentId)

    /**
     * Every paging and filter argument is nullable. gradeId is a String while batchId is an Int,
     * so the two ids are not interchangeable.
     */
    override fun getNoticeHistory(url: String?, limit: Int?, skip: Int?, lastNoticeId: Int?, gradeId: String?, batchId: Int?): Observable<NoticeHistoryModel> = network.getRetrofit().create(ValmeraApiService::class.java).getNoticeHistory(url, limit, skip, lastNoticeId, gradeId, batchId)

    /**
     * Same params and namespace shape as the other getCams* calls; the result is parsed as
     * InlineVideoResponseModel.
     */
    override fun getCamsInlineVideo(params: JsonObject?, namespace: String?): Observable<InlineVideoResponseModel> = network.getCamsRetrofit().create(ValmeraApiService::class.java).getCamsInlineVideo(params, namespace)

    /**
     * parentId comes before studentId, and both are required Ints. removeParentFromStudent(url, 3,
     * 8) sends parent 3 and student 8.
     */
    override fun removeParentFromStudent(url: String?, parentId: Int, studentId: Int): Observable<BaseResponseModel> = network.getRetrofit().create(ValmeraApiService::class.java).removeParentFromStudent(url, parentId, studentId)

    /**
     * A JsonObject write through getRetrofit. updateBatchClass has the identical signature, so the
     * choice of method alone decides the interface call.
     */
    override fun addBatchClass(url: String?, body: JsonObject?): Observable<BaseResponseModel> = network.getRetrofit().create(ValmeraApiService::class.java).addBatchClass(url, body)

    /**
     * groupId is a required Int. The third argument is a JsonObject named orgId and is forwarded
     * untouched.
     */
    override fun deleteTests(url: String?, groupId: Int, orgId: JsonObject?): Observable<BaseResponseModel> = network.getRetrofit().create(ValmeraApiService::class.java).deleteTests(url, groupId, orgId)

    /**
     * Returns FacultyAddedResponseModel, not BaseResponseModel, and id is a required Int.
     */
    override fun addCourseCoowner(url: String?, id: Int, params: JsonObject?): Observable<FacultyAddedResponseModel> = network.getRetrofit().create(ValmeraApiService::class.java).addCourseCoowner(url, id, params)

    /**
     * Routed through getChatRetrofit, like the other conversation and participant calls. createdAt
     * and type are nullable Ints, and v is passed on as a String.
     */
    override fun getConversationMessages(url: String?, conversationId: String?, v: String?, createdAt: Int?, type: Int?): Observable<ConversationMessagesResponse> = network.getChatRetrofit().create(ValmeraApiService::class.java).getConversationMessages(url, conversationId, v, createdAt, type)

    /**
     * Takes only url and tutorId; compare getTotalBatches, which also takes orgCode.
     */
    override fun getTotalBatchesByType(url: String?, tutorId: Int?): Observable<TotalBatchesModel> = network.getRetrofit().create(ValmeraApiService::class.java).getTotalBatchesByType(url, tutorId)

    /**
     * url, orgCode, then params, in the same order as addBatchCoowners and editBatch.
     */
    override fun addBatchStudyMaterial(url: String?, orgCode: String?, params: JsonObject?): Observable<BaseResponseModel> = network.getRetrofit().create(ValmeraApiService::class.java).addBatchStudyMaterial(url, orgCode, params)

    /**
     * id is a required Int. updateBatchPermissions has a similar shape but takes an orgId String
     * instead.
     */
    override fun updateCoursePermissions(url: String?, id: Int, params: JsonObject?): Observable<BaseResponseModel> = network.getRetrofit().create(ValmeraApiService::class.java).updateCoursePermissions(url, id, params)

    /**
     * id is a required Int passed last. updateBatchResource takes the same leading arguments plus
     * a body.
     */
    override fun deleteBatchResource(url: String?, orgCode: String?, id: Int): Observable<BaseResponseModel> = network.getRetrofit().create(ValmeraApiService::class.java).deleteBatchResource(url, orgCode, id)

    /**
     * testId and id are both required Ints separated by orgId, and userId may be null. Passing the
     * test id where id goes would compile unnoticed.
     */
    override fun getStudentTestStats(url: String?, id: Int, orgId: String?, testId: Int, userId: Int?): Observable<StudentTestStatsModelv2> = network.getRetrofit().create(ValmeraApiService::class.java).getStudentTestStats(url, id, orgId, testId, userId)

    /**
     * params alone on getCamsRetrofit. getCamsMaxDiscountCoupon and getCamsCourseCouponApply serve
     * the same course-coupon area through the same instance.
     */
    override fun getCamsCourseCoupons(params: JsonObject?): Observable<CourseCouponsModel> = network.getCamsRetrofit().create(ValmeraApiService::class.java).getCamsCourseCoupons(params)

    /**
     * Returns SmsRechargeResponseModel. postSmsRechargeOrg with the same arguments returns only
     * BaseResponseModel.
     */
    override fun postSmsRecharge(url: String?, params: JsonObject?): Observable<SmsRechargeResponseModel> = network.getRetrofit().create(ValmeraApiService::class.java).postSmsRecharge(url, params)

    /**
     * A chat call on getChatRetrofit. groupId and arrayKey are nullable Ints passed after the
     * body, in the same order as reportChat and updateConversation.
     */
    override fun updateChatPermissions(url: String?, params: JsonObject?, groupId: Int?, arrayKey: Int?): Observable<BaseResponseModel> = network.getChatRetrofit().create(ValmeraApiService::class.java).updateChatPermissions(url, params, groupId, arrayKey)

    /**
     * A url-only read that returns LandingScreenBaseResponseModel.
     */
    override fun getLandingPages(url: String?): Observable<LandingScreenBaseResponseModel> = network.getRetrofit().create(ValmeraApiService::class.java).getLandingPages(url)

    /**
     * skip comes before limit. getFeeStructure(url, 0, 50, null) asks for 50 rows from the start
     * without a tutor id.
     */
    override fun getFeeStructure(url: String?, skip: Int?, limit: Int?, tutorId: Int?): Observable<FeeStructureModel> = network.getRetrofit().create(ValmeraApiService::class.java).getFeeStructure(url, skip, limit, tutorId)

    /**
     * A params-only coupon call on getCamsRetrofit, parsed as CouponRedemptionBaseModel.
     */
    override fun getCamsCouponRedemption(params: JsonObject?): Observable<CouponRedemptionBaseModel> = network.getCamsRetrofit().create(ValmeraApiService::class.java).getCamsCouponRedemption(params)

    /**
     * limit and skip are required, while batchId, sort, folderId and tutorId may be null. With
     * limit 30 and skip 60 the third page of 30 is requested.
     */
    override fun getBatchContent(url: String?, batchId: Int?, limit: Int, skip: Int, sort: String?, folderId: Int?, tutorId: Int?): Observable<GetBatchContentModel> = network.getRetrofit().create(ValmeraApiService::class.java).getBatchContent(url, batchId, limit, skip, sort, folderId, tutorId)

    /**
     * Parameter order is url, params, groupId, userId, the same as updateMessage, so chat calls
     * are not all keyed by arrayKey.
     */
    override fun updateChatParticipants(url: String?, params: JsonObject?, groupId: Int?, userId: Int?): Observable<BaseResponseModel> = network.getChatRetrofit().create(ValmeraApiService::class.java).updateChatParticipants(url, params, groupId, userId)

    /**
     * createdAt, nTags and type are all required Ints in that order. Mixing up positions compiles,
     * so callers must follow the signature closely.
     */
    override fun getPosters(url: String?, createdAt: Int, nTags: Int, type: Int): Observable<PostersModel> = network.getRetrofit().create(ValmeraApiService::class.java).getPosters(url, createdAt, nTags, type)

    /**
     * A single required id selects the record.
     */
    override fun getHomeworkDetail(url: String?, id: Int): Observable<AssignmentDetailModel> = network.getRetrofit().create(ValmeraApiService::class.java).getHomeworkDetail(url, id)

    /**
     * Returns a raw ResponseBody Call from getCallRetrofit, so the caller reads and closes the
     * body itself. contentType is passed as a separate String, alongside the RequestBody.
     */
    override fun uploadToUrl(url: String?, body: RequestBody?, contentType: String?): Call<ResponseBody> = network.getCallRetrofit().create(ValmeraApiService::class.java).uploadToUrl(url, body, contentType)

    /**
     * id is a nullable Int here, unlike most delete calls where the id is required.
     */
    override fun deleteBatchTest(url: String?, id: Int?, body: JsonObject?): Observable<BaseResponseModel> = network.getRetrofit().create(ValmeraApiService::class.java).deleteBatchTest(url, id, body)

    /**
     * A url-only read through getRetrofit. The suspend postTermsAndConditions and
     * getTermsAndConditionsWl cover related calls with Response results.
     */
    override fun getTermsAndConditions(url: String?): Observable<TermsAndConditionResponseModel> = network.getRetrofit().create(ValmeraApiService::class.java).getTermsAndConditions(url)

    /**
     * Returns a Call yet goes through getRetrofit, not getCallRetrofit, so the Call is built by
     * that instance's client and converters. The caller must still execute or enqueue it.
     */
    override fun updateAnnouncement(url: String?, body: JsonObject?): Call<BaseResponseModel> = network.getRetrofit().create(ValmeraApiService::class.java).updateAnnouncement(url, body)

    /**
     * Every filter is nullable, limit included. getExistingSession returns a separate model and
     * takes liveSessionId instead of search and limit.
     */
    override fun getExistingSessionV3(url: String?, tutorId: Int?, search: String?, limit: Int?): Observable<GetExistingSessionV3ResponseModel> = network.getRetrofit().create(ValmeraApiService::class.java).getExistingSessionV3(url, tutorId, search, limit)

    /**
     * A write through getRetrofit with a caller-built body.
     */
    override fun registerDevice(url: String?, params: JsonObject?): Observable<BaseResponseModel> = network.getRetrofit().create(ValmeraApiService::class.java).registerDevice(url, params)

    /**
     * A url-only call whose only input is the address.
     */
    override fun removeBuyNowSticky(url: String?): Observable<BaseResponseModel> = network.getRetrofit().create(ValmeraApiService::class.java).removeBuyNowSticky(url)

    /**
     * Takes a Gson JsonArray as the request, not a JsonObject, and the first argument is named id
     * rather than url. updateFeeStructure has the same shape.
     */
    override fun createFeeStructure(id: String?, request: JsonArray?, tutorId: Int?): Observable<FeeStructurePostModel> = network.getRetrofit().create(ValmeraApiService::class.java).createFeeStructure(id, request, tutorId)

    /**
     * A suspend call with only a url that returns Response<BaseResponseModel>, so HTTP error
     * statuses arrive as values rather than exceptions.
     */
    override suspend fun postTermsAndConditions(url: String?): Response<BaseResponseModel> = network.getRetrofit().create(ValmeraApiService::class.java).postTermsAndConditions(url)

    /**
     * One of the getCams* coupon calls that returns CouponDetailBaseModel; which record comes back
     * is decided only by params.
     */
    override fun getCamsCouponDetail(params: JsonObject?): Observable<CouponDetailBaseModel> = network.getCamsRetrofit().create(ValmeraApiService::class.java).getCamsCouponDetail(params)

    /**
     * Returns an Observable. updateSubscriberActivityCall posts the same url and body but returns
     * a Call from getCallRetrofit.
     */
    override fun updateSubscriberActivity(url: String?, params: JsonObject?): Observable<SubscriberUpdateResponse> = network.getRetrofit().create(ValmeraApiService::class.java).updateSubscriberActivity(url, params)

    /**
     * studentId is required and comes before orgCode.
     */
    override fun getStudentBatchDetails(url: String?, studentId: Int, orgCode: String?): Observable<StudentDetailsModel> = network.getRetrofit().create(ValmeraApiService::class.java).getStudentBatchDetails(url, studentId, orgCode)

    /**
     * A url-only read that returns EzCreditSchemesResponse.
     */
    override fun getEzCreditSchemes(url: String?): Observable<EzCreditSchemesResponse> = network.getRetrofit().create(ValmeraApiService::class.java).getEzCreditSchemes(url)

    /**
     * The time bounds are nullable Longs, so millisecond values beyond Int range fit. courseId is
     * the only Int.
     */
    override fun getSuggestedLiveSessions(url: String?, startTimeInMs: Long?, batchCode: String?, endTimeInMs: Long?, courseId: Int?): Observable<SuggestedSessionsLiveClassResponseModel> = network.getRetrofit().create(ValmeraApiService::class.java).getSuggestedLiveSessions(url, startTimeInMs, batchCode, endTimeInMs, courseId)
    /**
     * reportChat is a non-null typed ReportAbusiveChat, unlike the JsonObject bodies elsewhere, so
     * a caller cannot pass null for it.
     */
    override fun reportChat(url: String?, reportChat: ReportAbusiveChat, groupId: Int?, arrayKey: Int?): Observable<BaseResponseModel> = network.getChatRetrofit().create(ValmeraApiService::class.java).reportChat(url, reportChat, groupId, arrayKey)

    /**
     * A getCamsRetrofit call with params and namespace, parsed as GamesCardResposeModel.
     */
    override fun getCamsGamesCards(params: JsonObject?, namespace: String?): Observable<GamesCardResposeModel> = network.getCamsRetrofit().create(ValmeraApiService::class.java).getCamsGamesCards(params, namespace)

    /**
     * A params-only call on getCamsRetrofit that returns CourseMaxDiscountCouponModel.
     */
    override fun getCamsMaxDiscountCoupon(params: JsonObject?): Observable<CourseMaxDiscountCouponModel> = network.getCamsRetrofit().create(ValmeraApiService::class.java).getCamsMaxDiscountCoupon(params)

    /**
     * batchId is nullable. getBatchTabsOrder returns the same model but takes orgCode and type
     * with no url.
     */
    override fun getCourseTabsOrder(url: String?, batchId: Int?): Observable<BatchTabsOrderSettings> = network.getRetrofit().create(ValmeraApiService::class.java).getCourseTabsOrder(url, batchId)

    /**
     * paymentMode and paymentStatus are required Ints, while the dates, ids and search are
     * nullable. getStudentTransactions is the same call without search.
     */
    override fun getFeeTransactions(url: String?, paymentStartDate: String?, paymentEndDate: String?, paymentMode: Int, paymentStatus: Int, tutorId: String?, orgId: String?, batchId: Int?, search: String?): Observable<FeeTransactionModel> = network.getRetrofit().create(ValmeraApiService::class.java).getFeeTransactions(url, paymentStartDate, paymentEndDate, paymentMode, paymentStatus, tutorId, orgId, batchId, search)

    /**
     * A params-only call on getCamsRetrofit returning FetchCardsResponseModel.
     */
    override fun getCamsFetchCards(params: JsonObject?): Observable<FetchCardsResponseModel> = network.getCamsRetrofit().create(ValmeraApiService::class.java).getCamsFetchCards(params)

    /**
     * A JsonObject write through getRetrofit. The body's field layout is entirely the caller's.
     */
    override fun assignTestMarks(url: String?, body: JsonObject?): Observable<BaseResponseModel> = network.getRetrofit().create(ValmeraApiService::class.java).assignTestMarks(url, body)

    /**
     * batchId is a String here, while testId is an Int.
     */
    override fun getTestStudents(url: String?, batchId: String?, testId: Int?): Observable<StudentsArrayModel> = network.getRetrofit().create(ValmeraApiService::class.java).getTestStudents(url, batchId, testId)

    /**
     * A params-only call on getCamsRetrofit returning CouponHistoryBaseModel.
     */
    override fun getCamsCouponHistory(params: JsonObject?): Observable<CouponHistoryBaseModel> = network.getCamsRetrofit().create(ValmeraApiService::class.java).getCamsCouponHistory(params)

    /**
     * Sends a typed EntityRequest named liveClassId. endLiveSession uses the same request type.
     */
    override fun deleteLiveSession(url: String?, liveClassId: EntityRequest?): Observable<BaseResponseModel> = network.getRetrofit().create(ValmeraApiService::class.java).deleteLiveSession(url, liveClassId)

    /**
     * A params-only call on getCamsRetrofit returning CouponRecordsBaseModel.
     */
    override fun getCamsCouponRecords(params: JsonObject?): Observable<CouponRecordsBaseModel> = network.getCamsRetrofit().create(ValmeraApiService::class.java).getCamsCouponRecords(params)

    /**
     * Returns PublishUnpublishResponseModel instead of the common base model.
     */
    override fun updateCourseStatus(url: String?, params: JsonObject?): Observable<PublishUnpublishResponseModel> = network.getRetrofit().create(ValmeraApiService::class.java).updateCourseStatus(url, params)

    /**
     * Has the same arguments and return type as getBatchTestStats; only the interface method
     * reached differs.
     */
    override fun getBatchTestStatsV3(url: String?, id: Int?, filterStatus: Int?, limit: Int?, search: String?, isSectionWise: Boolean?): Observable<BatchStatsModel> = network.getRetrofit().create(ValmeraApiService::class.java).getBatchTestStatsV3(url, id, filterStatus, limit, search, isSectionWise)

    /**
     * A url-only read returning BottomTabsResponse.
     */
    override fun getOrgHomeTabs(url: String?): Observable<BottomTabsResponse> = network.getRetrofit().create(ValmeraApiService::class.java).getOrgHomeTabs(url)

    /**
     * All six filters after url are nullable. storeId and orgId are Strings, while groupId,
     * userType, batchId and userId are Ints.
     */
    override fun getChatFilters(url: String?, storeId: String?, orgId: String?, groupId: Int?, userType: Int?, batchId: Int?, userId: Int?): Observable<FiltersData> = network.getChatRetrofit().create(ValmeraApiService::class.java).getChatFilters(url, storeId, orgId, groupId, userType, batchId, userId)

    /**
     * Returns AddStudentErrorModel, the same as updateParentToStudent, so callers read errors
     * about individual students from it.
     */
    override fun addBatchStudents(url: String?, orgCode: String?, params: JsonObject?): Observable<AddStudentErrorModel> = network.getRetrofit().create(ValmeraApiService::class.java).addBatchStudents(url, orgCode, params)

    /**
     * limit precedes skip, the reverse of getWalletTransactions. getAllUsers(url, 20, 40, ...)
     * means limit 20 and skip 40.
     */
    override fun getAllUsers(url: String?, limit: Int?, skip: Int?, search: String?, batchId: String?): Observable<AllStudentsResponse> = network.getRetrofit().create(ValmeraApiService::class.java).getAllUsers(url, limit, skip, search, batchId)

    /**
     * A getCamsRetrofit call parsed as CourseFeedbackBaseResponseModel.
     */
    override fun getCamsCourseFeedback(params: JsonObject?, namespace: String?): Observable<CourseFeedbackBaseResponseModel> = network.getCamsRetrofit().create(ValmeraApiService::class.java).getCamsCourseFeedback(params, namespace)

    /**
     * resourceId is nullable and sits between url and body.
     */
    override fun updateResource(url: String?, resourceId: Int?, body: JsonObject?): Observable<BaseResponseModel> = network.getRetrofit().create(ValmeraApiService::class.java).updateResource(url, resourceId, body)

    /**
     * A JsonObject write through getRetrofit returning BaseResponseModel.
     */
    override fun captureTemplateExport(url: String?, inputObject: JsonObject?): Observable<BaseResponseModel> = network.getRetrofit().create(ValmeraApiService::class.java).captureTemplateExport(url, inputObject)

    /**
     * A getCamsRetrofit call parsed as KycVideoCardResposeModel.
     */
    override fun getCamsKycVideos(params: JsonObject?, namespace: String?): Observable<KycVideoCardResposeModel> = network.getCamsRetrofit().create(ValmeraApiService::class.java).getCamsKycVideos(params, namespace)

    /**
     * Has no url parameter, so the endpoint is fixed by the interface. testId is a required Int.
     * getSharedTestAppear returns the same TestLinkModel through getCmsRetrofit.
     */
    override fun getTestAppearLink(orgCode: String?, testId: Int): Observable<TestLinkModel> = network.getRetrofit().create(ValmeraApiService::class.java).getTestAppearLink(orgCode, testId)

    /**
     * The body is a non-null AddShipmentAddressModel and the result is VoidResponse, the same pair
     * addStudentAddress uses. addressId is nullable.
     */
    override fun updateStudentAddress(orgCode: String?, addressId: Int?, addShipmentAddressModel: AddShipmentAddressModel): Observable<VoidResponse> = network.getRetrofit().create(ValmeraApiService::class.java).updateStudentAddress(orgCode, addressId, addShipmentAddressModel)

    /**
     * A JsonObject write through getRetrofit.
     */
    override fun updateFeatureStatus(url: String?, params: JsonObject?): Observable<BaseResponseModel> = network.getRetrofit().create(ValmeraApiService::class.java).updateFeatureStatus(url, params)

    /**
     * Returns CreateLiveSessionResponseModel, the same model updateLiveSession,
     * createMeetingSession and updateLiveSessionClasses return.
     */
    override fun createLiveClassSession(url: String?, body: JsonObject?): Observable<CreateLiveSessionResponseModel> = network.getRetrofit().create(ValmeraApiService::class.java).createLiveClassSession(url, body)

    /**
     * studentId is nullable here, while getHomeworkStudentDetail requires it; both return
     * AssignmentStudentDetailModel.
     */
    override fun getStudentHomework(url: String?, assignmentId: Int, studentId: Int?): Observable<AssignmentStudentDetailModel> = network.getRetrofit().create(ValmeraApiService::class.java).getStudentHomework(url, assignmentId, studentId)

    /**
     * A getCamsRetrofit call parsed as FeedbackBaseResponseModel.
     */
    override fun getCamsFeedback(params: JsonObject?, namespace: String?): Observable<FeedbackBaseResponseModel> = network.getCamsRetrofit().create(ValmeraApiService::class.java).getCamsFeedback(params, namespace)

    /**
     * Returns SubscribeCartResponseModel.
     */
    override fun subscribeCart(url: String?, params: JsonObject?): Observable<SubscribeCartResponseModel> = network.getRetrofit().create(ValmeraApiService::class.java).subscribeCart(url, params)

    /**
     * A url-only read returning CreditInfoModel.
     */
    override fun getCreditInfo(url: String?): Observable<CreditInfoModel> = network.getRetrofit().create(ValmeraApiService::class.java).getCreditInfo(url)

    /**
     * orgId is a String passed after url.
     */
    override fun getOrgCategories(url: String?, orgId: String?): Observable<CategoryResponseModel> = network.getRetrofit().create(ValmeraApiService::class.java).getOrgCategories(url, orgId)

    /**
     * search comes first after url and all five filters are nullable, so a caller can page with
     * limit and skip alone.
     */
    override fun getGlobalLiveFolders(url: String?, search: String?, tutorId: Int?, batchCode: String?, limit: Int?, skip: Int?): Observable<GlobalFolderListResponseModel> = network.getRetrofit().create(ValmeraApiService::class.java).getGlobalLiveFolders(url, search, tutorId, batchCode, limit, skip)

    /**
     * Returns CreateLeadResponse from getRetrofit.
     */
    override fun createEzCredLead(url: String?, body: JsonObject?): Observable<CreateLeadResponse> = network.getRetrofit().create(ValmeraApiService::class.java).createEzCredLead(url, body)

    /**
     * tutorId is nullable but batchId is required, so a subject list always needs a batch.
     */
    override fun getBatchSubjects(url: String?, tutorId: Int?, batchId: Int): Observable<NameIdModel> = network.getRetrofit().create(ValmeraApiService::class.java).getBatchSubjects(url, tutorId, batchId)

    /**
     * limit precedes skip. searchTime is a nullable Int and utm a nullable String.
     */
    override fun getSignUps(url: String?, limit: Int?, skip: Int?, tutorId: Int?, utm: String?, searchTime: Int?): Observable<SignUpsModel> = network.getRetrofit().create(ValmeraApiService::class.java).getSignUps(url, limit, skip, tutorId, utm, searchTime)

    /**
     * Both assigneeId and tutorId are nullable Ints, in that order.
     */
    override fun getLiveAssignees(url: String?, orgCode: String?, assigneeId: Int?, tutorId: Int?): Observable<LiveAssigneeResponseModel> = network.getRetrofit().create(ValmeraApiService::class.java).getLiveAssignees(url, orgCode, assigneeId, tutorId)

    /**
     * A JsonObject write through getRetrofit.
     */
    override fun addStudentsToBatches(url: String?, body: JsonObject?): Observable<BaseResponseModel> = network.getRetrofit().create(ValmeraApiService::class.java).addStudentsToBatches(url, body)

    /**
     * The body argument is named orgId and comes before orgCode, the reverse of editBatch, where
     * orgCode comes first.
     */
    override fun createBatch(url: String?, orgId: JsonObject?, orgCode: String?): Observable<BaseResponseModel> = network.getRetrofit().create(ValmeraApiService::class.java).createBatch(url, orgId, orgCode)

    /**
     * availableId, id and currVersion are three required Ints in a row. getCourseUpdates(url, 2,
     * 11, 4) sends them in exactly that order.
     */
    override fun getCourseUpdates(url: String?, availableId: Int, id: Int, currVersion: Int): Observable<GetCourseUpdatesModel> = network.getRetrofit().create(ValmeraApiService::class.java).getCourseUpdates(url, availableId, id, currVersion)

    /**
     * Has the longest argument list here, with thirteen values after url, all nullable. They are
     * forwarded strictly by position, so adding a filter means changing both this signature and
     * the interface in step.
     */
    override fun getEnquiries(url: String?, limit: Int?, skip: Int?, sortKey: String?, sortValue: String?, search: String?, assigneeId: String?, tutorId: Int?, status: String?, orgCode: String?, dateFrom: String?, dateTo: String?, source: String?, subject: String?): Observable<EnquiryListModel> = network.getRetrofit().create(ValmeraApiService::class.java).getEnquiries(url, limit, skip, sortKey, sortValue, search, assigneeId, tutorId, status, orgCode, dateFrom, dateTo, source, subject)

    /**
     * tutorId and limit are required, while type, search, skip and status may be null.
     */
    override fun getBatchesListing(url: String?, tutorId: Int, limit: Int, type: String?, search: String?, skip: Int?, status: Int?): Observable<BatchesListingModel> = network.getRetrofit().create(ValmeraApiService::class.java).getBatchesListing(url, tutorId, limit, type, search, skip, status)

    /**
     * id and subjectId are required Ints. getTopics takes the same pair but returns TopicsModel.
     */
    override fun getChapters(url: String?, id: Int, subjectId: Int): Observable<NameIdModel> = network.getRetrofit().create(ValmeraApiService::class.java).getChapters(url, id, subjectId)

    /**
     * Returns BaseBundleModel keyed by url and orgCode.
     */
    override fun getRecommendedCourses(url: String?, orgCode: String?): Observable<BaseBundleModel> = network.getRetrofit().create(ValmeraApiService::class.java).getRecommendedCourses(url, orgCode)

    /**
     * A getCamsRetrofit call parsed as LiveClassesMainResponseModel. getCamsLiveNewCards uses a
     * separate model.
     */
    override fun getCamsLiveClasses(params: JsonObject?, namespace: String?): Observable<LiveClassesMainResponseModel> = network.getCamsRetrofit().create(ValmeraApiService::class.java).getCamsLiveClasses(params, namespace)

    /**
     * Returns AddBatchVideoResponseModel, the same as addResources.
     */
    override fun addBatchVideo(url: String?, body: JsonObject?): Observable<AddBatchVideoResponseModel> = network.getRetrofit().create(ValmeraApiService::class.java).addBatchVideo(url, body)

    /**
     * A getCamsRetrofit call parsed as ActionCarouselBaseResponseModel.
     */
    override fun getCamsActionCarousel(params: JsonObject?, namespace: String?): Observable<ActionCarouselBaseResponseModel> = network.getCamsRetrofit().create(ValmeraApiService::class.java).getCamsActionCarousel(params, namespace)

    /**
     * force is a nullable Boolean, so callers may pass true, false or null.
     */
    override fun getCourseOverview(url: String?, id: Int?, force: Boolean?, tutorId: Int?): Observable<GetOverviewModel> = network.getRetrofit().create(ValmeraApiService::class.java).getCourseOverview(url, id, force, tutorId)

    /**
     * A getCamsRetrofit call parsed as ContinueBaseResponseModel.
     */
    override fun getCamsContinue(params: JsonObject?, namespace: String?): Observable<ContinueBaseResponseModel> = network.getCamsRetrofit().create(ValmeraApiService::class.java).getCamsContinue(params, namespace)

    /**
     * Its first argument is named urlFormat rather than url but is forwarded in the same first
     * position.
     */
    override fun updateParentToStudent(urlFormat: String?, orgCode: String?, body: JsonObject?): Observable<AddStudentErrorModel> = network.getRetrofit().create(ValmeraApiService::class.java).updateParentToStudent(urlFormat, orgCode, body)

    /**
     * A getCamsRetrofit call parsed as InfoBaseResponseModel.
     */
    override fun getCamsInfo(params: JsonObject?, namespace: String?): Observable<InfoBaseResponseModel> = network.getCamsRetrofit().create(ValmeraApiService::class.java).getCamsInfo(params, namespace)

    /**
     * liveSessionId is nullable and the body is a JsonObject named orgId. deleteLiveSessionCreate
     * takes the same id without a body.
     */
    override fun deleteLiveSessionById(url: String?, liveSessionId: Int?, orgId: JsonObject?): Observable<BaseResponseModel> = network.getRetrofit().create(ValmeraApiService::class.java).deleteLiveSessionById(url, liveSessionId, orgId)

    /**
     * The JsonObject argument is named orgCode and is forwarded as the body position of the
     * interface method.
     */
    override fun updateTutorProfile(url: String?, orgCode: JsonObject?): Observable<BaseResponseModel> = network.getRetrofit().create(ValmeraApiService::class.java).updateTutorProfile(url, orgCode)

    /**
     * Passes a JsonObject named orgCode; the reply is SearchStudentModel.
     */
    override fun searchStudents(url: String?, orgCode: JsonObject?): Observable<SearchStudentModel> = network.getRetrofit().create(ValmeraApiService::class.java).searchStudents(url, orgCode)

    /**
     * skip precedes limit. getHomeworkList(url, 0, 15, 4, ...) asks for 15 rows of record 4 from
     * the start.
     */
    override fun getHomeworkList(url: String?, skip: Int, limit: Int, id: Int, status: String?, search: String?): Observable<HomeworkListModel> = network.getRetrofit().create(ValmeraApiService::class.java).getHomeworkList(url, skip, limit, id, status, search)

    /**
     * A JsonObject write through getRetrofit returning BaseResponseModel.
     */
    override fun postEmailRechargeDiy(url: String?, params: JsonObject?): Observable<BaseResponseModel> = network.getRetrofit().create(ValmeraApiService::class.java).postEmailRechargeDiy(url, params)

    /**
     * A generic write keyed by url and orgCode. The caller's url alone decides what is changed.
     */
    override fun updateUrl(url: String?, orgCode: String?, body: JsonObject?): Observable<BaseResponseModel> = network.getRetrofit().create(ValmeraApiService::class.java).updateUrl(url, orgCode, body)

    /**
     * A getCamsRetrofit call parsed as WebViewBaseResponseModel.
     */
    override fun getCamsWebView(params: JsonObject?, namespace: String?): Observable<WebViewBaseResponseModel> = network.getCamsRetrofit().create(ValmeraApiService::class.java).getCamsWebView(params, namespace)

    /**
     * endTime is a nullable Int, so any time value must fit in an Int.
     */
    override fun getLiveClassesBefore(url: String?, tutorId: Int?, endTime: Int?): Observable<LiveDataResponseModel> = network.getRetrofit().create(ValmeraApiService::class.java).getLiveClassesBefore(url, tutorId, endTime)

    /**
     * Returns NameIdModelV1, not NameIdModel, so its parser differs from createBatchSubject and
     * createSubcategory.
     */
    override fun createTutorCourses(url: String?, params: JsonObject?): Observable<NameIdModelV1> = network.getRetrofit().create(ValmeraApiService::class.java).createTutorCourses(url, params)

    /**
     * id is nullable and is forwarded even when null.
     */
    override fun getLiveSessionDetails(url: String?, id: Int?): Observable<GetLiveSessionDetailsResponse> = network.getRetrofit().create(ValmeraApiService::class.java).getLiveSessionDetails(url, id)

    /**
     * A getCamsRetrofit call parsed as ContentCarouselBaseResponseModel.
     */
    override fun getCamsContentCarousel(params: JsonObject?, namespace: String?): Observable<ContentCarouselBaseResponseModel> = network.getCamsRetrofit().create(ValmeraApiService::class.java).getCamsContentCarousel(params, namespace)

    /**
     * The only method routed through getJsonRetrofit. It takes a non-null String named json and
     * returns the raw Gson JsonObject, so the caller parses the fields itself.
     */
    override fun getRootDocument(json: String): Observable<JsonObject> = network.getJsonRetrofit().create(ValmeraApiService::class.java).getRootDocument(json)

    /**
     * Same signature and instance as deleteVideoFolders and deleteFolders.
     */
    override fun deleteVideos(url: String?, body: JsonObject?): Observable<BaseResponseModel> = network.getRetrofit().create(ValmeraApiService::class.java).deleteVideos(url, body)

    /**
     * A JsonObject write through getRetrofit.
     */
    override fun postEnquiryCaretakers(url: String?, params: JsonObject?): Observable<BaseResponseModel> = network.getRetrofit().create(ValmeraApiService::class.java).postEnquiryCaretakers(url, params)

    /**
     * A params-only coupon call on getCamsRetrofit. getCamsCouponOffer returns the same
     * CouponBaseModel.
     */
    override fun getCamsCouponInfo(params: JsonObject?): Observable<CouponBaseModel> = network.getCamsRetrofit().create(ValmeraApiService::class.java).getCamsCouponInfo(params)

    /**
     * Returns CartResponseModel, the same model as createOrderAtUrl, addCartNew and
     * createWalletOrder.
     */
    override fun createCourseOrder(url: String?, body: JsonObject?): Observable<CartResponseModel> = network.getRetrofit().create(ValmeraApiService::class.java).createCourseOrder(url, body)

    /**
     * params only, returning GenerateOtp like requestOtpRetry.
     */
    override fun retryOtp(params: JsonObject?): Observable<GenerateOtp> = network.getRetrofit().create(ValmeraApiService::class.java).retryOtp(params)

    /**
     * id, userId and categoryId are three required Ints in a row, and search is nullable.
     */
    override fun getCourseCoowners(url: String?, id: Int, userId: Int, categoryId: Int, search: String?): Observable<AllFacultiesResponseModel> = network.getRetrofit().create(ValmeraApiService::class.java).getCourseCoowners(url, id, userId, categoryId, search)

    /**
     * Routed through getCmsRetrofit, like deleteDiyFolder.
     */
    override fun updateDiyFolder(url: String?, body: JsonObject?): Observable<BaseResponseModel> = network.getCmsRetrofit().create(ValmeraApiService::class.java).updateDiyFolder(url, body)

    /**
     * A JsonObject write through getRetrofit.
     */
    override fun identityVerify(url: String?, inputObject: JsonObject?): Observable<BaseResponseModel> = network.getRetrofit().create(ValmeraApiService::class.java).identityVerify(url, inputObject)

    /**
     * enquiryId is required and tutorId is nullable.
     */
    override fun deleteEnquiry(url: String?, enquiryId: Int, tutorId: Int?): Observable<BaseResponseModel> = network.getRetrofit().create(ValmeraApiService::class.java).deleteEnquiry(url, enquiryId, tutorId)

    /**
     * A suspend call returning Response<DeviceAttestationResponse>. verifyDevice returns the same
     * model but sends a SafetynetData body.
     */
    override suspend fun getDeviceStatus(accessToken: String?, requestToken: String?): Response<DeviceAttestationResponse> = network.getRetrofit().create(ValmeraApiService::class.java).getDeviceStatus(accessToken, requestToken)

    /**
     * A getCmsRetrofit call with two folder-like Strings, id and folderId, passed in that order.
     * Swapping them compiles.
     */
    override fun getFolderSharedTests(url: String?, id: String?, limit: Int?, skip: Int?, sortValue: Int?, folderId: String?, search: String?): Observable<FreeTestResponseModel> = network.getCmsRetrofit().create(ValmeraApiService::class.java).getFolderSharedTests(url, id, limit, skip, sortValue, folderId, search)

    /**
     * The argument order is dates, tutorId, batchId, orgId, the same as getUnpaidFeeSummary and
     * getPaidFeeSummary.
     */
    override fun getUpcomingFeeSummary(url: String?, paymentStartDate: String?, paymentEndDate: String?, tutorId: String?, batchId: Int?, orgId: String?): Observable<UpcomingSummaryModel> = network.getRetrofit().create(ValmeraApiService::class.java).getUpcomingFeeSummary(url, paymentStartDate, paymentEndDate, tutorId, batchId, orgId)

    /**
     * id is nullable and sits between url and body.
     */
    override fun updateVideo(url: String?, id: Int?, body: JsonObject?): Observable<BaseResponseModel> = network.getRetrofit().create(ValmeraApiService::class.java).updateVideo(url, id, body)

    /**
     * body comes before tutorId here, while most other writes put the id first.
     * updateFeeSettingsAlt has the same order.
     */
    override fun updateFeeSettings(url: String?, body: JsonObject?, tutorId: Int?): Observable<BaseResponseModel> = network.getRetrofit().create(ValmeraApiService::class.java).updateFeeSettings(url, body, tutorId)

    /**
     * homeworkId is a required Int.
     */
    override fun editHomework(url: String?, homeworkId: Int, body: JsonObject?): Observable<BaseResponseModel> = network.getRetrofit().create(ValmeraApiService::class.java).editHomework(url, homeworkId, body)

    /**
     * Routed through getChatRetrofit. limit is required, and skip and batchCreatedAt may be null.
     */
    override fun getChatBatchList(url: String?, limit: Int, skip: Int?, batchCreatedAt: Int?): Observable<GetBatchesModel> = network.getChatRetrofit().create(ValmeraApiService::class.java).getChatBatchList(url, limit, skip, batchCreatedAt)

    /**
     * id and limit are required Ints.
     */
    override fun getInfoTab(url: String?, id: Int, limit: Int): Observable<InfoResponseModel> = network.getRetrofit().create(ValmeraApiService::class.java).getInfoTab(url, id, limit)

    /**
     * tutorId comes after the body.
     */
    override fun postEnquiry(url: String?, inputObject: JsonObject?, tutorId: Int?): Observable<BaseResponseModel> = network.getRetrofit().create(ValmeraApiService::class.java).postEnquiry(url, inputObject, tutorId)

    /**
     * Goes through getRetrofit, not getChatRetrofit, even though it returns a chat
     * ConversationResponse.
     */
    override fun createStudentChat(url: String?): Observable<ConversationResponse> = network.getRetrofit().create(ValmeraApiService::class.java).createStudentChat(url)

    /**
     * id is required and the body is named inputObject.
     */
    override fun deleteBatchCoowner(url: String?, id: Int, inputObject: JsonObject?): Observable<BaseResponseModel> = network.getRetrofit().create(ValmeraApiService::class.java).deleteBatchCoowner(url, id, inputObject)

    /**
     * A url-only read returning GetTutorResponse, the same model as getEnquirySources and
     * getTutorsGet.
     */
    override fun getEnquirySubjects(url: String?): Observable<GetTutorResponse> = network.getRetrofit().create(ValmeraApiService::class.java).getEnquirySubjects(url)

    /**
     * id is a required Int.
     */
    override fun updateFolderDetails(url: String?, id: Int, body: JsonObject?): Observable<BaseResponseModel> = network.getRetrofit().create(ValmeraApiService::class.java).updateFolderDetails(url, id, body)

    /**
     * A generic TabListResponseDataModel, here with BatchProgressModel as its type argument.
     */
    override fun getBatchProgressTab(url: String?, id: Int, limit: Int): Observable<TabListResponseDataModel<BatchProgressModel>> = network.getRetrofit().create(ValmeraApiService::class.java).getBatchProgressTab(url, id, limit)

    /**
     * A suspend call through getHmsRetrofit that returns Response<BaseResponseModel>.
     * updateSessionMetadata has the same arguments but goes through getRetrofit.
     */
    override suspend fun updateMetadata100ms(accessToken: String?, entityRequest: JsonObject?): Response<BaseResponseModel> = network.getHmsRetrofit().create(ValmeraApiService::class.java).updateMetadata100ms(accessToken, entityRequest)

    /**
     * A suspend url-only read returning Response<ReviewerResponseModel>.
     */
    override suspend fun getOrgReviewer(url: String?): Response<ReviewerResponseModel> = network.getRetrofit().create(ValmeraApiService::class.java).getOrgReviewer(url)

    /**
     * A JsonObject write through getRetrofit. postBatchTestStats has the same signature.
     */
    override fun updateBatchTestStats(url: String?, body: JsonObject?): Observable<BaseResponseModel> = network.getRetrofit().create(ValmeraApiService::class.java).updateBatchTestStats(url, body)

    /**
     * Returns a Call from getRetrofit, like updateAnnouncement, so the caller must execute or
     * enqueue it.
     */
    override fun addAnnouncement(url: String?, body: JsonObject?): Call<BaseResponseModel> = network.getRetrofit().create(ValmeraApiService::class.java).addAnnouncement(url, body)

    /**
     * tutorId and enquiryId are required Ints in that order, and actId is nullable and passed
     * last.
     */
    override fun updateEnquiryActivity(url: String?, tutorId: Int, enquiryId: Int, body: JsonObject?, actId: Int?): Observable<BaseResponseModel> = network.getRetrofit().create(ValmeraApiService::class.java).updateEnquiryActivity(url, tutorId, enquiryId, body, actId)

    /**
     * id, orgId and search are Strings and received is a nullable Int.
     */
    override fun getUnpaidStudentSummary(url: String?, id: String?, orgId: String?, search: String?, received: Int?): Observable<UnpaidSummaryModel> = network.getRetrofit().create(ValmeraApiService::class.java).getUnpaidStudentSummary(url, id, orgId, search, received)

    /**
     * tutorId is a String here, while getCourseFiltersByType takes it as an Int.
     */
    override fun getCourseFilters(url: String?, tutorId: String?): Observable<CourseFilterModel> = network.getRetrofit().create(ValmeraApiService::class.java).getCourseFilters(url, tutorId)

    /**
     * Sends a SessionRequest named meetingRequest. startMeetingSession uses a separate
     * MeetingSessionRequest type.
     */
    override fun createMeetingSession(url: String?, meetingRequest: SessionRequest?): Observable<CreateLiveSessionResponseModel> = network.getRetrofit().create(ValmeraApiService::class.java).createMeetingSession(url, meetingRequest)

    /**
     * limit precedes skip, and both are required Ints.
     */
    override fun getChangemakers(url: String?, limit: Int, skip: Int): Observable<CounsellingModel> = network.getRetrofit().create(ValmeraApiService::class.java).getChangemakers(url, limit, skip)

    /**
     * The only method that passes an argument, 3L, to a Retrofit getter; what that value
     * configures is decided inside NetworkSingleton. It is suspend and returns
     * Response<HmsStreamUrlResponse>.
     */
    override suspend fun getStreamUrl(accessToken: String?, body: JsonObject?): Response<HmsStreamUrlResponse> = network.getStreamRetrofit(3L).create(ValmeraApiService::class.java).getStreamUrl(accessToken, body)

    /**
     * body is a String, not a JsonObject, so its encoding depends on the String converter of
     * getRetrofit.
     */
    override fun deleteUsers(url: String?, body: String?): Observable<BaseResponseModel> = network.getRetrofit().create(ValmeraApiService::class.java).deleteUsers(url, body)

    /**
     * Returns NewAddedTagModel.
     */
    override fun addTags(url: String?, body: JsonObject?): Observable<NewAddedTagModel> = network.getRetrofit().create(ValmeraApiService::class.java).addTags(url, body)

    /**
     * tutorId, batchId and limit are required Ints in that order. getLeaderboard(url, 3, 17, 10,
     * ...) sends tutor 3, batch 17 and limit 10.
     */
    override fun getLeaderboard(url: String?, tutorId: Int, batchId: Int, limit: Int, orgCode: String?, search: String?): Observable<LeaderboardResponse> = network.getRetrofit().create(ValmeraApiService::class.java).getLeaderboard(url, tutorId, batchId, limit, orgCode, search)

    /**
     * Has the same parameter list as getUpcomingFeeSummary and getPaidFeeSummary but returns
     * UnpaidSummaryModel.
     */
    override fun getUnpaidFeeSummary(url: String?, paymentStartDate: String?, paymentEndDate: String?, tutorId: String?, batchId: Int?, orgId: String?): Observable<UnpaidSummaryModel> = network.getRetrofit().create(ValmeraApiService::class.java).getUnpaidFeeSummary(url, paymentStartDate, paymentEndDate, tutorId, batchId, orgId)

    /**
     * limit and skip are required. conversationId, groupId and arrayKey may be null.
     */
    override fun getConversations(url: String?, limit: Int, skip: Int, conversationId: Int?, groupId: Int?, arrayKey: Int?): Observable<ConversationModelV2> = network.getChatRetrofit().create(ValmeraApiService::class.java).getConversations(url, limit, skip, conversationId, groupId, arrayKey)

    /**
     * The Call version of postNotification, served by getCallRetrofit.
     */
    override fun postNotificationAsync(url: String?, inputObject: JsonObject?): Call<BaseResponseModel> = network.getCallRetrofit().create(ValmeraApiService::class.java).postNotificationAsync(url, inputObject)

    /**
     * tutorId is nullable and comes before the body.
     */
    override fun addVideoToFolder(url: String?, tutorId: Int?, body: JsonObject?): Observable<FreeResourceV2ApiModel> = network.getRetrofit().create(ValmeraApiService::class.java).addVideoToFolder(url, tutorId, body)

    /**
     * id and limit are required Ints.
     */
    override fun getPaymentsTab(url: String?, id: Int, limit: Int): Observable<PaymentsResponseModel> = network.getRetrofit().create(ValmeraApiService::class.java).getPaymentsTab(url, id, limit)

    /**
     * A suspend url-only read returning Response<TermsAndConditionsDataModel>.
     */
    override suspend fun getTermsAndConditionsWl(url: String?): Response<TermsAndConditionsDataModel> = network.getRetrofit().create(ValmeraApiService::class.java).getTermsAndConditionsWl(url)

    /**
     * A JsonObject write through getRetrofit.
     */
    override fun addAppDownloads(url: String?, body: JsonObject?): Observable<BaseResponseModel> = network.getRetrofit().create(ValmeraApiService::class.java).addAppDownloads(url, body)

    /**
     * Routed through getSplashRetrofit, the instance getOrgSettings also uses. body is a String
     * here.
     */
    override fun getForceUpdate(url: String?, body: String?): Observable<ForceUpdateModel> = network.getSplashRetrofit().create(ValmeraApiService::class.java).getForceUpdate(url, body)

    /**
     * groupId is required, while arrayKey and v may be null.
     */
    override fun checkConversation(url: String?, groupId: Int, arrayKey: Int?, v: Int?): Observable<CreateConversationResponse> = network.getChatRetrofit().create(ValmeraApiService::class.java).checkConversation(url, groupId, arrayKey, v)

    /**
     * body comes before tutorId.
     */
    override fun recordFeePayment(url: String?, body: JsonObject?, tutorId: Int?): Observable<BaseResponseModel> = network.getRetrofit().create(ValmeraApiService::class.java).recordFeePayment(url, body, tutorId)

    /**
     * type is a non-null String and appversionCode a required Int, while appId may be null.
     */
    override fun getResourceStatus(url: String?, appId: String?, type: String, appversionCode: Int): Observable<ResourceStatusResponseModel> = network.getRetrofit().create(ValmeraApiService::class.java).getResourceStatus(url, appId, type, appversionCode)

    /**
     * A url-only read returning BlockedPackagesResponseModel.
     */
    override fun getBlockedPackages(url: String?): Observable<BlockedPackagesResponseModel> = network.getRetrofit().create(ValmeraApiService::class.java).getBlockedPackages(url)

    /**
     * categoryId is nullable.
     */
    override fun getCategory(url: String?, categoryId: Int?): Observable<GetCategoryResponseModel> = network.getRetrofit().create(ValmeraApiService::class.java).getCategory(url, categoryId)

    /**
     * initiatedBy is a required Int before the body.
     */
    override fun createHomework(url: String?, initiatedBy: Int, body: JsonObject?): Observable<CreateHomeworkResponseModel> = network.getRetrofit().create(ValmeraApiService::class.java).createHomework(url, initiatedBy, body)

    /**
     * Returns a Call from getCallRetrofit, so nothing is sent until the caller executes or
     * enqueues it.
     */
    override fun trackUser(url: String?, body: JsonObject?): Call<BaseResponseModel> = network.getCallRetrofit().create(ValmeraApiService::class.java).trackUser(url, body)

    /**
     * Returns a raw JsonObject, so the caller must pick fields out by name.
     */
    override fun checkBatch(url: String?, orgCode: String?): Observable<JsonObject> = network.getRetrofit().create(ValmeraApiService::class.java).checkBatch(url, orgCode)

    /**
     * A url-only read returning TutorDashboardModel.
     */
    override fun getTutorDashboard(url: String?): Observable<TutorDashboardModel> = network.getRetrofit().create(ValmeraApiService::class.java).getTutorDashboard(url)

    /**
     * Returns LikeResponseModel.
     */
    override fun updateCourseLike(url: String?, params: JsonObject?): Observable<LikeResponseModel> = network.getRetrofit().create(ValmeraApiService::class.java).updateCourseLike(url, params)

    /**
     * courseCode is a String, and the result is AddFacultyContactsModel, the same as
     * addFacultyCaretakers and addCaretakerEnquiry.
     */
    override fun addFacultyCoowners(url: String?, courseCode: String?, body: JsonObject?): Observable<AddFacultyContactsModel> = network.getRetrofit().create(ValmeraApiService::class.java).addFacultyCoowners(url, courseCode, body)

    /**
     * A JsonObject write through getRetrofit.
     */
    override fun syncDemoLive(url: String?, body: JsonObject?): Observable<BaseResponseModel> = network.getRetrofit().create(ValmeraApiService::class.java).syncDemoLive(url, body)

    /**
     * Returns a Call<OfflineActivityResponse> from getCallRetrofit. createOfflineDownloadActivity
     * has the same signature.
     */
    override fun postOfflineActivity(url: String?, body: JsonObject?): Call<OfflineActivityResponse> = network.getCallRetrofit().create(ValmeraApiService::class.java).postOfflineActivity(url, body)

    /**
     * batchId is a String here.
     */
    override fun createBatchResources(url: String?, batchId: String?, body: JsonObject?): Observable<BaseResponseModel> = network.getRetrofit().create(ValmeraApiService::class.java).createBatchResources(url, batchId, body)

    /**
     * Returns CreateLiveSessionResponseModel from a url and JsonObject body.
     */
    override fun updateLiveSessionClasses(url: String?, body: JsonObject?): Observable<CreateLiveSessionResponseModel> = network.getRetrofit().create(ValmeraApiService::class.java).updateLiveSessionClasses(url, body)

    /**
     * Has the same argument list as postStudentResources and returns the same
     * FreeResourceV2ApiModel.
     */
    override fun createResourcesV2(url: String?, orgCode: String?, folderId: Int?, body: JsonObject?): Observable<FreeResourceV2ApiModel> = network.getRetrofit().create(ValmeraApiService::class.java).createResourcesV2(url, orgCode, folderId, body)

    /**
     * A url-only read returning GetTutorResponse.
     */
    override fun getEnquirySources(url: String?): Observable<GetTutorResponse> = network.getRetrofit().create(ValmeraApiService::class.java).getEnquirySources(url)

    /**
     * batchId precedes id, and both are required Ints. makeStudentInactive(url, 6, 21) sends batch
     * 6 and id 21.
     */
    override fun makeStudentInactive(url: String?, batchId: Int, id: Int): Observable<BaseResponseModel> = network.getRetrofit().create(ValmeraApiService::class.java).makeStudentInactive(url, batchId, id)

    /**
     * id is required. markAttendanceV2 has the same shape.
     */
    override fun markAttendance(url: String?, id: Int, body: JsonObject?): Observable<BaseResponseModel> = network.getRetrofit().create(ValmeraApiService::class.java).markAttendance(url, id, body)

    /**
     * Has the same signature and return type as updateFeeSettings.
     */
    override fun updateFeeSettingsAlt(url: String?, body: JsonObject?, tutorId: Int?): Observable<BaseResponseModel> = network.getRetrofit().create(ValmeraApiService::class.java).updateFeeSettingsAlt(url, body, tutorId)

    /**
     * Routed through getCmsRetrofit like updateSharedTest.
     */
    override fun updateSharedTestAlt(url: String?, orgCode: String?, body: JsonObject?): Observable<BaseResponseModel> = network.getCmsRetrofit().create(ValmeraApiService::class.java).updateSharedTestAlt(url, orgCode, body)

    /**
     * A JsonObject write. createTutorEvents has the same shape.
     */
    override fun updateTutorEvents(url: String?, body: JsonObject?): Observable<BaseResponseModel> = network.getRetrofit().create(ValmeraApiService::class.java).updateTutorEvents(url, body)

    /**
     * batchId is a String and testId an Int, and every filter is nullable.
     */
    override fun getBatchTests(url: String?, batchId: String?, testId: Int?, freeText: String?, type: Int?, limit: Int?): Observable<BatchTestModel> = network.getRetrofit().create(ValmeraApiService::class.java).getBatchTests(url, batchId, testId, freeText, type, limit)

    /**
     * liveSessionId is a required Int.
     */
    override fun getLiveSessionCourseDetails(url: String?, liveSessionId: Int): Observable<LiveSessionCourseDetails> = network.getRetrofit().create(ValmeraApiService::class.java).getLiveSessionCourseDetails(url, liveSessionId)

    /**
     * Returns CartResponseModel keyed by url and orgCode.
     */
    override fun createOrderAtUrl(url: String?, orgCode: String?, body: JsonObject?): Observable<CartResponseModel> = network.getRetrofit().create(ValmeraApiService::class.java).createOrderAtUrl(url, orgCode, body)

    /**
     * assignmentId is a required Int.
     */
    override fun addHomeworkAttachment(url: String?, assignmentId: Int, body: JsonObject?): Observable<BaseResponseModel> = network.getRetrofit().create(ValmeraApiService::class.java).addHomeworkAttachment(url, assignmentId, body)

    /**
     * A suspend call through getHmsRetrofit returning Response<BaseResponseModel>.
     */
    override suspend fun submitPollResult(accessToken: String?, entityRequest: JsonObject?): Response<BaseResponseModel> = network.getHmsRetrofit().create(ValmeraApiService::class.java).submitPollResult(accessToken, entityRequest)

    /**
     * A JsonObject write through getRetrofit.
     */
    override fun addParents(url: String?, body: JsonObject?): Observable<BaseResponseModel> = network.getRetrofit().create(ValmeraApiService::class.java).addParents(url, body)

    /**
     * Returns GatewaysPayloadResponse from url and orgCode alone.
     */
    override fun getGatewaysAtUrl(url: String?, orgCode: String?): Observable<GatewaysPayloadResponse> = network.getRetrofit().create(ValmeraApiService::class.java).getGatewaysAtUrl(url, orgCode)

    /**
     * Returns FeeRecordResponse, the same as createFeeRecord.
     */
    override fun updateFeeRecord(url: String?, body: JsonObject?, tutorId: Int?): Observable<FeeRecordResponse> = network.getRetrofit().create(ValmeraApiService::class.java).updateFeeRecord(url, body, tutorId)

    /**
     * Returns CreateTestOkModel. createWlTests has the same signature.
     */
    override fun createTests(url: String?, body: JsonObject?): Observable<CreateTestOkModel> = network.getRetrofit().create(ValmeraApiService::class.java).createTests(url, body)

    /**
     * Returns AddFacultyContactsModel.
     */
    override fun addFacultyCaretakers(url: String?, body: JsonObject?): Observable<AddFacultyContactsModel> = network.getRetrofit().create(ValmeraApiService::class.java).addFacultyCaretakers(url, body)

    /**
     * tutorId is a required Int passed after the body.
     */
    override fun addStudentParents(url: String?, body: JsonObject?, tutorId: Int): Observable<BaseResponseModel> = network.getRetrofit().create(ValmeraApiService::class.java).addStudentParents(url, body, tutorId)

    /**
     * A JsonObject write through getRetrofit.
     */
    override fun postLiveVideoRecharge(url: String?, body: JsonObject?): Observable<BaseResponseModel> = network.getRetrofit().create(ValmeraApiService::class.java).postLiveVideoRecharge(url, body)

    /**
     * Returns a Call from getCallRetrofit. deleteDevicesBody sends the same arguments as an
     * Observable through getRetrofit.
     */
    override fun removeDevices(url: String?, deviceIds: JsonObject?): Call<BaseResponseModel> = network.getCallRetrofit().create(ValmeraApiService::class.java).removeDevices(url, deviceIds)

    /**
     * id and required are two required Ints in a row before the body.
     */
    override fun updateHomeworkStatus(url: String?, id: Int, required: Int, body: JsonObject?): Observable<BaseResponseModel> = network.getRetrofit().create(ValmeraApiService::class.java).updateHomeworkStatus(url, id, required, body)

    /**
     * A getCamsRetrofit call returning DynamicCardCommonResponseModel, the same model
     * getBuyNowGraph returns through getRetrofit.
     */
    override fun getCamsDynamicCards(params: JsonObject?, namespace: String?): Observable<DynamicCardCommonResponseModel> = network.getCamsRetrofit().create(ValmeraApiService::class.java).getCamsDynamicCards(params, namespace)

    /**
     * A suspend call on getRetrofit. updateMetadata100ms has the same arguments but goes through
     * getHmsRetrofit.
     */
    override suspend fun updateSessionMetadata(accessToken: String?, entityRequest: JsonObject?): Response<BaseResponseModel> = network.getRetrofit().create(ValmeraApiService::class.java).updateSessionMetadata(accessToken, entityRequest)

    /**
     * Goes through getRetrofit. getCamsCourseCouponApply returns the same CourseCouponApplyModel
     * through getCamsRetrofit.
     */
    override fun applyCourseCoupon(url: String?, params: JsonObject?): Observable<CourseCouponApplyModel> = network.getRetrofit().create(ValmeraApiService::class.java).applyCourseCoupon(url, params)

    /**
     * Returns CartResponseModel.
     */
    override fun addCartNew(url: String?, params: JsonObject?): Observable<CartResponseModel> = network.getRetrofit().create(ValmeraApiService::class.java).addCartNew(url, params)

    /**
     * A JsonObject write through getRetrofit.
     */
    override fun updateWlBatchTests(url: String?, body: JsonObject?): Observable<BaseResponseModel> = network.getRetrofit().create(ValmeraApiService::class.java).updateWlBatchTests(url, body)

    /**
     * A getCamsRetrofit call parsed as CarouselEventsBaseResponseModel.
     */
    override fun getCamsCarouselEvents(params: JsonObject?, namespace: String?): Observable<CarouselEventsBaseResponseModel> = network.getCamsRetrofit().create(ValmeraApiService::class.java).getCamsCarouselEvents(params, namespace)

    /**
     * The second argument is a required Int named orgCode and is forwarded as given.
     */
    override fun deleteCourse(url: String?, orgCode: Int): Observable<BaseResponseModel> = network.getRetrofit().create(ValmeraApiService::class.java).deleteCourse(url, orgCode)

    /**
     * Routed through getSessionRetrofit, like captureEvent and addMobileEvent. It is suspend and
     * returns Response<SessionResponseModel>.
     */
    override suspend fun getSessionToken(url: String?, tokenRequest: JsonObject?): Response<SessionResponseModel> = network.getSessionRetrofit().create(ValmeraApiService::class.java).getSessionToken(url, tokenRequest)

    /**
     * tutorId is a required Int. deleteFeeCaretaker has the same signature.
     */
    override fun deleteCaretaker(url: String?, tutorId: Int): Observable<BaseResponseModel> = network.getRetrofit().create(ValmeraApiService::class.java).deleteCaretaker(url, tutorId)

    /**
     * Returns a raw JsonObject. verifyUserCall sends the same params as a Call through
     * getCallRetrofit.
     */
    override fun verifyUser(params: JsonObject?): Observable<JsonObject> = network.getRetrofit().create(ValmeraApiService::class.java).verifyUser(params)

    /**
     * Returns BaseResponseModel, while postSmsRecharge returns SmsRechargeResponseModel.
     */
    override fun postSmsRechargeOrg(url: String?, params: JsonObject?): Observable<BaseResponseModel> = network.getRetrofit().create(ValmeraApiService::class.java).postSmsRechargeOrg(url, params)

    /**
     * id is a nullable String.
     */
    override fun getSurveyStart(url: String?, id: String?): Observable<SurveyResponseModel> = network.getRetrofit().create(ValmeraApiService::class.java).getSurveyStart(url, id)

    /**
     * Has the same shape as markAttendance; the body is named inputObject.
     */
    override fun markAttendanceV2(url: String?, id: Int, inputObject: JsonObject?): Observable<BaseResponseModel> = network.getRetrofit().create(ValmeraApiService::class.java).markAttendanceV2(url, id, inputObject)

    /**
     * Routed through getChatRetrofit.
     */
    override fun getReportMeta(url: String?, groupId: Int?, arrayKey: Int?): Observable<ReportConversationModel> = network.getChatRetrofit().create(ValmeraApiService::class.java).getReportMeta(url, groupId, arrayKey)

    /**
     * limit precedes skip, and all filters are nullable.
     */
    override fun getUsersByType(url: String?, limit: Int?, skip: Int?, type: String?, search: String?, batchId: Int?): Observable<DeleteUserApiModel> = network.getRetrofit().create(ValmeraApiService::class.java).getUsersByType(url, limit, skip, type, search, batchId)

    /**
     * A Call from getCallRetrofit with the same shape as postOfflineActivity.
     */
    override fun createOfflineDownloadActivity(url: String?, body: JsonObject?): Call<OfflineActivityResponse> = network.getCallRetrofit().create(ValmeraApiService::class.java).createOfflineDownloadActivity(url, body)

    /**
     * The body comes after orgCode.
     */
    override fun deleteResources(url: String?, orgCode: String?, body: JsonObject?): Observable<BaseResponseModel> = network.getRetrofit().create(ValmeraApiService::class.java).deleteResources(url, orgCode, body)

    /**
     * A params-only call on getCamsRetrofit returning CouponListingBaseModel.
     */
    override fun getCamsCouponListing(params: JsonObject?): Observable<CouponListingBaseModel> = network.getCamsRetrofit().create(ValmeraApiService::class.java).getCamsCouponListing(params)

    /**
     * A getCamsRetrofit call parsed as EzCredCardResposeModel.
     */
    override fun getCamsEzCredCards(params: JsonObject?, namespace: String?): Observable<EzCredCardResposeModel> = network.getCamsRetrofit().create(ValmeraApiService::class.java).getCamsEzCredCards(params, namespace)

    /**
     * tutorId is a required Int between url and body.
     */
    override fun updateProfileDetails(url: String?, tutorId: Int, body: JsonObject?): Observable<BaseResponseModel> = network.getRetrofit().create(ValmeraApiService::class.java).updateProfileDetails(url, tutorId, body)

    /**
     * orgCode comes between url and body.
     */
    override fun createFolders(url: String?, orgCode: String?, body: JsonObject?): Observable<BaseResponseModel> = network.getRetrofit().create(ValmeraApiService::class.java).createFolders(url, orgCode, body)

    /**
     * Same signature and instance as deleteVideos.
     */
    override fun deleteFolders(url: String?, body: JsonObject?): Observable<BaseResponseModel> = network.getRetrofit().create(ValmeraApiService::class.java).deleteFolders(url, body)

    /**
     * Sends an HmsSessionRequest through getRetrofit, not getHmsRetrofit, and returns
     * JoinHmsSessionResponseV3. joinHmsSession takes a JsonObject through getHmsRetrofit.
     */
    override fun joinLiveSession(url: String?, hmsRequest: HmsSessionRequest?): Observable<JoinHmsSessionResponseV3> = network.getRetrofit().create(ValmeraApiService::class.java).joinLiveSession(url, hmsRequest)

    /**
     * id is a required Int.
     */
    override fun getCourseDetail(url: String?, id: Int): Observable<GetCourseDetailModel> = network.getRetrofit().create(ValmeraApiService::class.java).getCourseDetail(url, id)

    /**
     * limit and skip are required, while priority and userId may be null.
     */
    override fun getNotifications(url: String?, limit: Int, skip: Int, priority: String?, userId: Int?): Observable<NotificationResponseModel> = network.getRetrofit().create(ValmeraApiService::class.java).getNotifications(url, limit, skip, priority, userId)

    /**
     * A url-only read returning BaseResponseModel.
     */
    override fun getUrlBase(url: String?): Observable<BaseResponseModel> = network.getRetrofit().create(ValmeraApiService::class.java).getUrlBase(url)

    /**
     * A Call from getCallRetrofit that must be executed or enqueued. createFolders returns an
     * Observable and also takes orgCode.
     */
    override fun createFolder(url: String?, body: JsonObject?): Call<BaseResponseModel> = network.getCallRetrofit().create(ValmeraApiService::class.java).createFolder(url, body)

    /**
     * A url-only read returning TutorBankDetailsModel.
     */
    override fun getBankDetails(url: String?): Observable<TutorBankDetailsModel> = network.getRetrofit().create(ValmeraApiService::class.java).getBankDetails(url)

    /**
     * Returns the same generic model as getProfileTabAssignments but adds six nullable filters.
     */
    override fun getAssignmentsTab(url: String?, id: Int, limit: Int, person: String?, status: String?, tabName: String?, search: String?, stype: String?): Observable<TabListResponseDataModel<AssignmentModel>> = network.getRetrofit().create(ValmeraApiService::class.java).getAssignmentsTab(url, id, limit, person, status, tabName, search, stype)

    /**
     * Its argument order matches getUnpaidFeeSummary.
     */
    override fun getPaidFeeSummary(url: String?, paymentStartDate: String?, paymentEndDate: String?, tutorId: String?, batchId: Int?, orgId: String?): Observable<PaidSummaryModel> = network.getRetrofit().create(ValmeraApiService::class.java).getPaidFeeSummary(url, paymentStartDate, paymentEndDate, tutorId, batchId, orgId)

    /**
     * A getCamsRetrofit call parsed as CarouselFeaturedCardBaseResponseModel.
     */
    override fun getCamsFeaturedCard(params: JsonObject?, namespace: String?): Observable<CarouselFeaturedCardBaseResponseModel> = network.getCamsRetrofit().create(ValmeraApiService::class.java).getCamsFeaturedCard(params, namespace)

    /**
     * Same as getFeeTransactions without the trailing search argument.
     */
    override fun getStudentTransactions(url: String?, paymentStartDate: String?, paymentEndDate: String?, paymentMode: Int, paymentStatus: Int, tutorId: String?, orgId: String?, batchId: Int?): Observable<FeeTransactionModel> = network.getRetrofit().create(ValmeraApiService::class.java).getStudentTransactions(url, paymentStartDate, paymentEndDate, paymentMode, paymentStatus, tutorId, orgId, batchId)

    /**
     * A JsonObject write through getRetrofit.
     */
    override fun postDeviceContent(url: String?, body: JsonObject?): Observable<BaseResponseModel> = network.getRetrofit().create(ValmeraApiService::class.java).postDeviceContent(url, body)

    /**
     * Takes only a body and returns a raw JsonObject.
     */
    override fun guestLogin(body: JsonObject?): Observable<JsonObject> = network.getRetrofit().create(ValmeraApiService::class.java).guestLogin(body)

    /**
     * tab is a nullable Int.
     */
    override fun getCourseFiltersByTab(url: String?, orgId: String?, tab: Int?): Observable<CourseFilterModel> = network.getRetrofit().create(ValmeraApiService::class.java).getCourseFiltersByTab(url, orgId, tab)

    /**
     * Forwards url and orgCode.
     */
    override fun deleteNotification(url: String?, orgCode: String?): Observable<BaseResponseModel> = network.getRetrofit().create(ValmeraApiService::class.java).deleteNotification(url, orgCode)

    /**
     * A JsonObject write through getRetrofit.
     */
    override fun deleteInstallment(url: String?, body: JsonObject?): Observable<BaseResponseModel> = network.getRetrofit().create(ValmeraApiService::class.java).deleteInstallment(url, body)

    /**
     * id is a required Int.
     */
    override fun updateVideoFolder(url: String?, id: Int, body: JsonObject?): Observable<BaseResponseModel> = network.getRetrofit().create(ValmeraApiService::class.java).updateVideoFolder(url, id, body)

    /**
     * skip precedes limit, and both are required. getLiveCourseVideos has a matching tail.
     */
    override fun getLiveVideoList(url: String?, tutorId: Int?, endTime: Int?, batchId: String?, skip: Int, limit: Int): Observable<LiveClassListingResponseModel> = network.getRetrofit().create(ValmeraApiService::class.java).getLiveVideoList(url, tutorId, endTime, batchId, skip, limit)

    /**
     * A Call from getCallRetrofit whose body is an org.json JSONObject.
     */
    override fun postYoutubeActivity(url: String?, body: JSONObject?): Call<BaseResponseModel> = network.getCallRetrofit().create(ValmeraApiService::class.java).postYoutubeActivity(url, body)

    /**
     * params only, returning GenerateOtp.
     */
    override fun generateOtpIdentification(params: JsonObject?): Observable<GenerateOtp> = network.getRetrofit().create(ValmeraApiService::class.java).generateOtpIdentification(params)

    /**
     * A JsonObject write through getRetrofit.
     */
    override fun recommendNotify(url: String?, params: JsonObject?): Observable<BaseResponseModel> = network.getRetrofit().create(ValmeraApiService::class.java).recommendNotify(url, params)

    /**
     * Returns ArchiveBatchesResponse.
     */
    override fun archiveBatches(url: String?, params: JsonObject?): Observable<ArchiveBatchesResponse> = network.getRetrofit().create(ValmeraApiService::class.java).archiveBatches(url, params)

    /**
     * A JsonObject write through getRetrofit.
     */
    override fun updateTestStats(url: String?, body: JsonObject?): Observable<BaseResponseModel> = network.getRetrofit().create(ValmeraApiService::class.java).updateTestStats(url, body)

    /**
     * type is a nullable String. getCategoryListLevel adds a categoryId.
     */
    override fun getCategoryList(url: String?, type: String?): Observable<GetCategoriesModel> = network.getRetrofit().create(ValmeraApiService::class.java).getCategoryList(url, type)

    /**
     * Returns FeeRecordResponse.
     */
    override fun createFeeRecord(url: String?, body: JsonObject?, tutorId: Int?): Observable<FeeRecordResponse> = network.getRetrofit().create(ValmeraApiService::class.java).createFeeRecord(url, body, tutorId)

    /**
     * A url-only call returning BaseResponseModel.
     */
    override fun putNotifications(url: String?): Observable<BaseResponseModel> = network.getRetrofit().create(ValmeraApiService::class.java).putNotifications(url)

    /**
     * tutorId is a required Int passed after params.
     */
    override fun updateProfiles(url: String?, params: JsonObject?, tutorId: Int): Observable<BaseResponseModel> = network.getRetrofit().create(ValmeraApiService::class.java).updateProfiles(url, params, tutorId)

    /**
     * A JsonObject write through getRetrofit.
     */
    override fun postBroadcast(url: String?, body: JsonObject?): Observable<BaseResponseModel> = network.getRetrofit().create(ValmeraApiService::class.java).postBroadcast(url, body)

    /**
     * search is an Int here, not a String, along with suppressKey and v, so callers must pass
     * numbers.
     */
    override fun getConversationList(url: String?, limit: Int, skip: Int, type: String?, search: Int?, suppressKey: Int?, v: Int?): Observable<ConversationModelV2> = network.getChatRetrofit().create(ValmeraApiService::class.java).getConversationList(url, limit, skip, type, search, suppressKey, v)

    /**
     * A url-only read returning GetTutorsModel, the same as getCaretakerTutors.
     */
    override fun getFeeCaretakerTutors(url: String?): Observable<GetTutorsModel> = network.getRetrofit().create(ValmeraApiService::class.java).getFeeCaretakerTutors(url)

    /**
     * id is a required Int.
     */
    override fun deleteLiveVideo(url: String?, id: Int, body: JsonObject?): Observable<BaseResponseModel> = network.getRetrofit().create(ValmeraApiService::class.java).deleteLiveVideo(url, id, body)

    /**
     * groupId is a String here, while other chat calls take it as an Int.
     */
    override fun getConversationByTutor(url: String?, groupId: String?, arrayKey: Int?, v: Int?): Observable<ConversationModelV2> = network.getChatRetrofit().create(ValmeraApiService::class.java).getConversationByTutor(url, groupId, arrayKey, v)

    /**
     * params alone, returning CouponBaseModel.
     */
    override fun getCamsCouponOffer(params: JsonObject?): Observable<CouponBaseModel> = network.getCamsRetrofit().create(ValmeraApiService::class.java).getCamsCouponOffer(params)

    /**
     * A Call from getCallRetrofit returning UploadResponseModelProfile. getS3SignedUrl returns
     * UploadResponseModel and takes an accessToken.
     */
    override fun getS3SignedProfileUrl(params: JsonObject?): Call<UploadResponseModelProfile> = network.getCallRetrofit().create(ValmeraApiService::class.java).getS3SignedProfileUrl(params)

    /**
     * skip precedes limit, and both are required, while the level filters may be null.
     */
    override fun getCourseList(url: String?, orgCode: String?, levelType: String?, levelId: Int?, levelName: String?, search: String?, skip: Int, limit: Int): Observable<CourseListModel> = network.getRetrofit().create(ValmeraApiService::class.java).getCourseList(url, orgCode, levelType, levelId, levelName, search, skip, limit)

    /**
     * batchId is nullable.
     */
    override fun getMaskedUser(url: String?, batchId: Int?): Observable<MaskedUserResponseModel> = network.getRetrofit().create(ValmeraApiService::class.java).getMaskedUser(url, batchId)

    /**
     * A getCamsRetrofit call parsed as FocusContentBaseResponseModel.
     */
    override fun getCamsFocusContent(params: JsonObject?, namespace: String?): Observable<FocusContentBaseResponseModel> = network.getCamsRetrofit().create(ValmeraApiService::class.java).getCamsFocusContent(params, namespace)

    /**
     * A JsonObject write through getRetrofit.
     */
    override fun postCaretakerMultiple(url: String?, params: JsonObject?): Observable<BaseResponseModel> = network.getRetrofit().create(ValmeraApiService::class.java).postCaretakerMultiple(url, params)

    /**
     * The paging pair limit and skip is required, and the four Int filters may be null.
     */
    override fun getStudentAttendance(url: String?, type: Int?, orderId: Int?, batchId: Int?, testId: Int?, limit: Int, skip: Int): Observable<StudentAttendanceModel> = network.getRetrofit().create(ValmeraApiService::class.java).getStudentAttendance(url, type, orderId, batchId, testId, limit, skip)

    /**
     * Returns CallbackRequestResponse.
     */
    override fun submitCallback(url: String?, body: JsonObject?): Observable<CallbackRequestResponse> = network.getRetrofit().create(ValmeraApiService::class.java).submitCallback(url, body)

    /**
     * id and subjectId are required Ints.
     */
    override fun getTopics(url: String?, id: Int, subjectId: Int): Observable<TopicsModel> = network.getRetrofit().create(ValmeraApiService::class.java).getTopics(url, id, subjectId)

    /**
     * A getCamsRetrofit call parsed as ListingWithoutFilterBaseResponseModel.
     */
    override fun getCamsListingWithoutFilter(params: JsonObject?, namespace: String?): Observable<ListingWithoutFilterBaseResponseModel> = network.getCamsRetrofit().create(ValmeraApiService::class.java).getCamsListingWithoutFilter(params, namespace)

    /**
     * batchCode is a non-null String, so a batch must be named.
     */
    override fun getResourceStatusByBatch(url: String?, appType: String?, batchCode: String): Observable<ResourceStatusResponseModel> = network.getRetrofit().create(ValmeraApiService::class.java).getResourceStatusByBatch(url, appType, batchCode)

    /**
     * A JsonObject write. deleteAttachments has the same shape.
     */
    override fun addAttachments(url: String?, body: JsonObject?): Observable<BaseResponseModel> = network.getRetrofit().create(ValmeraApiService::class.java).addAttachments(url, body)

    /**
     * id is a required Int.
     */
    override fun deleteLiveClass(url: String?, id: Int): Observable<BaseResponseModel> = network.getRetrofit().create(ValmeraApiService::class.java).deleteLiveClass(url, id)

    /**
     * courseId is required and studentId is nullable.
     */
    override fun getStudentBatchTestStats(url: String?, batchCode: String?, courseId: Int, studentId: Int?): Observable<StudentTestStatsModelv2> = network.getRetrofit().create(ValmeraApiService::class.java).getStudentBatchTestStats(url, batchCode, courseId, studentId)

    /**
     * id, limit and skip are required Ints in that order.
     */
    override fun getHomeworkStudents(url: String?, id: Int, limit: Int, skip: Int, status: String?, search: String?): Observable<AssignmentStudentModel> = network.getRetrofit().create(ValmeraApiService::class.java).getHomeworkStudents(url, id, limit, skip, status, search)

    /**
     * The JsonObject argument is named orgCode.
     */
    override fun changeBatchStudentStatus(url: String?, orgCode: JsonObject?): Observable<BaseResponseModel> = network.getRetrofit().create(ValmeraApiService::class.java).changeBatchStudentStatus(url, orgCode)

    /**
     * A getCamsRetrofit call parsed as EmptyResourceBaseResponseModel.
     */
    override fun getCamsEmptyResource(params: JsonObject?, namespace: String?): Observable<EmptyResourceBaseResponseModel> = network.getCamsRetrofit().create(ValmeraApiService::class.java).getCamsEmptyResource(params, namespace)

    /**
     * id is required and tutorId is nullable. deleteFeeRecord has the same shape.
     */
    override fun deleteFeeStructure(url: String?, id: Int, tutorId: Int?): Observable<BaseResponseModel> = network.getRetrofit().create(ValmeraApiService::class.java).deleteFeeStructure(url, id, tutorId)

    /**
     * Returns BatchDetailResponseModel<BatchList>. getBatchOverviewSimple returns the same type
     * without tutorId.
     */
    override fun getBatchOverview(url: String?, orgCode: String?, tutorId: Int?): Observable<BatchDetailResponseModel<BatchList>> = network.getRetrofit().create(ValmeraApiService::class.java).getBatchOverview(url, orgCode, tutorId)

    /**
     * Returns SmsDetailsModel, the same as getSmsRechargeDetails.
     */
    override fun getEmailRechargeDetails(url: String?): Observable<SmsDetailsModel> = network.getRetrofit().create(ValmeraApiService::class.java).getEmailRechargeDetails(url)

    /**
     * id is a required Int between orgCode and body.
     */
    override fun updateResourcesFolder(url: String?, orgCode: String?, id: Int, body: JsonObject?): Observable<BaseResponseModel> = network.getRetrofit().create(ValmeraApiService::class.java).updateResourcesFolder(url, orgCode, id, body)

    /**
     * A getCamsRetrofit call parsed as PurchaseCourseResponseModel.
     */
    override fun getCamsPurchaseCourse(params: JsonObject?, namespace: String?): Observable<PurchaseCourseResponseModel> = network.getCamsRetrofit().create(ValmeraApiService::class.java).getCamsPurchaseCourse(params, namespace)

    /**
     * A url-only read returning WalletBalanceResponseModel.
     */
    override fun getWalletCredits(url: String?): Observable<WalletBalanceResponseModel> = network.getRetrofit().create(ValmeraApiService::class.java).getWalletCredits(url)

    /**
     * courseId, limit and topicId are required Ints, and the five String filters may be null.
     */
    override fun getPerformanceTab(url: String?, courseId: Int, limit: Int, topicId: Int, title: String?, stype: String?, structure: String?, difficulty: String?, searchType: String?): Observable<PerformanceResponseModel> = network.getRetrofit().create(ValmeraApiService::class.java).getPerformanceTab(url, courseId, limit, topicId, title, stype, structure, difficulty, searchType)

    /**
     * A JsonObject write through getRetrofit.
     */
    override fun patchProfiles(url: String?, params: JsonObject?): Observable<BaseResponseModel> = network.getRetrofit().create(ValmeraApiService::class.java).patchProfiles(url, params)

    /**
     * Routed through getChatRetrofit. updatedAt and v are Strings, while groupId and arrayKey are
     * Ints.
     */
    override fun getConversationMessagesByParent(url: String?, conversationId: String?, updatedAt: String?, v: String?, groupId: Int?, arrayKey: Int?): Observable<ConversationMessagesResponse> = network.getChatRetrofit().create(ValmeraApiService::class.java).getConversationMessagesByParent(url, conversationId, updatedAt, v, groupId, arrayKey)

    /**
     * courseId replaces tutorId in the getLiveVideoList argument order.
     */
    override fun getLiveCourseVideos(url: String?, courseId: Int?, endTime: Int?, batchId: String?, skip: Int, limit: Int): Observable<LiveClassListingResponseModel> = network.getRetrofit().create(ValmeraApiService::class.java).getLiveCourseVideos(url, courseId, endTime, batchId, skip, limit)

    /**
     * A JsonArray request like createFeeStructure, with userId passed last.
     */
    override fun updateFeeStructure(id: String?, request: JsonArray?, userId: Int?): Observable<BaseResponseModel> = network.getRetrofit().create(ValmeraApiService::class.java).updateFeeStructure(id, request, userId)
    /**
     * tutorId and liveSessionId are nullable Ints.
     */
    override fun getExistingSession(url: String?, tutorId: Int?, liveSessionId: Int?): Observable<GetExistingSessionResponseModel> = network.getRetrofit().create(ValmeraApiService::class.java).getExistingSession(url, tutorId, liveSessionId)

    /**
     * A chat write on getChatRetrofit keyed by groupId and userId.
     */
    override fun updateMessage(url: String?, params: JsonObject?, groupId: Int?, userId: Int?): Observable<BaseResponseModel> = network.getChatRetrofit().create(ValmeraApiService::class.java).updateMessage(url, params, groupId, userId)

    /**
     * Has no url parameter: orgCode and addressId are the only inputs.
     */
    override fun deleteStudentAddress(orgCode: String?, addressId: Int?): Observable<BaseResponseModel> = network.getRetrofit().create(ValmeraApiService::class.java).deleteStudentAddress(orgCode, addressId)
    /**
     * A Call from getCallRetrofit returning a raw JsonObject.
     */
    override fun verifyUserCall(params: JsonObject?): Call<JsonObject> = network.getCallRetrofit().create(ValmeraApiService::class.java).verifyUserCall(params)

    /**
     * Goes through getCamsRetrofit and takes an explicit authHeader String. format is a required
     * Boolean.
     */
    override fun getJwSignedUrl(authHeader: String?, orgCode: String?, videoId: String?, format: Boolean): Observable<JWSignatureData> = network.getCamsRetrofit().create(ValmeraApiService::class.java).getJwSignedUrl(authHeader, orgCode, videoId, format)

    /**
     * The same return type as getBatchOverview, without tutorId.
     */
    override fun getBatchOverviewSimple(url: String?, orgCode: String?): Observable<BatchDetailResponseModel<BatchList>> = network.getRetrofit().create(ValmeraApiService::class.java).getBatchOverviewSimple(url, orgCode)

    /**
     * Returns AddFacultyContactsModel.
     */
    override fun addCaretakerEnquiry(url: String?, body: JsonObject?): Observable<AddFacultyContactsModel> = network.getRetrofit().create(ValmeraApiService::class.java).addCaretakerEnquiry(url, body)

    /**
     * Has the same shape as getStudentAttendance, with status in place of type.
     */
    override fun getBatchAttendanceForStudent(url: String?, status: Int?, orderId: Int?, batchId: Int?, testId: Int?, limit: Int, skip: Int): Observable<StudentAttendanceModel> = network.getRetrofit().create(ValmeraApiService::class.java).getBatchAttendanceForStudent(url, status, orderId, batchId, testId, limit, skip)

    /**
     * id is required and the body is a String.
     */
    override fun removeStudentFromBatch(url: String?, id: Int, body: String?): Observable<BaseResponseModel> = network.getRetrofit().create(ValmeraApiService::class.java).removeStudentFromBatch(url, id, body)

    /**
     * batchId is a required Int.
     */
    override fun getBatchCourses(url: String?, batchId: Int): Observable<NameIdModel> = network.getRetrofit().create(ValmeraApiService::class.java).getBatchCourses(url, batchId)

    /**
     * A JsonObject write through getRetrofit.
     */
    override fun createVideoFolders(url: String?, body: JsonObject?): Observable<BaseResponseModel> = network.getRetrofit().create(ValmeraApiService::class.java).createVideoFolders(url, body)

    /**
     * id is required and tutorId is nullable.
     */
    override fun deleteFeeRecord(url: String?, id: Int, tutorId: Int?): Observable<BaseResponseModel> = network.getRetrofit().create(ValmeraApiService::class.java).deleteFeeRecord(url, id, tutorId)

    /**
     * Returns CategoryDataModel.
     */
    override fun getCategoryData(url: String?, orgCode: String?): Observable<CategoryDataModel> = network.getRetrofit().create(ValmeraApiService::class.java).getCategoryData(url, orgCode)

    /**
     * A url-only read returning StudentAddressResponse.
     */
    override fun getStudentAddress(url: String?): Observable<StudentAddressResponse> = network.getRetrofit().create(ValmeraApiService::class.java).getStudentAddress(url)

    /**
     * Returns SignedPayloadResponse.
     */
    override fun postSignedPayload(url: String?, body: JsonObject?): Observable<SignedPayloadResponse> = network.getRetrofit().create(ValmeraApiService::class.java).postSignedPayload(url, body)

    /**
     * assignmentId is a required Int.
     */
    override fun completeHomework(url: String?, assignmentId: Int, body: JsonObject?): Observable<BaseResponseModel> = network.getRetrofit().create(ValmeraApiService::class.java).completeHomework(url, assignmentId, body)

    /**
     * A url-only read returning LiveStreamResponseModel.
     */
    override fun getLiveRecharge(url: String?): Observable<LiveStreamResponseModel> = network.getRetrofit().create(ValmeraApiService::class.java).getLiveRecharge(url)

    /**
     * Sends an EntityRequest named liveSessionId and returns EndLiveClassResponseModel, the same
     * as endLiveClassPut.
     */
    override fun endLiveSession(url: String?, liveSessionId: EntityRequest?): Observable<EndLiveClassResponseModel> = network.getRetrofit().create(ValmeraApiService::class.java).endLiveSession(url, liveSessionId)

    /**
     * The first argument is id, not url, and every argument is nullable.
     */
    override fun getBatchStudents(id: String?, orgCode: String?, limit: Int?, status: String?, tutorId: Int?, courseId: Int?, search: String?): Observable<StudentListModel> = network.getRetrofit().create(ValmeraApiService::class.java).getBatchStudents(id, orgCode, limit, status, tutorId, courseId, search)

    /**
     * Returns CartResponseModel.
     */
    override fun createWalletOrder(url: String?, body: JsonObject?): Observable<CartResponseModel> = network.getRetrofit().create(ValmeraApiService::class.java).createWalletOrder(url, body)

    /**
     * liveSessionId is nullable.
     */
    override fun deleteLiveSessionCreate(url: String?, liveSessionId: Int?): Observable<BaseResponseModel> = network.getRetrofit().create(ValmeraApiService::class.java).deleteLiveSessionCreate(url, liveSessionId)

    /**
     * Returns SubmitTestResponseModel.
     */
    override fun submitSubjectiveTest(url: String?, body: JsonObject?): Observable<SubmitTestResponseModel> = network.getRetrofit().create(ValmeraApiService::class.java).submitSubjectiveTest(url, body)
    /**
     * A suspend call through getSessionRetrofit returning Response<BaseResponseModel>.
     */
    override suspend fun captureEvent(accessToken: String?, body: JsonObject?): Response<BaseResponseModel> = network.getSessionRetrofit().create(ValmeraApiService::class.java).captureEvent(accessToken, body)

    /**
     * A JsonObject write through getRetrofit.
     */
    override fun submitCustomerFeedback(url: String?, body: JsonObject?): Observable<BaseResponseModel> = network.getRetrofit().create(ValmeraApiService::class.java).submitCustomerFeedback(url, body)

    /**
     * Returns VerifyOtpEmailResponseModel.
     */
    override fun verifyEmailUpdate(url: String?, body: JsonObject?): Observable<VerifyOtpEmailResponseModel> = network.getRetrofit().create(ValmeraApiService::class.java).verifyEmailUpdate(url, body)

    /**
     * Routed through getHmsRetrofit and returns JoinHMSSessionResponseModel.
     */
    override fun joinHmsSession(url: String?, body: JsonObject?): Observable<JoinHMSSessionResponseModel> = network.getHmsRetrofit().create(ValmeraApiService::class.java).joinHmsSession(url, body)

    /**
     * Routed through getSessionRetrofit as an Observable, unlike the suspend captureEvent.
     */
    override fun addMobileEvent(url: String?, body: JsonObject?): Observable<BaseResponseModel> = network.getSessionRetrofit().create(ValmeraApiService::class.java).addMobileEvent(url, body)

    /**
     * tutorId comes before the body.
     */
    override fun postEvent(url: String?, tutorId: Int?, body: JsonObject?): Observable<BaseResponseModel> = network.getRetrofit().create(ValmeraApiService::class.java).postEvent(url, tutorId, body)

    /**
     * Returns NotificationRecipientsModel.
     */
    override fun getNotificationReceivers(url: String?, orgCode: String?): Observable<NotificationRecipientsModel> = network.getRetrofit().create(ValmeraApiService::class.java).getNotificationReceivers(url, orgCode)

    /**
     * batchId is a required Int.
     */
    override fun startLiveSession(url: String?, batchId: Int, body: JsonObject?): Observable<CreateOVLiveSessionResponseModel> = network.getRetrofit().create(ValmeraApiService::class.java).startLiveSession(url, batchId, body)

    /**
     * The Observable form of refreshAccessToken, served by getRetrofit.
     */
    override fun refreshAccessTokenRx(params: JsonObject?): Observable<AuthTokenModel> = network.getRetrofit().create(ValmeraApiService::class.java).refreshAccessTokenRx(params)

    /**
     * folderId is nullable.
     */
    override fun postFolderFile(url: String?, folderId: Int?, body: JsonObject?): Observable<BaseResponseModel> = network.getRetrofit().create(ValmeraApiService::class.java).postFolderFile(url, folderId, body)

    /**
     * tutorId is nullable.
     */
    override fun getBatchesByTutor(url: String?, tutorId: Int?): Observable<GetBatchesModel> = network.getRetrofit().create(ValmeraApiService::class.java).getBatchesByTutor(url, tutorId)

    /**
     * Retrofit reads the annotations on the interface given to create, not on this override. The
     * header name here has no effect on the request, and the one that counts is on
     * ValmeraApiService.
     */
    override fun getBatchDetailsList(@Header("x-access-token") accessToken: String?): Observable<BatchListModel> = network.getRetrofit().create(ValmeraApiService::class.java).getBatchDetailsList(accessToken)

    /**
     * A url-only read returning GetTutorResponse.
     */
    override fun getTutorsGet(url: String?): Observable<GetTutorResponse> = network.getRetrofit().create(ValmeraApiService::class.java).getTutorsGet(url)

    /**
     * A getCamsRetrofit call parsed as CourseListingCardBaseResponseModel.
     */
    override fun getCamsCourseListing(params: JsonObject?, namespace: String?): Observable<CourseListingCardBaseResponseModel> = network.getCamsRetrofit().create(ValmeraApiService::class.java).getCamsCourseListing(params, namespace)

    /**
     * batchCode, tutorId, limit and courseCode are all required Ints. getCourseLeaderboard(url, 4,
     * 9, 10, 2) keeps that exact order.
     */
    override fun getCourseLeaderboard(url: String?, batchCode: Int, tutorId: Int, limit: Int, courseCode: Int): Observable<LeaderboardResponse> = network.getRetrofit().create(ValmeraApiService::class.java).getCourseLeaderboard(url, batchCode, tutorId, limit, courseCode)

    /**
     * id and flag are required, and received is nullable.
     */
    override fun getInstalmentReminder(url: String?, id: Int, flag: Int, received: Int?): Observable<SendReminderModel> = network.getRetrofit().create(ValmeraApiService::class.java).getInstalmentReminder(url, id, flag, received)

    /**
     * A params-only coupon call returning CouponDetailBaseModel.
     */
    override fun getCamsCouponBatch(params: JsonObject?): Observable<CouponDetailBaseModel> = network.getCamsRetrofit().create(ValmeraApiService::class.java).getCamsCouponBatch(params)

    /**
     * Served by getCamsRetrofit, while applyCourseCoupon returns the same model through
     * getRetrofit.
     */
    override fun getCamsCourseCouponApply(params: JsonObject?): Observable<CourseCouponApplyModel> = network.getCamsRetrofit().create(ValmeraApiService::class.java).getCamsCourseCouponApply(params)

    /**
     * batchCode is a String, and orderId and tutorId are nullable Ints.
     */
    override fun getWlBatchTestStudents(url: String?, batchCode: String?, orderId: Int?, tutorId: Int?): Observable<StudentListModel> = network.getRetrofit().create(ValmeraApiService::class.java).getWlBatchTestStudents(url, batchCode, orderId, tutorId)

    /**
     * Same signature as addBatchClass.
     */
    override fun updateBatchClass(url: String?, body: JsonObject?): Observable<BaseResponseModel> = network.getRetrofit().create(ValmeraApiService::class.java).updateBatchClass(url, body)

    /**
     * A url-only read returning GetCaretakersModel, the same as getFeeCaretakers.
     */
    override fun getCaretakers(url: String?): Observable<GetCaretakersModel> = network.getRetrofit().create(ValmeraApiService::class.java).getCaretakers(url)

    /**
     * tutorId is an Int here. skip precedes limit, and every filter is nullable.
     */
    override fun getCourseFiltersByType(url: String?, tutorId: Int?, orgId: String?, skip: Int?, limit: Int?, type: String?, tab: Int?): Observable<CourseFilterModel> = network.getRetrofit().create(ValmeraApiService::class.java).getCourseFiltersByType(url, tutorId, orgId, skip, limit, type, tab)

    /**
     * A url-only read returning GetCaretakersModel.
     */
    override fun getFeeCaretakers(url: String?): Observable<GetCaretakersModel> = network.getRetrofit().create(ValmeraApiService::class.java).getFeeCaretakers(url)

    /**
     * Returns LiveData<Resource<OrgSettingsResponse>> through getRetrofit, while getOrgSettings
     * returns an Observable through getSplashRetrofit. Retrofit has no built-in LiveData support,
     * so the wrapping comes from a call adapter registered on the instance. All four inputs are
     * non-null.
     */
    override fun getOrgSettingsLive(appCountryCode: String, appTimeZone: String, xVersion: Int, orgCode: String): LiveData<Resource<OrgSettingsResponse>> {
        return network.getRetrofit().create(ValmeraApiService::class.java).getOrgSettingsLive(appCountryCode, appTimeZone, xVersion, orgCode)
    }

    /**
     * A url-only read returning ActiveSurveysResponseModel.
     */
    override fun getActiveSurveys(url: String?): Observable<ActiveSurveysResponseModel> {
        return network.getRetrofit().create(ValmeraApiService::class.java).getActiveSurveys(url)
    }

    /**
     * A suspend call returning Response<BaseResponseModel>. xOrgId, limit and skip are nullable.
     */
    override suspend fun getTbAccess(url: String?, xOrgId: String?, limit: Int?, skip: Int?): Response<BaseResponseModel> {
        return network.getRetrofit().create(ValmeraApiService::class.java).getTbAccess(url, xOrgId, limit, skip)
    }

    /**
     * Has no url parameter. The non-null address model is the body, and the result is
     * VoidResponse.
     */
    override fun addStudentAddress(orgCode: String?, addShipmentAddressModel: AddShipmentAddressModel): Observable<VoidResponse> {
        return network.getRetrofit().create(ValmeraApiService::class.java).addStudentAddress(orgCode, addShipmentAddressModel)
    }

    /**
     * Has the same arguments as getLiveSessionV3 but returns LiveDataResponseModel.
     */
    override fun getLiveSessionDetailsV3(url: String?, tutorId: Int?, batchId: String?, endDate: Int?): Observable<LiveDataResponseModel> {
        return network.getRetrofit().create(ValmeraApiService::class.java).getLiveSessionDetailsV3(url, tutorId, batchId, endDate)
    }

    /**
     * A JsonObject write through getRetrofit.
     */
    override fun updateUserSettings(url: String?, params: JsonObject?): Observable<BaseResponseModel> {
        return network.getRetrofit().create(ValmeraApiService::class.java).updateUserSettings(url, params)
    }

    /**
     * Returns NameIdModel.
     */
    override fun createSubcategory(url: String?, params: JsonObject?): Observable<NameIdModel> {
        return network.getRetrofit().create(ValmeraApiService::class.java).createSubcategory(url, params)
    }

    /**
     * A params-only coupon call returning CouponDetailBaseModel.
     */
    override fun getCamsCouponAccess(params: JsonObject?): Observable<CouponDetailBaseModel> {
        return network.getCamsRetrofit().create(ValmeraApiService::class.java).getCamsCouponAccess(params)
    }

    /**
     * Returns AddBatchVideoResponseModel.
     */
    override fun addResources(url: String?, orgCode: String?, body: JsonObject?): Observable<AddBatchVideoResponseModel> {
        return network.getRetrofit().create(ValmeraApiService::class.java).addResources(url, orgCode, body)
    }

    /**
     * A JsonObject write through getRetrofit.
     */
    override fun registerTutor(url: String?, params: JsonObject?): Observable<BaseResponseModel> {
        return network.getRetrofit().create(ValmeraApiService::class.java).registerTutor(url, params)
    }

    /**
     * Returns StudentBatchTestModel.
     */
    override fun getStudentBatchDashboard(url: String?, orgCode: String?, tutorId: Int?): Observable<StudentBatchTestModel> {
        return network.getRetrofit().create(ValmeraApiService::class.java).getStudentBatchDashboard(url, orgCode, tutorId)
    }

    /**
     * sessionId is a required Int, and tutorId is nullable and comes before the body.
     */
    override fun endLiveClassPut(url: String?, sessionId: Int, tutorId: Int?, body: JsonObject?): Observable<EndLiveClassResponseModel> {
        return network.getRetrofit().create(ValmeraApiService::class.java).endLiveClassPut(url, sessionId, tutorId, body)
    }

    /**
     * Same signature as deleteCaretaker.
     */
    override fun deleteFeeCaretaker(url: String?, tutorId: Int): Observable<BaseResponseModel> {
        return network.getRetrofit().create(ValmeraApiService::class.java).deleteFeeCaretaker(url, tutorId)
    }

    /**
     * tutorId and courseId are nullable.
     */
    override fun getLiveClassVideos(url: String?, tutorId: Int?, courseId: Int?): Observable<LiveClassInfoResponseModel> {
        return network.getRetrofit().create(ValmeraApiService::class.java).getLiveClassVideos(url, tutorId, courseId)
    }

    /**
     * orderId is a required Int, and tutorId is nullable and passed last. updateEnquiryPatch has
     * the same order.
     */
    override fun updateEnquiry(url: String?, orderId: Int, body: JsonObject?, tutorId: Int?): Observable<BaseResponseModel> {
        return network.getRetrofit().create(ValmeraApiService::class.java).updateEnquiry(url, orderId, body, tutorId)
    }

    /**
     * A getCamsRetrofit call parsed as PaymentCarouselBaseResponseModel.
     */
    override fun getCamsPaymentCarousel(params: JsonObject?, namespace: String?): Observable<PaymentCarouselBaseResponseModel> {
        return network.getCamsRetrofit().create(ValmeraApiService::class.java).getCamsPaymentCarousel(params, namespace)
    }

    /**
     * The only method routed through getRechargeRetrofit.
     */
    override fun rechargeMessageOrder(url: String?, body: JsonObject?): Observable<BaseResponseModel> {
        return network.getRechargeRetrofit().create(ValmeraApiService::class.java).rechargeMessageOrder(url, body)
    }

    /**
     * A JsonObject write through getRetrofit.
     */
    override fun updateZoomProfile(url: String?, body: JsonObject?): Observable<BaseResponseModel> {
        return network.getRetrofit().create(ValmeraApiService::class.java).updateZoomProfile(url, body)
    }

    /**
     * A url-only read returning NameIdModel.
     */
    override fun getBatchCategories(url: String?): Observable<NameIdModel> {
        return network.getRetrofit().create(ValmeraApiService::class.java).getBatchCategories(url)
    }

    /**
     * Routed through getChatRetrofit. message and chatType are nullable Ints passed after the
     * body.
     */
    override fun createConversation(url: String?, body: JsonObject?, message: Int?, chatType: Int?): Observable<CreateConversationResponse> {
        return network.getChatRetrofit().create(ValmeraApiService::class.java).createConversation(url, body, message, chatType)
    }

    /**
     * Returns CategoryPostResponseModel.
     */
    override fun mapOrgCategory(url: String?, body: JsonObject?): Observable<CategoryPostResponseModel> {
        return network.getRetrofit().create(ValmeraApiService::class.java).mapOrgCategory(url, body)
    }

    /**
     * The Call form of updateSubscriberActivity, built by getCallRetrofit.
     */
    override fun updateSubscriberActivityCall(url: String?, body: JsonObject?): Call<SubscriberUpdateResponse> {
        return network.getCallRetrofit().create(ValmeraApiService::class.java).updateSubscriberActivityCall(url, body)
    }

    /**
     * testId is required. The reply is CreatedPracticeTestResponse, while updateBatchTestV2
     * returns BaseResponseModel.
     */
    override fun updateBatchTest(url: String?, testId: Int, body: JsonObject?): Observable<CreatedPracticeTestResponse> {
        return network.getRetrofit().create(ValmeraApiService::class.java).updateBatchTest(url, testId, body)
    }

    /**
     * Goes through getRetrofit and returns ChatContactApiModel.
     */
    override fun getConversationContacts(url: String?): Observable<ChatContactApiModel> {
        return network.getRetrofit().create(ValmeraApiService::class.java).getConversationContacts(url)
    }

    /**
     * Returns TaxGstResponseModel.
     */
    override fun getCourseConfig(url: String?): Observable<TaxGstResponseModel> {
        return network.getRetrofit().create(ValmeraApiService::class.java).getCourseConfig(url)
    }

    /**
     * A suspend call sending a SafetynetData body and returning
     * Response<DeviceAttestationResponse>.
     */
    override suspend fun verifyDevice(accessToken: String?, data: SafetynetData?): Response<DeviceAttestationResponse> {
        return network.getRetrofit().create(ValmeraApiService::class.java).verifyDevice(accessToken, data)
    }

    /**
     * Same shape as addAttachments.
     */
    override fun deleteAttachments(url: String?, body: JsonObject?): Observable<BaseResponseModel> {
        return network.getRetrofit().create(ValmeraApiService::class.java).deleteAttachments(url, body)
    }

    /**
     * orgCode comes between url and body.
     */
    override fun submitSurvey(url: String?, orgCode: String?, body: JsonObject?): Observable<BaseResponseModel> {
        return network.getRetrofit().create(ValmeraApiService::class.java).submitSurvey(url, orgCode, body)
    }

    /**
     * A getCamsRetrofit call parsed as FixedBaseResponseModel.
     */
    override fun getCamsFixed(params: JsonObject?, namespace: String?): Observable<FixedBaseResponseModel> {
        return network.getCamsRetrofit().create(ValmeraApiService::class.java).getCamsFixed(params, namespace)
    }

    /**
     * tutorId is a String here.
     */
    override fun getCustomerFeedbackQuestion(url: String?, tutorId: String?): Observable<CustomerFeedbackResponseModel> {
        return network.getRetrofit().create(ValmeraApiService::class.java).getCustomerFeedbackQuestion(url, tutorId)
    }

    /**
     * Only url and search are passed.
     */
    override fun getCourseListByUrl(url: String?, search: String?): Observable<CourseListModel> {
        return network.getRetrofit().create(ValmeraApiService::class.java).getCourseListByUrl(url, search)
    }

    /**
     * Returns BatchSettingsModel.
     */
    override fun getBatchSettings(url: String?, orgCode: String?): Observable<BatchSettingsModel> {
        return network.getRetrofit().create(ValmeraApiService::class.java).getBatchSettings(url, orgCode)
    }

    /**
     * A Call from getCallRetrofit with an explicit accessToken argument.
     */
    override fun getS3SignedUrl(accessToken: String?, params: JsonObject?): Call<UploadResponseModel> {
        return network.getCallRetrofit().create(ValmeraApiService::class.java).getS3SignedUrl(accessToken, params)
    }

    /**
     * Routed through getCmsRetrofit.
     */
    override fun moveSharedTests(url: String?, body: JsonObject?): Observable<BaseResponseModel> {
        return network.getCmsRetrofit().create(ValmeraApiService::class.java).moveSharedTests(url, body)
    }

    /**
     * skip, startDate and type are required Ints, while limit is nullable.
     */
    override fun getTimetableEvents(url: String?, tutorService: String?, limit: Int?, skip: Int, startDate: Int, fromRP: String?, toRP: String?, type: Int): Observable<TimetableEventModel> {
        return network.getRetrofit().create(ValmeraApiService::class.java).getTimetableEvents(url, tutorService, limit, skip, startDate, fromRP, toRP, type)
    }

    /**
     * A JsonObject write through getRetrofit.
     */
    override fun submitAttendanceFeedback(url: String?, body: JsonObject?): Observable<BaseResponseModel> {
        return network.getRetrofit().create(ValmeraApiService::class.java).submitAttendanceFeedback(url, body)
    }

    /**
     * A params-only call on getCamsRetrofit returning ItemYourScheduleCardResponseModel.
     */
    override fun getCamsScheduleCard(params: JsonObject?): Observable<ItemYourScheduleCardResponseModel> {
        return network.getCamsRetrofit().create(ValmeraApiService::class.java).getCamsScheduleCard(params)
    }

    /**
     * itemId is a required Int.
     */
    override fun acceptCourseUpdates(url: String?, itemId: Int): Observable<BaseResponseModel> {
        return network.getRetrofit().create(ValmeraApiService::class.java).acceptCourseUpdates(url, itemId)
    }

    /**
     * Same signature and return type as getCamsShareCard.
     */
    override fun getCamsShareCardAlt(params: JsonObject?, namespace: String?): Observable<ShareCardBaseResponseModel> {
        return network.getCamsRetrofit().create(ValmeraApiService::class.java).getCamsShareCardAlt(params, namespace)
    }

    /**
     * Goes through getRetrofit but returns DynamicCardCommonResponseModel, as getCamsDynamicCards
     * does.
     */
    override fun getBuyNowGraph(url: String?): Observable<DynamicCardCommonResponseModel> {
        return network.getRetrofit().create(ValmeraApiService::class.java).getBuyNowGraph(url)
    }

    /**
     * The Observable counterpart of updateNotification.
     */
    override fun updateNotificationPatch(url: String?, orgCode: String?, body: JsonObject?): Observable<BaseResponseModel> {
        return network.getRetrofit().create(ValmeraApiService::class.java).updateNotificationPatch(url, orgCode, body)
    }

    /**
     * orgCode comes between url and body.
     */
    override fun updateBatchRequests(url: String?, orgCode: String?, body: JsonObject?): Observable<BaseResponseModel> {
        return network.getRetrofit().create(ValmeraApiService::class.java).updateBatchRequests(url, orgCode, body)
    }

    /**
     * Returns OrgDetailsResponse.
     */
    override fun getOrgDetails(url: String?): Observable<OrgDetailsResponse> {
        return network.getRetrofit().create(ValmeraApiService::class.java).getOrgDetails(url)
    }

    /**
     * testId is required. The result is the common BaseResponseModel.
     */
    override fun updateBatchTestV2(url: String?, testId: Int, body: JsonObject?): Observable<BaseResponseModel> {
        return network.getRetrofit().create(ValmeraApiService::class.java).updateBatchTestV2(url, testId, body)
    }

    /**
     * A JsonObject write through getRetrofit.
     */
    override fun updateGradeStats(url: String?, body: JsonObject?): Observable<BaseResponseModel> {
        return network.getRetrofit().create(ValmeraApiService::class.java).updateGradeStats(url, body)
    }

    /**
     * id is required and received is nullable.
     */
    override fun getStudentSummary(url: String?, id: Int, received: Int?): Observable<StudentSummaryModel> {
        return network.getRetrofit().create(ValmeraApiService::class.java).getStudentSummary(url, id, received)
    }

    /**
     * limit and status are nullable.
     */
    override fun getBatchListFiltered(url: String?, orgCode: String?, limit: Int?, status: Int?): Observable<BatchBaseListModel> {
        return network.getRetrofit().create(ValmeraApiService::class.java).getBatchListFiltered(url, orgCode, limit, status)
    }

    /**
     * id is a required Int.
     */
    override fun bulkApproveHomework(url: String?, id: Int, body: JsonObject?): Observable<BaseResponseModel> {
        return network.getRetrofit().create(ValmeraApiService::class.java).bulkApproveHomework(url, id, body)
    }

    /**
     * Routed through getSplashRetrofit, like getForceUpdate, with four non-null inputs.
     */
    override fun getOrgSettings(appCountryCode: String, appTimeZone: String, xVersion: Int, orgCode: String): Observable<OrgSettingsResponse> {
        return network.getSplashRetrofit().create(ValmeraApiService::class.java).getOrgSettings(appCountryCode, appTimeZone, xVersion, orgCode)
    }

    /**
     * Returns PosterFilterTagsResponseModel.
     */
    override fun getPosterTags(url: String?): Observable<PosterFilterTagsResponseModel> {
        return network.getRetrofit().create(ValmeraApiService::class.java).getPosterTags(url)
    }

    /**
     * A JsonObject write through getRetrofit.
     */
    override fun postStoreDeeplink(url: String?, body: JsonObject?): Observable<BaseResponseModel> {
        return network.getRetrofit().create(ValmeraApiService::class.java).postStoreDeeplink(url, body)
    }

    /**
     * Returns GetExistingSessionResponseModel from a body write.
     */
    override fun createLiveStudent(url: String?, body: JsonObject?): Observable<GetExistingSessionResponseModel> {
        return network.getRetrofit().create(ValmeraApiService::class.java).createLiveStudent(url, body)
    }

    /**
     * Returns CreatedPracticeTestResponse.
     */
    override fun createPracticeTest(url: String?, body: JsonObject?): Observable<CreatedPracticeTestResponse> {
        return network.getRetrofit().create(ValmeraApiService::class.java).createPracticeTest(url, body)
    }

    /**
     * orderId is a required Int.
     */
    override fun getTrialClassDeeplink(url: String?, orderId: Int): Observable<TrialClassDeeplinkResponseModel> {
        return network.getRetrofit().create(ValmeraApiService::class.java).getTrialClassDeeplink(url, orderId)
    }

    /**
     * id is a required Int.
     */
    override fun getProfileTabs(url: String?, id: Int): Observable<TabsResponseModel> {
        return network.getRetrofit().create(ValmeraApiService::class.java).getProfileTabs(url, id)
    }

    /**
     * Sends a MeetingSessionRequest and returns GetLiveSessionDetailsResponse.
     */
    override fun startMeetingSession(url: String?, meetingRequest: MeetingSessionRequest?): Observable<GetLiveSessionDetailsResponse> {
        return network.getRetrofit().create(ValmeraApiService::class.java).startMeetingSession(url, meetingRequest)
    }

    /**
     * type, search and limit are nullable.
     */
    override fun getTags(url: String?, type: Int?, search: String?, limit: Int?): Observable<TagsListModel> {
        return network.getRetrofit().create(ValmeraApiService::class.java).getTags(url, type, search, limit)
    }

    /**
     * tutorId is required. skip precedes limit, and both are nullable.
     */
    override fun getAttendanceHistory(url: String?, tutorId: Int, search: String?, skip: Int?, limit: Int?): Observable<GetAttendanceModel> {
        return network.getRetrofit().create(ValmeraApiService::class.java).getAttendanceHistory(url, tutorId, search, skip, limit)
    }

    /**
     * batchId is nullable.
     */
    override fun getBatchCoowner(url: String?, orgCode: String?, batchId: Int?): Observable<NameIdModel> {
        return network.getRetrofit().create(ValmeraApiService::class.java).getBatchCoowner(url, orgCode, batchId)
    }

    /**
     * Same shape as updateTutorEvents.
     */
    override fun createTutorEvents(url: String?, body: JsonObject?): Observable<BaseResponseModel> {
        return network.getRetrofit().create(ValmeraApiService::class.java).createTutorEvents(url, body)
    }

    /**
     * Forwards url and orgCode.
     */
    override fun deleteAtUrl(url: String?, orgCode: String?): Observable<BaseResponseModel> {
        return network.getRetrofit().create(ValmeraApiService::class.java).deleteAtUrl(url, orgCode)
    }

    /**
     * tutorId is nullable.
     */
    override fun getStudentDashboard(url: String?, tutorId: Int?): Observable<StudentDashboardModel> {
        return network.getRetrofit().create(ValmeraApiService::class.java).getStudentDashboard(url, tutorId)
    }

    /**
     * The second argument is a required Int named orgCode.
     */
    override fun postEnquiryMessage(url: String?, orgCode: Int, tutorId: Int?, body: JsonObject?): Observable<BaseResponseModel> {
        return network.getRetrofit().create(ValmeraApiService::class.java).postEnquiryMessage(url, orgCode, tutorId, body)
    }

    /**
     * A params-only call on getCamsRetrofit returning CarouselCardsBaseModel.
     */
    override fun getCamsCarouselCards(params: JsonObject?): Observable<CarouselCardsBaseModel> {
        return network.getCamsRetrofit().create(ValmeraApiService::class.java).getCamsCarouselCards(params)
    }

    /**
     * orgId is a required Int here.
     */
    override fun getAttachmentFolder(url: String?, orgId: Int): Observable<FolderDetailModel> {
        return network.getRetrofit().create(ValmeraApiService::class.java).getAttachmentFolder(url, orgId)
    }

    /**
     * assignmentId is a required Int.
     */
    override fun deleteHomework(url: String?, assignmentId: Int): Observable<BaseResponseModel> {
        return network.getRetrofit().create(ValmeraApiService::class.java).deleteHomework(url, assignmentId)
    }

    /**
     * A JsonObject write through getRetrofit.
     */
    override fun createInstallmentAlert(url: String?, params: JsonObject?): Observable<BaseResponseModel> {
        return network.getRetrofit().create(ValmeraApiService::class.java).createInstallmentAlert(url, params)
    }

    /**
     * startTime is a nullable Long.
     */
    override fun getAvailableSlots(url: String?, startTime: Long?, batchCode: String?, liveSessionId: Int?): Observable<SlotsLiveClassResponseModel> {
        return network.getRetrofit().create(ValmeraApiService::class.java).getAvailableSlots(url, startTime, batchCode, liveSessionId)
    }

    /**
     * Routed through getCmsRetrofit and returns TestLinkModel.
     */
    override fun getSharedTestAppear(url: String?, orgCode: String?, testId: Int?): Observable<TestLinkModel> {
        return network.getCmsRetrofit().create(ValmeraApiService::class.java).getSharedTestAppear(url, orgCode, testId)
    }

    /**
     * Every filter is a nullable String.
     */
    override fun getMultiDropdownOption(url: String?, type: String?, parentId: String?, tutorId: String?): Observable<MultiLevelDropDownModel> {
        return network.getRetrofit().create(ValmeraApiService::class.java).getMultiDropdownOption(url, type, parentId, tutorId)
    }

    /**
     * tutorId, courseId and limit are required Ints.
     */
    override fun getCourseStudents(url: String?, tutorId: Int, courseId: Int, limit: Int, search: String?): Observable<StudentListModel> {
        return network.getRetrofit().create(ValmeraApiService::class.java).getCourseStudents(url, tutorId, courseId, limit, search)
    }

    /**
     * batchId is a required Int.
     */
    override fun deleteBatchClass(url: String?, batchId: Int): Observable<BaseResponseModel> {
        return network.getRetrofit().create(ValmeraApiService::class.java).deleteBatchClass(url, batchId)
    }

    /**
     * Same shape as updateBatchTestStats.
     */
    override fun postBatchTestStats(url: String?, body: JsonObject?): Observable<BaseResponseModel> {
        return network.getRetrofit().create(ValmeraApiService::class.java).postBatchTestStats(url, body)
    }

    /**
     * Same shape as uploadDocuments.
     */
    override fun deleteDocuments(url: String?, params: JsonObject?): Observable<BaseResponseModel> {
        return network.getRetrofit().create(ValmeraApiService::class.java).deleteDocuments(url, params)
    }

    /**
     * courseId, limit and specificExamId are required Ints.
     */
    override fun getPerformanceTabSub(url: String?, courseId: Int, limit: Int, specificExamId: Int): Observable<PerformanceResponseModel> {
        return network.getRetrofit().create(ValmeraApiService::class.java).getPerformanceTabSub(url, courseId, limit, specificExamId)
    }

    /**
     * A Call from getCallRetrofit.
     */
    override fun editHomeworks(url: String?, body: JsonObject?): Call<BaseResponseModel> {
        return network.getCallRetrofit().create(ValmeraApiService::class.java).editHomeworks(url, body)
    }

    /**
     * tutorId is required and id is nullable.
     */
    override fun getEnquiryActivities(url: String?, tutorId: Int, id: Int?): Observable<EnquiryListActivityModel> {
        return network.getRetrofit().create(ValmeraApiService::class.java).getEnquiryActivities(url, tutorId, id)
    }

    /**
     * params only, returning GenerateOtp.
     */
    override fun generateOtp(params: JsonObject?): Observable<GenerateOtp> {
        return network.getRetrofit().create(ValmeraApiService::class.java).generateOtp(params)
    }

    /**
     * id is a required Int.
     */
    override fun updateCourseCoowner(url: String?, id: Int, params: JsonObject?): Observable<BaseResponseModel> {
        return network.getRetrofit().create(ValmeraApiService::class.java).updateCourseCoowner(url, id, params)
    }

    /**
     * A getCamsRetrofit call parsed as SafetyNetBaseResponseModel.
     */
    override fun getCamsSafetyNet(params: JsonObject?, namespace: String?): Observable<SafetyNetBaseResponseModel> {
        return network.getCamsRetrofit().create(ValmeraApiService::class.java).getCamsSafetyNet(params, namespace)
    }

    /**
     * id and courseId are required Ints.
     */
    override fun notifyHomeworkGenerate(url: String?, id: Int, courseId: Int): Observable<BaseResponseModel> {
        return network.getRetrofit().create(ValmeraApiService::class.java).notifyHomeworkGenerate(url, id, courseId)
    }

    /**
     * Forwards url and orgCode.
     */
    override fun deleteBatch(url: String?, orgCode: String?): Observable<BaseResponseModel> {
        return network.getRetrofit().create(ValmeraApiService::class.java).deleteBatch(url, orgCode)
    }

    /**
     * A suspend call returning Response<LiveClassSurveyResponseModel>.
     */
    override suspend fun getLiveClassSurvey(url: String?, sessionId: Int?): Response<LiveClassSurveyResponseModel> {
        return network.getRetrofit().create(ValmeraApiService::class.java).getLiveClassSurvey(url, sessionId)
    }

    /**
     * id is required and sits between orgCode and body.
     */
    override fun updateBatchResource(url: String?, orgCode: String?, id: Int, body: JsonObject?): Observable<BaseResponseModel> {
        return network.getRetrofit().create(ValmeraApiService::class.java).updateBatchResource(url, orgCode, id, body)
    }

    /**
     * Same signature and return type as getCamsStoreTabs.
     */
    override fun getCamsStoreTabsAlt(params: JsonObject?): Observable<FetchStoreTabsResponseModel> {
        return network.getCamsRetrofit().create(ValmeraApiService::class.java).getCamsStoreTabsAlt(params)
    }

    /**
     * batchId and tutorId are required Ints.
     */
    override fun getBatchClassSchedule(url: String?, batchId: Int, tutorId: Int): Observable<BatchTimingModel> {
        return network.getRetrofit().create(ValmeraApiService::class.java).getBatchClassSchedule(url, batchId, tutorId)
    }

    /**
     * Passes both folderId and folder_id, separate nullable Strings, in that order.
     */
    override fun getSharedTestListFolder(url: String?, folderId: String?, limit: Int?, skip: Int?, search: String?, folder_id: String?): Observable<FreeTestResponseModel> {
        return network.getCmsRetrofit().create(ValmeraApiService::class.java).getSharedTestListFolder(url, folderId, limit, skip, search, folder_id)
    }

    /**
     * Returns ShareCardBaseResponseModel.
     */
    override fun getCamsShareCardList(params: JsonObject?, namespace: String?): Observable<ShareCardBaseResponseModel> {
        return network.getCamsRetrofit().create(ValmeraApiService::class.java).getCamsShareCardList(params, namespace)
    }

    /**
     * Returns GetTutorsModel.
     */
    override fun getCaretakerTutors(url: String?): Observable<GetTutorsModel> {
        return network.getRetrofit().create(ValmeraApiService::class.java).getCaretakerTutors(url)
    }

    /**
     * A getCamsRetrofit call parsed as StatsCardBaseResponseModel.
     */
    override fun getCamsStatsCard(params: JsonObject?, namespace: String?): Observable<StatsCardBaseResponseModel> {
        return network.getCamsRetrofit().create(ValmeraApiService::class.java).getCamsStatsCard(params, namespace)
    }

    /**
     * Same signature as getCamsCouponStudent.
     */
    override fun getCamsCouponStudentAlt(params: JsonObject?): Observable<CouponStudentBaseModel> {
        return network.getCamsRetrofit().create(ValmeraApiService::class.java).getCamsCouponStudentAlt(params)
    }

    /**
     * The Observable form of removeDevices, on getRetrofit.
     */
    override fun deleteDevicesBody(url: String?, deviceIds: JsonObject?): Observable<BaseResponseModel> {
        return network.getRetrofit().create(ValmeraApiService::class.java).deleteDevicesBody(url, deviceIds)
    }

    /**
     * eventId is a required Int.
     */
    override fun deleteTutorEvent(url: String?, eventId: Int): Observable<BaseResponseModel> {
        return network.getRetrofit().create(ValmeraApiService::class.java).deleteTutorEvent(url, eventId)
    }

    /**
     * Same signature as createTests.
     */
    override fun createWlTests(url: String?, body: JsonObject?): Observable<CreateTestOkModel> {
        return network.getRetrofit().create(ValmeraApiService::class.java).createWlTests(url, body)
    }

    /**
     * id is required and created_at is nullable.
     */
    override fun getFeeRecord(url: String?, id: Int, created_at: Int?): Observable<FeeRecordModel> {
        return network.getRetrofit().create(ValmeraApiService::class.java).getFeeRecord(url, id, created_at)
    }

    /**
     * skip, limit and batchId are required Ints in that order.
     */
    override fun getStudentHomeworks(url: String?, skip: Int, limit: Int, batchId: Int, person: String?, studentId: Int?, courseId: String?): Observable<HomeworkListModel> {
        return network.getRetrofit().create(ValmeraApiService::class.java).getStudentHomeworks(url, skip, limit, batchId, person, studentId, courseId)
    }

    /**
     * A params-only call on getCamsRetrofit returning CouponListsBaseModel.
     */
    override fun getCamsCouponLists(params: JsonObject?): Observable<CouponListsBaseModel> {
        return network.getCamsRetrofit().create(ValmeraApiService::class.java).getCamsCouponLists(params)
    }

    /**
     * Routed through getCmsRetrofit. isWhiteLabel is a nullable Int.
     */
    override fun getDiyBatchTestMapping(url: String?, orgCode: String?, limit: Int?, skip: Int?, search: String?, isWhiteLabel: Int?, orgId: Int?): Observable<FreeTestResponseModel> {
        return network.getCmsRetrofit().create(ValmeraApiService::class.java).getDiyBatchTestMapping(url, orgCode, limit, skip, search, isWhiteLabel, orgId)
    }

    /**
     * enquiryId is required, and actId is nullable and passed last.
     */
    override fun postEnquiryActivity(url: String?, enquiryId: Int, body: JsonObject?, actId: Int?): Observable<BaseResponseModel> {
        return network.getRetrofit().create(ValmeraApiService::class.java).postEnquiryActivity(url, enquiryId, body, actId)
    }

    /**
     * Returns CourseListResponseModel, not CourseListModel.
     */
    override fun getCoursesList(url: String?, orgCode: String?, skip: Int?, limit: Int?, tutorId: Int?, courseType: String?): Observable<CourseListResponseModel> {
        return network.getRetrofit().create(ValmeraApiService::class.java).getCoursesList(url, orgCode, skip, limit, tutorId, courseType)
    }

    /**
     * A JsonObject write through getRetrofit.
     */
    override fun postTestsStats(url: String?, body: JsonObject?): Observable<BaseResponseModel> {
        return network.getRetrofit().create(ValmeraApiService::class.java).postTestsStats(url, body)
    }

    /**
     * orgCode is passed last, after the body.
     */
    override fun updateBatchTabs(url: String?, body: JsonObject?, orgCode: String?): Observable<BaseResponseModel> {
        return network.getRetrofit().create(ValmeraApiService::class.java).updateBatchTabs(url, body, orgCode)
    }

    /**
     * Returns SmsCountModel.
     */
    override fun getSmsLength(url: String?, body: JsonObject?): Observable<SmsCountModel> {
        return network.getRetrofit().create(ValmeraApiService::class.java).getSmsLength(url, body)
    }

    /**
     * Takes only params and returns a raw JsonObject.
     */
    override fun registerUser(params: JsonObject?): Observable<JsonObject> {
        return network.getRetrofit().create(ValmeraApiService::class.java).registerUser(params)
    }

    /**
     * A getCamsRetrofit call parsed as StatsTilesResponseModel.
     */
    override fun getCamsStatsTiles(params: JsonObject?, namespace: String?): Observable<StatsTilesResponseModel> {
        return network.getCamsRetrofit().create(ValmeraApiService::class.java).getCamsStatsTiles(params, namespace)
    }

    /**
     * Routed through getChatRetrofit. skip, limit and v are required, while the rest are nullable.
     */
    override fun getChatUsers(url: String?, batchId: String?, courseId: String?, search: String?, noticeId: String?, userIds: String?, userType: String?, skip: Int, limit: Int, v: Int, type: Int?, current_userId: Int?): Observable<ChatUsersResponseModel> {
        return network.getChatRetrofit().create(ValmeraApiService::class.java).getChatUsers(url, batchId, courseId, search, noticeId, userIds, userType, skip, limit, v, type, current_userId)
    }

    /**
     * A JsonObject write through getRetrofit.
     */
    override fun sendEnquiryMessage(url: String?, body: JsonObject?): Observable<BaseResponseModel> {
        return network.getRetrofit().create(ValmeraApiService::class.java).sendEnquiryMessage(url, body)
    }

    /**
     * Returns GetLiveSessionV3Response.
     */
    override fun getLiveSessionV3(url: String?, tutorId: Int?, batchId: String?, endDate: Int?): Observable<GetLiveSessionV3Response> {
        return network.getRetrofit().create(ValmeraApiService::class.java).getLiveSessionV3(url, tutorId, batchId, endDate)
    }

    /**
     * groupId and arrayKey are passed after the body.
     */
    override fun updateConversation(url: String?, body: JsonObject?, groupId: Int?, arrayKey: Int?): Observable<BaseResponseModel> {
        return network.getChatRetrofit().create(ValmeraApiService::class.java).updateConversation(url, body, groupId, arrayKey)
    }

    /**
     * tutorId is a required Int here.
     */
    override fun getStudentFeeTransactions(url: String?, tutorId: Int, orgId: String?, batchId: Int?): Observable<FeeTransactionModel> {
        return network.getRetrofit().create(ValmeraApiService::class.java).getStudentFeeTransactions(url, tutorId, orgId, batchId)
    }

    /**
     * A getCamsRetrofit call parsed as LiveClassesNewResponseModel.
     */
    override fun getCamsLiveNewCards(params: JsonObject?, namespace: String?): Observable<LiveClassesNewResponseModel> {
        return network.getCamsRetrofit().create(ValmeraApiService::class.java).getCamsLiveNewCards(params, namespace)
    }

    /**
     * A suspend call taking only an accessToken and returning Response<PremiumTutorsList>.
     */
    override suspend fun getPremiumTutors(accessToken: String?): Response<PremiumTutorsList> {
        return network.getRetrofit().create(ValmeraApiService::class.java).getPremiumTutors(accessToken)
    }

    /**
     * categoryId and type are nullable.
     */
    override fun getCategoryListLevel(url: String?, categoryId: Int?, type: String?): Observable<GetCategoriesModel> {
        return network.getRetrofit().create(ValmeraApiService::class.java).getCategoryListLevel(url, categoryId, type)
    }

    /**
     * Routed through getChatRetrofit.
     */
    override fun leaveConversation(url: String?, body: JsonObject?, groupId: Int?, arrayKey: Int?): Observable<BaseResponseModel> {
        return network.getChatRetrofit().create(ValmeraApiService::class.java).leaveConversation(url, body, groupId, arrayKey)
    }

    /**
     * Same argument order as updateEnquiry.
     */
    override fun updateEnquiryPatch(url: String?, orderId: Int, body: JsonObject?, tutorId: Int?): Observable<BaseResponseModel> {
        return network.getRetrofit().create(ValmeraApiService::class.java).updateEnquiryPatch(url, orderId, body, tutorId)
    }

    /**
     * Returns TutorListResponseModel.
     */
    override fun getCareTakerTutors(url: String?): Observable<TutorListResponseModel> {
        return network.getRetrofit().create(ValmeraApiService::class.java).getCareTakerTutors(url)
    }

    /**
     * A url-only call returning BaseResponseModel.
     */
    override fun putUrlNoBody(url: String?): Observable<BaseResponseModel> {
        return network.getRetrofit().create(ValmeraApiService::class.java).putUrlNoBody(url)
    }

    /**
     * Returns TabsListModel.
     */
    override fun getCoursesTabList(url: String?): Observable<TabsListModel> {
        return network.getRetrofit().create(ValmeraApiService::class.java).getCoursesTabList(url)
    }

    /**
     * tutorId, starttime, type and endtime are nullable Ints in that order.
     */
    override fun getRechargeHeader(url: String?, tutorId: Int?, starttime: Int?, type: Int?, endtime: Int?): Observable<RechargeHeaderData> {
        return network.getRetrofit().create(ValmeraApiService::class.java).getRechargeHeader(url, tutorId, starttime, type, endtime)
    }

    /**
     * Forwards url and orgCode.
     */
    override fun putNotificationById(url: String?, orgCode: String?): Observable<BaseResponseModel> {
        return network.getRetrofit().create(ValmeraApiService::class.java).putNotificationById(url, orgCode)
    }

    /**
     * Returns CreateOVLiveSessionResponseModel.
     */
    override fun createOVLiveSession(url: String?, body: JsonObject?): Observable<CreateOVLiveSessionResponseModel> {
        return network.getRetrofit().create(ValmeraApiService::class.java).createOVLiveSession(url, body)
    }

    /**
     * A JsonObject write through getRetrofit.
     */
    override fun editCourse(url: String?, body: JsonObject?): Observable<BaseResponseModel> {
        return network.getRetrofit().create(ValmeraApiService::class.java).editCourse(url, body)
    }

    /**
     * videoId is a required Int.
     */
    override fun deleteMmVideo(url: String?, videoId: Int): Observable<BaseResponseModel> {
        return network.getRetrofit().create(ValmeraApiService::class.java).deleteMmVideo(url, videoId)
    }

    /**
     * A getCamsRetrofit call parsed as CarouselCardNewResponse.
     */
    override fun getCamsCarouselNew(params: JsonObject?, namespace: String?): Observable<CarouselCardNewResponse> {
        return network.getCamsRetrofit().create(ValmeraApiService::class.java).getCamsCarouselNew(params, namespace)
    }

    /**
     * Returns CouponDetailBaseModel.
     */
    override fun getCamsCouponOffers(params: JsonObject?): Observable<CouponDetailBaseModel> {
        return network.getCamsRetrofit().create(ValmeraApiService::class.java).getCamsCouponOffers(params)
    }

    /**
     * Has no tutorId, unlike getUpcomingFeeSummary.
     */
    override fun getStudentUpcomingSummary(url: String?, paymentStartDate: String?, paymentEndDate: String?, orgId: String?, batchId: Int?): Observable<UpcomingSummaryModel> {
        return network.getRetrofit().create(ValmeraApiService::class.java).getStudentUpcomingSummary(url, paymentStartDate, paymentEndDate, orgId, batchId)
    }

    /**
     * Routed through getChatRetrofit. skip and limit are required.
     */
    override fun getParticipants(url: String?, batchId: String?, courseId: String?, skip: Int, limit: Int, message_id: Int?, current_userId: Int?): Observable<ParticipantsResponseModel> {
        return network.getChatRetrofit().create(ValmeraApiService::class.java).getParticipants(url, batchId, courseId, skip, limit, message_id, current_userId)
    }

    /**
     * Returns GradeResponse.
     */
    override fun getGradeStats(url: String?): Observable<GradeResponse> {
        return network.getRetrofit().create(ValmeraApiService::class.java).getGradeStats(url)
    }

    /**
     * id is a required Int.
     */
    override fun resubmitHomework(url: String?, id: Int, body: JsonObject?): Observable<BaseResponseModel> {
        return network.getRetrofit().create(ValmeraApiService::class.java).resubmitHomework(url, id, body)
    }

    /**
     * assignerId is required, while enquiryId, limit and skip are nullable.
     */
    override fun getEnquiryHistory(url: String?, assignerId: Int, enquiryId: Int?, limit: Int?, skip: Int?): Observable<EnquiryHistoryList> {
        return network.getRetrofit().create(ValmeraApiService::class.java).getEnquiryHistory(url, assignerId, enquiryId, limit, skip)
    }

    /**
     * Routed through getCmsRetrofit.
     */
    override fun deleteDiyFolder(url: String?, body: JsonObject?): Observable<BaseResponseModel> {
        return network.getCmsRetrofit().create(ValmeraApiService::class.java).deleteDiyFolder(url, body)
    }

    /**
     * A getCamsRetrofit call parsed as DynamicScheduleCardResponseModel.
     */
    override fun getCamsDynamicSchedule(params: JsonObject?, namespace: String?): Observable<DynamicScheduleCardResponseModel> {
        return network.getCamsRetrofit().create(ValmeraApiService::class.java).getCamsDynamicSchedule(params, namespace)
    }

    /**
     * Both the Observable and its item type are nullable, so callers must use safe calls before
     * subscribing and must handle a null item.
     */
    override fun deleteMultiFolder(token: String?, body: JsonObject?): Observable<BaseResponseModel?>? = network.getRetrofit().create(ValmeraApiService::class.java).deleteMultiFolder(token, body)

    /**
     * A url-only call through getRetrofit returning BaseResponseModel.
     */
    override fun logoutUser(url: String?): Observable<BaseResponseModel> = network.getRetrofit().create(ValmeraApiService::class.java).logoutUser(url)
}
