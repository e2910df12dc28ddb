/*
 * Bundles app-wide helpers behind one shared instance: sharing text through Android intents,
 * building HLS media sources and video codes, reading stored organisation settings, checking
 * mobile numbers and formatting ISO-8601 durations. The offer, course and message share methods
 * check their input, build a message and pass it to shareToWhatsApp, which opens a send link and
 * falls back to any app able to view it. The instance is built when the class is first
 * initialised, and its constructor reads string resources through ValmeraApplication.instance, so
 * the application object must exist before first use.
 */
package co.valmera.app.utils

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.text.TextUtils
import android.util.Log
import android.util.SparseArray
import co.alexis.lmapy.R
import co.valmera.app.ValmeraApplication
import co.valmera.app.data.model.splash.OrgSettingsResponse
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.gson.Gson
import app.main.core.data.DataManager
import app.main.core.ui.common.validation.ValidationUtils
import app.main.core.ui.store.video.course.player.title.TitleHasher
import app.main.core.utils.TextHelper
import app.main.core.utils.normalizeDigits
import java.net.URLEncoder
import java.util.Locale

class Utility private constructor() {

    /**
     * Maps unit codes 1, 2 and 3 to the localised day, month and year labels; any other key
     * returns null from get.
     */
    val unitLabels = SparseArray<String>(3)

    init {
        unitLabels.put(1, ValmeraApplication.instance.getString(R.string.days))
        unitLabels.put(2, ValmeraApplication.instance.getString(R.string.months))
        unitLabels.put(3, ValmeraApplication.instance.getString(R.string.years))
    }

    /**
     * Share special offer through WhatsApp
     */
    fun shareSpecialOffer(context: Context, title: String?, discount: String?, url: String?) {
        if (url.isNullOrEmpty()) {
            Log.d("ERROR", "Empty sharing text")
            return
        }
        val messageFormat = context.getString(R.string.you_have_been_given_special)
        // The arguments go in the order discount, URL, title, so the resource's placeholders must
        // expect that order.
        val message = String.format(messageFormat, discount, url, title)
        shareToWhatsApp(context, message, null)
    }

    /**
     * share some text through any intent
     */
    fun shareText(context: Context, text: String?) {
        val sendIntent = Intent()
        sendIntent.action = Intent.ACTION_SEND
        sendIntent.type = "text/plain"
        sendIntent.putExtra(Intent.EXTRA_TEXT, text)
        // The chooser asks the user to pick an app every time, even when a default exists.
        context.startActivity(Intent.createChooser(sendIntent, context.getString(R.string.share)))
    }

    /**
     * share text on WhatsApp, optionally to the given number; falls back to any app handling the link
     */
    fun shareToWhatsApp(context: Context, text: String?, number: String?) {
        if (text.isNullOrEmpty()) return
        // Encoding makes the text safe as a query parameter; spaces become plus signs, so Hi there
        // is sent as Hi+there. The number is inserted as given, without encoding.
        val encoded = URLEncoder.encode(text, "UTF-8")
        val uri: String
        uri = if (ValidationUtils.isNonEmpty(number)) {
            "https://api.whatsapp.com/send?phone=$number&text=$encoded"
        } else {
            "https://api.whatsapp.com/send?text=$encoded"
        }
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse(uri)
        // Pinning the package opens the link in the WhatsApp app; if it is not installed,
        // startActivity throws and the catch retries without the package.
        intent.setPackage("com.whatsapp")
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            intent.setPackage(null)
            // The unpinned link is launched only if some activity resolves it; otherwise the share
            // is dropped with no message.
            if (intent.resolveActivity(context.packageManager) != null) {
                context.startActivity(intent)
            }
        }
    }

    /**
     * share on an app having package name as targetPackage
     *
     * @param targetPackage package name of the app
     */
    fun shareToApp(context: Context, targetPackage: String?, ifNotInstalledUrl: String?, text: String?) {
        if (targetPackage == null) return
        val share = Intent(Intent.ACTION_SEND)
        share.putExtra(Intent.EXTRA_TEXT, text)
        share.type = "text/plain"
        val pm = context.packageManager
        // Lists the activities that accept plain-text ACTION_SEND; matching below is by
        // package-name prefix, so a target of com.example also matches com.example.beta.
        val resInfos = pm.queryIntentActivities(share, PackageManager.MATCH_DEFAULT_ONLY)
        var found = false
        outer@ for (info in resInfos) {
            if (targetPackage == "com.facebook.katana") {
                // keeps scanning, so the last matching Facebook app is used
                val packageName = info.activityInfo.packageName
                if (packageName.startsWith(targetPackage) || packageName.lowercase(Locale.getDefault()).startsWith("com.facebook.lite")) {
                    found = true
                    share.setClassName(info.activityInfo.packageName, info.activityInfo.name)
                }
            } else {
                val packageName = info.activityInfo.packageName
                if (packageName.startsWith(targetPackage)) {
                    found = true
                    share.setClassName(info.activityInfo.packageName, info.activityInfo.name)
                    break@outer
                }
            }
        }
        // With no matching app, the fallback views ifNotInstalledUrl; if that URL is null nothing
        // is launched.
        if (found) {
            context.startActivity(share)
        } else {
            val sendIntent = Intent()
            sendIntent.putExtra(Intent.EXTRA_TEXT, text)
            sendIntent.action = Intent.ACTION_VIEW
            if (ifNotInstalledUrl != null) {
                sendIntent.data = Uri.parse(ifNotInstalledUrl)
                context.startActivity(sendIntent)
            }
        }
    }

    fun shareCourse(purchased: Boolean, title: String?, link: String?, context: Context) {
        // Both title and link must be non-empty; purchased only picks which template wraps them.
        if (TextUtils.isEmpty(title) || TextUtils.isEmpty(link)) {
            Log.d("ERROR", "Empty sharing text")
            return
        }
        val messageFormat = if (purchased) context.getString(R.string.bought_this_amazing_course) else context.getString(R.string.checkout_this_course)
        val message = String.format(messageFormat, title, link)
        shareToWhatsApp(context, message, null)
    }

    fun shareMessage(text: String?, context: Context) {
        if (TextUtils.isEmpty(text)) {
            Log.d("ERROR", "Empty sharing text")
            return
        }
        shareToWhatsApp(context, text, null)
    }

    fun createHlsMediaSource(context: Context, url: String?): HlsMediaSource {
        // context.applicationContext must be a ValmeraApplication or the cast throws; a null url
        // becomes an empty URI instead of failing here.
        return HlsMediaSource
                .Factory((context.applicationContext as ValmeraApplication).defaultHttpDataSourceFactory)
                .createMediaSource(MediaItem.fromUri(url ?: ""))
    }

    fun buildVideoCode(videoTitle: String, resourceId: Int): String {
        // The sanitised title, the resource id and the title's hash are joined with no separator.
        return "" + TextHelper.sanitizeTitle(videoTitle) + resourceId + TitleHasher.hash(videoTitle)
    }

    fun getOrgSettings(dataManager: DataManager): OrgSettingsResponse.OrgSettings? {
        val orgSettingsJson = dataManager.orgSettingsJson()
        // Null is returned when nothing is stored; otherwise Gson parses the JSON, throwing on
        // malformed input, and only its data field, itself nullable, is returned.
        return if (orgSettingsJson.isNullOrEmpty())
            null
        else
            Gson().fromJson(dataManager.orgSettingsJson(), OrgSettingsResponse::class.java).data
    }

    fun isValidIndianMobile(mobile: String?): Boolean {
        // Accepts 12 characters starting with 91 or 13 starting with +91. The prefix check gets
        // the first 10 characters of the raw input, so for 919876543210 it sees 9198765432.
        return ValidationUtils.isNonEmpty(mobile) && ValidationUtils.isValidMobilePrefix(mobile?.take(10)) && ((mobile != null && mobile.length == 12 && mobile.startsWith("91")) || (mobile != null && mobile.length == 13 && mobile.startsWith("+91")))
    }

    /**
     * Converts an ISO-8601 duration such as PT1H2M3S into a colon-separated string,
     * prefixed by the days when present and using "00" for missing parts.
     */
    fun formatIsoDuration(duration: String): String {

        // Only the literal PT is removed; a day form such as P1DT2H contains no PT, so its leading
        // P stays until the digit filter strips it.
        val cleanDuration = duration.replace("PT", "")

        // Each unit is located by its first occurrence, and each part is read from the end of the
        // previous unit found up to its own letter, keeping only digits. For PT1H2M3S the cleaned
        // text is 1H2M3S with H at 1, M at 3 and S at 5, giving hours 1, minutes 2 and seconds 3.
        val dtIndex = cleanDuration.indexOf("DT")
        val hIndex = cleanDuration.indexOf("H")
        val mIndex = cleanDuration.indexOf("M")
        val sIndex = cleanDuration.indexOf("S")

        var day: String? = null
        var hr: String? = null
        var min: String? = null
        var second: String? = null

        var includeDay = false
        var includeHours = false
        var includeMinutes = false

        if (cleanDuration.contains("DT")) {
            day = cleanDuration.substring(0, dtIndex)
                    .replace("[^0-9]".toRegex(), "")
                    .normalizeDigits()
            includeDay = true
        }

        if (cleanDuration.contains("H")) {
            hr = if (includeDay)
                cleanDuration.substring(dtIndex + "DT".length, hIndex)
                        .replace("[^0-9]".toRegex(), "")
                        .normalizeDigits()
            else cleanDuration.substring(0, hIndex)
                    .replace("[^0-9]".toRegex(), "")
                    .normalizeDigits()

            includeHours = true
        }

        if (cleanDuration.contains("M")) {
            min = when {
                includeHours -> cleanDuration.substring(hIndex + "H".length, mIndex)
                        .replace("[^0-9]".toRegex(), "")
                        .normalizeDigits()
                includeDay -> cleanDuration.substring(dtIndex + "DT".length, mIndex)
                        .replace("[^0-9]".toRegex(), "")
                        .normalizeDigits()
                else -> cleanDuration.substring(0, mIndex)
                        .replace("[^0-9]".toRegex(), "")
                        .normalizeDigits()
            }

            includeMinutes = true
        }

        // Seconds start right after the nearest earlier unit: after "M" if minutes were found,
        // else after "H", else after "DT", else from the start.
        if (cleanDuration.contains("S")) {
            second = when {
                includeHours || includeMinutes -> {
                    if (!includeMinutes) {
                        cleanDuration.substring(hIndex + "H".length, sIndex)
                                .replace("[^0-9]".toRegex(), "")
                                .normalizeDigits()
                    } else {
                        cleanDuration.substring(mIndex + "M".length, sIndex)
                                .replace("[^0-9]".toRegex(), "")
                                .normalizeDigits()
                    }
                }
                includeDay -> cleanDuration.substring(dtIndex + "DT".length, sIndex)
                        .replace("[^0-9]".toRegex(), "")
                        .normalizeDigits()
                else -> cleanDuration.substring(0, sIndex)
                        .replace("[^0-9]".toRegex(), "")
                        .normalizeDigits()
            }
        }

        // Found parts are not zero-padded while missing ones become 00, so PT1H2M3S gives 1:2:3,
        // PT45S gives 00:00:45 and P1DT2H gives 1:2:00:00; the day appears only when DT was
        // present.
        return (when {
            day == null -> ""
            else -> "$day:"
        }) + (hr ?: "00") + ":" + (min ?: "00") + ":" + (second ?: "00")
    }

    enum class VIDEO_TYPE(val type: String) {
        YOUTUBE("youtube-hosted"), JW_PLAYER("jw-hosted"), EXO_HOSTED("exo-hosted"), AGORA("agora-hosted"), YOUTUBE_EXO("youtube-exo"), YOUTUBE_LIVE("youtube-live"), YOUTUBE_NEW("youtube-new"), YOUTUBE_HTML("youtube-html")
    }

    enum class GROW_VIDEO_TEMPLATE_TYPES(val type: String) {
        TYPE_BATCH("1"), TYPE_STORE("2"), TYPE_SALE("3")
    }

    enum class BATCH_TYPE(val value: Int) {
        OFFLINE(1), ONLINE(2)
    }

    companion object {
        private val INSTANCE = Utility()

        @JvmStatic
        fun getInstance(): Utility {
            return INSTANCE
        }
    }
}
