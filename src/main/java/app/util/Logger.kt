/*
 * Writes each message at debug level under the caller's tag.
 */
package app.util

import android.util.Log

/** Debug messages that are only logged. */
object Logger {
    @JvmStatic
    fun log(tag: String, message: String) {
        Log.d(tag, message)
    }
}
