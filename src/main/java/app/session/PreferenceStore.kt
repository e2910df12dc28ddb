/*
 * Declares the contract for reading and writing the many values the app handles through this type:
 * ids, tokens, flags, counts, date and format strings, and whole cached response models. No body
 * is given here, so the default, storage and lifetime of each value are decided by the
 * implementing class. Most values come as get/set or is/set pairs of one type, yet several are
 * write-only or read-only through this interface. Many on/off settings are typed Int rather than
 * Boolean, with no numbers fixed for on or off.
 */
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

interface PreferenceStore {

    fun setAppIcon(value: String?)
    /**
     * Returns Int and pairs with setIsPostfix(Int); here and in the other getIs... members, the
     * interface fixes no meaning for particular numbers.
     */
    fun getIsPostfix(): Int
    fun setNewLiveServiceEnabled(value: Int)
    fun setUserSettingsNotificationsVibrate(value: Boolean)
    fun setUserCreatedDate(value: String?)
    fun setIsApkAutoUpdateEnabled(value: Boolean)
    /**
     * The name says map, but the value is a String? both here and in getYourScheduleDotHashMap, so
     * how any map is encoded is not fixed by the interface.
     */
    fun setYourScheduleDotHashMap(value: String?)
    fun setShouldShowUpdateUiHome(value: String?)
    fun isOnboardingDone(): Boolean
    /**
     * This is a non-null Int, so an implementation must return some number even when none was
     * stored; the interface does not name that number.
     */
    fun getUserId(): Int
    fun getOrgId(): Int
    /**
     * Takes a whole OrgSettingsResponse or null, and getOrgSettings returns the same nullable
     * type, so its callers must handle null.
     */
    fun setOrgSettings(value: OrgSettingsResponse?)
    fun getIsCourseFullPermission(): Int
    fun setUserMobile(value: String?)
    fun setOrgName(value: String?)
    fun getContactUsDeeplink(): String?
    fun isUserPermissionAccepted(): Boolean
    /**
     * Returns Long? and has no same-named setter here; setActiveCourseId takes an Int, and the
     * interface does not tie the two together.
     */
    fun getCourseId(): Long?
    fun getCurrentTutorId(): Int
    fun getYoutubeHtmlScript(): String?
    fun setCurrentUserBio(value: String?)
    fun setHandRaise(value: Boolean)
    fun getCurrentStudentId(): Int
    fun isUserSignup(): Boolean
    fun setIsNewStoreUi(value: Int)
    fun getUserMobile(): String?
    fun setDefaultLanguage(value: String?)
    fun setDarkModeEnabled(value: Boolean)
    fun setCurrentFacebookClientToken(value: String?)
    /**
     * The map is nullable, and both setAppPermissionsStatus and setTokenSynced affect what this
     * returns.
     */
    fun getAppPermissionsStatus(): Map<String, Boolean>?
    fun setIsCaretaker(value: Int)
    fun getCurrentParentId(): Int
    fun getUserRole(): Int
    fun setRestrictScreenCast(value: Int)
    fun getCurrentUserImgUrl(): String?
    fun isUserSettingsNotificationsVibrate(): Boolean
    fun getIsForceUpdateApkEnabled(): Int
    fun setCurrentStudentId(value: Int)
    fun getCountryName(): String?
    fun getInternationalFormat(): Int
    fun setApkInstalledAppVersion(value: String?)
    fun setCurrencySymbol(value: String?)
    /**
     * Both this and getSelectedIds use java.util.HashSet rather than a read-only Set, so the
     * declared types let callers mutate the set they pass or receive.
     */
    fun setSelectedIds(value: HashSet<String>?)
    fun getViewImageUrl(): String?
    fun setTutorTaxAmount(value: Float)
    fun getLastUsedEmailAddress(): String?
    fun isDiyOrg(): Boolean
    fun getShouldShowUpdateUiHome(): String?
    fun getPendingAttestation(): String?
    fun getIsBatchesEnabled(): Int
    fun setIsDiySubAdmin(value: Int)
    fun getTutorTaxAmount(): Float
    fun setSignedUpCount(value: Int)
    fun setCurrentUserEmail(value: String?)
    fun setCurrentUserDob(value: String?)
    fun setCurrentParentId(value: Int)
    /**
     * This is a separate member from getAccessToken, and only the access token has a setter in
     * this interface, so callers of this type can only read the session token.
     */
    fun getSessionToken(): String?
    fun getUserSettingsSms(): Int
    fun setOrgColor(value: String?)
    fun setContactUsDeeplink(value: String?)
    fun setIsWebStoreEnabled(value: Int)
    fun setCurrentUserWatermarkActive(value: Int)
    fun setActiveCourseId(value: Int)
    fun setInternationalFormat(value: Int)
    fun getNotificationFlag(): Int
    fun getLastSeenTimestamp(): Long?
    fun saveLoginDetails(name: String?, email: String?, mobile: String?)
    fun setIsForceUpdateApkEnabled(value: Int)
    fun setOfflineDeletionOnLogout(value: Int)
    fun setOfflineDownloadPrevUserId(value: Int)
    fun getSelectedIds(): HashSet<String>?
    fun saveCredentials(key: String?, value: String?)
    fun getAmsSessionId(): String?
    fun setLastUsedEmailAddress(value: String?)
    fun setGuestTotalOrgStudents(value: String?)
    fun setApkUrl(value: String?)
    fun setIsCourseMultipleValidityEnabled(value: Int)
    /**
     * UTM data is exposed both as this String and as the UtmModel from getUtmData; saveUtm is the
     * only member here that takes a UtmModel.
     */
    fun getUtmString(): String?
    fun getOrgSettings(): OrgSettingsResponse?
    fun getUtmData(): UtmModel?
    fun getUserDob(): String?
    fun isDarkMode(): Boolean
    fun setHandRaiseNotification(value: Boolean)
    fun setWebSocketEnable(value: Int)
    fun setFreeStudyMaterialCount(value: Int)
    fun setBackupCurrentUserLastUsedEmail(value: String?)
    fun getIsFreeStudyMaterialPermission(): Int
    fun setCurrentTutorId(value: Int)
    fun setCanAssignLiveClass(value: Int)
    fun setScreenDensity(value: String?)
    fun isUtmDataSync(): Boolean
    fun getIsCaretaker(): Int
    fun setMinAppVersion(value: Int)
    fun getOfflineDownloadPrevUserId(): Int
    /**
     * A non-null Long kept as a separate member from setOfflineDeletionDays, which is also a Long;
     * the interface does not combine the two.
     */
    fun setOfflineDeletionStartTime(value: Long)
    fun setFcmDeviceId(value: String?)
    fun getOfflineDeletionStartTime(): Long
    fun getAccessToken(): String?
    fun getIsGroupStudyEnabled(): Int
    fun isOfflineMode(): Boolean
    fun getIsNewLoader(): Int
    fun setCurrentUserId(value: Int)
    fun setSearchHistory(value: String?)
    fun setIsNewLoader(value: Int)
    fun getFlexibleUpdateDismissLastTiming(): Long
    fun getDefaultLanguage(): String?
    fun getApkInstalledAppVersion(): String?
    fun setIsFlexibleUpdatePopupEnabled(value: Boolean)
    fun setTooltipDate(value: String?)
    fun setAccessToken(value: String?)
    fun setUserSettingsEmail(value: Int)
    fun getFcmDeviceId(): String?
    fun getBackupCurrentUserLastUsedEmail(): String?
    fun setViewUserId(value: Int)
    fun isUtmParamsSentOnSignup(): Boolean
    fun setAnalyticsEnabled(value: Boolean)
    fun setBackupCurrentUserLastUsedNumber(value: String?)
    fun setGoogleApi(value: String?)
    fun getCurrentStudentParents(): String?
    fun setStudentPollResults(value: StudentPollResultsModel?)
    fun setRefreshToken(value: String?)
    fun getRatingCount(): Int
    fun getBackupCurrentUserLastUsedNumber(): String?
    fun getNewNotificationCount(): Int
    fun setCourseMaxCoupon(value: String?)
    fun setAmsSessionId(value: String?)
    fun setIsUserSignup(value: Boolean)
    fun setDefaultSelectedState(value: String?)
    fun setYoutubeHtmlScript(value: String?)
    fun setToShowInfoHint(value: Boolean)
    /**
     * Sets one entry in the flag map that getAppPermissionsStatus returns; the key may be null.
     */
    fun setTokenSynced(key: String?, enabled: Boolean)
    fun getEnquiryCaretakerTutorId(): Int
    /**
     * The setter accepts null map values, while getRoadblockDataMap declares non-null String
     * values but may return a null map. How null entries are handled between the two is left to
     * the implementation.
     */
    fun setRoadblockDataMap(value: Map<Long, String?>)
    fun setViewTutorName(value: String?)
    fun setLastOpenedId(value: Long?)
    fun getIsDiySubAdmin(): Int
    fun setIsDiyOrg(value: Boolean)
    fun getUserBio(): String?
    fun setHelpVideos(value: ArrayList<HelpVideoData>?)
    fun getDashboardCards(): FetchCardsResponseModel?
    fun setUserLoggedInMode(value: AppConstants.LoggedInMode)
    fun getCurrentParentViewingStudentId(): Int
    fun getCanAssignLiveClass(): Int
    fun getRemovedGuestToken(): String?
    fun setApiKey(value: String?)
    fun getDownloadCount(): Int
    fun getIsAllowExceedingCapabilitiesExo(): Int
    fun setCampaignId(value: String?)
    fun setNotificationFlag(value: Int)
    fun setViewImageUrl(value: String?)
    fun setVoiceNotesEnabled(value: Int)
    fun getIsAppReviewer(): Int
    fun getRestrictScreenCast(): Int
    fun setEnquiryCaretakerTutorId(value: Int)
    fun setUserSettingsNotificationsSound(value: Boolean)
    fun getAppDateFormat(): String?
    fun setPendingAttestation(value: String?)
    fun getTooltipDate(): String?
    fun getTooltipCount(): Int
    fun setCurrentParentViewingStudentId(value: Int)
    fun setIsEnquiryEnabled(value: Int)
    fun getYourScheduleDotHashMap(): String?
    fun clearSession()
    fun setDisplayMode(value: Int)
    fun getOverviewStates(): GetOverviewModel.States?
    fun getNoteCount(): Int
    fun setFolderCount(value: Int)
    fun setIsBatchesEnabled(value: Int)
    fun getCurrencySymbol(): String?
    fun getOrgDrawerDataV2(): String?
    fun isSubAdmin(): Int
    fun getCaretakerChatPermission(): Int
    fun getSchoolName(): String?
    fun getDynamicStoreTabs(): ArrayList<DynamicStoreTabsModel>?
    fun setAppDateFormat(value: String?)
    fun setCurrentUserType(value: Int)
    fun setIsBatchFullPermission(value: Int)
    fun setIsGenericShare(value: Int)
    fun setUserSettingsNotifications(value: Int)
    fun setRemovedGuestToken(value: String?)
    fun isPip(): Boolean
    fun setLogoUrl(value: String?)
    /**
     * getNewNotificationCount is the matching reader for this value, while setNotificationCount
     * has no reader here.
     */
    fun setNewNotificationCount(value: Int)
    fun setIsPostfix(value: Int)
    fun getCurrentUserWatermarkActive(): Int
    fun getIsCourseMultipleValidityEnabled(): Int
    fun getVoiceNoteFlag(): Int
    fun setCurrentStudentParents(value: String?)
    fun setWebStoreUrl(value: String?)
    fun setAppTimeFormat(value: String?)
    fun setIsFreeStudyMaterialPermission(value: Int)
    fun getViewTutorId(): Int
    fun getUserLoggedInMode(): Int
    fun setIsSubAdminSettingsEnabled(value: Int)
    fun setIsDiy(value: Int)
    fun getLastUsedMobileNumber(): String?
    fun setOfflineDeletionDays(value: Long)
    fun getHelpVideos(): ArrayList<HelpVideoData>?
    fun setAppPermissionsStatus(value: Map<String, Boolean>?)
    fun getOfflineDeletionOnLogout(): Int
    fun getCountryCode(): String?
    fun setLatestApkVersion(value: String?)
    fun getEmail(): String?
    fun isSubscribed(): Boolean
    fun setLastUsedMobileNumber(value: String?)
    fun getPlaybackPosition(): Int
    fun setIsGroupStudyEnabled(value: Int)
    fun isHandRaise(): Boolean
    fun getRoadblockDataMap(): Map<Long, String>?
    fun getSendSmsEnabledStatus(): Int
    fun setUtmDataSync(value: Boolean)
    fun setIsCourseFullPermission(value: Int)
    fun setCurrentUserName(value: String?)
    fun getCurrentParentChildren(): String?
    fun getGuestNotifEnabled(): Int
    fun getUserSettingsEmail(): Int
    fun setImgMarketing(value: String?)
    fun setUserSettingsSms(value: Int)
    fun isSoundEnabled(): Boolean
    fun getCurrentUserType(): Int
    fun getViewUserId(): Int
    fun setCurrentUserImgUrl(value: String?)
    fun getViewTutorName(): String?
    fun getIsBatchFullPermission(): Int
    fun getTagLine(): String?
    fun setTooltipCount(value: Int)
    fun getThumbnailUrl(): String?
    fun getIsStoreEnabled(): Int
    /**
     * Auto update is a Boolean here, while force update (getIsForceUpdateApkEnabled) is an Int, so
     * callers check the two in different ways.
     */
    fun isApkAutoUpdateEnabled(): Boolean
    fun setCaretakerChatPermission(value: Int)
    fun getAppIcon(): String?
    fun getOfflineDeletionDays(): Long
    fun getIsEnquiryEnabled(): Int
    fun setIsStoreEnabled(value: Int)
    fun getStudentPollResults(): StudentPollResultsModel?
    fun isToShowInfoHint(): Boolean
    fun setOrgCreatedDateV2(value: Long?)
    fun getCourseMaxCoupon(): String?
    fun getWebSocketEnable(): Int
    fun getGuestId(): Int
    fun getIsGenericShare(): Int
    fun setMaxRetries(value: Int)
    fun getBio(): String?
    fun setViewTutorId(value: Int)
    fun getLatestApkVersion(): String?
    fun setAnnouncementsEnabled(value: Boolean)
    fun setIsAppReviewer(value: Int)
    fun setWelcomeMessage(value: String?)
    /**
     * The only member here that takes an argument and returns a result rather than writing a
     * value; the rule it applies lives in the implementation.
     */
    fun computeScore(input: Int): Int
    fun getImgMarketing(): String?
    fun saveUtm(utmModel: UtmModel?, source: String?)
    fun setAppUsageStartDate(value: String?)
    fun setCurrentParentChildren(value: String?)
    fun getAppTimeFormat(): String?
    fun getBackupCurrentUserName(): String?
    fun setNotificationCount(value: Int)
    fun setUserPermissionAccepted(value: Boolean)
    fun setCurrentFacebookAppId(value: String?)
    fun setIsAllowExceedingCapabilitiesExo(value: Int)
    fun getOrgColor(): String?
    fun getCurrentUserEmail(): String?
    fun setPip(value: Boolean)
    fun setBannerCount(value: Int)
    fun getWebStoreUrl(): String?
    fun getIsDiy(): Int
    fun setRange(rows: Int, columns: Int)
    fun setDashboardCards(value: FetchCardsResponseModel?)
    fun setFlexibleUpdateDismissLastTiming(value: Long)
    fun getIsWebStoreEnabled(): Int
    fun setChapterCount(value: Int)
    fun setOrgDrawerDataV2(value: String?)
    fun setUtmParamsSentOnSignup(value: Boolean)
    fun setProfileImage(value: String?)
    fun getCurrentUserName(): String?
    fun getNewLiveServiceEnabled(): Int
    /**
     * Read-only here; the only caretaker tutor id with a setter is the one set through
     * setEnquiryCaretakerTutorId.
     */
    fun getCaretakerTutorId(): Int
    fun setGuestId(value: Int)
    /**
     * The only String getter in this interface declared non-null, so an implementation must supply
     * some theme even when none was stored.
     */
    fun getPlayerTheme(): String
    fun setContactPhone(value: String?)
    fun getIsSubAdminSettingsEnabled(): Int
    /**
     * Takes no argument, so it cannot be asked about a particular feature; what it checks is
     * defined only by the implementation.
     */
    fun isFeatureEnabled(): Boolean
}
