package app.session

import app.util.AppConstants
import co.valmera.app.data.model.antmedia.StudentPollResultsModel
import co.valmera.app.data.model.dynamicStore.DynamicStoreTabsModel
import co.valmera.app.data.model.dynamiccards.cards.FetchCardsResponseModel
import co.valmera.app.data.model.jwplayer.HelpVideoData
import co.valmera.app.data.model.splash.OrgSettingsResponse
import co.valmera.app.data.model.utm.UtmModel
import co.valmera.app.data.model.videostore.overview.GetOverviewModel
import java.util.ArrayList
import java.util.HashSet

/**
 * Contract for persisted app settings and cached session values. Integer ids and counters, string
 * fields and the nullable model getters declare no default here, so each implementation decides
 * what an unset key returns.
 */
interface PreferenceStore {

    fun setLanguageCode(value: String?)
    fun getSelectedTabIndex(): Int
    fun setPollId(value: Int)
    fun setDebugMode(value: Boolean)
    fun setDeviceToken(value: String?)
    fun setNotificationsEnabled(value: Boolean)
    fun setScheduleDotMap(value: String?)
    fun setUserEmail(value: String?)
    fun isOnboardingDone(): Boolean
    fun getUserId(): Int
    fun getOrgId(): Int
    fun setOrgSettings(value: OrgSettingsResponse?)
    fun getLastOrgId(): Int
    fun setUserMobile(value: String?)
    fun setLastLoginPhone(value: String?)
    fun getUserName(): String?
    fun isUserPermissionAccepted(): Boolean
    fun getCourseId(): Long?
    fun getCurrentTutorId(): Int
    fun getFirebaseKey(): String?
    fun setFirebaseKey(value: String?)
    fun setFirstLaunch(value: Boolean)
    fun getCurrentStudentId(): Int
    fun isUserSignup(): Boolean
    fun setUnreadCount(value: Int)
    fun getUserMobile(): String?
    fun setAvatarUrl(value: String?)
    fun setDarkModeEnabled(value: Boolean)
    fun setStateName(value: String?)
    /**
     * Returns null, not an empty map, when an implementation has no flags, so callers must handle
     * both cases.
     */
    fun getFeatureFlags(): Map<String, Boolean>?
    fun setMaxUploadSize(value: Int)
    fun getCurrentParentId(): Int
    fun getUserRole(): Int
    fun setPageIndex(value: Int)
    fun getCurrentUserImgUrl(): String?
    fun isLiveClassActive(): Boolean
    fun getAppVersionCode(): Int
    fun setSortOrder(value: Int)
    fun getCountryName(): String?
    fun getDeviceWidth(): Int
    fun setSubdomain(value: String?)
    fun setCountryCode(value: String?)
    /**
     * Takes a mutable HashSet; whether the stored set is copied depends on the implementation.
     */
    fun setSelectedIds(value: HashSet<String>?)
    fun getOrgName(): String?
    fun setPlaybackSpeed(value: Float)
    fun getAddressLine(): String?
    fun isFirstLaunch(): Boolean
    fun getPhoneNumber(): String?
    fun getPendingAttestation(): String?
    fun getLastUpdatedVersion(): Int
    fun setCourseId(value: Int)
    fun getPlaybackSpeed(): Float
    fun setTextScale(value: Int)
    fun setCurrentUserEmail(value: String?)
    fun setClientSecret(value: String?)
    fun setCartCount(value: Int)
    fun getSessionToken(): String?
    fun getSelectedTab(): Int
    fun setDeepLinkUrl(value: String?)
    fun setReferralCode(value: String?)
    fun setSelectedYear(value: Int)
    fun setSelectedMonth(value: Int)
    fun setActiveCourseId(value: Int)
    fun setSelectedTab(value: Int)
    fun getNotificationFlag(): Int
    /**
     * Nullable Long, unlike getLastLoginTime, so "never synced" is distinct from a zero timestamp.
     */
    fun getLastSeenTimestamp(): Long?
    fun saveLoginDetails(name: String?, email: String?, mobile: String?)
    fun setLastVisitedPage(value: Int)
    fun setTotalPages(value: Int)
    fun setOfflineDownloadPrevUserId(value: Int)
    fun getSelectedIds(): HashSet<String>?
    fun saveCredentials(key: String?, value: String?)
    fun getAccountType(): String?
    fun setFcmToken(value: String?)
    fun setAppLink(value: String?)
    fun setSupportEmail(value: String?)
    fun setFontScale(value: Int)
    fun getUtmString(): String?
    fun getOrgSettings(): OrgSettingsResponse?
    fun getUtmData(): UtmModel?
    fun getUserDob(): String?
    fun isDarkMode(): Boolean
    fun setVibrationEnabled(value: Boolean)
    fun setVersionCode(value: Int)
    fun setRatingCount(value: Int)
    fun setWebsiteUrl(value: String?)
    fun getMaxUploadSize(): Int
    fun setCurrentTutorId(value: Int)
    fun setVideoQuality(value: Int)
    fun setSessionId(value: String?)
    fun isTutorialShown(): Boolean
    fun getPendingCount(): Int
    fun setMinAppVersion(value: Int)
    fun getOfflineDownloadPrevUserId(): Int
    fun setOfflineDeletionStartTime(value: Long)
    fun setFcmDeviceId(value: String?)
    fun getOfflineDeletionStartTime(): Long
    fun getAccessToken(): String?
    fun getLastPage(): Int
    fun isOfflineMode(): Boolean
    fun getCartCount(): Int
    fun setCurrentUserId(value: Int)
    fun setSearchHistory(value: String?)
    fun setUnseenCount(value: Int)
    /**
     * Plain Long with no nullable form, so an unset expiry must be signalled by a value the
     * implementation chooses.
     */
    fun getFlexibleUpdateDismissLastTiming(): Long
    fun getClientSecret(): String?
    fun getCurrencyCode(): String?
    fun setSubscriptionActive(value: Boolean)
    fun setDeviceModel(value: String?)
    fun setAccessToken(value: String?)
    fun setCertificateCount(value: Int)
    fun getFcmDeviceId(): String?
    fun getPreviousScreenName(): String?
    fun setSessionTimeout(value: Int)
    fun isUtmParamsSentOnSignup(): Boolean
    fun setAnalyticsEnabled(value: Boolean)
    fun setReferrerSource(value: String?)
    fun setUtmSource(value: String?)
    fun getCurrentStudentParents(): String?
    fun setPollResults(value: StudentPollResultsModel?)
    fun setPreferredSubject(value: String?)
    fun getRatingCount(): Int
    fun getUtmSource(): String?
    fun getNewNotificationCount(): Int
    fun setUserPhone(value: String?)
    fun setLocaleCode(value: String?)
    fun setHasSeenWelcome(value: Boolean)
    fun setSchoolName(value: String?)
    fun setDeepLinkSource(value: String?)
    fun setShowIntro(value: Boolean)
    /**
     * Sets one entry in the flag map that getFeatureFlags returns; the key may be null.
     */
    fun setTokenSynced(key: String?, enabled: Boolean)
    fun getEnquiryCaretakerTutorId(): Int
    /**
     * Maps Long ids to path strings; passing null clears the mapping.
     */
    fun setRoadblockDataMap(value: Map<Long, String?>)
    fun setCity(value: String?)
    fun setLastOpenedId(value: Long?)
    fun getUserLevel(): Int
    fun setNightMode(value: Boolean)
    fun getUserBio(): String?
    fun setHelpVideos(value: ArrayList<HelpVideoData>?)
    fun getDashboardCards(): FetchCardsResponseModel?
    fun setUserLoggedInMode(value: AppConstants.LoggedInMode)
    fun getCurrentParentViewingStudentId(): Int
    fun getOpenCount(): Int
    fun getRefreshToken(): String?
    fun setApiKey(value: String?)
    fun getDownloadCount(): Int
    fun getUnseenCount(): Int
    fun setCampaignId(value: String?)
    fun setLessonCount(value: Int)
    fun setLastError(value: String?)
    fun setVoiceNotesEnabled(value: Int)
    fun getLessonCount(): Int
    fun getCourseRating(): Int
    fun setEnquiryCaretakerTutorId(value: Int)
    fun setAutoPlay(value: Boolean)
    fun getCustomDomain(): String?
    fun setPendingAttestation(value: String?)
    fun getApiKey(): String?
    fun getVideoCount(): Int
    fun setCurrentParentViewingStudentId(value: Int)
    fun setBatchSize(value: Int)
    fun getRegionCode(): String?
    fun clearSession()
    fun setDisplayMode(value: Int)
    fun getOverviewStates(): GetOverviewModel.States?
    fun getNoteCount(): Int
    fun setFolderCount(value: Int)
    fun setCardLimit(value: Int)
    fun getLastError(): String?
    fun getPaymentToken(): String?
    fun isSubAdmin(): Int
    fun getFolderCount(): Int
    fun getSchoolName(): String?
    fun getDynamicStoreTabs(): ArrayList<DynamicStoreTabsModel>?
    fun setOfflineMessage(value: String?)
    fun setCurrentUserType(value: Int)
    fun setAppSection(value: Int)
    fun setPlaybackPosition(value: Int)
    fun setMediaCount(value: Int)
    fun setMediaUrl(value: String?)
    fun isAutoPlay(): Boolean
    fun setLogoUrl(value: String?)
    fun setNewNotificationCount(value: Int)
    fun setRowCount(value: Int)
    fun getPositionInQueue(): Int
    fun getStreakDays(): Int
    fun getBuildNumber(): Int
    fun setBannerUrl(value: String?)
    fun setWebStoreUrl(value: String?)
    fun setSessionKey(value: String?)
    fun setSubjectCount(value: Int)
    fun getVideoDurationSec(): Int
    fun getUserLoggedInMode(): Int
    fun setCategoryId(value: Int)
    fun setIsDiy(value: Int)
    fun getInstituteName(): String?
    fun setTimestamp(value: Long)
    fun getHelpVideos(): ArrayList<HelpVideoData>?
    fun setFeatureFlags(value: Map<String, Boolean>?)
    fun getOfflineDeletionOnLogout(): Int
    fun getFullName(): String?
    fun setInstituteName(value: String?)
    fun getEmail(): String?
    fun isSubscribed(): Boolean
    fun setQuizId(value: String?)
    fun getPlaybackPosition(): Int
    fun setCategoryCount(value: Int)
    fun isReviewed(): Boolean
    fun getTitleMap(): Map<Long, String>?
    fun getFontSize(): Int
    fun setUtmDataSync(value: Boolean)
    fun setRowLimit(value: Int)
    fun setCurrentUserName(value: String?)
    fun getCurrentParentChildren(): String?
    fun getGuestNotifEnabled(): Int
    fun getProgressPercent(): Int
    fun setSearchQuery(value: String?)
    fun setPageSize(value: Int)
    fun isSoundEnabled(): Boolean
    fun getCurrentUserType(): Int
    fun getMediaCount(): Int
    fun setThumbnailUrlText(value: String?)
    fun getSummaryText(): String?
    fun getScreenCount(): Int
    fun getTagLine(): String?
    fun setGridColumns(value: Int)
    fun getThumbnailUrl(): String?
    fun getIsStoreEnabled(): Int
    fun isRatingPrompted(): Boolean
    fun setColumnCount(value: Int)
    fun getExamTitle(): String?
    fun getElapsedTime(): Long
    fun getAttemptCount(): Int
    fun setRetryCount(value: Int)
    fun getPollResults(): StudentPollResultsModel?
    fun isEnrolled(): Boolean
    fun setCourseKey(value: Long?)
    fun getBannerTitle(): String?
    fun getRowCount(): Int
    fun getGuestId(): Int
    fun getMaxRetries(): Int
    fun setMaxRetries(value: Int)
    fun getBio(): String?
    fun setLayoutMode(value: Int)
    fun getBannerSubtitle(): String?
    fun setAnnouncementsEnabled(value: Boolean)
    fun setIsAppReviewer(value: Int)
    fun setWelcomeMessage(value: String?)
    /**
     * The only member that computes rather than stores; the result depends entirely on the
     * implementation.
     */
    fun computeScore(input: Int): Int
    fun getCoverImageUrl(): String?
    fun saveUtm(utmModel: UtmModel?, source: String?)
    fun setExamTitle(value: String?)
    fun setTagLine(value: String?)
    fun getRawPayload(): String?
    fun getAuthorName(): String?
    fun setNotificationCount(value: Int)
    fun setUserPermissionAccepted(value: Boolean)
    fun setOrgSlug(value: String?)
    fun setOrderCount(value: Int)
    fun getLocationName(): String?
    fun getCurrentUserEmail(): String?
    fun setExamEnabled(value: Boolean)
    fun setBannerCount(value: Int)
    fun getSubtitle(): String?
    fun getIsDiy(): Int
    /**
     * Sets rows and columns in one call, while getGridColumns reads only the column count.
     */
    fun setRange(rows: Int, columns: Int)
    fun setDashboardCards(value: FetchCardsResponseModel?)
    fun setServerOffset(value: Long)
    fun getSubjectCount(): Int
    fun setChapterCount(value: Int)
    fun setSubtitle(value: String?)
    fun setUtmParamsSentOnSignup(value: Boolean)
    fun setProfileImage(value: String?)
    fun getCurrentUserName(): String?
    fun getChapterCount(): Int
    fun getCaretakerTutorId(): Int
    fun setScreenCount(value: Int)
    fun getPlayerTheme(): String
    fun setContactPhone(value: String?)
    fun getPreviewCount(): Int
    fun isFeatureEnabled(): Boolean
}
