package app.network

import co.valmera.app.data.model.antmedia.getExistingSession.GetExistingSessionV3ResponseModel
import co.valmera.app.data.model.base.BaseResponseModel
import co.valmera.app.data.model.batch.list.TotalBatchesModel
import co.valmera.app.data.model.batch.settings.BatchTabsOrderSettings
import co.valmera.app.data.model.chatV2.ConversationMessagesResponse
import co.valmera.app.data.model.chatV2.ReportAbusiveChat
import co.valmera.app.data.model.chatV2.filters.FiltersData
import co.valmera.app.data.model.credit.SmsRechargeResponseModel
import co.valmera.app.data.model.dynamiccards.cards.FetchCardsResponseModel
import co.valmera.app.data.model.dynamiccards.coursefeedback.CourseFeedbackBaseResponseModel
import co.valmera.app.data.model.dynamiccards.gamesListing.GamesCardResposeModel
import co.valmera.app.data.model.dynamiccards.inlineVideo.InlineVideoResponseModel
import co.valmera.app.data.model.dynamiccards.kycVideos.KycVideoCardResposeModel
import co.valmera.app.data.model.editProfile.TermsAndConditionResponseModel
import co.valmera.app.data.model.grow.posters.PostersModel
import co.valmera.app.data.model.homework.AssignmentDetailModel
import co.valmera.app.data.model.jwplayer.SubscriberUpdateResponse
import co.valmera.app.data.model.liveClasses.SuggestedSessionsLiveClassResponseModel
import co.valmera.app.data.model.notices.history.NoticeHistoryModel
import co.valmera.app.data.model.notifications.landing.LandingScreenBaseResponseModel
import co.valmera.app.data.model.payments.ezcredit.EzCreditSchemesResponse
import co.valmera.app.data.model.payments.structure.FeeStructureModel
import co.valmera.app.data.model.payments.structure.FeeStructurePostModel
import co.valmera.app.data.model.payments.transactions.FeeTransactionModel
import co.valmera.app.data.model.signups.AllStudentsResponse
import co.valmera.app.data.model.splash.OrgSettingsResponse
import co.valmera.app.data.model.student.AddStudentErrorModel
import co.valmera.app.data.model.student.TestLinkModel
import co.valmera.app.data.model.studentlist.StudentsArrayModel
import co.valmera.app.data.model.tabs.BottomTabsResponse
import co.valmera.app.data.model.tests.stats.BatchStatsModel
import co.valmera.app.data.model.tests.student.StudentTestStatsModelv2
import co.valmera.app.data.model.tutorStudentdetails.StudentDetailsModel
import co.valmera.app.data.model.videostore.content.GetBatchContentModel
import co.valmera.app.data.model.videostore.overview.CourseCouponsModel
import co.valmera.app.data.model.videostore.overview.CourseMaxDiscountCouponModel
import co.valmera.app.data.model.videostore.overview.PublishUnpublishResponseModel
import co.valmera.app.data.model.videostore.overview.faculty.FacultyAddedResponseModel
import co.valmera.app.ui.tutor.couponManagement.couponModels.CouponDetailBaseModel
import co.valmera.app.ui.tutor.couponManagement.couponModels.CouponHistoryBaseModel
import co.valmera.app.ui.tutor.couponManagement.couponModels.CouponRecordsBaseModel
import co.valmera.app.ui.tutor.couponManagement.couponModels.CouponRedemptionBaseModel

import app.cache.CacheEntry
import app.cache.OfflineCourseStore
import app.network2.ValmeraApiService
import app.session.PreferenceStore

import com.google.gson.JsonArray
import com.google.gson.JsonObject

import contract.ApiContract

import io.reactivex.Observable

import java.util.HashSet

import livesession.EntityRequest

import okhttp3.RequestBody
import okhttp3.ResponseBody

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
import retrofit2.http.Url

/**
 * Single entry point that forwards network calls, preference access and offline
 * course storage to their respective delegates.
 */
abstract class ApiFacade : ValmeraApiService, PreferenceStore, ApiContract, OfflineCourseStore {

    /**
     * Every call below goes to remoteApi, and this class cannot be built by Retrofit because it is
     * an abstract class. The annotations in this file therefore only mirror the routes; changing
     * one here alone does not change the request that is sent.
     */
    abstract val remoteApi: ValmeraApiService
    /**
     * Preference getters and setters pass straight to this store, with no caching or checks in
     * between. Null and default handling are whatever the store does.
     */
    abstract val localDelegate: PreferenceStore
    /**
     * Offline course progress and lookups are delegated here. The return values of insert and
     * update come from this store unchanged.
     */
    abstract val contentHelper: OfflineCourseStore

    override fun getCartCount(): Int = localDelegate.getCartCount()
    override fun setCartCount(count: Int) = localDelegate.setCartCount(count)
    override fun getClientSecret(): String? = localDelegate.getClientSecret()
    override fun setClientSecret(secret: String?) = localDelegate.setClientSecret(secret)
    override fun getPageIndex(): Int = localDelegate.getPageIndex()
    override fun setPageIndex(index: Int) = localDelegate.setPageIndex(index)
    override fun getLastPage(): Int = localDelegate.getLastPage()
    override fun setLastPage(page: Int) = localDelegate.setLastPage(page)
    override fun getCurrentTitle(): String? = localDelegate.getCurrentTitle()
    override fun setCurrentTitle(title: String?) = localDelegate.setCurrentTitle(title)
    override fun getPendingCount(): Int = localDelegate.getPendingCount()
    override fun setPendingCount(count: Int) = localDelegate.setPendingCount(count)
    override fun getPlaybackSpeed(): Float = localDelegate.getPlaybackSpeed()
    override fun setPlaybackSpeed(speed: Float) = localDelegate.setPlaybackSpeed(speed)
    override fun getOrgSettings(): OrgSettingsResponse? = localDelegate.getOrgSettings()
    override fun isLiveClassActive(): Boolean = localDelegate.isLiveClassActive()
    override fun setLiveClassActive(active: Boolean) = localDelegate.setLiveClassActive(active)
    override fun getPhoneNumber(): String? = localDelegate.getPhoneNumber()
    override fun setPhoneNumber(number: String?) = localDelegate.setPhoneNumber(number)
    override fun getSessionToken(): String? = localDelegate.getSessionToken()
    override fun setSessionToken(token: String?) = localDelegate.setSessionToken(token)
    override fun getLastSeenTimestamp(): Long? = localDelegate.getLastSeenTimestamp()
    override fun setLastSeenTimestamp(timestamp: Long?) = localDelegate.setLastSeenTimestamp(timestamp)
    override fun getSortOrder(): Int = localDelegate.getSortOrder()
    override fun setSortOrder(order: Int) = localDelegate.setSortOrder(order)
    override fun getCurrentLocale(): String? = localDelegate.getCurrentLocale()
    override fun setCurrentLocale(locale: String?) = localDelegate.setCurrentLocale(locale)
    override fun getLastSearchQuery(): String? = localDelegate.getLastSearchQuery()
    override fun setLastSearchQuery(query: String?) = localDelegate.setLastSearchQuery(query)
    override fun getLanguage(): String? = localDelegate.getLanguage()
    override fun setLanguage(lang: String?) = localDelegate.setLanguage(lang)
    override fun getSelectedMonth(): Int = localDelegate.getSelectedMonth()
    override fun setSelectedMonth(month: Int) = localDelegate.setSelectedMonth(month)
    /**
     * The read side returns a non-null set while the write side accepts null. How null is stored
     * is decided by the preference store.
     */
    override fun getSelectedIds(): HashSet<String> = localDelegate.getSelectedIds()
    override fun setSelectedIds(ids: HashSet<String>?) = localDelegate.setSelectedIds(ids)
    override fun getSelectedYear(): Int = localDelegate.getSelectedYear()
    override fun setSelectedYear(year: Int) = localDelegate.setSelectedYear(year)
    override fun getAddressLine(): String? = localDelegate.getAddressLine()
    override fun setAddressLine(address: String?) = localDelegate.setAddressLine(address)
    override fun getVideoQuality(): Int = localDelegate.getVideoQuality()
    override fun setVideoQuality(quality: Int) = localDelegate.setVideoQuality(quality)
    override fun getPinCode(): Int = localDelegate.getPinCode()
    override fun setPinCode(pin: Int) = localDelegate.setPinCode(pin)
    override fun getGridColumns(): Int = localDelegate.getGridColumns()
    override fun setGridColumns(columns: Int) = localDelegate.setGridColumns(columns)
    override fun getActiveCourseId(): Int = localDelegate.getActiveCourseId()
    override fun setActiveCourseId(id: Int) = localDelegate.setActiveCourseId(id)
    override fun getStateName(): String? = localDelegate.getStateName()
    override fun setStateName(state: String?) = localDelegate.setStateName(state)
    override fun getOrgId(): String? = localDelegate.getOrgId()
    override fun setOrgId(orgId: String?) = localDelegate.setOrgId(orgId)
    override fun getCurrentLanguage(): String? = localDelegate.getCurrentLanguage()
    override fun setCurrentLanguage(lang: String?) = localDelegate.setCurrentLanguage(lang)
    override fun getSubdomain(): String? = localDelegate.getSubdomain()
    override fun setSubdomain(subdomain: String?) = localDelegate.setSubdomain(subdomain)
    override fun getCity(): String? = localDelegate.getCity()
    override fun setCity(city: String?) = localDelegate.setCity(city)
    override fun getControlCode(): String? = localDelegate.getControlCode()
    override fun setControlCode(code: String?) = localDelegate.setControlCode(code)
    override fun getSelectedDate(): Long? = localDelegate.getSelectedDate()
    override fun setSelectedDate(timestamp: Long?) = localDelegate.setSelectedDate(timestamp)
    override fun getUserEmail(): String? = localDelegate.getUserEmail()
    override fun setUserEmail(email: String?) = localDelegate.setUserEmail(email)
    override fun getBrochureUrl(): String? = localDelegate.getBrochureUrl()
    override fun setBrochureUrl(url: String?) = localDelegate.setBrochureUrl(url)
    override fun getUserName(): String? = localDelegate.getUserName()
    override fun setUserName(name: String?) = localDelegate.setUserName(name)
    override fun getSelectedMode(): Int = localDelegate.getSelectedMode()
    override fun setSelectedMode(mode: Int) = localDelegate.setSelectedMode(mode)
    override fun getUserId(): String? = localDelegate.getUserId()
    override fun setUserId(userId: String?) = localDelegate.setUserId(userId)
    override fun getNotificationCount(): Int = localDelegate.getNotificationCount()
    override fun setNotificationCount(count: Int) = localDelegate.setNotificationCount(count)
    override fun getZoomSize(): Int = localDelegate.getZoomSize()
    override fun setZoomSize(size: Int) = localDelegate.setZoomSize(size)
    override fun getAppLink(): String? = localDelegate.getAppLink()
    override fun setAppLink(link: String?) = localDelegate.setAppLink(link)
    override fun getReferralCode(): String? = localDelegate.getReferralCode()
    override fun setReferralCode(code: String?) = localDelegate.setReferralCode(code)
    override fun getMobileCountryCodeName(): String? = localDelegate.getMobileCountryCodeName()
    override fun setMobileCountryCodeName(codeName: String?) = localDelegate.setMobileCountryCodeName(codeName)
    override fun getContactEmail(): String? = localDelegate.getContactEmail()
    override fun setContactEmail(email: String?) = localDelegate.setContactEmail(email)
    override fun getSelectedYearText(): String? = localDelegate.getSelectedYearText()
    override fun setSelectedYearText(yearText: String?) = localDelegate.setSelectedYearText(yearText)
    override fun getOrgCode(): String? = localDelegate.getOrgCode()
    override fun setOrgCode(orgCode: String?) = localDelegate.setOrgCode(orgCode)
    override fun getDisplayedCommunications(): String? = localDelegate.getDisplayedCommunications()
    override fun setDisplayedCommunications(communications: String?) = localDelegate.setDisplayedCommunications(communications)
    override fun getCountryCode(): String? = localDelegate.getCountryCode()
    override fun setCountryCode(countryCode: String?) = localDelegate.setCountryCode(countryCode)
    /**
     * All three login values are passed together in one call, so the store receives them as one
     * update.
     */
    override fun saveLoginDetails(cookie: String?, image: String?, email: String?) = localDelegate.saveLoginDetails(cookie, image, email)
    override fun getStringProperty(key: String, default: String?): String? = localDelegate.getStringProperty(key, default)
    override fun setStringProperty(key: String, value: String) = localDelegate.setStringProperty(key, value)
    override fun getProfileImage(): String? = localDelegate.getProfileImage()
    override fun setProfileImage(url: String?) = localDelegate.setProfileImage(url)
    override fun getBannerCount(): Int = localDelegate.getBannerCount()
    override fun setBannerCount(count: Int) = localDelegate.setBannerCount(count)
    override fun getSelectedLanguage(): String? = localDelegate.getSelectedLanguage()
    override fun setSelectedLanguage(lang: String?) = localDelegate.setSelectedLanguage(lang)
    override fun getAccountType(): String? = localDelegate.getAccountType()
    override fun setAccountType(accountType: String?) = localDelegate.setAccountType(accountType)
    override fun getIntProperty(key: String, default: Int): Int = localDelegate.getIntProperty(key, default)
    override fun setIntProperty(key: String, value: Int) = localDelegate.setIntProperty(key, value)
    override fun getCredentials(): Pair<String?, String?>? = localDelegate.getCredentials()
    override fun saveCredentials(phone: String?, pass: String?) = localDelegate.saveCredentials(phone, pass)
    override fun getPlaybackSpeedSeven(): Float = localDelegate.getPlaybackSpeedSeven()
    override fun setPlayBackSpeedSeven(speed: Float) = localDelegate.setPlayBackSpeedSeven(speed)
    override fun getAppFlow(): String? = localDelegate.getAppFlow()
    override fun setAppFlow(flow: String?) = localDelegate.setAppFlow(flow)
    override fun getBoolProperty(key: String, default: Boolean): Boolean = localDelegate.getBoolProperty(key, default)
    override fun setAccessToken(token: String?) = localDelegate.setAccessToken(token)

    override fun updateCourseProgress(id: String, timeStamp: String, timestamp: Int): Int = contentHelper.updateCourseProgress(id, timeStamp, timestamp)
    override fun insertCourseProgress(id: String, timeStamp: String, timestamp: Int): Int = contentHelper.insertCourseProgress(id, timeStamp, timestamp)
    override fun getCourseById(id: String): CacheEntry? = contentHelper.getCourseById(id)

    /**
     * In Retrofit a path that starts with "/" resolves from the host root and drops any path in
     * the base URL. Paths without the slash, such as "v2/course/content/testStats/...", are
     * resolved relative to the base URL.
     */
    @GET("/v2/org/home/tabs")
    override fun getOrgHomeTabs(
        @Header("x-access-token") token: String?
    ): Observable<BottomTabsResponse?> = remoteApi.getOrgHomeTabs(token)

    @Headers("Content-Type: application/json")
    @GET("v2/course/content/testStats/{courseId}/{testId}/{contentId}")
    override fun getStudentTestStats(
        @Header("x-access-token") token: String?,
        @Path("courseId") courseId: Int,
        @Path("testId") testId: String?,
        @Path("contentId") contentId: Int,
        @Query("studentId") studentId: Int?
    ): Observable<StudentTestStatsModelv2?> = remoteApi.getStudentTestStats(
        token,
        courseId,
        testId,
        contentId,
        studentId
    )

    @GET("v1/announcement/get")
    override fun getNoticeHistory(
        @Header("x-access-token") accessToken: String?,
        @Query("entityId") entityId: Int?,
        @Query("limit") limit: Int?,
        @Query("offset") offset: Int?,
        @Query("search") search: String?,
        @Query("type") type: Int?
    ): Observable<NoticeHistoryModel?> = remoteApi.getNoticeHistory(accessToken, entityId, limit, offset, search, type)

    /**
     * This returns a Call rather than an Observable, so nothing is sent until the caller runs
     * execute or enqueue on it.
     */
    @POST("v1/announcement/update")
    override fun updateAnnouncement(
        @Header("x-access-token") accessToken: String?,
        @Body jsonObject: JsonObject?
    ): Call<BaseResponseModel?> = remoteApi.updateAnnouncement(accessToken, jsonObject)

    @GET("students/{studentId}/batches/{batchCode}/details")
    override fun getStudentBatchDetails(
        @Header("x-access-token") token: String?,
        @Path("studentId") studentId: Int,
        @Path("batchCode") batchCode: String?
    ): Observable<StudentDetailsModel?> = remoteApi.getStudentBatchDetails(token, studentId, batchCode)

    @PATCH("wl/v1/batches/tests/stats/assignMarks")
    override fun assignTestMarks(
        @Header("x-access-token") token: String?,
        @Body requestBody: JsonObject?
    ): Observable<BaseResponseModel?> = remoteApi.assignTestMarks(token, requestBody)

    @GET("v2/batches/tests/students/{batchCode}/{batchTestId}")
    override fun getTestStudents(
        @Header("x-access-token") token: String?,
        @Path("batchCode") batchCode: String?,
        @Path("batchTestId") batchTestId: Int?
    ): Observable<StudentsArrayModel?> = remoteApi.getTestStudents(token, batchCode, batchTestId)

    @GET("v2/users?type=1")
    override fun getAllUsers(
        @Header("x-access-token") token: String?,
        @Query("limit") limit: Int?,
        @Query("offset") offset: Int?,
        @Query("search") search: String?,
        @Query("batchIdColl") includeBatches: String?
    ): Observable<AllStudentsResponse?> = remoteApi.getAllUsers(token, limit, offset, search, includeBatches)

    @POST("batches/{batchCode}/students")
    override fun addBatchStudents(
        @Header("x-access-token") token: String?,
        @Path("batchCode") batchCode: String?,
        @Body requestBody: JsonObject?
    ): Observable<AddStudentErrorModel?> = remoteApi.addBatchStudents(token, batchCode, requestBody)

    @GET("v2/batches/details")
    override fun getBatchesDetails(
        @Header("x-access-token") token: String?,
        @Query("batchType") batchType: Int?
    ): Observable<TotalBatchesModel?> = remoteApi.getBatchesDetails(token, batchType)

    @POST("v2/batches/{batchCode}/study-material")
    override fun addStudyMaterial(
        @Header("x-access-token") token: String?,
        @Path("batchCode") batchCode: String?,
        @Body requestBody: JsonObject?
    ): Observable<BaseResponseModel?> = remoteApi.addStudyMaterial(token, batchCode, requestBody)

    @DELETE("v2/tutors/remove/parent/{studentId}/{parentId}")
    override fun removeParentFromStudent(
        @Header("x-access-token") token: String?,
        @Path("studentId") studentId: Int,
        @Path("parentId") parentId: Int
    ): Observable<BaseResponseModel?> = remoteApi.removeParentFromStudent(token, studentId, parentId)

    @PATCH("student/batch/muteInBatch")
    override fun muteStudentInBatch(
        @Header("x-access-token") token: String?,
        @Body requestBody: JsonObject
    ): Observable<BaseResponseModel?> = remoteApi.muteStudentInBatch(token, requestBody)

    @POST("v2/chats/report/conversation/new")
    override fun reportChat(
        @Header("x-access-token") token: String?,
        @Body reportChat: ReportAbusiveChat,
        @Query("tutorId") tutorId: Int?,
        @Query("userId") userId: Int?
    ): Observable<BaseResponseModel?> = remoteApi.reportChat(token, reportChat, tutorId, userId)

    @GET("/v2/chats/filter/get")
    override fun getChatFilters(
        @Header("x-access-token") token: String?,
        @Query("type") type: String?,
        @Query("search") search: String?,
        @Query("limit") limit: Int?,
        @Query("offset") offset: Int?,
        @Query("tutorId") tutorId: Int?,
        @Query("userId") userId: Int?
    ): Observable<FiltersData?> = remoteApi.getChatFilters(
        token,
        type,
        search,
        limit,
        offset,
        tutorId,
        userId
    )

    @POST("/v2/chats/permissions/update")
    override fun updateChatPermissions(
        @Header("x-access-token") token: String?,
        @Body requestBody: JsonObject?,
        @Query("tutorId") tutorId: Int?,
        @Query("userId") userId: Int?
    ): Observable<BaseResponseModel?> = remoteApi.updateChatPermissions(token, requestBody, tutorId, userId)

    @POST("/v2/chats/participants/update")
    override fun updateChatParticipants(
        @Header("x-access-token") token: String?,
        @Body requestBody: JsonObject?,
        @Query("tutorId") tutorId: Int?,
        @Query("userId") userId: Int?
    ): Observable<BaseResponseModel?> = remoteApi.updateChatParticipants(token, requestBody, tutorId, userId)

    @GET("/v2/chats/conversations/get")
    override fun getConversationMessages(
        @Header("x-access-token") token: String?,
        @Query("_conversationId") conversationId: String?,
        @Query("_lastMessageId") lastMessageId: String?,
        @Query("tutorId") tutorId: Int?,
        @Query("userId") userId: Int?
    ): Observable<ConversationMessagesResponse?> = remoteApi.getConversationMessages(
        token,
        conversationId,
        lastMessageId,
        tutorId,
        userId
    )

    /**
     * Unlike most paging calls here, limit and offset are non-null. They are always sent, for
     * example limit=20&offset=0 for the first page.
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
    ): Observable<GetBatchContentModel?> = remoteApi.getBatchContent(
        accessToken, folderId, limit, offset, search, courseId, freeContent
    )

    @PUT("v2/course/status")
    override fun updateCourseStatus(
        @Header("x-access-token") accessToken: String?,
        @Body jsonObject: JsonObject?
    ): Observable<PublishUnpublishResponseModel?> = remoteApi.updateCourseStatus(
        accessToken,
        jsonObject
    )

    @Headers("Content-Type: application/json")
    @POST("v2/batch/class")
    override fun addBatchClass(
        @Header("x-access-token") token: String?,
        @Body requestBody: JsonObject?
    ): Observable<BaseResponseModel?> = remoteApi.addBatchClass(token, requestBody)

    @POST("/v2/resource/{resourceID}")
    override fun updateResource(
        @Header("x-access-token") token: String?,
        @Path("resourceID") resourceId: Int?,
        @Body body: JsonObject?
    ): Observable<BaseResponseModel?> = remoteApi.updateResource(token, resourceId, body)

    @GET("v3/homework/{homeworkId}")
    override fun getHomeworkDetail(
        @Header("x-access-token") accessToken: String?,
        @Path("homeworkId") homeworkId: Int
    ): Observable<AssignmentDetailModel?> = remoteApi.getHomeworkDetail(
        accessToken, homeworkId
    )

    @POST("v2/course/coowner/{courseId}")
    override fun addCourseCoowner(
        @Header("x-access-token") accessToken: String?,
        @Path("courseId") courseId: Int,
        @Body jsonObject: JsonObject?
    ): Observable<FacultyAddedResponseModel?> = remoteApi.addCourseCoowner(
        accessToken, courseId, jsonObject
    )

    @PUT("v2/course/shared/permissions/{courseId}")
    override fun updateCoursePermissions(
        @Header("x-access-token") accessToken: String?,
        @Path("courseId") courseId: Int,
        @Body jsonObject: JsonObject?
    ): Observable<BaseResponseModel?> = remoteApi.updateCoursePermissions(accessToken, courseId, jsonObject)

    @DELETE("v2/course/buynowsticky/remove")
    override fun removeBuyNowSticky(
        @Header("x-access-token") token: String?
    ): Observable<BaseResponseModel?> = remoteApi.removeBuyNowSticky(token)

    @HTTP(hasBody = true, method = "DELETE", path = "tests/{batchTestId}")
    @Headers("Content-Type: application/json")
    override fun deleteTests(
        @Header("x-access-token") accessToken: String?,
        @Path("batchTestId") batchTestId: Int,
        @Body jsonObject: JsonObject?
    ): Observable<BaseResponseModel?> = remoteApi.deleteTests(accessToken, batchTestId, jsonObject)

    /**
     * This is the same body-carrying DELETE form as deleteTests, but it uses the "wl/v1" route and
     * batchTestId may be null.
     */
    @HTTP(hasBody = true, method = "DELETE", path = "wl/v1/batches/tests/{batchTestId}")
    @Headers("Content-Type: application/json")
    override fun deleteBatchTest(
        @Header("x-access-token") token: String?,
        @Path("batchTestId") batchTestId: Int?,
        @Body requestBody: JsonObject?
    ): Observable<BaseResponseModel?> = remoteApi.deleteBatchTest(token, batchTestId, requestBody)

    @GET("v3/batch/tests/stats/{batchTestId}")
    @Headers("Content-Type: application/json")
    override fun getBatchTestStatsV3(
        @Header("x-access-token") accessToken: String?,
        @Path("batchTestId") batchTestId: Int?,
        @Query("limit") limit: Int?,
        @Query("offset") offset: Int?,
        @Query("sortBy") sortBy: String?,
        @Query("sortType") sortType: Boolean?
    ): Observable<BatchStatsModel?> = remoteApi.getBatchTestStatsV3(
        accessToken,
        batchTestId,
        limit,
        offset,
        sortBy,
        sortType
    )

    @Headers("Content-Type: application/json")
    @POST("users/devices")
    override fun registerDevice(
        @Header("x-access-token") token: String?,
        @Body requestBody: JsonObject?
    ): Observable<BaseResponseModel?> = remoteApi.registerDevice(token, requestBody)

    @DELETE("batches/{batchCode}/resources/{videoId}")
    override fun deleteBatchResource(
        @Header("x-access-token") accessToken: String?,
        @Path("batchCode") batchCode: String?,
        @Path("videoId") videoId: Int
    ): Observable<BaseResponseModel?> = remoteApi.deleteBatchResource(
        accessToken,
        batchCode,
        videoId
    )

    @POST("v2/course/content/updateSubscriberActivity")
    override fun updateSubscriberActivity(
        @Header("x-access-token") accessToken: String?,
        @Body jsonObject: JsonObject?
    ): Observable<SubscriberUpdateResponse?> = remoteApi.updateSubscriberActivity(
        accessToken,
        jsonObject
    )

    @PUT
    override fun uploadToUrl(
        @Url url: String?,
        @Body requestBody: RequestBody?,
        @Header("Content-Type") contentType: String?
    ): Call<ResponseBody?> = remoteApi.uploadToUrl(url, requestBody, contentType)

    @GET("/fees/structure")
    override fun getFeeStructure(
        @Header("x-access-token") accessToken: String?,
        @Query("limit") limit: Int?,
        @Query("offset") offset: Int?,
        @Query("tutorId") tutorId: Int?
    ): Observable<FeeStructureModel?> = remoteApi.getFeeStructure(
        accessToken,
        limit,
        offset,
        tutorId
    )

    @POST("/fees/structure")
    override fun createFeeStructure(
        @Header("x-access-token") accessToken: String?,
        @Body feeStructureRequest: JsonArray?,
        @Query("tutorId") tutorId: Int?
    ): Observable<FeeStructurePostModel?> = remoteApi.createFeeStructure(
        accessToken, feeStructureRequest, tutorId
    )

    /**
     * limit and offset are non-null and always present, while the date and batch filters are left
     * out of the query when null.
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
    ): Observable<FeeTransactionModel?> = remoteApi.getFeeTransactions(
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

    @GET("v2/fees/ezCred/emi/schemes")
    override fun getEzCreditSchemes(
        @Header("x-access-token") accessToken: String?
    ): Observable<EzCreditSchemesResponse?> = remoteApi.getEzCreditSchemes(accessToken)

    @POST("v3/redeemCoins/smsRecharge")
    override fun postSmsRecharge(
        @Header("x-access-token") accessToken: String?,
        @Body jsonObject: JsonObject?
    ): Observable<SmsRechargeResponseModel?> = remoteApi.postSmsRecharge(accessToken, jsonObject)

    /**
     * With encoded = true, courseIds is placed in the query exactly as given, with no
     * percent-encoding. The caller must pass a value that is already encoded.
     */
    @GET("wl/v1/liveClass/scheduled")
    override fun getSuggestedLiveSessions(
        @Header("x-access-token") accessToken: String?,
        @Query("scheduleTime") scheduleTime: Long?,
        @Query(value = "courseIds", encoded = true) courseIds: String?,
        @Query("expectedEndTime") expectedEndTime: Long?,
        @Query("sessionId") sessionId: Int?
    ): Observable<SuggestedSessionsLiveClassResponseModel?> = remoteApi.getSuggestedLiveSessions(
        accessToken,
        scheduleTime,
        courseIds,
        expectedEndTime,
        sessionId
    )

    @GET("/mm/v3/session")
    override fun getExistingSessionV3(
        @Header("x-access-token") accessToken: String?,
        @Query("sessionId") sessionId: Int?,
        @Query("entityType") entityType: String?,
        @Query("entityId") entityId: Int?
    ): Observable<GetExistingSessionV3ResponseModel?> = remoteApi.getExistingSessionV3(
        accessToken,
        sessionId,
        entityType,
        entityId
    )

    @HTTP(hasBody = true, method = "DELETE", path = "/mm/v3/session")
    override fun deleteSession(
        @Header("x-access-token") accessToken: String?,
        @Body requestBody: EntityRequest?
    ): Observable<BaseResponseModel?> = remoteApi.deleteSession(accessToken, requestBody)

    @PUT("v2/course/content/shareableLink")
    override fun updateCourseContentShareLink(
        @Header("x-access-token") accessToken: String?,
        @Body jsonObject: JsonObject?
    ): Observable<PublishUnpublishResponseModel?> = remoteApi.updateCourseContentShareLink(accessToken, jsonObject)

    @GET("v2/course/courseTabList/{courseId}")
    override fun getCourseTabsOrder(
        @Header("x-access-token") accessToken: String?,
        @Path("courseId") courseId: Int?
    ): Observable<BatchTabsOrderSettings?> = remoteApi.getCourseTabsOrder(accessToken, courseId)

    /**
     * As a suspend function returning Response, a non-2xx reply does not throw. The caller has to
     * check isSuccessful before using the body.
     */
    @POST("wl/v1/termsAndCondition")
    override suspend fun postTermsAndConditions(
        @Header("x-access-token") accessToken: String?
    ): Response<BaseResponseModel?> = remoteApi.postTermsAndConditions(accessToken)

    @GET("v3/users/bank/tnc")
    override fun getTermsAndConditions(
        @Header("x-access-token") accessToken: String?
    ): Observable<TermsAndConditionResponseModel?> = remoteApi.getTermsAndConditions(accessToken)

    @GET("students/tests/{batchTestId}/appear")
    override fun getTestAppearLink(
        @Header("x-access-token") token: String?,
        @Path("batchTestId") batchTestId: Int
    ): Observable<TestLinkModel?> = remoteApi.getTestAppearLink(token, batchTestId)

    /**
     * The body map is sent as JSON via Response. As with postTermsAndConditions, HTTP errors come
     * back as a Response rather than as an exception.
     */
    @POST("v2/fee/sortIds")
    override suspend fun updateSortOrder(
        @Header("x-access-token") accessToken: String?,
        @Body body: Map<String?, String?>?
    ): Response<BaseResponseModel?> = remoteApi.updateSortOrder(accessToken, body)

    @DELETE("v2/fees/structure/{id}")
    override fun deleteFeeStructure(
        @Header("x-access-token") accessToken: String?,
        @Path("id") id: String?
    ): Observable<BaseResponseModel?> = remoteApi.deleteFeeStructure(accessToken, id)

    @POST("v3/captureTemplateExport")
    override fun captureTemplateExport(
        @Header("x-access-token") accessToken: String?,
        @Body jsonObject: JsonObject?
    ): Observable<BaseResponseModel?> = remoteApi.captureTemplateExport(accessToken, jsonObject)

    /**
     * This and the methods after it all post to the same "/cams/graph-api" path. The JSON body
     * chooses what is fetched, and the declared return type only decides how the reply is parsed,
     * so body and method must match.
     */
    @POST("/cams/graph-api")
    override fun getCamsCourseFeedback(
        @Body jsonObject: JsonObject?,
        @Query("cacheKey") cacheKey: String?
    ): Observable<CourseFeedbackBaseResponseModel?> = remoteApi.getCamsCourseFeedback(
        jsonObject,
        cacheKey
    )

    @POST("/cams/graph-api")
    override fun getCamsInlineVideo(
        @Body jsonObject: JsonObject?,
        @Query("cacheKey") cacheKey: String?
    ): Observable<InlineVideoResponseModel?> = remoteApi.getCamsInlineVideo(jsonObject, cacheKey)

    @POST("/cams/graph-api")
    override fun getCamsGamesCards(
        @Body jsonObject: JsonObject?,
        @Query("cacheKey") cacheKey: String?
    ): Observable<GamesCardResposeModel?> = remoteApi.getCamsGamesCards(jsonObject, cacheKey)

    @POST("/cams/graph-api")
    override fun getCamsKycVideos(
        @Body jsonObject: JsonObject?,
        @Query("cacheKey") cacheKey: String?
    ): Observable<KycVideoCardResposeModel?> = remoteApi.getCamsKycVideos(jsonObject, cacheKey)

    /**
     * This call has no cacheKey query, unlike the four methods above it on the same path.
     */
    @POST("/cams/graph-api")
    override fun getCamsFetchCards(
        @Body jsonObject: JsonObject?
    ): Observable<FetchCardsResponseModel?> = remoteApi.getCamsFetchCards(jsonObject)

    @POST("/cams/graph-api")
    override fun getCamsCouponRecords(
        @Body jsonObject: JsonObject?
    ): Observable<CouponRecordsBaseModel?> = remoteApi.getCamsCouponRecords(jsonObject)

    @POST("/cams/graph-api")
    override fun getCamsCouponDetail(
        @Body jsonObject: JsonObject?
    ): Observable<CouponDetailBaseModel?> = remoteApi.getCamsCouponDetail(jsonObject)

    @POST("/cams/graph-api")
    override fun getCamsCouponHistory(
        @Body jsonObject: JsonObject?
    ): Observable<CouponHistoryBaseModel?> = remoteApi.getCamsCouponHistory(jsonObject)

    @POST("/cams/graph-api")
    override fun getCamsCouponRedemption(
        @Body jsonObject: JsonObject?
    ): Observable<CouponRedemptionBaseModel?> = remoteApi.getCamsCouponRedemption(jsonObject)

    @POST("/cams/graph-api")
    override fun getCamsCourseCoupons(
        @Body jsonObject: JsonObject?
    ): Observable<CourseCouponsModel?> = remoteApi.getCamsCourseCoupons(jsonObject)

    @POST("/cams/graph-api")
    override fun getCamsMaxDiscountCoupon(
        @Body jsonObject: JsonObject?
    ): Observable<CourseMaxDiscountCouponModel?> = remoteApi.getCamsMaxDiscountCoupon(jsonObject)

    @PUT
    override fun uploadToUrl(
        url: String,
        requestBody: RequestBody,
        args: Map<String, String>
    ): Call<ResponseBody?>? = remoteApi.uploadToUrl(url, requestBody, args)

    @GET("v3/marketingCollateral")
    override fun getPosters(
        @Header("x-access-token") accessToken: String?,
        @Query("categoryId") categoryId: Int,
        @Query("limit") limit: Int,
        @Query("offset") offset: Int
    ): Observable<PostersModel?>? = remoteApi.getPosters(accessToken, categoryId, limit, offset)

    /**
     * Parameter order here is path first, then header. Callers must pass the test paper id before
     * the token.
     */
    @DELETE("v2/testPanel/testSeries/{testPaperId}")
    override fun deleteTestSeries(
        @Path("testPaperId") path: String?,
        @Header("x-access-token") header: String?
    ): Observable<BaseResponseModel?>? = remoteApi.deleteTestSeries(path, header)

    @GET("v2/notifications/landingPages")
    override fun getLandingPages(
        @Header("x-access-token") accessToken: String?
    ): Observable<LandingScreenBaseResponseModel?> = remoteApi.getLandingPages(accessToken)
}
