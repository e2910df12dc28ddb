/*
 * Two small helpers, for inserting text and for reading a date in the default locale.
 */
package app.util

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object StringUtils {

    /** [text] with [insert] put in at [index]. */
    @JvmStatic
    fun insertAt(text: String, insert: String, index: Int): String = StringBuilder(text).insert(index, insert).toString()

    /** [date] read in [pattern], or null when it does not match. */
    @JvmStatic
    fun parseDate(date: String?, pattern: String): Date? = try {
        // This parser stays lenient and in the device zone, unlike DateUtils; empty text throws
        // ParseException and so also returns null.
        if (date == null) null else SimpleDateFormat(pattern, Locale.getDefault()).parse(date)
    } catch (e: ParseException) {
        null
    }
}
