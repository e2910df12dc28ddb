/*
 * Every conversion goes through parse and then formats with a new SimpleDateFormat, made per call
 * because that class holds mutable state and cannot be shared across threads. A server time of
 * 18:30 in a 'Z' pattern shows as 00:00 of the next day on a device at UTC+5:30.
 */
package app.util

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Date conversions between the forms the screens show ([DATE_FORMAT], [defaultDateFormat]) and the
 * forms the server sends and expects. A pattern ending in a literal 'Z' is read as UTC; results are
 * in the device's time zone. Text that does not match its pattern converts to null.
 */
object DateUtils {

    /** A date as the screens show and pick it. */
    const val DATE_FORMAT = "dd MMM yyyy"

    /** A date and time as the screens show and pick it. */
    val defaultDateFormat = "dd MMM yyyy, hh:mm a"

    /**
     * Java callers see this as getLocale(); it is read afresh on each access, so a locale change
     * applies at once.
     */
    @get:JvmName("getLocale")
    val defaultLocale: Locale
        get() = Locale.getDefault()

    /** [date] in [fromPattern] rewritten in [toPattern]. */
    @JvmOverloads
    fun formatDate(date: String?, fromPattern: String, toPattern: String, locale: Locale = defaultLocale): String? {
        val parsed = parse(date, fromPattern, locale) ?: return null
        return SimpleDateFormat(toPattern, locale).format(parsed)
    }

    /** A date the screen shows ([defaultDateFormat]) rewritten in [pattern], read in [locale]. */
    fun format(date: String?, locale: Locale, pattern: String): String? = formatDate(date, defaultDateFormat, pattern, locale)

    /** [date] in [pattern] as the screens show it ([DATE_FORMAT]). */
    fun convertDate(date: String?, pattern: String, locale: Locale): String? = formatDate(date, pattern, DATE_FORMAT, locale)

    /**
     * Unlike the formatDate that takes both patterns, this overload always converts to DATE_FORMAT
     * in the default locale.
     */
    fun formatDate(date: String?, pattern: String): String? = convertDate(date, pattern, defaultLocale)

    /** The day of the week of [date] in [pattern], Sunday 0 to Saturday 6 (AppConstants.DAY_NUMBER). */
    fun getDayOfWeek(date: String?, pattern: String): Int? {
        val calendar = Calendar.getInstance()
        calendar.time = parse(date, pattern, defaultLocale) ?: return null
        // Calendar numbers Sunday 1 to Saturday 7, so subtracting 1 gives the 0-based day; a
        // Wednesday yields 4 - 1 = 3.
        return calendar.get(Calendar.DAY_OF_WEEK) - 1
    }

    /** A time of day "HH:mm", comparable with another. */
    fun parseTime(time: String?): Date? = parse(time, "HH:mm", defaultLocale)

    private fun parse(date: String?, pattern: String, locale: Locale): Date? {
        if (date.isNullOrEmpty()) return null
        val format = SimpleDateFormat(pattern, locale)
        // Strict parsing makes out-of-range fields fail, so a 25:00 time or day 31 in a 30-day
        // month returns null rather than rolling over.
        format.isLenient = false
        if (pattern.endsWith("'Z'")) format.timeZone = TimeZone.getTimeZone("UTC")
        return try {
            format.parse(date)
        } catch (e: ParseException) {
            null
        }
    }
}
