/*
 * Keeps session, user and org settings in two SharedPreferences files, named by the two injected
 * strings, and serves them through the PreferenceStore overrides. Setters write through androidx
 * edit blocks and getters read the same key with a fixed fallback when it is absent. Model objects
 * and collections are turned into JSON by a shared, lazily built Gson, and parse failures are
 * caught only in the getters that wrap parsing in try. clearSession empties the primary file only,
 * so secondary values survive it. Several keys are read or written by more than one accessor, so a
 * write through one method is what another returns.
 */
package app.session

import android.content.Context
import android.content.SharedPreferences
import android.text.TextUtils
import androidx.core.content.edit
import app.helper.ConvertUtils
import app.util.AppConstants
import app.util.ErrorLogger
import co.valmera.app.data.model.antmedia.StudentPollResultsModel
import co.valmera.app.data.model.dynamicStore.DynamicStoreTabsModel
import co.valmera.app.data.model.dynamiccards.cards.FetchCardsResponseModel
import co.valmera.app.data.model.jwplayer.HelpVideoData
import co.valmera.app.data.model.splash.OrgSettingsResponse
import co.valmera.app.data.model.utm.UtmModel
import co.valmera.app.data.model.videostore.overview.GetOverviewModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton

@Singleton
class AppPreferences @Inject constructor(
    context: Context,
    @Named(AppPreferences.PREFS_NAME) prefsName: String?,
    @Named(AppPreferences.SECONDARY_PREFS_NAME) secondaryPrefsName: String?
) : PreferenceStore {

    /**
     * Key strings for both files. Which file a key lives in is decided by the accessors that use
     * it, not by this block, and the same string in the other file would be a separate entry. A
     * few keys elsewhere in the class are string literals rather than constants from here.
     */
    companion object {
        const val PREFS_NAME = "valmera_prefs"
        const val SECONDARY_PREFS_NAME = "valmera_secondary_prefs"
        const val PREF_KEY_GUEST_ID = "PREF_KEY_GUEST_ID"
        const val PREF_KEY_IS_BATCH_FULL_PERMISSION = "PREF_KEY_IS_BATCH_FULL_PERMISSION"
        const val PREF_KEY_CURRENT_USER_ID = "PREF_KEY_CURRENT_USER_ID"
        const val PREF_KEY_LATEST_APK_VERSION = "PREF_KEY_LATEST_APK_VERSION"
        const val PREF_KEY_USER_SETTINGS_NOTIFICATIONS = "PREF_KEY_USER_SETTINGS_NOTIFICATIONS"
        const val PREF_KEY_LAST_USED_MOBILE_NUMBER = "PREF_KEY_LAST_USED_MOBILE_NUMBER"
        const val PREF_KEY_CURRENT_STUDENT_PARENTS = "PREF_KEY_CURRENT_STUDENT_PARENTS"
        const val PREF_KEY_CURRENT_PARENT_VIEWING_STUDENT_ID = "PREF_KEY_CURRENT_PARENT_VIEWING_STUDENT_ID"
        const val PREF_KEY_ALREADY_SHOWN_DIALOGS_LIST = "PREF_KEY_ALREADY_SHOWN_DIALOGS_LIST"
        const val PREF_KEY_USER_LOGGED_IN_MODE = "PREF_KEY_USER_LOGGED_IN_MODE"
        const val PREF_KEY_USER_CREATED_DATE = "PREF_KEY_USER_CREATED_DATE"
        const val PREF_KEY_ACCESS_TOKEN = "PREF_KEY_ACCESS_TOKEN"
        const val PREF_KEY_REFRESH_TOKEN = "PREF_KEY_REFRESH_TOKEN"
        const val PREF_KEY_TOKEN_EXPIRY_TIME = "PREF_KEY_TOKEN_EXPIRY_TIME"
        const val PREF_KEY_UTM_PARAMS_SENT_ON_SIGNUP = "PREF_KEY_UTM_PARAMS_SENT_ON_SIGNUP"
        const val PREF_KEY_APK_URL = "PREF_KEY_APK_URL"
        const val PREF_KEY_GOOGLE_API = "PREF_KEY_GOOGLE_API"
        const val PREF_KEY_FCM_DEVICE_ID = "PREF_KEY_FCM_DEVICE_ID"
        const val PREF_KEY_GUEST_TOTAL_ORG_STUDENTS = "PREF_KEY_GUEST_TOTAL_ORG_STUDENTS"
        const val PREF_KEY_GUEST_NOTIF_ENABLED = "PREF_KEY_GUEST_NOTIF_ENABLED"
        const val PREF_KEY_CURRENT_PARENT_CHILDREN = "PREF_KEY_CURRENT_PARENT_CHILDREN"
        const val PREF_KEY_CURRENT_PARENT_ID = "PREF_KEY_CURRENT_PARENT_ID"
        const val PREF_KEY_BACKUP_CURRENT_USER_NAME = "PREF_KEY_BACKUP_CURRENT_USER_NAME"
        const val PREF_KEY_BACKUP_CURRENT_USER_LAST_USED_EMAIL = "PREF_KEY_BACKUP_CURRENT_USER_LAST_USED_EMAIL"
        const val PREF_KEY_BACKUP_CURRENT_USER_LAST_USED_NUMBER = "PREF_KEY_BACKUP_CURRENT_USER_LAST_USED_NUMBER"
        const val PREF_KEY_TUTOR_TAX_AMOUNT = "PREF_KEY_TUTOR_TAX_AMOUNT"
        const val PREF_KEY_CAN_ASSIGN_LIVE_CLASS = "PREF_KEY_CAN_ASSIGN_LIVE_CLASS"
        const val PREF_KEY_CURRENT_USER_EMAIL = "PREF_KEY_CURRENT_USER_EMAIL"
        const val PREF_KEY_CURRENT_USER_MOBILE = "PREF_KEY_CURRENT_USER_MOBILE"
        const val PREF_KEY_CURRENT_USER_NAME = "PREF_KEY_CURRENT_USER_NAME"
        const val PREF_KEY_CURRENT_USER_DOB = "PREF_KEY_CURRENT_USER_DOB"
        const val PREF_KEY_CURRENT_STUDENT_ID = "PREF_KEY_CURRENT_STUDENT_ID"
        const val PREF_KEY_IS_POSTFIX = "PREF_KEY_IS_POSTFIX"
        const val PREF_KEY_OFFLINE_DELETION_ON_LOGOUT = "PREF_KEY_OFFLINE_DELETION_ON_LOGOUT"
        const val PREF_KEY_IS_GROUP_STUDY_ENABLED = "PREF_KEY_IS_GROUP_STUDY_ENABLED"
        const val PREF_KEY_IS_UPDATE_SUBSCRIBER_LOADING = "PREF_KEY_IS_UPDATE_SUBSCRIBER_LOADING"
        const val PREF_KEY_IS_CARETAKER = "PREF_KEY_IS_CARETAKER"
        const val PREF_KEY_IS_ACTIVE_SUBSCRIBER = "PREF_KEY_IS_ACTIVE_SUBSCRIBER"
        const val PREF_KEY_FREE_STUDY_MATERIAL_COUNT = "PREF_KEY_FREE_STUDY_MATERIAL_COUNT"
        const val PREF_KEY_IS_APK_AUTO_UPDATE_ENABLED = "PREF_KEY_IS_APK_AUTO_UPDATE_ENABLED"
        const val PREF_KEY_IS_FLEXIBLE_UPDATE_POPUP_ENABLED =
            "PREF_KEY_IS_FLEXIBLE_UPDATE_POPUP_ENABLED"
        const val PREF_KEY_FLEXIBLE_UPDATE_DISMISS_LAST_TIMING =
            "PREF_KEY_FLEXIBLE_UPDATE_DISMISS_LAST_TIMING"
        const val PREF_KEY_CURRENT_USER_BIO = "PREF_KEY_CURRENT_USER_BIO"
        const val PREF_KEY_IS_DIY = "PREF_KEY_IS_DIY"
        const val PREF_KEY_IS_DIY_SUB_ADMIN = "PREF_KEY_IS_DIY_SUB_ADMIN"
        const val PREF_KEY_IS_DIY_SUB_ADMIN_PREMIUM_STATUS = "PREF_KEY_IS_DIY_SUB_ADMIN_PREMIUM_STATUS"
        const val PREF_KEY_IS_SUB_ADMIN = "PREF_KEY_IS_SUB_ADMIN"
        const val PREF_KEY_CURRENT_USER_RENEWAL_STATUS = "PREF_KEY_CURRENT_USER_RENEWAL_STATUS"
        const val PREF_KEY_SUBSCRIBER_DATA = "PREF_KEY_SUBSCRIBER_DATA"
        const val PREF_KEY_IS_SUBSCRIBER_DATA = "PREF_KEY_IS_SUBSCRIBER_DATA"
        const val PREF_KEY_CURRENT_USER_WATERMARK_ACTIVE =
            "PREF_KEY_CURRENT_USER_WATERMARK_ACTIVE"
        const val PREF_KEY_IS_DIY_ORG = "PREF_KEY_IS_DIY_ORG"
        const val PREF_KEY_HELP_VIDEOS = "PREF_KEY_HELP_VIDEOS"
        const val PREF_KEY_IS_ENQUIRY_ENABLED = "PREF_KEY_IS_ENQUIRY_ENABLED"
        const val PREF_KEY_IS_NEW_LOADER = "PREF_KEY_IS_NEW_LOADER"
        const val PREF_KEY_APP_PERMISSIONS_STATUS = "PREF_KEY_APP_PERMISSIONS_STATUS"
        const val PREF_KEY_CARETAKER_CHAT_PERMISSION = "PREF_KEY_CARETAKER_CHAT_PERMISSION"
        const val CARETAKER_TUTOR_ID = "CARETAKER_TUTOR_ID"
        const val PREF_KEY_VOICE_NOTE_FLAG = "PREF_KEY_VOICE_NOTE_FLAG"
        const val PREF_KEY_NEW_NOTI_COUNT = "PREF_KEY_NEW_NOTI_COUNT"
        const val PREF_KEY_USER_SETTINGS_EMAIL = "PREF_KEY_USER_SETTINGS_EMAIL"
        const val PREF_KEY_NOTIFICATION_FLAG = "PREF_KEY_NOTIFICATION_FLAG"
        const val ENQUIRY_CARETAKER_TUTOR_ID = "ENQUIRY_CARETAKER_TUTOR_ID"
        const val PREF_KEY_SHOULD_SHOW_UPDATE_UI_HOME = "PREF_KEY_SHOULD_SHOW_UPDATE_UI_HOME"
        const val PREF_KEY_IS_NEW_STORE_UI = "PREF_KEY_IS_NEW_STORE_UI"
        const val PREF_LAST_SELECTED_QUALITY = "PREF_LAST_SELECTED_QUALITY"
        const val PREF_KEY_VIEW_TUTOR_NAME = "PREF_KEY_VIEW_TUTOR_NAME"
        const val PREF_KEY_VIEW_TUTOR_ID = "PREF_KEY_VIEW_TUTOR_ID"
        const val PREF_KEY_USER_SETTINGS_SMS = "PREF_KEY_USER_SETTINGS_SMS"
        const val PREF_KEY_USER_SETTINGS_NOTIFICATIONS_VIBRATE = "PREF_KEY_USER_SETTINGS_NOTIFICATIONS_VIBRATE"
        const val PREF_KEY_USER_SETTINGS_NOTIFICATIONS_SOUND = "PREF_KEY_USER_SETTINGS_NOTIFICATIONS_SOUND"
        const val PREF_KEY_ROADBLOCK_DATA_MAP = "PREF_KEY_ROADBLOCK_DATA_MAP"
        const val PREF_KEY_NEW_LIVE_SERVICE_ENABLED = "PREF_KEY_NEW_LIVE_SERVICE_ENABLED"
        const val PREF_KEY_ORG_NAME = "PREF_KEY_ORG_NAME"
        const val PREF_KEY_RESTRICT_SCREEN_CAST = "PREF_KEY_RESTRICT_SCREEN_CAST"
        const val PREF_KEY_ORG_COLOR = "PREF_KEY_ORG_COLOR"
        const val PREF_KEY_CURRENCY_SYMBOL = "PREF_KEY_CURRENCY_SYMBOL"
        const val PREF_KEY_ORG_DRAWER_DATA_V2 = "PREF_KEY_ORG_DRAWER_DATA_V2"
        const val PREF_KEY_APP_ICON = "PREF_KEY_APP_ICON"
        const val PREF_KEY_IS_COURSE_FULL_PERMISSION = "PREF_KEY_IS_COURSE_FULL_PERMISSION"
        const val PREF_KEY_IS_SUB_ADMIN_SETTINGS_ENABLED = "PREF_KEY_IS_SUB_ADMIN_SETTINGS_ENABLED"
        const val PREF_KEY_INTERNATIONAL_FORMAT = "PREF_KEY_INTERNATIONAL_FORMAT"
        const val PREF_KEY_DEFAULT_lANGUAGE = "PREF_KEY_DEFAULT_lANGUAGE"
        const val PREF_KEY_PIP = "PREF_KEY_PIP"
        const val PREF_KEY_IS_COURSE_MULTIPLE_VALIDITY_ENABLED = "PREF_KEY_IS_COURSE_MULTIPLE_VALIDITY_ENABLED"
        const val PREF_KEY_IS_WEB_STORE_ENABLED = "PREF_KEY_IS_WEB_STORE_ENABLED"
        const val PREF_KEY_APP_TIME_FORMAT = "PREF_KEY_APP_TIME_FORMAT"
        const val PREF_KEY_WEB_SOCKET_ENABLE = "PREF_KEY_WEB_SOCKET_ENABLE"
        const val PREF_KEY_USER_PERMISSION_ACCEPTED = "PREF_KEY_USER_PERMISSION_ACCEPTED"
        const val PREF_KEY_IS_FREE_STUDY_MATERIAL_PERMISSION = "PREF_KEY_IS_FREE_STUDY_MATERIAL_PERMISSION"
        const val PREF_KEY_CURRENT_TUTOR_PREMIUM_TYPE = "PREF_KEY_CURRENT_TUTOR_PREMIUM_TYPE"
        const val PREF_KEY_IS_FORCE_UPDATE_APK_ENABLED = "PREF_KEY_IS_FORCE_UPDATE_APK_ENABLED"
        const val PREF_KEY_HAND_RAISE = "PREF_KEY_HAND_RAISE"
        const val PREF_KEY_LAST_USED_EMAIL_ADDRESS = "PREF_KEY_LAST_USED_EMAIL_ADDRESS"
        const val PREF_KEY_CURRENT_TUTOR_PREMIUM_EXPIRY = "PREF_KEY_CURRENT_TUTOR_PREMIUM_EXPIRY"
        const val PREF_KEY_VIEW_IMAGE_URL = "PREF_KEY_VIEW_IMAGE_URL"
        const val PREF_KEY_APP_DATE_FORMAT = "PREF_KEY_APP_DATE_FORMAT"
        const val PREF_KEY_STATE_NAME = "PREF_KEY_STATE_NAME"
        const val PREF_KEY_STATE_KEY = "PREF_KEY_STATE_KEY"
        const val PREF_KEY_CURRENT_TUTOR_UPGRADE_TO_PRO = "PREF_KEY_CURRENT_TUTOR_UPGRADE_TO_PRO"
        const val PREF_KEY_CURRENT_TUTOR_ID = "PREF_KEY_CURRENT_TUTOR_ID"
        const val PREF_KEY_VIEW_USER_ID = "PREF_KEY_VIEW_USER_ID"
        const val PREF_KEY_UTM_DATA = "PREF_KEY_UTM_DATA"
        const val PREF_KEY_CONTACT_US_DEEPLINK = "PREF_KEY_CONTACT_US_DEEPLINK"
        const val PREF_KEY_PURCHASE_CANCELED_COURSE_ID = "PREF_KEY_PURCHASE_CANCELED_COURSE_ID"
        const val PREF_KEY_WEB_STORE_URL = "PREF_KEY_WEB_STORE_URL"
        const val PREF_KEY_AMS_SESSION_ID = "PREF_KEY_AMS_SESSION_ID"
        const val PREF_KEY_SEND_SMS_ENABLED_STATUS = "PREF_KEY_SEND_SMS_ENABLED_STATUS"
        const val PREF_KEY_SCREEN_DENSITY = "PREF_KEY_SCREEN_DENSITY"
        const val PREF_KEY_COURSE_MAX_COUPON = "PREF_KEY_COURSE_MAX_COUPON"
        const val PREF_KEY_DEFAULT_SELECTED_STATE = "PREF_KEY_DEFAULT_SELECTED_STATE"
        const val PREF_KEY_IS_ALLOW_EXCEEDING_CAPABILITIES_EXO = "PREF_KEY_IS_ALLOW_EXCEEDING_CAPABILITIES_EXO"
        const val PREF_KEY_ORG_CREATED_DATE_V2 = "PREF_KEY_ORG_CREATED_DATE_V2"
        const val PREF_KEY_CURRENT_TUTOR_PREMIUM_STATUS = "PREF_KEY_CURRENT_TUTOR_PREMIUM_STATUS"
        const val PREF_KEY_CURRENT_USER_TYPE = "PREF_KEY_CURRENT_USER_TYPE"
        const val PREF_KEY_IS_USER_SIGNUP = "PREF_KEY_IS_USER_SIGNUP"
        const val PREF_KEY_SESSION_TOKEN = "PREF_KEY_SESSION_TOKEN"
        const val PREF_KEY_YOUR_SCHEDULE_DOT_HASH_MAP = "PREF_KEY_YOUR_SCHEDULE_DOT_HASH_MAP"
        /**
         * Holds the FetchCardsResponseModel JSON that setDashboardCards writes and
         * getDashboardCards parses.
         */
        const val PREF_CACHED_HOME_CARDS = "PREF_CACHED_HOME_CARDS"
        /**
         * Holds the OrgSettingsResponse JSON that setOrgSettings writes and getOrgSettings parses.
         */
        const val CACHED_ORG_DETAILS = "CACHED_ORG_DETAILS"
        const val PREF_KEY_UTM_STR = "PREF_KEY_UTM_STR"
        const val PREF_KEY_TO_SHOW_INFO_HINT = "PREF_KEY_TO_SHOW_INFO_HINT"
        const val PREF_KEY_IS_APP_REVIEWER = "PREF_KEY_IS_APP_REVIEWER"
        const val PREF_KEY_IS_STORE_ENABLED = "PREF_KEY_IS_STORE_ENABLED"

        const val PREF_KEY_OFFLINE_DOWNLOAD_PREV_USER_ID = "PREF_KEY_OFFLINE_DOWNLOAD_PREV_USER_ID"

        const val PREF_KEY_OFFLINE_DELETION_START_TIME = "PREF_KEY_OFFLINE_DELETION_START_TIME"

        const val PREF_VISITED_LIVE_CLASS_CHATS = "PREF_VISITED_LIVE_CLASS_CHATS"

        const val PREF_KEY_REMOVED_GUEST_TOKEN = "PREF_KEY_REMOVED_GUEST_TOKEN"
        const val PREF_KEY_UTM_DATA_SYNC = "PREF_KEY_UTM_DATA_SYNC"
        const val PREF_KEY_YOUTUBE_HTML_SCRIPT = "PREF_KEY_YOUTUBE_HTML_SCRIPT"
        const val PREF_KEY_IS_BATCHES_ENABLED = "PREF_KEY_IS_BATCHES_ENABLED"
        const val PREF_KEY_CURRENT_FACEBOOK_CLIENT_TOKEN = "PREF_KEY_CURRENT_FACEBOOK_CLIENT_TOKEN"
        const val PREF_KEY_CURRENT_FACEBOOK_APP_ID = "PREF_KEY_CURRENT_FACEBOOK_APP_ID"
        const val PREF_KEY_CURRENT_USER_IMG_URL = "PREF_KEY_CURRENT_USER_IMG_URL"
        const val PREF_KEY_APK_INSTALLED_APP_VERSION = "PREF_KEY_APK_INSTALLED_APP_VERSION"
        const val PREF_KEY_SIGNED_UP_COUNT = "PREF_KEY_SIGNED_UP_COUNT"
        const val PREF_KEY_TOOLTIP_COUNT = "PREF_KEY_TOOLTIP_COUNT"
        const val PREF_KEY_TOOLTIP_DATE = "PREF_KEY_TOOLTIP_DATE"
        const val PREF_KEY_HAND_RAISE_NOTIFICATION = "PREF_KEY_HAND_RAISE_NOTIFICATION"
        const val PREF_KEY_STUDENT_POLL_RESULTS = "PREF_KEY_STUDENT_POLL_RESULTS"
        const val PREF_KEY_IMG_MARKETING = "PREF_KEY_IMG_MARKETING"
        const val PREF_KEY_COUNTRY_CODE = "PREF_KEY_COUNTRY_CODE"
        const val PREF_KEY_IS_GENERIC_SHARE = "PREF_KEY_IS_GENERIC_SHARE"
        const val PREF_KEY_APP_USAGE_START_DATE = "PREF_KEY_APP_USAGE_START_DATE"
    }

    /**
     * Primary file, holding session, user and most feature flags; it is the one clearSession
     * empties.
     */
    private val prefs: SharedPreferences =
        context.getSharedPreferences(prefsName, Context.MODE_PRIVATE)

    /**
     * Secondary file for org display values, formats and similar entries; clearSession does not
     * touch it.
     */
    private val secondaryPrefs: SharedPreferences =
        context.getSharedPreferences(secondaryPrefsName, Context.MODE_PRIVATE)

    /**
     * Built on first use and reused by every JSON read and write in the class except
     * getDynamicStoreTabs. Kotlin's default lazy is synchronized, so concurrent first calls still
     * share one instance.
     */
    private val gson: Gson by lazy { Gson() }

    /**
     * Read back by getYourScheduleDotHashMap from the secondary file; passing null removes the
     * entry, because putString with null acts as remove in SharedPreferences.
     */
    override fun setYourScheduleDotHashMap(value: String?) = secondaryPrefs.edit { putString(PREF_KEY_YOUR_SCHEDULE_DOT_HASH_MAP, value) }

    /**
     * Returns -1 until setGuestId has stored a value.
     */
    override fun getGuestId(): Int = prefs.getInt(PREF_KEY_GUEST_ID, -1)

    /**
     * Read by getIsStoreEnabled, which falls back to YesNo.NO while the key is absent.
     */
    override fun setIsStoreEnabled(count: Int) = prefs.edit { putInt(PREF_KEY_IS_STORE_ENABLED, count) }

    /**
     * Writes the key that isSoundEnabled reads, so the value set here is what that getter returns.
     */
    override fun setDarkModeEnabled(isEnabled: Boolean) = prefs.edit { putBoolean(
        PREF_KEY_IS_UPDATE_SUBSCRIBER_LOADING, isEnabled) }

    /**
     * No getter for this key appears in this class; a null argument removes the entry.
     */
    override fun setUserCreatedDate(token: String?) = prefs.edit { putString(PREF_KEY_USER_CREATED_DATE, token) }

    /**
     * Paired with isApkAutoUpdateEnabled, which reads true while the key is absent, so storing
     * false is what turns the flag off.
     */
    override fun setIsApkAutoUpdateEnabled(isEnabled: Boolean) =
        prefs.edit { putBoolean(PREF_KEY_IS_APK_AUTO_UPDATE_ENABLED, isEnabled) }

    override fun setOrgName(phone: String?) = secondaryPrefs.edit { putString(PREF_KEY_ORG_NAME, phone) }

    override fun setScreenDensity(sessionId: String?) = secondaryPrefs.edit { putString(PREF_KEY_SCREEN_DENSITY, sessionId) }

    /**
     * Reads the flag that setTokenSynced and setAnnouncementsEnabled both write. It is true while
     * unset, and setTokenSynced with an empty token removes it, which makes this return true
     * again.
     */
    override fun isOnboardingDone(): Boolean = prefs.getBoolean(PREF_KEY_IS_SUBSCRIBER_DATA, true)

    /**
     * Secondary file, 0 when unset; setIsPostfix writes it.
     */
    override fun getIsPostfix(): Int = secondaryPrefs.getInt(PREF_KEY_IS_POSTFIX, 0)

    /**
     * Defaults to YesNo.NO, so an unset flag reads the same as an explicit NO.
     */
    override fun getIsForceUpdateApkEnabled(): Int = prefs.getInt(
        PREF_KEY_IS_FORCE_UPDATE_APK_ENABLED,
        AppConstants.YesNo.NO.value
    )

    /**
     * The whole response is stored as JSON. A null argument makes Gson produce the text null
     * rather than removing the key, and parsing that text back yields null.
     */
    override fun setOrgSettings(settings: OrgSettingsResponse?) =
        prefs.edit {
            putString(CACHED_ORG_DETAILS, gson.toJson(settings))
        }

    /**
     * Defaults to YesNo.NO while setIsCourseFullPermission has not run.
     */
    override fun getIsCourseFullPermission(): Int = prefs.getInt(
        PREF_KEY_IS_COURSE_FULL_PERMISSION,
        AppConstants.YesNo.NO.value
    )

    override fun setAppIcon(code: String?) = secondaryPrefs.edit { putString(PREF_KEY_APP_ICON, code) }

    override fun setCurrencySymbol(code: String?) = secondaryPrefs.edit { putString(PREF_KEY_CURRENCY_SYMBOL, code) }

    /**
     * Null until setRemovedGuestToken stores a value.
     */
    override fun getRemovedGuestToken(): String? = prefs.getString(PREF_KEY_REMOVED_GUEST_TOKEN, null)

    /**
     * False until setUtmDataSync stores true.
     */
    override fun isUtmDataSync(): Boolean = prefs.getBoolean(PREF_KEY_UTM_DATA_SYNC, false)

    /**
     * Reads the key that setBannerCount writes, returning -1 until it has been set.
     */
    override fun getUserRole(): Int = prefs.getInt(PREF_KEY_CURRENT_TUTOR_PREMIUM_STATUS, -1)

    /**
     * Reads, from the secondary file, the key that setIsNewStoreUi writes; -1 when unset.
     */
    override fun getOrgId(): Int = secondaryPrefs.getInt(PREF_KEY_IS_NEW_STORE_UI, -1)

    /**
     * Reads the secondary entry that setContactUsDeeplink commits synchronously; null when unset.
     */
    override fun getContactUsDeeplink(): String? = secondaryPrefs.getString(PREF_KEY_CONTACT_US_DEEPLINK, null)

    /**
     * Stored as a string; getShouldShowUpdateUiHome returns null while it is unset.
     */
    override fun setShouldShowUpdateUiHome(email: String?) = prefs.edit { putString(
        PREF_KEY_SHOULD_SHOW_UPDATE_UI_HOME, email) }

    /**
     * Read by isUserSettingsNotificationsVibrate, which defaults to true.
     */
    override fun setUserSettingsNotificationsVibrate(isDebug: Boolean) =
        prefs.edit { putBoolean(PREF_KEY_USER_SETTINGS_NOTIFICATIONS_VIBRATE, isDebug) }

    /**
     * Secondary file, 0 when unset; setInternationalFormat writes it.
     */
    override fun getInternationalFormat(): Int = secondaryPrefs.getInt(PREF_KEY_INTERNATIONAL_FORMAT, 0)

    override fun isUserPermissionAccepted(): Boolean = prefs.getBoolean(PREF_KEY_USER_PERMISSION_ACCEPTED, false)

    override fun setIsDiySubAdmin(id: Int) = prefs.edit { putInt(PREF_KEY_IS_DIY_SUB_ADMIN, id) }

    /**
     * Defaults to an empty string rather than null, so callers get an empty script when
     * setYoutubeHtmlScript has never run or was given null.
     */
    override fun getYoutubeHtmlScript(): String? = prefs.getString(PREF_KEY_YOUTUBE_HTML_SCRIPT, "")

    override fun setCurrentUserBio(key: String?) = prefs.edit { putString(
        PREF_KEY_CURRENT_USER_BIO, key) }

    override fun setUserPermissionAccepted(isAccepted: Boolean) =
        prefs.edit { putBoolean(PREF_KEY_USER_PERMISSION_ACCEPTED, isAccepted) }

    /**
     * Read by getDefaultLanguage, which returns en while the key is absent, so passing null here
     * brings back that default.
     */
    override fun setDefaultLanguage(url: String?) = secondaryPrefs.edit { putString(PREF_KEY_DEFAULT_lANGUAGE, url) }

    /**
     * Parses the JSON map that setAppPermissionsStatus writes. With nothing stored, the empty
     * default makes Gson return null. Nothing here catches a parse exception, so malformed JSON
     * reaches the caller.
     */
    override fun getAppPermissionsStatus(): MutableMap<String, Boolean>? {
        val type = object : TypeToken<Map<String, Boolean>>() {}.type
        return gson.fromJson(secondaryPrefs.getString(PREF_KEY_APP_PERMISSIONS_STATUS, ""), type)
    }

    /**
     * Stored in the secondary file and read by getNewLiveServiceEnabled, which returns -1 when
     * unset.
     */
    override fun setNewLiveServiceEnabled(pollId: Int) = secondaryPrefs.edit { putInt(PREF_KEY_NEW_LIVE_SERVICE_ENABLED, pollId) }

    /**
     * Unlike most flags here, this one defaults to YesNo.YES, so batches read as enabled until a
     * value is written.
     */
    override fun getIsBatchesEnabled(): Int = prefs.getInt(
        PREF_KEY_IS_BATCHES_ENABLED,
        AppConstants.YesNo.YES.value
    )

    /**
     * Defaults to YesNo.NO; setNotificationFlag writes it.
     */
    override fun getNotificationFlag(): Int = prefs.getInt(PREF_KEY_NOTIFICATION_FLAG, AppConstants.YesNo.NO.value)

    /**
     * Writes the secondary key that getOrgId reads.
     */
    override fun setIsNewStoreUi(count: Int) = secondaryPrefs.edit { putInt(PREF_KEY_IS_NEW_STORE_UI, count) }

    /**
     * Reads the key that setLogoUrl writes; null when unset.
     */
    override fun getCountryName(): String? = prefs.getString(PREF_KEY_CURRENT_TUTOR_UPGRADE_TO_PRO, null)

    override fun isUserSignup(): Boolean = prefs.getBoolean(PREF_KEY_IS_USER_SIGNUP, false)

    override fun getIsFreeStudyMaterialPermission(): Int = prefs.getInt(
        PREF_KEY_IS_FREE_STUDY_MATERIAL_PERMISSION,
        AppConstants.YesNo.NO.value
    )

    /**
     * Read by getIsCaretaker, which returns -1 rather than a YesNo value when unset.
     */
    override fun setIsCaretaker(size: Int) =
        prefs.edit {
            putInt(
                PREF_KEY_IS_CARETAKER,
                size
            )
        }

    /**
     * Defaults to an empty string rather than null; setLastUsedEmailAddress writes it.
     */
    override fun getLastUsedEmailAddress(): String? = prefs.getString(PREF_KEY_LAST_USED_EMAIL_ADDRESS, "")

    override fun getIsCaretaker(): Int = prefs.getInt(PREF_KEY_IS_CARETAKER, -1)

    override fun setViewTutorName(city: String?) = prefs.edit { putString(PREF_KEY_VIEW_TUTOR_NAME, city) }

    override fun setCurrentFacebookClientToken(state: String?) = prefs.edit { putString(
        PREF_KEY_CURRENT_FACEBOOK_CLIENT_TOKEN, state) }

    /**
     * A null or empty set returns before any write, so a previously stored set stays in place and
     * cannot be cleared through this method. A non-empty set is stored as a JSON array for
     * getSelectedIds.
     */
    override fun setSelectedIds(ids: HashSet<String>?) {
        if (ids.isNullOrEmpty()) return
        prefs.edit { putString(PREF_KEY_ALREADY_SHOWN_DIALOGS_LIST, gson.toJson(ids)) }
    }

    override fun getCurrentUserImgUrl(): String? = prefs.getString(PREF_KEY_CURRENT_USER_IMG_URL, null)

    /**
     * Read by getTutorTaxAmount, which returns -1f when unset.
     */
    override fun setTutorTaxAmount(speed: Float) = prefs.edit { putFloat(PREF_KEY_TUTOR_TAX_AMOUNT, speed) }

    override fun getShouldShowUpdateUiHome(): String? = prefs.getString(PREF_KEY_SHOULD_SHOW_UPDATE_UI_HOME, null)

    override fun isUserSettingsNotificationsVibrate(): Boolean =
        prefs.getBoolean(PREF_KEY_USER_SETTINGS_NOTIFICATIONS_VIBRATE, true)

    /**
     * Reads the key that setWelcomeMessage writes, with an empty-string default.
     */
    override fun getSessionToken(): String? = prefs.getString(PREF_LAST_SELECTED_QUALITY, "")

    override fun getAmsSessionId(): String? = secondaryPrefs.getString(PREF_KEY_AMS_SESSION_ID, null)

    /**
     * Returns -1 while no previous user id has been saved in the secondary file.
     */
    override fun getOfflineDownloadPrevUserId(): Int = secondaryPrefs.getInt(PREF_KEY_OFFLINE_DOWNLOAD_PREV_USER_ID, -1)

    /**
     * Writes the key that getUserRole reads.
     */
    override fun setBannerCount(count: Int) =
        prefs.edit {
            putInt(
                PREF_KEY_CURRENT_TUTOR_PREMIUM_STATUS,
                count
            )
        }

    override fun getTutorTaxAmount(): Float = prefs.getFloat(PREF_KEY_TUTOR_TAX_AMOUNT, -1f)

    override fun setRestrictScreenCast(page: Int) = secondaryPrefs.edit { putInt(PREF_KEY_RESTRICT_SCREEN_CAST, page) }

    override fun setApkInstalledAppVersion(domain: String?) = secondaryPrefs.edit { putString(PREF_KEY_APK_INSTALLED_APP_VERSION, domain) }

    override fun setGuestTotalOrgStudents(link: String?) = prefs.edit { putString(
        PREF_KEY_GUEST_TOTAL_ORG_STUDENTS, link) }

    /**
     * getCanAssignLiveClass returns -1 until this has been called.
     */
    override fun setCanAssignLiveClass(quality: Int) = prefs.edit { putInt(PREF_KEY_CAN_ASSIGN_LIVE_CLASS, quality) }

    /**
     * Null when absent. setAccessToken and setProfileImage both write this key, so this returns
     * whichever of them ran last.
     */
    override fun getAccessToken(): String? = prefs.getString(PREF_KEY_ACCESS_TOKEN, null)

    override fun getIsGroupStudyEnabled(): Int = prefs.getInt(
        PREF_KEY_IS_GROUP_STUDY_ENABLED,
        AppConstants.YesNo.NO.value
    )

    override fun setCurrentUserEmail(email: String?) = prefs.edit { putString(
        PREF_KEY_CURRENT_USER_EMAIL, email) }

    /**
     * The true argument makes the edit commit synchronously instead of applying in the background,
     * so the value is written before this returns; the other writes in the class use apply.
     */
    override fun setContactUsDeeplink(code: String?) = secondaryPrefs.edit(true) { putString(PREF_KEY_CONTACT_US_DEEPLINK, code) }

    override fun setCurrentStudentId(order: Int) = prefs.edit { putInt(
        PREF_KEY_CURRENT_STUDENT_ID, order) }

    /**
     * No getter for this key appears in this class.
     */
    override fun setSignedUpCount(scale: Int) = prefs.edit { putInt(PREF_KEY_SIGNED_UP_COUNT, scale) }

    /**
     * Read by getTooltipCount, which returns 0 when unset.
     */
    override fun setTooltipCount(columns: Int) = prefs.edit { putInt(
        PREF_KEY_TOOLTIP_COUNT, columns) }

    override fun setCurrentParentId(count: Int) = prefs.edit { putInt(PREF_KEY_CURRENT_PARENT_ID, count) }

    /**
     * Returns -1 while setIsNewLoader has not run.
     */
    override fun getIsNewLoader(): Int = secondaryPrefs.getInt(PREF_KEY_IS_NEW_LOADER, -1)

    /**
     * Reads the Long that setLastOpenedId writes. For example, if the entry holds the String 123,
     * it is removed and 0 comes back, and later calls return 0 through the getLong default until a
     * Long is stored. A stored value of any other non-Long type still makes getLong throw
     * ClassCastException.
     */
    override fun getLastSeenTimestamp(): Long? {
        // A String stored under this key can't be read as a Long, so it is removed
        return if (prefs.all[PREF_KEY_CURRENT_TUTOR_PREMIUM_EXPIRY] is String) {
            prefs.edit { remove(PREF_KEY_CURRENT_TUTOR_PREMIUM_EXPIRY) }
            0L
        } else {
            prefs.getLong(PREF_KEY_CURRENT_TUTOR_PREMIUM_EXPIRY, 0L)
        }
    }

    /**
     * Each value is written in its own edit, so the three are applied as separate transactions
     * rather than together. A null argument removes that entry. getBackupCurrentUserName,
     * getBackupCurrentUserLastUsedEmail and getBackupCurrentUserLastUsedNumber read them back.
     */
    override fun saveLoginDetails(name: String?, email: String?, phone: String?) {
        prefs.edit { putString(PREF_KEY_BACKUP_CURRENT_USER_NAME, name) }
        prefs.edit { putString(PREF_KEY_BACKUP_CURRENT_USER_LAST_USED_EMAIL, email) }
        prefs.edit { putString(PREF_KEY_BACKUP_CURRENT_USER_LAST_USED_NUMBER, phone) }
    }

    override fun setIsWebStoreEnabled(year: Int) = secondaryPrefs.edit { putInt(PREF_KEY_IS_WEB_STORE_ENABLED, year) }

    override fun setCurrentUserWatermarkActive(month: Int) = prefs.edit { putInt(
        PREF_KEY_CURRENT_USER_WATERMARK_ACTIVE, month) }

    /**
     * Writes, in the secondary file, the key that getSendSmsEnabledStatus reads.
     */
    override fun setNotificationCount(count: Int) = secondaryPrefs.edit { putInt(
        PREF_KEY_SEND_SMS_ENABLED_STATUS, count) }

    /**
     * Reverses setSelectedIds. Returns null when nothing has been stored, because Gson yields null
     * for the empty default. A malformed entry throws out of this method.
     */
    override fun getSelectedIds(): HashSet<String>? {
        val type = object : TypeToken<HashSet<String>>() {}.type
        return gson.fromJson(prefs.getString(PREF_KEY_ALREADY_SHOWN_DIALOGS_LIST, ""), type)
    }

    /**
     * stateKey goes to the state key entry and countryName to the state name entry, which
     * getOverviewStates reads back. Each put is applied in its own transaction.
     */
    override fun saveCredentials(stateKey: String?, countryName: String?) {
        prefs.edit().putString(PREF_KEY_STATE_KEY, stateKey).apply()
        prefs.edit().putString(PREF_KEY_STATE_NAME, countryName).apply()
    }

    /**
     * Returns en while the key is absent or after null was stored.
     */
    override fun getDefaultLanguage(): String? = secondaryPrefs.getString(PREF_KEY_DEFAULT_lANGUAGE, "en")

    override fun setCurrentUserDob(secret: String?) = prefs.edit { putString(PREF_KEY_CURRENT_USER_DOB, secret) }

    /**
     * Shares its key with setProfileImage; getAccessToken reads whichever value was written last.
     */
    override fun setAccessToken(value: String?) {
        prefs.edit { putString(PREF_KEY_ACCESS_TOKEN, value) }
    }

    override fun setUserMobile(value: String?) = prefs.edit { putString(PREF_KEY_CURRENT_USER_MOBILE, value) }

    /**
     * Writes the access token entry that setAccessToken also writes.
     */
    override fun setProfileImage(token: String?) = prefs.edit { putString(PREF_KEY_ACCESS_TOKEN, token) }

    /**
     * Writes the key that isSubAdmin reads.
     */
    override fun setActiveCourseId(id: Int) = prefs.edit { putInt(
        PREF_KEY_IS_SUB_ADMIN, id) }

    override fun getUserBio(): String? = prefs.getString(PREF_KEY_CURRENT_USER_BIO, null)

    /**
     * Returns null when the entry is missing, when ConvertUtils.isValid rejects it, or when
     * parsing fails. Parse failures are logged through ErrorLogger and do not reach the caller.
     */
    override fun getOrgSettings(): OrgSettingsResponse? {
        val json = prefs.getString(CACHED_ORG_DETAILS, "")
        try {
            if (ConvertUtils.isValid(json)) {
                return gson.fromJson(json, OrgSettingsResponse::class.java)
            }
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
        return null
    }

    /**
     * Parses the JSON that saveUtm stored. With nothing stored Gson returns null, and nothing here
     * catches a malformed entry.
     */
    override fun getUtmData(): UtmModel? =
        gson.fromJson(prefs.getString(PREF_KEY_UTM_DATA, ""), UtmModel::class.java)

    override fun getViewImageUrl(): String? = prefs.getString(PREF_KEY_VIEW_IMAGE_URL, null)

    override fun isDiyOrg(): Boolean = prefs.getBoolean(PREF_KEY_IS_DIY_ORG, false)

    override fun setHandRaise(isFirst: Boolean) = prefs.edit { putBoolean(PREF_KEY_HAND_RAISE, isFirst) }

    override fun setIsForceUpdateApkEnabled(page: Int) = prefs.edit { putInt(
        PREF_KEY_IS_FORCE_UPDATE_APK_ENABLED, page) }

    override fun setOfflineDeletionOnLogout(pages: Int) = prefs.edit { putInt(
        PREF_KEY_OFFLINE_DELETION_ON_LOGOUT, pages) }

    override fun setOrgColor(url: String?) = secondaryPrefs.edit { putString(PREF_KEY_ORG_COLOR, url) }

    /**
     * Returns -1 until setCurrentTutorId stores a value.
     */
    override fun getCurrentTutorId(): Int = prefs.getInt(PREF_KEY_CURRENT_TUTOR_ID, -1)

    /**
     * Secondary file, so the value outlives clearSession; getOfflineDownloadPrevUserId reads it.
     */
    override fun setOfflineDownloadPrevUserId(userId: Int) = secondaryPrefs.edit { putInt(
        PREF_KEY_OFFLINE_DOWNLOAD_PREV_USER_ID, userId) }

    override fun setWebSocketEnable(code: Int) = prefs.edit { putInt(PREF_KEY_WEB_SOCKET_ENABLE, code) }

    /**
     * Shares its key with saveLoginDetails, so either call replaces the email the other stored.
     */
    override fun setBackupCurrentUserLastUsedEmail(url: String?) = prefs.edit { putString(
        PREF_KEY_BACKUP_CURRENT_USER_LAST_USED_EMAIL, url) }

    /**
     * True while the key is absent.
     */
    override fun isApkAutoUpdateEnabled(): Boolean =
        prefs.getBoolean(PREF_KEY_IS_APK_AUTO_UPDATE_ENABLED, true)

    /**
     * Reads, from the secondary file, the key that setChapterCount writes; -1 when unset.
     */
    override fun getRatingCount(): Int = secondaryPrefs.getInt(PREF_KEY_PURCHASE_CANCELED_COURSE_ID, -1)

    override fun setFreeStudyMaterialCount(count: Int) = prefs.edit { putInt(
        PREF_KEY_FREE_STUDY_MATERIAL_COUNT, count) }

    /**
     * Returns -1 until setUserSettingsSms stores a value.
     */
    override fun getUserSettingsSms(): Int = prefs.getInt(PREF_KEY_USER_SETTINGS_SMS, -1)

    /**
     * Read by getOfflineDeletionStartTime, which returns -1 when unset.
     */
    override fun setOfflineDeletionStartTime(startTime: Long) = prefs.edit { putLong(
        PREF_KEY_OFFLINE_DELETION_START_TIME, startTime) }

    override fun setLastUsedEmailAddress(token: String?) {
        prefs.edit { putString(PREF_KEY_LAST_USED_EMAIL_ADDRESS, token) }
    }

    override fun getOfflineDeletionStartTime(): Long = prefs.getLong(PREF_KEY_OFFLINE_DELETION_START_TIME, -1)

    override fun getApkInstalledAppVersion(): String? = secondaryPrefs.getString(PREF_KEY_APK_INSTALLED_APP_VERSION, null)

    /**
     * Returns 0 until setNewNotificationCount stores a value.
     */
    override fun getNewNotificationCount(): Int = prefs.getInt(PREF_KEY_NEW_NOTI_COUNT, 0)

    /**
     * Reads the key that setDarkModeEnabled writes; false when unset.
     */
    override fun isSoundEnabled(): Boolean =
        prefs.getBoolean(PREF_KEY_IS_UPDATE_SUBSCRIBER_LOADING, false)

    /**
     * Returns -1 until setUserSettingsEmail stores a value.
     */
    override fun getUserSettingsEmail(): Int = prefs.getInt(PREF_KEY_USER_SETTINGS_EMAIL, -1)

    override fun setInternationalFormat(tab: Int) = secondaryPrefs.edit { putInt(
        PREF_KEY_INTERNATIONAL_FORMAT, tab) }

    override fun setFcmDeviceId(deviceId: String?) = prefs.edit { putString(PREF_KEY_FCM_DEVICE_ID, deviceId) }

    override fun setIsDiy(isDiy: Int) = prefs.edit { putInt(PREF_KEY_IS_DIY, isDiy) }

    /**
     * Returns 0 while no dismissal time has been stored.
     */
    override fun getFlexibleUpdateDismissLastTiming(): Long =
        prefs.getLong(PREF_KEY_FLEXIBLE_UPDATE_DISMISS_LAST_TIMING, 0)

    override fun getUserDob(): String? = prefs.getString(PREF_KEY_CURRENT_USER_DOB, null)

    override fun getFcmDeviceId(): String? = prefs.getString(PREF_KEY_FCM_DEVICE_ID, null)

    /**
     * isDarkMode reads this same key.
     */
    override fun setHandRaiseNotification(isEnabled: Boolean) =
        prefs.edit { putBoolean(PREF_KEY_HAND_RAISE_NOTIFICATION, isEnabled) }

    /**
     * Stored under the token expiry key; no getter for that key appears in this class.
     */
    override fun setSearchHistory(history: String?) = prefs.edit { putString(
        PREF_KEY_TOKEN_EXPIRY_TIME, history) }

    override fun setTooltipDate(model: String?) = prefs.edit { putString(
        PREF_KEY_TOOLTIP_DATE, model) }

    override fun setCurrentTutorId(tutorId: Int) = prefs.edit { putInt(PREF_KEY_CURRENT_TUTOR_ID, tutorId) }

    override fun getBackupCurrentUserLastUsedEmail(): String? = prefs.getString(PREF_KEY_BACKUP_CURRENT_USER_LAST_USED_EMAIL, null)

    override fun getCurrentStudentParents(): String? = prefs.getString(PREF_KEY_CURRENT_STUDENT_PARENTS, null)

    /**
     * Writes the key that getCaretakerTutorId reads.
     */
    override fun setMinAppVersion(version: Int) = prefs.edit { putInt(CARETAKER_TUTOR_ID, version) }

    /**
     * Reads the key that setHandRaiseNotification writes; false when unset.
     */
    override fun isDarkMode(): Boolean = prefs.getBoolean(PREF_KEY_HAND_RAISE_NOTIFICATION, false)

    override fun setIsFlexibleUpdatePopupEnabled(isActive: Boolean) = prefs.edit { putBoolean(
        PREF_KEY_IS_FLEXIBLE_UPDATE_POPUP_ENABLED, isActive) }

    /**
     * Reads the flag that setIsFlexibleUpdatePopupEnabled writes; false when unset.
     */
    override fun isFeatureEnabled(): Boolean = prefs.getBoolean(PREF_KEY_IS_FLEXIBLE_UPDATE_POPUP_ENABLED, false)

    override fun setBackupCurrentUserLastUsedNumber(source: String?) = prefs.edit { putString(
        PREF_KEY_BACKUP_CURRENT_USER_LAST_USED_NUMBER, source) }

    /**
     * TextUtils.isEmpty is true for null and for an empty string, so either leaves any stored
     * value as it was. No getter for this key appears in this class.
     */
    override fun setGoogleApi(utm: String?) {
        if(!TextUtils.isEmpty(utm)){
            prefs.edit { putString(PREF_KEY_GOOGLE_API, utm) }
        }
    }

    override fun getBackupCurrentUserLastUsedNumber(): String? = prefs.getString(PREF_KEY_BACKUP_CURRENT_USER_LAST_USED_NUMBER, null)

    /**
     * Stored as JSON; a null model becomes the text null, which getStudentPollResults parses back
     * to null.
     */
    override fun setStudentPollResults(data: StudentPollResultsModel?) =
        prefs.edit {
            putString(PREF_KEY_STUDENT_POLL_RESULTS, gson.toJson(data))
        }
    override fun setImgMarketing(query: String?) = secondaryPrefs.edit { putString(PREF_KEY_IMG_MARKETING, query) }

    /**
     * Returns -1 until setEnquiryCaretakerTutorId stores a value.
     */
    override fun getEnquiryCaretakerTutorId(): Int = prefs.getInt(ENQUIRY_CARETAKER_TUTOR_ID, -1)

    override fun getUserMobile(): String? = prefs.getString(PREF_KEY_CURRENT_USER_MOBILE, null)

    /**
     * getPlaybackPosition reads this same key and default.
     */
    override fun getUserId(): Int = prefs.getInt(PREF_KEY_CURRENT_USER_ID, -1)

    /**
     * Defaults to YesNo.NO while setIsDiySubAdmin has not run.
     */
    override fun getIsDiySubAdmin(): Int = prefs.getInt(
        PREF_KEY_IS_DIY_SUB_ADMIN,
        AppConstants.YesNo.NO.value
    )

    /**
     * getSchoolName reads this key.
     */
    override fun setRefreshToken(subject: String?) =
        prefs.edit { putString(PREF_KEY_REFRESH_TOKEN, subject) }

    override fun setCourseMaxCoupon(phone: String?) = secondaryPrefs.edit { putString(
        PREF_KEY_COURSE_MAX_COUPON, phone) }

    /**
     * isOfflineMode reads this key.
     */
    override fun setAnalyticsEnabled(isEnabled: Boolean) = prefs.edit { putBoolean(PREF_VISITED_LIVE_CLASS_CHATS, isEnabled) }

    override fun setAmsSessionId(locale: String?) = secondaryPrefs.edit { putString(
        PREF_KEY_AMS_SESSION_ID, locale) }

    override fun setYoutubeHtmlScript(source: String?) = prefs.edit { putString(
        PREF_KEY_YOUTUBE_HTML_SCRIPT, source) }

    override fun setIsUserSignup(hasSeen: Boolean) = prefs.edit { putBoolean(
        PREF_KEY_IS_USER_SIGNUP, hasSeen) }

    /**
     * token!! throws NullPointerException on null before anything is written. A non-empty token
     * stores both the token and the flag, which getPlayerTheme and isOnboardingDone read. An empty
     * token removes both, after which getPlayerTheme returns an empty string and isOnboardingDone
     * returns true. Each write is its own transaction.
     */
    override fun setTokenSynced(token: String?, isSynced: Boolean) {
        if (token!!.isNotEmpty()) {
            prefs.edit().putString(PREF_KEY_SUBSCRIBER_DATA, token).apply()
            prefs.edit().putBoolean(PREF_KEY_IS_SUBSCRIBER_DATA, isSynced).apply()
        } else {
            prefs.edit().remove(PREF_KEY_SUBSCRIBER_DATA).apply()

            prefs.edit().remove(PREF_KEY_IS_SUBSCRIBER_DATA).apply()
        }
    }

    override fun getCurrentParentViewingStudentId(): Int = prefs.getInt(PREF_KEY_CURRENT_PARENT_VIEWING_STUDENT_ID, -1)

    /**
     * Gson writes the Long keys as JSON object names, so getRoadblockDataMap turns them back into
     * Longs through its HashMap<Long, String> type.
     */
    override fun setRoadblockDataMap(data: Map<Long, String?>) = secondaryPrefs.edit { putString(PREF_KEY_ROADBLOCK_DATA_MAP, gson.toJson(data)) }

    /**
     * getEmail reads this key.
     */
    override fun setApkUrl(email: String?) = prefs.edit { putString(
        PREF_KEY_APK_URL, email) }

    /**
     * id!! throws on null, but only after the removal above has been applied, so a null id leaves
     * the key absent and getLastSeenTimestamp returning 0.
     */
    override fun setLastOpenedId(id: Long?) {
        prefs.edit { remove(PREF_KEY_CURRENT_TUTOR_PREMIUM_EXPIRY) }
        prefs.edit().putLong(PREF_KEY_CURRENT_TUTOR_PREMIUM_EXPIRY, id!!).apply()
    }

    /**
     * Returns -1 until setCanAssignLiveClass stores a value.
     */
    override fun getCanAssignLiveClass(): Int = prefs.getInt(PREF_KEY_CAN_ASSIGN_LIVE_CLASS, -1)

    override fun setToShowInfoHint(show: Boolean) = prefs.edit { putBoolean(
        PREF_KEY_TO_SHOW_INFO_HINT, show) }

    /**
     * Returns the pattern dd MMM yyyy while unset or after null was stored.
     */
    override fun getAppDateFormat(): String? = secondaryPrefs.getString(PREF_KEY_APP_DATE_FORMAT, "dd MMM yyyy")

    override fun setHelpVideos(
        videos: ArrayList<HelpVideoData>?
    ) {
        // A null or empty list is ignored, so the last stored list remains; getHelpVideos parses
        // the JSON stored here.
        if (videos.isNullOrEmpty()) return
        prefs.edit { putString(PREF_KEY_HELP_VIDEOS, gson.toJson(videos)) }
    }

    /**
     * A missing entry, one ConvertUtils.isValid rejects, or one that fails to parse all give null,
     * with parse failures logged rather than thrown.
     */
    override fun getDashboardCards(): FetchCardsResponseModel? {
        val json = prefs.getString(PREF_CACHED_HOME_CARDS, "")
        return try {
            if (ConvertUtils.isValid(json)) gson.fromJson(json, FetchCardsResponseModel::class.java) else null
        } catch (e: Exception) {
            ErrorLogger.log(e)
            null
        }
    }

    /**
     * Stores only the mode's type number. getUserLoggedInMode returns that Int, not the enum.
     */
    override fun setUserLoggedInMode(mode: AppConstants.LoggedInMode) =
        prefs.edit {
            putInt(
                PREF_KEY_USER_LOGGED_IN_MODE, mode.type)
        }

    /**
     * Returns 0 until setTooltipCount stores a value.
     */
    override fun getTooltipCount(): Int = prefs.getInt(PREF_KEY_TOOLTIP_COUNT, 0)

    /**
     * Reads the key that setMaxRetries writes; -1 when unset.
     */
    override fun getDownloadCount(): Int = prefs.getInt(PREF_KEY_CURRENT_USER_RENEWAL_STATUS, -1)

    /**
     * Reads the entry that setRefreshToken writes; null when unset.
     */
    override fun getSchoolName(): String? = prefs.getString(PREF_KEY_REFRESH_TOKEN, null)

    /**
     * getThumbnailUrl reads this key.
     */
    override fun setDefaultSelectedState(name: String?) = prefs.edit { putString(
        PREF_KEY_DEFAULT_SELECTED_STATE, name) }

    /**
     * Reads the key that setDisplayMode writes, defaulting to YesNo.NO.
     */
    override fun getNoteCount(): Int = prefs.getInt(
        PREF_KEY_IS_DIY_SUB_ADMIN_PREMIUM_STATUS,
        AppConstants.YesNo.NO.value
    )

    override fun getTooltipDate(): String? = prefs.getString(PREF_KEY_TOOLTIP_DATE, null)

    /**
     * Returns -1 until setCaretakerChatPermission stores a value.
     */
    override fun getCaretakerChatPermission(): Int = prefs.getInt(PREF_KEY_CARETAKER_CHAT_PERMISSION, -1)

    /**
     * getCountryCode reads this secondary key and returns IN while it is absent.
     */
    override fun setApiKey(key: String?) = secondaryPrefs.edit { putString(PREF_KEY_COUNTRY_CODE, key) }

    /**
     * No getter for this key appears in this class.
     */
    override fun setFolderCount(count: Int) = prefs.edit { putInt(
        PREF_KEY_IS_ACTIVE_SUBSCRIBER, count) }

    /**
     * getTagLine reads this key with an empty-string default.
     */
    override fun setCampaignId(campaignId: String?) = prefs.edit { putString(
        PREF_KEY_CURRENT_TUTOR_PREMIUM_TYPE, campaignId) }

    override fun setCurrentUserId(userId: Int) = prefs.edit { putInt(PREF_KEY_CURRENT_USER_ID, userId) }

    override fun getCurrentStudentId(): Int = prefs.getInt(PREF_KEY_CURRENT_STUDENT_ID, -1)

    /**
     * Defaults to -1 rather than a YesNo value, so unset can be told apart from NO.
     */
    override fun getIsCourseMultipleValidityEnabled(): Int = prefs.getInt(PREF_KEY_IS_COURSE_MULTIPLE_VALIDITY_ENABLED, -1)

    override fun setCurrentUserType(userType: Int) = prefs.edit { putInt(
        PREF_KEY_CURRENT_USER_TYPE, userType) }

    override fun setIsDiyOrg(enabled: Boolean) = prefs.edit { putBoolean(PREF_KEY_IS_DIY_ORG, enabled) }

    override fun getCurrentUserEmail(): String? = prefs.getString(PREF_KEY_CURRENT_USER_EMAIL, null)

    /**
     * getSessionToken reads this key.
     */
    override fun setWelcomeMessage(message: String?) = prefs.edit { 
        putString(PREF_LAST_SELECTED_QUALITY, message) }

    /**
     * Reads a key given as a literal rather than a constant. setPendingAttestation writes the same
     * literal, so the two spellings must stay identical.
     */
    override fun getPendingAttestation(): String? = prefs.getString("ATTESTATION_DATA", null)

    override fun getIsAllowExceedingCapabilitiesExo(): Int = secondaryPrefs.getInt(
        PREF_KEY_IS_ALLOW_EXCEEDING_CAPABILITIES_EXO,
        -1
    )

    override fun setIsNewLoader(count: Int) = secondaryPrefs.edit { putInt(
        PREF_KEY_IS_NEW_LOADER, count) }

    override fun setUserSettingsEmail(count: Int) = prefs.edit { putInt(
        PREF_KEY_USER_SETTINGS_EMAIL, count) }

    /**
     * Returns an empty string, not null, when unset.
     */
    override fun getYourScheduleDotHashMap(): String? = secondaryPrefs.getString(PREF_KEY_YOUR_SCHEDULE_DOT_HASH_MAP, "")

    /**
     * Removes every entry of the primary file, including the number-named entries from setRange
     * and the literal-keyed ones, but nothing in the secondary file. With apply, memory is cleared
     * at once and the file is written in the background.
     */
    override fun clearSession() = prefs.edit().clear().apply()

    override fun setViewUserId(timeout: Int) = prefs.edit { putInt(
        PREF_KEY_VIEW_USER_ID, timeout) }

    /**
     * Rebuilds a States object from the two entries saveCredentials writes. Each !! holds because
     * the default is an empty string, so keys never written give an empty key and name.
     */
    override fun getOverviewStates(): GetOverviewModel.States {
        val state = GetOverviewModel.States()
        state.key = prefs.getString(PREF_KEY_STATE_KEY, "")!!
        state.name = prefs.getString(PREF_KEY_STATE_NAME, "")!!
        return state
    }

    /**
     * Returns -1 until setIsAppReviewer stores a value.
     */
    override fun getIsAppReviewer(): Int = secondaryPrefs.getInt(
        PREF_KEY_IS_APP_REVIEWER,
        -1
    )

    override fun setNotificationFlag(count: Int) = prefs.edit { putInt(
        PREF_KEY_NOTIFICATION_FLAG, count) }

    override fun setIsAllowExceedingCapabilitiesExo(count: Int) = secondaryPrefs.edit { putInt(
        PREF_KEY_IS_ALLOW_EXCEEDING_CAPABILITIES_EXO, count) }

    /**
     * Written by saveUtm together with the UTM model; empty string when unset.
     */
    override fun getUtmString(): String? = prefs.getString(PREF_KEY_UTM_STR, "")

    override fun getImgMarketing(): String? = secondaryPrefs.getString(PREF_KEY_IMG_MARKETING, "")

    /**
     * Returns 0 until setRestrictScreenCast stores a value.
     */
    override fun getRestrictScreenCast(): Int = secondaryPrefs.getInt(PREF_KEY_RESTRICT_SCREEN_CAST, 0)

    /**
     * Returns -1 until setCurrentUserWatermarkActive stores a value.
     */
    override fun getCurrentUserWatermarkActive(): Int = prefs.getInt(
        PREF_KEY_CURRENT_USER_WATERMARK_ACTIVE,
        -1
    )

    /**
     * Returns an empty string while setCurrencySymbol has not stored a value.
     */
    override fun getCurrencySymbol(): String? = secondaryPrefs.getString(PREF_KEY_CURRENCY_SYMBOL, "")

    /**
     * Reads a literal key, and no setter in this class writes it. A fresh Gson is built here
     * instead of the shared instance.
     */
    override fun getDynamicStoreTabs(): ArrayList<DynamicStoreTabsModel>? {
        val json = prefs.getString("PREF_CACHED_STORE_CARDS", "")
        return try {
            if (ConvertUtils.isValid(json)) {
                val type = object : TypeToken<ArrayList<DynamicStoreTabsModel>>() {}.type
                Gson().fromJson(json, type)
            } else null
        } catch (e: Exception) {
            ErrorLogger.log(e)
            null
        }
    }

    /**
     * Read back by getViewImageUrl, which returns null when unset.
     */
    override fun setViewImageUrl(
        error: String?
    ) = prefs.edit { putString(PREF_KEY_VIEW_IMAGE_URL, error) }

    override fun setVoiceNotesEnabled(flag: Int) = prefs.edit { putInt(
        PREF_KEY_VOICE_NOTE_FLAG, flag) }

    override fun setEnquiryCaretakerTutorId(tutorId: Int) = prefs.edit { putInt(
        ENQUIRY_CARETAKER_TUTOR_ID, tutorId) }

    override fun setCurrentParentViewingStudentId(studentId: Int) = prefs.edit { putInt(
        PREF_KEY_CURRENT_PARENT_VIEWING_STUDENT_ID, studentId) }

    override fun setIsEnquiryEnabled(size: Int) = prefs.edit { putInt(
        PREF_KEY_IS_ENQUIRY_ENABLED, size) }

    /**
     * A null argument removes the entry, after which getPendingAttestation returns null.
     */
    override fun setPendingAttestation(json: String?) = prefs.edit { putString(
        "ATTESTATION_DATA", json) }

    /**
     * Reads the flag that setAnalyticsEnabled writes; false when unset.
     */
    override fun isOfflineMode(): Boolean = prefs.getBoolean(PREF_VISITED_LIVE_CLASS_CHATS, false)

    override fun setAppDateFormat(message: String?) = secondaryPrefs.edit { putString(PREF_KEY_APP_DATE_FORMAT, message) }

    /**
     * getNoteCount reads this key.
     */
    override fun setDisplayMode(mode: Int) = prefs.edit { putInt(
        PREF_KEY_IS_DIY_SUB_ADMIN_PREMIUM_STATUS, mode) }

    /**
     * Read by getIsBatchesEnabled, which falls back to YesNo.YES.
     */
    override fun setIsBatchesEnabled(limit: Int) = prefs.edit { putInt(
        PREF_KEY_IS_BATCHES_ENABLED, limit) }

    /**
     * Defaults to YesNo.NO; setVoiceNotesEnabled writes it.
     */
    override fun getVoiceNoteFlag(): Int = prefs.getInt(
        PREF_KEY_VOICE_NOTE_FLAG,
        AppConstants.YesNo.NO.value
    )

    override fun getViewTutorId(): Int = prefs.getInt(PREF_KEY_VIEW_TUTOR_ID, -1)

    /**
     * An unset mode reads as the type of MODE_LOGGED_OUT, so after clearSession this reports that
     * mode.
     */
    override fun getUserLoggedInMode(): Int = prefs.getInt(
        PREF_KEY_USER_LOGGED_IN_MODE,
        AppConstants.LoggedInMode.MODE_LOGGED_OUT.type
    )

    override fun setRemovedGuestToken(url: String?) = prefs.edit { putString(
        PREF_KEY_REMOVED_GUEST_TOKEN, url) }

    /**
     * getCountryName reads this key.
     */
    override fun setLogoUrl(url: String?) = prefs.edit { putString(
        PREF_KEY_CURRENT_TUTOR_UPGRADE_TO_PRO, url) }

    override fun setCurrentStudentParents(url: String?) = prefs.edit { putString(
        PREF_KEY_CURRENT_STUDENT_PARENTS, url) }

    override fun setIsBatchFullPermission(section: Int) = prefs.edit { putInt(
        PREF_KEY_IS_BATCH_FULL_PERMISSION, section) }

    /**
     * Returns -1 until setOfflineDeletionOnLogout stores a value.
     */
    override fun getOfflineDeletionOnLogout(): Int = prefs.getInt(PREF_KEY_OFFLINE_DELETION_ON_LOGOUT, -1)

    /**
     * Reads the current user id entry, the same one getUserId returns.
     */
    override fun getPlaybackPosition(): Int = prefs.getInt(PREF_KEY_CURRENT_USER_ID, -1)

    override fun setIsGenericShare(position: Int) = secondaryPrefs.edit { putInt(PREF_KEY_IS_GENERIC_SHARE, position) }

    override fun setIsAppReviewer(isReviewer: Int) = secondaryPrefs.edit { putInt(PREF_KEY_IS_APP_REVIEWER, isReviewer) }

    /**
     * The !! holds because the default is an empty string. Returns the token setTokenSynced
     * stored, or empty after that method removed it.
     */
    override fun getPlayerTheme(): String = prefs.getString(
        PREF_KEY_SUBSCRIBER_DATA,
        ""
    )!!

    /**
     * The key is a literal string. getOfflineDeletionDays reads the same literal, so both must change
     * together.
     */
    override fun setOfflineDeletionDays(unix: Long) = prefs.edit { putLong("PREF_KEY_OFFLINE_DELETION_DAYS", unix) }

    /**
     * Returns null when nothing is stored, and a malformed entry throws out of this method because
     * nothing catches it.
     */
    override fun getHelpVideos(): ArrayList<HelpVideoData>? {
        val type = object : TypeToken<ArrayList<HelpVideoData>>() {}.type
        return gson.fromJson(prefs.getString(PREF_KEY_HELP_VIDEOS, ""), type)
    }

    override fun setAppPermissionsStatus(
        flags: Map<String, Boolean>?
    ) {
        // Null is ignored, leaving the previous map in place. An empty map is stored as {} and
        // read back as an empty map.
        if (flags != null) {
            secondaryPrefs.edit { putString(PREF_KEY_APP_PERMISSIONS_STATUS, gson.toJson(flags)) }
        }
    }

    /**
     * Returns -1 until setCurrentUserType stores a value.
     */
    override fun getCurrentUserType(): Int = prefs.getInt(
        PREF_KEY_CURRENT_USER_TYPE,
        -1
    )

    override fun getOrgDrawerDataV2(): String? = prefs.getString(PREF_KEY_ORG_DRAWER_DATA_V2, null)

    override fun setWebStoreUrl(url: String?) = secondaryPrefs.edit { putString(PREF_KEY_WEB_STORE_URL, url) }

    override fun getOrgColor(): String? = secondaryPrefs.getString(PREF_KEY_ORG_COLOR, "")

    /**
     * False until setUtmParamsSentOnSignup stores true.
     */
    override fun isUtmParamsSentOnSignup(): Boolean = prefs.getBoolean(PREF_KEY_UTM_PARAMS_SENT_ON_SIGNUP, false)

    override fun setCurrentUserName(name: String?) = prefs.edit { putString(
        PREF_KEY_CURRENT_USER_NAME, name) }

    /**
     * Reads the secondary key that setNotificationCount writes.
     */
    override fun getSendSmsEnabledStatus(): Int = secondaryPrefs.getInt(PREF_KEY_SEND_SMS_ENABLED_STATUS, -1)

    override fun setIsCourseMultipleValidityEnabled(scale: Int) = prefs.edit { putInt(
        PREF_KEY_IS_COURSE_MULTIPLE_VALIDITY_ENABLED, scale) }

    /**
     * True while setPip has not stored a value.
     */
    override fun isPip(): Boolean = prefs.getBoolean(PREF_KEY_PIP, true)

    /**
     * An absent or empty entry gives a new empty HashMap instead of null. Otherwise the entry is
     * read a second time and parsed, with object names turned back into Long keys: the JSON object
     * with name 12 and value a becomes a map from 12L to a. A parse failure is not caught here.
     */
    override fun getRoadblockDataMap(): Map<Long, String> {
        val type = object : TypeToken<HashMap<Long, String>>() {}.type
        return if (secondaryPrefs.getString(PREF_KEY_ROADBLOCK_DATA_MAP, "").isNullOrEmpty()) {
            HashMap()
        } else
            gson.fromJson(secondaryPrefs.getString(PREF_KEY_ROADBLOCK_DATA_MAP, ""), type)
    }

    /**
     * Defaults to YesNo.NO; setIsStoreEnabled writes it.
     */
    override fun getIsStoreEnabled(): Int = prefs.getInt(
        PREF_KEY_IS_STORE_ENABLED,
        AppConstants.YesNo.NO.value
    )

    /**
     * isSubscribed reads this key.
     */
    override fun setUserSettingsNotificationsSound(isPip: Boolean) = prefs.edit { putBoolean(
        PREF_KEY_USER_SETTINGS_NOTIFICATIONS_SOUND, isPip) }

    override fun setUserSettingsSms(size: Int) = prefs.edit { putInt(
        PREF_KEY_USER_SETTINGS_SMS, size) }

    override fun setAppTimeFormat(key: String?) = secondaryPrefs.edit { putString(PREF_KEY_APP_TIME_FORMAT, key) }

    override fun getLastUsedMobileNumber(): String? = prefs.getString(PREF_KEY_LAST_USED_MOBILE_NUMBER, "")

    /**
     * Returns -1 while no value has been stored.
     */
    override fun getGuestNotifEnabled(): Int = prefs.getInt(
        PREF_KEY_GUEST_NOTIF_ENABLED,
        -1
    )

    override fun getViewUserId(): Int = prefs.getInt(PREF_KEY_VIEW_USER_ID, -1)

    override fun setLatestApkVersion(name: String?) = prefs.edit { putString(
        PREF_KEY_LATEST_APK_VERSION, name) }

    override fun setUserSettingsNotifications(count: Int) = prefs.edit { putInt(
        PREF_KEY_USER_SETTINGS_NOTIFICATIONS, count) }

    /**
     * Reads the key that setUserSettingsNotificationsSound writes; true when unset.
     */
    override fun isSubscribed(): Boolean =
        prefs.getBoolean(PREF_KEY_USER_SETTINGS_NOTIFICATIONS_SOUND, true)

    /**
     * Reads the key that setActiveCourseId writes; -1 when unset.
     */
    override fun isSubAdmin(): Int = prefs.getInt(
        PREF_KEY_IS_SUB_ADMIN,
        -1
    )

    /**
     * Defaults to YesNo.YES, so enquiries read as enabled until a value is written.
     */
    override fun getIsEnquiryEnabled(): Int = prefs.getInt(
        PREF_KEY_IS_ENQUIRY_ENABLED,
        AppConstants.YesNo.YES.value
    )

    override fun setLastUsedMobileNumber(id: String?) = prefs.edit { putString(
        PREF_KEY_LAST_USED_MOBILE_NUMBER, id) }

    /**
     * Reads the key that setApiKey writes; IN while it is absent.
     */
    override fun getCountryCode(): String? = secondaryPrefs.getString(
        PREF_KEY_COUNTRY_CODE,
        "IN"
    )

    /**
     * Reads the Long that setOrgCreatedDateV2 stores, or 0 when absent. getLong returns a
     * primitive, so the nullable return type never carries null here.
     */
    override fun getCourseId(): Long? = prefs.getLong(PREF_KEY_ORG_CREATED_DATE_V2, 0)

    /**
     * Reads the key that setApkUrl writes; empty string when unset.
     */
    override fun getEmail(): String? = prefs.getString(PREF_KEY_APK_URL, "")

    override fun setNewNotificationCount(count: Int) = prefs.edit { putInt(
        PREF_KEY_NEW_NOTI_COUNT, count) }

    /**
     * Reads the secondary key that setContactPhone writes; null when unset.
     */
    override fun getBio(): String? = secondaryPrefs.getString(PREF_KEY_SESSION_TOKEN, null)

    /**
     * Defaults to YesNo.YES while setWebSocketEnable has not run.
     */
    override fun getWebSocketEnable(): Int = prefs.getInt(
        PREF_KEY_WEB_SOCKET_ENABLE,
        AppConstants.YesNo.YES.value
    )

    override fun isHandRaise(): Boolean = prefs.getBoolean(PREF_KEY_HAND_RAISE, false)

    override fun setIsPostfix(count: Int) = secondaryPrefs.edit { putInt(PREF_KEY_IS_POSTFIX, count) }

    override fun getCurrentParentChildren(): String? = prefs.getString(PREF_KEY_CURRENT_PARENT_CHILDREN, null)

    /**
     * Returns 86400000 while setOfflineDeletionDays has not stored a value.
     */
    override fun getOfflineDeletionDays(): Long = prefs.getLong("PREF_KEY_OFFLINE_DELETION_DAYS", 86400000)

    override fun getIsGenericShare(): Int = secondaryPrefs.getInt(PREF_KEY_IS_GENERIC_SHARE, 0)

    /**
     * getDownloadCount reads this key.
     */
    override fun setMaxRetries(count: Int) = prefs.edit { putInt(
        PREF_KEY_CURRENT_USER_RENEWAL_STATUS, count) }

    /**
     * A missing entry, one ConvertUtils.isValid rejects, or a parse failure all give null, with
     * the failure logged.
     */
    override fun getStudentPollResults(): StudentPollResultsModel? {
        val json = prefs.getString(PREF_KEY_STUDENT_POLL_RESULTS, "")
        return try {
            if (ConvertUtils.isValid(json)) gson.fromJson(json, StudentPollResultsModel::class.java) else null
        } catch (e: Exception) {
            ErrorLogger.log(e)
            null
        }
    }

    override fun isToShowInfoHint(): Boolean = prefs.getBoolean(PREF_KEY_TO_SHOW_INFO_HINT, true)

    /**
     * A null argument is ignored, so the last stored value, or getCourseId's default of 0, stays
     * in place.
     */
    override fun setOrgCreatedDateV2(key: Long?) {
        if (key != null)
            prefs.edit().putLong(PREF_KEY_ORG_CREATED_DATE_V2, key).apply()
    }

    override fun getViewTutorName(): String? = prefs.getString(PREF_KEY_VIEW_TUTOR_NAME, null)

    override fun getIsDiy(): Int = prefs.getInt(PREF_KEY_IS_DIY, -1)

    override fun getIsWebStoreEnabled(): Int = secondaryPrefs.getInt(
        PREF_KEY_IS_WEB_STORE_ENABLED,
        -1
    )

    override fun getNewLiveServiceEnabled(): Int = secondaryPrefs.getInt(
        PREF_KEY_NEW_LIVE_SERVICE_ENABLED,
        -1
    )

    /**
     * getRatingCount reads this secondary key.
     */
    override fun setChapterCount(count: Int) = secondaryPrefs.edit { putInt(
        PREF_KEY_PURCHASE_CANCELED_COURSE_ID, count) }

    /**
     * Reads the key that setCampaignId writes; empty string when unset.
     */
    override fun getTagLine(): String? = prefs.getString(PREF_KEY_CURRENT_TUTOR_PREMIUM_TYPE, "")

    override fun setIsFreeStudyMaterialPermission(count: Int) = prefs.edit { putInt(
        PREF_KEY_IS_FREE_STUDY_MATERIAL_PERMISSION, count) }

    /**
     * Reads the key that setDefaultSelectedState writes; empty string when unset.
     */
    override fun getThumbnailUrl(): String? = prefs.getString(PREF_KEY_DEFAULT_SELECTED_STATE, "")

    /**
     * Shares its key with setTokenSynced; isOnboardingDone reads it.
     */
    override fun setAnnouncementsEnabled(isEnabled: Boolean) = prefs.edit { putBoolean(
        PREF_KEY_IS_SUBSCRIBER_DATA, isEnabled) }

    override fun setIsSubAdminSettingsEnabled(id: Int) = prefs.edit { putInt(
        PREF_KEY_IS_SUB_ADMIN_SETTINGS_ENABLED, id) }

    override fun setCurrentUserImgUrl(url: String?) = prefs.edit { putString(
        PREF_KEY_CURRENT_USER_IMG_URL, url) }

    /**
     * The Int becomes its decimal string and is used as the key itself, so computeScore(42) reads
     * the entry named 42 that setRange(42, v) wrote, or 0 when absent. These entries share the
     * primary file's key space with the named constants.
     */
    override fun computeScore(key: Int): Int = prefs.getInt(key.toString(), 0)

    override fun getAppIcon(): String? = secondaryPrefs.getString(PREF_KEY_APP_ICON, "")

    /**
     * Both values go in one edit block and are applied as a single transaction. getUtmData and
     * getUtmString read them back, and a null model is stored as the JSON text null.
     */
    override fun saveUtm(model: UtmModel?, utm: String?) {
        prefs.edit {
            putString(PREF_KEY_UTM_DATA, gson.toJson(model))
                .putString(PREF_KEY_UTM_STR, utm)
        }
    }

    override fun setAppUsageStartDate(
        title: String?
    ) = prefs.edit { putString(PREF_KEY_APP_USAGE_START_DATE, title) }

    override fun setCurrentParentChildren(tagLine: String?) = prefs.edit { putString(
        PREF_KEY_CURRENT_PARENT_CHILDREN, tagLine) }

    override fun getCourseMaxCoupon(): String? = secondaryPrefs.getString(PREF_KEY_COURSE_MAX_COUPON, null)

    override fun getLatestApkVersion(): String? = prefs.getString(PREF_KEY_LATEST_APK_VERSION, "")

    override fun setIsGroupStudyEnabled(count: Int) = prefs.edit { putInt(
        PREF_KEY_IS_GROUP_STUDY_ENABLED, count) }

    override fun setPip(isEnabled: Boolean) =
        prefs.edit { putBoolean(PREF_KEY_PIP, isEnabled) }

    override fun setCurrentFacebookAppId(slug: String?) = prefs.edit { putString(PREF_KEY_CURRENT_FACEBOOK_APP_ID, slug) }

    override fun setIsCourseFullPermission(limit: Int) = prefs.edit { putInt(
        PREF_KEY_IS_COURSE_FULL_PERMISSION, limit) }

    /**
     * Returns the pattern hh:mm aa while unset or after null was stored.
     */
    override fun getAppTimeFormat(): String? = secondaryPrefs.getString(PREF_KEY_APP_TIME_FORMAT, "hh:mm aa")
    
    override fun getBackupCurrentUserName(): String? = prefs.getString(PREF_KEY_BACKUP_CURRENT_USER_NAME, null)

    override fun setUtmParamsSentOnSignup(isSent: Boolean) = prefs.edit { putBoolean(
        PREF_KEY_UTM_PARAMS_SENT_ON_SIGNUP, isSent) }

    override fun setCaretakerChatPermission(count: Int) = prefs.edit { putInt(
        PREF_KEY_CARETAKER_CHAT_PERMISSION, count) }

    override fun getWebStoreUrl(): String? = secondaryPrefs.getString(PREF_KEY_WEB_STORE_URL, null)

    /**
     * Reads the key that setMinAppVersion writes; -1 when unset.
     */
    override fun getCaretakerTutorId(): Int = prefs.getInt(CARETAKER_TUTOR_ID, -1)

    /**
     * The key is the decimal string of the Int, the same form computeScore reads, and clearSession
     * removes these entries along with the rest of the primary file.
     */
    override fun setRange(key: Int, value: Int) =
        prefs.edit { putInt(key.toString(), value) }

    /**
     * getDashboardCards parses this JSON; a null argument stores the text null.
     */
    override fun setDashboardCards(cards: FetchCardsResponseModel?) =
        prefs.edit { putString(PREF_CACHED_HOME_CARDS, gson.toJson(cards)) }

    override fun setFlexibleUpdateDismissLastTiming(offset: Long) = prefs.edit { putLong(PREF_KEY_FLEXIBLE_UPDATE_DISMISS_LAST_TIMING, offset) }

    override fun getCurrentParentId(): Int = prefs.getInt(PREF_KEY_CURRENT_PARENT_ID, -1)

    override fun setViewTutorId(mode: Int) = prefs.edit { putInt(
        PREF_KEY_VIEW_TUTOR_ID, mode) }

    override fun setOrgDrawerDataV2(subtitle: String?) = prefs.edit { putString(
        PREF_KEY_ORG_DRAWER_DATA_V2, subtitle) }

    override fun setUtmDataSync(isSynced: Boolean) =
        prefs.edit { putBoolean(PREF_KEY_UTM_DATA_SYNC, isSynced) }

    /**
     * getBio reads this secondary key.
     */
    override fun setContactPhone(phone: String?) = secondaryPrefs.edit { putString(
        PREF_KEY_SESSION_TOKEN, phone) }

    override fun getCurrentUserName(): String? = prefs.getString(PREF_KEY_CURRENT_USER_NAME, null)

    /**
     * Defaults to YesNo.NO; setIsBatchFullPermission writes it.
     */
    override fun getIsBatchFullPermission(): Int = prefs.getInt(
        PREF_KEY_IS_BATCH_FULL_PERMISSION,
        AppConstants.YesNo.NO.value
    )

    override fun getIsSubAdminSettingsEnabled(): Int = prefs.getInt(
        PREF_KEY_IS_SUB_ADMIN_SETTINGS_ENABLED,
        AppConstants.YesNo.NO.value
    )

    /**
     * Read by getGuestId, which returns -1 while this has not run.
     */
    override fun setGuestId(count: Int) = prefs.edit { putInt(PREF_KEY_GUEST_ID, count) }


}
