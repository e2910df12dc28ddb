/*
 * Logs throwables as errors, checks attachment size, and formats the current date.
 */
package app.util

import android.util.Log
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object ErrorLogger {

    /** The largest file a message can carry as an attachment. */
    const val MAX_ATTACHMENT_BYTES = 10L * 1024 * 1024

    @JvmStatic
    fun log(e: Throwable?) {
        Log.e("ErrorLogger", e?.message, e)
    }

    /**
     * Strictly greater, so a file of exactly 10,485,760 bytes passes; a missing file has length 0
     * and passes too.
     */
    @JvmStatic
    fun isOversized(file: File): Boolean = file.length() > MAX_ATTACHMENT_BYTES

    /** Today's date in [pattern]. */
    @JvmStatic
    fun formatToday(pattern: String): String = SimpleDateFormat(pattern, Locale.getDefault()).format(Date())
}
