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
    fun getLoginCount(): Int
    fun setLoginCount(value: Int)
    fun setOnboardingDone(value: Boolean)
    fun setDeviceToken(value: String?)
    fun setNotificationsEnabled(value: Boolean)
    fun setUserName(value: String?)
    fun setUserEmail(value: String?)
    fun isOnboardingDone(): Boolean
    fun getUserId(): Int
    fun getOrgId(): Int
    fun setOrgSettings(value: OrgSettingsResponse?)
    fun getBatchId(): Int
    fun setUserMobile(value: String?)
    fun setUserImageUrl(value: String?)
    fun getUserName(): String?
    fun areNotificationsEnabled(): Boolean
    fun getCourseId(): Int
    fun getTutorId(): Int
    fun getUserEmail(): String?
    fun setOrgCode(value: String?)
    fun setLoggedIn(value: Boolean)
    fun getStudentId(): Int
    fun isLoggedIn(): Boolean
    fun setStudentId(value: Int)
    fun getUserMobile(): String?
    fun setOrgName(value: String?)
    fun setDarkModeEnabled(value: Boolean)
    fun setOrgLogoUrl(value: String?)
    /**
     * Returns null, not an empty map, when an implementation has no flags, so callers must handle
     * both cases.
     */
    fun getFeatureFlags(): Map<String, Boolean>?
    fun setUserId(value: Int)
    fun getParentId(): Int
    fun getUserRole(): Int
    fun setOrgId(value: Int)
    fun getUserImageUrl(): String?
    fun isDarkModeEnabled(): Boolean
    fun getAppVersionCode(): Int
    fun setBatchId(value: Int)
    fun getOrgCode(): String?
    fun getBuildType(): Int
    fun setOrgWebsite(value: String?)
    fun setCountryCode(value: String?)
    /**
     * Takes a mutable HashSet; whether the stored set is copied depends on the implementation.
     */
    fun setSeenItemIds(value: HashSet<String>?)
    fun getOrgName(): String?
    fun setPlaybackSpeed(value: Float)
    fun getOrgLogoUrl(): String?
    fun isFirstLaunch(): Boolean
    fun getOrgWebsite(): String?
    fun getCountryCode(): String?
    fun getTabCount(): Int
    fun setCourseId(value: Int)
    fun getPlaybackSpeed(): Float
    fun setTutorId(value: Int)
    fun setCurrencySymbol(value: String?)
    fun setTimeZone(value: String?)
    fun setParentId(value: Int)
    fun getLanguageCode(): String?
    fun getSelectedTab(): Int
    fun setDeviceId(value: String?)
    fun setReferralCode(value: String?)
    fun setAppVersionCode(value: Int)
    fun setBuildType(value: Int)
    fun setTabCount(value: Int)
    fun setSelectedTab(value: Int)
    fun getUnreadChatCount(): Int
    /**
     * Nullable Long, unlike getLastLoginTime, so "never synced" is distinct from a zero timestamp.
     */
    fun getLastSyncTime(): Long?
    fun setProfileDetails(name: String?, email: String?, mobile: String?)
    fun setUnreadChatCount(value: Int)
    fun setUnreadNotificationCount(value: Int)
    fun setCartItemCount(value: Int)
    fun getSeenItemIds(): HashSet<String>?
    fun saveKeyValue(key: String?, value: String?)
    fun getCurrencySymbol(): String?
    fun setFcmToken(value: String?)
    fun setAppLink(value: String?)
    fun setSupportEmail(value: String?)
    fun setFontScale(value: Int)
    fun getTimeZone(): String?
    fun getOrgSettings(): OrgSettingsResponse?
    fun getUtmModel(): UtmModel?
    fun getDeviceId(): String?
    fun isGuestUser(): Boolean
    fun setGuestUser(value: Boolean)
    fun setRatingPromptCount(value: Int)
    fun setAppOpenCount(value: Int)
    fun setSupportPhone(value: String?)
    fun getUnreadNotificationCount(): Int
    fun setStoreEnabledState(value: Int)
    fun setVideoQuality(value: Int)
    fun setSessionId(value: String?)
    fun isTutorialShown(): Boolean
    fun getCartItemCount(): Int
    fun setDownloadLimit(value: Int)
    fun getFontScale(): Int
    fun setLastLoginTime(value: Long)
    fun setAppTheme(value: String?)
    fun getLastLoginTime(): Long
    fun getReferralCode(): String?
    fun getRatingPromptCount(): Int
    fun isPushRegistered(): Boolean
    fun getAppOpenCount(): Int
    fun setMaxDownloads(value: Int)
    fun setBaseUrl(value: String?)
    fun setChatPageSize(value: Int)
    /**
     * Plain Long with no nullable form, so an unset expiry must be signalled by a value the
     * implementation chooses.
     */
    fun getTokenExpiry(): Long
    fun getFcmToken(): String?
    fun getAppLink(): String?
    fun setPushRegistered(value: Boolean)
    fun setRefreshToken(value: String?)
    fun setAccessToken(value: String?)
    fun setLiveClassCount(value: Int)
    fun getSupportEmail(): String?
    fun getSupportPhone(): String?
    fun setTestCount(value: Int)
    fun isSecureModeEnabled(): Boolean
    fun setSecureModeEnabled(value: Boolean)
    fun setLastScreen(value: String?)
    fun setDeepLink(value: String?)
    fun getSessionId(): String?
    fun setStudentPollResults(value: StudentPollResultsModel?)
    fun setUserRoleName(value: String?)
    fun getStoreEnabledState(): Int
    fun getAppTheme(): String?
    fun getVideoQuality(): Int
    fun setGuardianName(value: String?)
    fun setGuardianMobile(value: String?)
    fun setAutoPlayEnabled(value: Boolean)
    fun setSchoolName(value: String?)
    fun setAddress(value: String?)
    fun setTutorialShown(value: Boolean)
    /**
     * Sets one entry in the flag map that getFeatureFlags returns; the key may be null.
     */
    fun setFeatureFlag(key: String?, enabled: Boolean)
    fun getDownloadLimit(): Int
    /**
     * Maps Long ids to path strings; passing null clears the mapping.
     */
    fun setDownloadPaths(value: Map<Long, String>?)
    fun setCity(value: String?)
    fun setLastSyncTime(value: Long?)
    fun getMaxDownloads(): Int
    fun setScreenshotAllowed(value: Boolean)
    fun getBaseUrl(): String?
    fun setHelpVideos(value: ArrayList<HelpVideoData>?)
    fun getDashboardCards(): FetchCardsResponseModel?
    fun setAppMode(value: AppConstants.AppMode?)
    fun getChatPageSize(): Int
    fun getLiveClassCount(): Int
    fun getRefreshToken(): String?
    fun setState(value: String?)
    fun getTestCount(): Int
    fun getAccessToken(): String?
    fun getAssignmentCount(): Int
    fun setPincode(value: String?)
    fun setAssignmentCount(value: Int)
    fun setDateOfBirth(value: String?)
    fun setAttendanceCount(value: Int)
    fun getAttendanceCount(): Int
    fun getDoubtCount(): Int
    fun setDoubtCount(value: Int)
    fun setOfflineModeEnabled(value: Boolean)
    fun getLastScreen(): String?
    fun setGender(value: String?)
    fun getDeepLink(): String?
    fun getVideoCount(): Int
    fun setVideoCount(value: Int)
    fun setNoteCount(value: Int)
    fun getUserRoleName(): String?
    fun clearAll()
    fun setQuizCount(value: Int)
    fun getOverviewStates(): GetOverviewModel.States?
    fun getNoteCount(): Int
    fun setFolderCount(value: Int)
    fun setFileCount(value: Int)
    fun getGuardianName(): String?
    fun getGuardianMobile(): String?
    fun getQuizCount(): Int
    fun getFolderCount(): Int
    fun getSchoolName(): String?
    fun getDynamicStoreTabs(): ArrayList<DynamicStoreTabsModel>?
    fun setGrade(value: String?)
    fun setStreakDays(value: Int)
    fun setLevel(value: Int)
    fun setPoints(value: Int)
    fun setRank(value: Int)
    fun setSection(value: String?)
    fun isAutoPlayEnabled(): Boolean
    fun setRollNumber(value: String?)
    fun setBadgeCount(value: Int)
    fun setCoinBalance(value: Int)
    fun getFileCount(): Int
    fun getStreakDays(): Int
    fun getLevel(): Int
    fun setBio(value: String?)
    fun setNickname(value: String?)
    fun setCoverImageUrl(value: String?)
    fun setReminderHour(value: Int)
    fun getPoints(): Int
    fun getRank(): Int
    fun setReminderMinute(value: Int)
    fun setProgressPercent(value: Int)
    fun getAddress(): String?
    fun setTokenExpiry(value: Long)
    fun getHelpVideos(): ArrayList<HelpVideoData>?
    fun setFeatureFlags(value: Map<String, Boolean>?)
    fun getBadgeCount(): Int
    fun getCity(): String?
    fun setAppVersionName(value: String?)
    fun getState(): String?
    fun isScreenshotAllowed(): Boolean
    fun setInstituteType(value: String?)
    fun getCoinBalance(): Int
    fun setSessionCount(value: Int)
    fun isOfflineModeEnabled(): Boolean
    fun getDownloadPaths(): Map<Long, String>?
    fun getReminderHour(): Int
    fun setSoundEnabled(value: Boolean)
    fun setVibrationMode(value: Int)
    fun setLocationName(value: String?)
    fun getPincode(): String?
    fun getReminderMinute(): Int
    fun getProgressPercent(): Int
    fun setSearchQuery(value: String?)
    fun setPageSize(value: Int)
    fun isSoundEnabled(): Boolean
    fun getSessionCount(): Int
    fun getVibrationMode(): Int
    fun setHomeLayout(value: String?)
    fun getDateOfBirth(): String?
    fun getLastOpenedTime(): Long?
    fun getGender(): String?
    fun setGridColumns(value: Int)
    fun getGrade(): String?
    fun getPageSize(): Int
    fun isRatingPrompted(): Boolean
    fun setContactCount(value: Int)
    fun getSection(): String?
    fun getInstallTime(): Long
    fun getGridColumns(): Int
    fun setRetryCount(value: Int)
    fun getStudentPollResults(): StudentPollResultsModel?
    fun isBiometricEnabled(): Boolean
    fun setLastOpenedTime(value: Long?)
    fun getRollNumber(): String?
    fun getContactCount(): Int
    fun getRetryCount(): Int
    fun getMaxRetries(): Int
    fun setMaxRetries(value: Int)
    fun getBio(): String?
    fun setTimerSeconds(value: Int)
    fun getNickname(): String?
    fun setRatingPrompted(value: Boolean)
    fun setVolumeLevel(value: Int)
    fun setWelcomeMessage(value: String?)
    /**
     * The only member that computes rather than stores; the result depends entirely on the
     * implementation.
     */
    fun computeScore(input: Int): Int
    fun getCoverImageUrl(): String?
    fun setUtmModel(utmModel: UtmModel?, source: String?)
    fun setThemeColor(value: String?)
    fun setPlayerTheme(value: String?)
    fun getInstituteType(): String?
    fun getAppVersionName(): String?
    fun setNotificationCount(value: Int)
    fun setBiometricEnabled(value: Boolean)
    fun setCurrentTitle(value: String?)
    fun setOrderCount(value: Int)
    fun getLocationName(): String?
    fun getSearchQuery(): String?
    fun setWakelockEnabled(value: Boolean)
    fun setBannerCount(value: Int)
    fun getHomeLayout(): String?
    fun getTimerSeconds(): Int
    /**
     * Sets rows and columns in one call, while getGridColumns reads only the column count.
     */
    fun setGridSize(rows: Int, columns: Int)
    fun setDashboardCards(value: FetchCardsResponseModel?)
    fun setInstallTime(value: Long)
    fun getVolumeLevel(): Int
    fun setChapterCount(value: Int)
    fun setUserStatus(value: String?)
    fun setCameraPermissionAsked(value: Boolean)
    fun setProfileImage(value: String?)
    fun getWelcomeMessage(): String?
    fun getNotificationCount(): Int
    fun getOrderCount(): Int
    fun setStorageQuota(value: Int)
}
