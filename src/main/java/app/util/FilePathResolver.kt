/*
 * Turns a uri string into a filesystem path, answering null for null input, unknown schemes, or a
 * content uri the resolver gives no path for.
 */
package app.util

import android.content.Context
import android.net.Uri
import android.provider.MediaStore

object FilePathResolver {

    /** The file path behind a file or content uri (or a plain path), or null when it has none. */
    @JvmStatic
    fun getPath(context: Context?, uri: String?): String? {
        if (uri == null) return null
        val parsed = Uri.parse(uri)
        return when (parsed.scheme) {
            // A string with no scheme is treated as a path already.
            null, "file" -> parsed.path
            "content" -> context?.contentResolver
                ?.query(parsed, arrayOf(MediaStore.MediaColumns.DATA), null, null, null)
                ?.use { if (it.moveToFirst()) it.getString(0) else null }
            else -> null
        }
    }
}
