package app.network

import app.cache.CacheEntry
import app.cache.OfflineCourseStore
import app.data.ApiContract
import app.network2.ValmeraApiService
import app.session.PreferenceStore
import co.valmera.app.data.model.antmedia.createSessionRM.CreateOVLiveSessionResponseModel
import co.valmera.app.data.model.base.BaseResponseModel
import co.valmera.app.data.model.batch.batchtiming.BatchTimingModel
import co.valmera.app.data.model.callnhelp.PremiumTutorsList
import co.valmera.app.data.model.caretaker.GetTutorsModel
import co.valmera.app.data.model.chatV2.ChatUsersResponseModel
import co.valmera.app.data.model.chatV2.ParticipantsResponseModel
import co.valmera.app.data.model.chatV2.TutorListResponseModel
import co.valmera.app.data.model.credit.RechargeHeaderData
import co.valmera.app.data.model.dynamicStore.FetchStoreTabsResponseModel
import co.valmera.app.data.model.dynamiccards.ShareCard.ShareCardBaseResponseModel
import co.valmera.app.data.model.dynamiccards.StatsCard.StatsCardBaseResponseModel
import co.valmera.app.data.model.dynamiccards.cards.FetchCardsResponseModel
import co.valmera.app.data.model.dynamiccards.carouselFeaturedNew.CarouselCardNewResponse
import co.valmera.app.data.model.dynamiccards.liveClasses.LiveClassesNewResponseModel
import co.valmera.app.data.model.dynamiccards.revampModels.DynamicScheduleCardResponseModel
import co.valmera.app.data.model.dynamiccards.safetynet.SafetyNetBaseResponseModel
import co.valmera.app.data.model.dynamiccards.statsTilesCards.StatsTilesResponseModel
import co.valmera.app.data.model.enquiry.EnquiryHistoryList
import co.valmera.app.data.model.enquiry.EnquiryListActivityModel
import co.valmera.app.data.model.freeresources.FreeTestResponseModel
import co.valmera.app.data.model.gradingSetting.GradeResponse
import co.valmera.app.data.model.homework.HomeworkListModel
import co.valmera.app.data.model.liveClasses.GetLiveSessionV3Response
import co.valmera.app.data.model.liveClasses.LiveClassSurveyResponseModel
import co.valmera.app.data.model.liveClasses.courseList.CourseListResponseModel
import co.valmera.app.data.model.login_signup_otp.GenerateOtp
import co.valmera.app.data.model.payments.feerecord.FeeRecordModel
import co.valmera.app.data.model.payments.transactions.FeeTransactionModel
import co.valmera.app.data.model.payments.transactions.UpcomingSummaryModel
import co.valmera.app.data.model.sms.SmsCountModel
import co.valmera.app.data.model.studentlist.StudentListModel
import co.valmera.app.data.model.studentprofile.performance.PerformanceResponseModel
import co.valmera.app.data.model.tests.CreateTestOkModel
import co.valmera.app.data.model.videostore.categories.GetCategoriesModel
import co.valmera.app.data.model.videostore.storetabs.TabsListModel
import co.valmera.app.ui.tutor.couponManagement.couponModels.CouponListBaseModel
import co.valmera.app.ui.tutor.couponManagement.couponModels.CouponOffersBaseModel
import co.valmera.app.ui.tutor.couponManagement.couponModels.CouponStudentBaseModel
import gs.m_2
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
import retrofit2.http.Url
import yv.l_2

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

    /**
     * Retrofit reads the annotations on the interface method in ValmeraApiService, not these, so
     * editing a path, header or query here does not change the request that is sent; every
     * override only forwards to remoteApi.
     */
    @GET("v2/course/students/{courseId}")
    @Headers("Content-Type: application/json")
    override fun getCourseStudents(@Header("x-access-token") xAccessToken: String?, @Path("courseId") courseId: Int, @Query("limit") limit: Int, @Query("offset") offset: Int, @Query("search") search: String?): l_2<StudentListModel> {
        return remoteApi.getCourseStudents(xAccessToken, courseId, limit, offset, search)
    }

    @DELETE("v2/batch/class/{classId}")
    @Headers("Content-Type: application/json")
    override fun deleteBatchClass(@Header("x-access-token") xAccessToken: String?, @Path("classId") classId: Int): l_2<BaseResponseModel> {
        return remoteApi.deleteBatchClass(xAccessToken, classId)
    }

    @POST("v2/batches/tests/stats")
    override fun postBatchTestStats(@Header("x-access-token") xAccessToken: String?, @Body body: m_2?): l_2<BaseResponseModel> {
        return remoteApi.postBatchTestStats(xAccessToken, body)
    }

    override fun setCategoryCount(count: Int) {
        return localDelegate.setCategoryCount(count)
    }

    @HTTP(hasBody = true, method = "DELETE", path = "v2/documents")
    override fun deleteDocuments(@Header("x-access-token") xAccessToken: String?, @Body body: m_2?): l_2<BaseResponseModel> {
        return remoteApi.deleteDocuments(xAccessToken, body)
    }

    override fun setExamEnabled(enabled: Boolean) {
        return localDelegate.setExamEnabled(enabled)
    }

    /**
     * The path has a leading slash, so Retrofit resolves it from the host root and drops any path
     * in the base URL; paths without the slash are appended to the base URL.
     */
    @GET("/v2/profiles/users/data")
    override fun getPerformanceTabSub(@Header("x-access-token") xAccessToken: String?, @Query("userId") userId: Int, @Query("tabCategoryId") tabCategoryId: Int, @Query("subTabId") subTabId: Int): l_2<PerformanceResponseModel> {
        return remoteApi.getPerformanceTabSub(xAccessToken, userId, tabCategoryId, subTabId)
    }

    /**
     * Returns a retrofit Call rather than l_2, so it only runs when the caller executes or
     * enqueues it.
     */
    @PATCH("v2/homeworks/edit")
    override fun editHomeworks(@Header("x-access-token") xAccessToken: String?, @Body body: m_2?): Call<BaseResponseModel> {
        return remoteApi.editHomeworks(xAccessToken, body)
    }

    /**
     * The path already carries status=created, so every request filters to created activities and
     * the caller cannot change that status through this method.
     */
    @GET("v2/enquiries/{enquiryId}/activities?status=created")
    override fun getEnquiryActivities(@Header("x-access-token") xAccessToken: String?, @Path("enquiryId") enquiryId: Int, @Query("tutorId") tutorId: Int?): l_2<EnquiryListActivityModel> {
        return remoteApi.getEnquiryActivities(xAccessToken, enquiryId, tutorId)
    }

    /**
     * No access-token header: the OTP is requested before the user has a session.
     */
    @Headers("Content-Type: application/json")
    @POST("v2/otp/generate")
    override fun generateOtp(@Body body: m_2?): l_2<GenerateOtp> {
        return remoteApi.generateOtp(body)
    }

    @PUT("v2/course/coowner/{courseId}")
    override fun updateCourseCoowner(@Header("x-access-token") xAccessToken: String?, @Path("courseId") courseId: Int, @Body body: m_2?): l_2<BaseResponseModel> {
        return remoteApi.updateCourseCoowner(xAccessToken, courseId, body)
    }

    override fun setOrgSlug(orgSlug: String?) {
        return localDelegate.setOrgSlug(orgSlug)
    }

    override fun setRowLimit(limit: Int) {
        return localDelegate.setRowLimit(limit)
    }

    override fun getRawPayload(): String? {
        return localDelegate.getRawPayload()
    }

    /**
     * Forwards to the offline course store; the Int it returns comes from contentHelper unchanged.
     */
    override fun deleteCourseItems(id: String): Int {
        return contentHelper.deleteCourseItems(id)
    }

    /**
     * All the /cams/graph-api methods share one endpoint and differ only in the body they send and
     * the response model they decode, so the body decides which data comes back.
     */
    @POST("/cams/graph-api")
    override fun getCamsSafetyNet(@Body body: m_2?, @Query("cacheKey") cacheKey: String?): l_2<SafetyNetBaseResponseModel> {
        return remoteApi.getCamsSafetyNet(body, cacheKey)
    }

    @FormUrlEncoded
    @POST("v3/homework/notifyGenerate")
    override fun notifyHomeworkGenerate(@Header("x-access-token") xAccessToken: String?, @Field("assignmentId") id: Int, @Field("selectedStudent") selectedStudent: Int): l_2<BaseResponseModel> {
        return remoteApi.notifyHomeworkGenerate(xAccessToken, id, selectedStudent)
    }

    @DELETE("batches/{batchCode}")
    @Headers("Content-Type: application/json")
    override fun deleteBatch(@Header("x-access-token") xAccessToken: String?, @Path("batchCode") batchCode: String?): l_2<BaseResponseModel> {
        return remoteApi.deleteBatch(xAccessToken, batchCode)
    }

    @PATCH("batches/{batchCode}/resources/{videoId}")
    override fun updateBatchResource(@Header("x-access-token") xAccessToken: String?, @Path("batchCode") batchCode: String?, @Path("videoId") videoEntityId: Int, @Body body: m_2?): l_2<BaseResponseModel> {
        return remoteApi.updateBatchResource(xAccessToken, batchCode, videoEntityId, body)
    }

    /**
     * Suspend variant that returns a raw Response: a non-2xx status does not throw, so the caller
     * must check isSuccessful before reading the body.
     */
    @GET("/survey/liveClassSurvey/active")
    override suspend fun getLiveClassSurvey(@Header("x-access-token") xAccessToken: String?, @Query("type") type: Int?): Response<LiveClassSurveyResponseModel> {
        return remoteApi.getLiveClassSurvey(xAccessToken, type)
    }

    override fun getAuthorName(): String? {
        return localDelegate.getAuthorName()
    }

    override fun setAuthorVerified(verified: Boolean) {
        return localDelegate.setAuthorVerified(verified)
    }

    @POST("/cams/graph-api")
    override fun getCamsStoreTabsAlt(@Body body: m_2?): l_2<FetchStoreTabsResponseModel> {
        return remoteApi.getCamsStoreTabsAlt(body)
    }

    /**
     * The trailing slash is part of the path, so the request goes to v2/batch/class/ with batchId
     * and day as queries.
     */
    @GET("v2/batch/class/")
    @Headers("Content-Type: application/json")
    override fun getBatchClassSchedule(@Header("x-access-token") xAccessToken: String?, @Query("batchId") batchId: Int, @Query("day") day: Int): l_2<BatchTimingModel> {
        return remoteApi.getBatchClassSchedule(xAccessToken, batchId, day)
    }

    /**
     * This diy endpoint takes the token in the x-wl-access-token header, so the value passed must
     * be the one that header expects and not the x-access-token value.
     */
    @GET("tutor/api/v2/diy/shared-test/list/{folderId}")
    override fun getSharedTestListFolder(@Header("x-wl-access-token") xAccessToken: String?, @Path("folderId") folderId: String?, @Query("limit") limit: Int?, @Query("offset") offset: Int?, @Query("search") search: String?, @Query("sortBy") sortBy: String?): l_2<FreeTestResponseModel> {
        return remoteApi.getSharedTestListFolder(xAccessToken, folderId, limit, offset, search, sortBy)
    }

    @POST("/cams/graph-api")
    override fun getCamsShareCardList(@Body body: m_2?, @Query("cacheKey") cacheKey: String?): l_2<ShareCardBaseResponseModel> {
        return remoteApi.getCamsShareCardList(body, cacheKey)
    }

    override fun setColumnCount(count: Int) {
        return localDelegate.setColumnCount(count)
    }

    override fun getSubtitle(): String? {
        return localDelegate.getSubtitle()
    }

    @GET("v2/enquiry/caretaker/tutors")
    override fun getCaretakerTutors(@Header("x-access-token") xAccessToken: String?): l_2<GetTutorsModel> {
        return remoteApi.getCaretakerTutors(xAccessToken)
    }

    /**
     * Offline store write, forwarded as is; the store decides what the returned Int means.
     */
    override fun insertCourseSession(id: String, timeStamp: String, expiryTime: Long, sessionExpiry: Long): Int {
        return contentHelper.insertCourseSession(id, timeStamp, expiryTime, sessionExpiry)
    }

    @POST("/cams/graph-api")
    override fun getCamsStatsCard(@Body body: m_2?, @Query("cacheKey") cacheKey: String?): l_2<StatsCardBaseResponseModel> {
        return remoteApi.getCamsStatsCard(body, cacheKey)
    }

    override fun getColumnCount(): Int {
        return localDelegate.getColumnCount()
    }

    /**
     * Both bounds go to the preference store as given; nothing here checks that rangeMin is not
     * above rangeMax.
     */
    override fun setRange(rangeMin: Int, rangeMax: Int) {
        return localDelegate.setRange(rangeMin, rangeMax)
    }

    /**
     * Accepts null and passes it through, so what happens with null cards is up to the preference
     * store.
     */
    override fun setDashboardCards(cardsData: FetchCardsResponseModel?) {
        return localDelegate.setDashboardCards(cardsData)
    }

    @POST("/cams/graph-api")
    override fun getCamsCouponStudentAlt(@Body body: m_2?): l_2<CouponStudentBaseModel> {
        return remoteApi.getCamsCouponStudentAlt(body)
    }

    @HTTP(hasBody = true, method = "DELETE", path = "users/devices")
    @Headers("Content-Type: application/json")
    override fun deleteDevicesBody(@Header("x-access-token") xAccessToken: String?, @Body body: m_2?): l_2<BaseResponseModel> {
        return remoteApi.deleteDevicesBody(xAccessToken, body)
    }

    @DELETE("tutors/events/{id}")
    override fun deleteTutorEvent(@Header("x-access-token") xAccessToken: String?, @Path("id") eventId: Int): l_2<BaseResponseModel> {
        return remoteApi.deleteTutorEvent(xAccessToken, eventId)
    }

    @POST("wl/v1/batches/tests")
    override fun createWlTests(@Header("x-access-token") xAccessToken: String?, @Body body: m_2?): l_2<CreateTestOkModel> {
        return remoteApi.createWlTests(xAccessToken, body)
    }

    /**
     * The tutorId query is filled from the studentId argument; the record id goes in the path
     * under the name recordId.
     */
    @GET("/fees/record/{recordId}")
    override fun getFeeRecord(@Header("x-access-token") xAccessToken: String?, @Path("recordId") feeCycleId: Int, @Query("tutorId") studentId: Int?): l_2<FeeRecordModel> {
        return remoteApi.getFeeRecord(xAccessToken, feeCycleId, studentId)
    }

    /**
     * The studentId query is filled from the isCompleted argument and sortBy from filterType, so
     * pass values that the query names expect.
     */
    @GET("v3/student/homeworks/{batchId}")
    override fun getStudentHomeworks(@Header("x-access-token") xAccessToken: String?, @Path("batchId") batchCode: Int, @Query("limit") limit: Int, @Query("offset") offset: Int, @Query("search") search: String?, @Query("studentId") isCompleted: Int?, @Query("sortBy") filterType: String?): l_2<HomeworkListModel> {
        return remoteApi.getStudentHomeworks(xAccessToken, batchCode, limit, offset, search, isCompleted, filterType)
    }

    @POST("/cams/graph-api")
    override fun getCamsCouponLists(@Body body: m_2?): l_2<CouponListBaseModel> {
        return remoteApi.getCamsCouponLists(body)
    }

    /**
     * isDiyBatch is filled from diyShared and batchId from diyOrg, so callers must pass values in
     * the meaning of the query names, not the parameter names.
     */
    @GET("tutor/api/v2/diy/batchtest-mapping/{folderId}")
    override fun getDiyBatchTestMapping(@Header("x-wl-access-token") xAccessToken: String?, @Path("folderId") folderId: String?, @Query("limit") limit: Int?, @Query("offset") offset: Int?, @Query("search") search: String?, @Query("isDiyBatch") diyShared: Int?, @Query("batchId") diyOrg: Int?): l_2<FreeTestResponseModel> {
        return remoteApi.getDiyBatchTestMapping(xAccessToken, folderId, limit, offset, search, diyShared, diyOrg)
    }

    @POST("/enquiries/{enquiryId}/activities")
    override fun postEnquiryActivity(@Header("x-access-token") xAccessToken: String?, @Path("enquiryId") enquiryId: Int, @Body body: m_2?, @Query("tutorId") tutorId: Int?): l_2<BaseResponseModel> {
        return remoteApi.postEnquiryActivity(xAccessToken, enquiryId, body, tutorId)
    }

    /**
     * selectedCourses is marked encoded = true, so Retrofit does not escape it; the caller must
     * pass a string that is already URL-encoded, or reserved characters will change the query.
     */
    @GET("v2/courses/list")
    override fun getCoursesList(@Header("x-access-token") xAccessToken: String?, @Query(encoded = true, value = "selectedCourses") selectedCourses: String?, @Query("sortOrder") sortOrder: Int?, @Query("limit") limit: Int?, @Query("offset") offset: Int?, @Query("search") search: String?): l_2<CourseListResponseModel> {
        return remoteApi.getCoursesList(xAccessToken, selectedCourses, sortOrder, limit, offset, search)
    }

    /**
     * Every argument goes to contentHelper in the same order, so reordering this signature without
     * reordering the call would store fields in the wrong columns.
     */
    override fun insertCourseDetails(id: String, duration: Int, status: Int, startTime: Long, endTime: Long, totalDuration: Long, attentiveDuration: Int, kbps: Int, timeStamp: String, syncedAt: Long, courseName: String, orgId: Int): Int {
        return contentHelper.insertCourseDetails(id, duration, status, startTime, endTime, totalDuration, attentiveDuration, kbps, timeStamp, syncedAt, courseName, orgId)
    }

    @Headers("Content-Type: application/json")
    @POST("tests/stats")
    override fun postTestsStats(@Header("x-access-token") xAccessToken: String?, @Body body: m_2?): l_2<BaseResponseModel> {
        return remoteApi.postTestsStats(xAccessToken, body)
    }

    /**
     * Stored through the preference delegate; no conversion happens here.
     */
    override fun setServerOffset(serverOffset: Long) {
        return localDelegate.setServerOffset(serverOffset)
    }

    @PATCH("v2/batch/tabs/{batchCode}")
    override fun updateBatchTabs(@Header("x-access-token") xAccessToken: String?, @Body body: m_2?, @Path("batchCode") batchCode: String?): l_2<BaseResponseModel> {
        return remoteApi.updateBatchTabs(xAccessToken, body, batchCode)
    }

    @POST("/v3/utilities/sms_length")
    override fun getSmsLength(@Header("x-access-token") xAccessToken: String?, @Body body: m_2?): l_2<SmsCountModel> {
        return remoteApi.getSmsLength(xAccessToken, body)
    }

    override fun getLayoutMode(): Int {
        return localDelegate.getLayoutMode()
    }

    /**
     * Registration sends no token, and the response is decoded as the raw m_2 type rather than a
     * typed model.
     */
    @Headers("Content-Type: application/json")
    @POST("/v2/users/register")
    override fun registerUser(@Body body: m_2?): l_2<m_2> {
        return remoteApi.registerUser(body)
    }

    @POST("/cams/graph-api")
    override fun getCamsStatsTiles(@Body body: m_2?, @Query("cacheKey") cacheKey: String?): l_2<StatsTilesResponseModel> {
        return remoteApi.getCamsStatsTiles(body, cacheKey)
    }

    /**
     * Several arguments land under different query names: classId goes to courseId, dest to
     * appDownloads, searchStudent to filterNonAddedUser and conversationType to userId. A null
     * nullable argument drops that query entirely, while limit and offset are always sent.
     */
    @GET("/v2/chats/users/get")
    override fun getChatUsers(
        @Header("x-access-token") xAccessToken: String?,
        @Query("_idleConversationId") conversationId: String?,
        @Query("search") search: String?,
        @Query("batchId") batchCode: String?,
        @Query("courseId") classId: String?,
        @Query("appDownloads") dest: String?,
        @Query("userType") type: String?,
        @Query("limit") limit: Int,
        @Query("offset") offset: Int,
        @Query("filterNonAddedUser") searchStudent: Int,
        @Query("tutorId") tutorId: Int?,
        @Query("userId") conversationType: Int?
    ): l_2<ChatUsersResponseModel> {
        return remoteApi.getChatUsers(
                xAccessToken,
                conversationId,
                search,
                batchCode,
                classId,
                dest,
                type,
                limit,
                offset,
                searchStudent,
                tutorId,
                conversationType
        )
    }

    @POST("v2/enquiries/message")
    override fun sendEnquiryMessage(@Header("x-access-token") xAccessToken: String?, @Body body: m_2?): l_2<BaseResponseModel> {
        return remoteApi.sendEnquiryMessage(xAccessToken, body)
    }

    @GET("/mm/v3/session")
    override fun getLiveSessionV3(@Header("x-access-token") xAccessToken: String?, @Query("sessionId") sessionId: Int?, @Query("entityType") type: String?, @Query("entityId") id: Int?): l_2<GetLiveSessionV3Response> {
        return remoteApi.getLiveSessionV3(xAccessToken, sessionId, type, id)
    }

    override fun setLayoutMode(mode: Int) {
        return localDelegate.setLayoutMode(mode);
    }

    override fun setSubtitle(message: String?) {
        return localDelegate.setSubtitle(message);
    }

    /**
     * conversationType is sent as the userId query, as in the other chat calls.
     */
    @POST("/v2/chats/conversations/update")
    override fun updateConversation(
        @Header("x-access-token") xAccessToken: String?,
        @Body body: m_2?,
        @Query("tutorId") tutorId: Int?,
        @Query("userId") conversationType: Int?
    ): l_2<BaseResponseModel> {
        return remoteApi.updateConversation(xAccessToken, body, tutorId, conversationType)
    }

    @GET("/fees/student/{studentId}/transactions")
    override fun getStudentFeeTransactions(@Header("x-access-token") xAccessToken: String?, @Path("studentId") studentId: Int, @Query("type") type: String?, @Query("tutorId") tutorId: Int?): l_2<FeeTransactionModel> {
        return remoteApi.getStudentFeeTransactions(xAccessToken, studentId, type, tutorId)
    }

    /**
     * Forwarded in argument order to the offline store.
     */
    override fun insertCourseRecord(id: String, timeStamp: String, createdAt: Long, startTime: Long, syncId: Long): Int {
        return contentHelper.insertCourseRecord(id, timeStamp, createdAt, startTime, syncId)
    }

    @POST("/cams/graph-api")
    override fun getCamsLiveNewCards(@Body body: m_2?, @Query("cacheKey") cacheKey: String?): l_2<LiveClassesNewResponseModel> {
        return remoteApi.getCamsLiveNewCards(body, cacheKey)
    }

    override fun setSoundEnabled(enabled: Boolean) {
        return localDelegate.setSoundEnabled(enabled)
    }

    override fun setContactPhone(phone: String?) {
        return localDelegate.setContactPhone(phone)
    }

    /**
     * Suspend call that returns a Response, so an HTTP error arrives as a status code on it rather
     * than as an exception.
     */
    @GET("wl/v1/premiumTutors")
    override suspend fun getPremiumTutors(@Header("x-access-token") xAccessToken: String?): Response<PremiumTutorsList> {
        return remoteApi.getPremiumTutors(xAccessToken)
    }

    override fun getContactPhone(): String? {
        return localDelegate.getContactPhone()
    }

    override fun getScreenCount(): Int {
        return localDelegate.getScreenCount()
    }

    /**
     * The categoryId query is taken from the searchQuery argument.
     */
    @GET("v2/course/categoryList/get")
    override fun getCategoryListLevel(@Header("x-access-token") xAccessToken: String?, @Query("level") level: Int?, @Query("categoryId") searchQuery: String?): l_2<GetCategoriesModel> {
        return remoteApi.getCategoryListLevel(xAccessToken, level, searchQuery)
    }

    /**
     * conversationType is sent as the userId query here as well.
     */
    @POST("/v2/chats/conversations/leave")
    override fun leaveConversation(
        @Header("x-access-token") xAccessToken: String?,
        @Body body: m_2?,
        @Query("tutorId") tutorId: Int?,
        @Query("userId") conversationType: Int?
    ): l_2<BaseResponseModel> {
        return remoteApi.leaveConversation(xAccessToken, body, tutorId, conversationType);
    }

    @PATCH("/enquiries/{enquiryId}")
    override fun updateEnquiryPatch(@Header("x-access-token") xAccessToken: String?, @Path("enquiryId") enquiryId: Int, @Body body: m_2?, @Query("tutorId") tutorId: Int?): l_2<BaseResponseModel> {
        return remoteApi.updateEnquiryPatch(xAccessToken, enquiryId, body, tutorId)
    }

    /**
     * type=chats is fixed in the path; only the token varies per call.
     */
    @GET("v3/careTaker/tutors?type=chats")
    override fun getCareTakerTutors(@Header("x-access-token") xAccessToken: String?): l_2<TutorListResponseModel> {
        return remoteApi.getCareTakerTutors(xAccessToken)
    }

    @PUT
    override fun putUrlNoBody(@Url url: String?): l_2<BaseResponseModel> {
        return remoteApi.putUrlNoBody(url)
    }

    @GET("v2/course/coursesTabList")
    override fun getCoursesTabList(@Header("x-access-token") xAccessToken: String?): l_2<TabsListModel> {
        return remoteApi.getCoursesTabList(xAccessToken)
    }

    override fun getPreviewCount(): Int {
        return localDelegate.getPreviewCount()
    }

    /**
     * getEmail is filled from getEmailSms and getSms from getSmsCount; each one is left out when
     * it is null.
     */
    @GET("v2/org/details/rechargeSmsEmail/diy")
    override fun getRechargeHeader(@Header("x-access-token") xAccessToken: String?, @Query("orgId") orgId: Int?, @Query("getEmail") getEmailSms: Int?, @Query("getSms") getSmsCount: Int?, @Query("getLiveCredits") getLiveCredits: Int?): l_2<RechargeHeaderData> {
        return remoteApi.getRechargeHeader(xAccessToken, orgId, getEmailSms, getSmsCount, getLiveCredits)
    }

    /**
     * Saves the cache entry through the offline course store.
     */
    override fun saveCourse(contentItem: CacheEntry) {
        return contentHelper.saveCourse(contentItem)
    }

    @PUT("v2/notifications/{notificationId}")
    override fun putNotificationById(@Header("x-access-token") xAccessToken: String?, @Path("notificationId") notificationId: String?): l_2<BaseResponseModel> {
        return remoteApi.putNotificationById(xAccessToken, notificationId)
    }

    @POST("v2/live/create/new")
    override fun createOVLiveSession(@Header("x-access-token") xAccessToken: String?, @Body body: m_2?): l_2<CreateOVLiveSessionResponseModel> {
        return remoteApi.createOVLiveSession(xAccessToken, body)
    }

    @PUT("/v2/course/edit")
    override fun editCourse(@Header("x-access-token") xAccessToken: String?, @Body body: m_2?): l_2<BaseResponseModel> {
        return remoteApi.editCourse(xAccessToken, body)
    }

    @DELETE("mm/v3/video")
    override fun deleteMmVideo(@Header("x-access-token") xAccessToken: String?, @Query("sessionId") sessionId: Int): l_2<BaseResponseModel> {
        return remoteApi.deleteMmVideo(xAccessToken, sessionId)
    }

    @POST("/cams/graph-api")
    override fun getCamsCarouselNew(@Body body: m_2?, @Query("cacheKey") cacheKey: String?): l_2<CarouselCardNewResponse> {
        return remoteApi.getCamsCarouselNew(body, cacheKey)
    }

    @POST("/cams/graph-api")
    override fun getCamsCouponOffers(@Body body: m_2?): l_2<CouponOffersBaseModel> {
        return remoteApi.getCamsCouponOffers(body)
    }

    /**
     * type=upcoming is fixed in the path, so this method only ever asks for the upcoming summary;
     * the dates are sent as strings exactly as given.
     */
    @GET("students/fees/summary?type=upcoming")
    override fun getStudentUpcomingSummary(
        @Header("x-access-token") xAccessToken: String?,
        @Query("search") search: String?,
        @Query("startDate") startDate: String?,
        @Query("endDate") endDate: String?,
        @Query("studentId") studentId: Int?
    ): l_2<UpcomingSummaryModel> {
        return remoteApi.getStudentUpcomingSummary(xAccessToken, search, startDate, endDate, studentId);
    }

    override fun setScreenCount(count: Int) {
        return localDelegate.setScreenCount(count)
    }

    /**
     * conversationType is sent as userId; limit and offset are non-null, so they are always
     * present.
     */
    @GET("/v2/chats/participants/get")
    override fun getParticipants(@Header("x-access-token") xAccessToken: String?, @Query("_conversationId") conversationId: String?, @Query("search") search: String?, @Query("limit") limit: Int, @Query("offset") offset: Int, @Query("tutorId") tutorId: Int?, @Query("userId") conversationType: Int?): l_2<ParticipantsResponseModel> {
        return remoteApi.getParticipants(xAccessToken, conversationId, search, limit, offset, tutorId, conversationType)
    }

    @GET("/v2/batches/tests/grades/stats")
    override fun getGradeStats(@Header("x-access-token") xAccessToken: String?): l_2<GradeResponse> {
        return remoteApi.getGradeStats(xAccessToken);
    }

    @POST("/v3/student/homework/resubmit/{assignmentId}")
    override fun resubmitHomework(@Header("x-access-token") xAccessToken: String?, @Path("assignmentId") assignmentId: Int, @Body body: m_2?): l_2<BaseResponseModel> {
        return remoteApi.resubmitHomework(xAccessToken, assignmentId, body)
    }

    @GET("/enquiries/{enquiryId}/history")
    override fun getEnquiryHistory(@Header("x-access-token") xAccessToken: String?, @Path("enquiryId") enquiryId: Int, @Query("limit") limit: Int?, @Query("offset") offset: Int?, @Query("tutorId") tutorId: Int?): l_2<EnquiryHistoryList> {
        return remoteApi.getEnquiryHistory(xAccessToken, enquiryId, limit, offset, tutorId);
    }

    @HTTP(hasBody = true, method = "DELETE", path = "tutor/api/v2/diy/folder")
    override fun deleteDiyFolder(@Header("x-wl-access-token") xAccessToken: String?, @Body body: m_2?): l_2<BaseResponseModel> {
        return remoteApi.deleteDiyFolder(xAccessToken, body)
    }

    @POST("/cams/graph-api")
    override fun getCamsDynamicSchedule(@Body body: m_2?, @Query("cacheKey") cacheKey: String?): l_2<DynamicScheduleCardResponseModel> {
        return remoteApi.getCamsDynamicSchedule(body, cacheKey)
    }
}
