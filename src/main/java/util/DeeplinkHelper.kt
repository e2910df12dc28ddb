/*
 * Looks up the deeplink's screen name in a fixed map and starts that activity, passing the whole
 * deeplink as JSON under EXTRA_DEEPLINK.
 */
package util

import android.app.Activity
import android.content.Context
import android.content.Intent
import co.valmera.app.data.model.common.deeplink.DeeplinkModel
import co.valmera.app.ui.common.chatV2.options.CategoryActivity
import com.google.gson.Gson

/** Opens the screen a server-made deeplink names, handing it the deeplink. */
object DeeplinkHelper {
    const val EXTRA_DEEPLINK = "deeplink"

    private val screens = mapOf<String, Class<out Activity>>("CATEGORY_SELECTION" to CategoryActivity::class.java)

    /** A screen this app does not have opens nothing. */
    fun openDeeplink(context: Context, deeplink: DeeplinkModel) {
        val screen = screens[deeplink.getScreen()] ?: return
        val intent = Intent(context, screen).putExtra(EXTRA_DEEPLINK, Gson().toJson(deeplink))
        // Android requires a new task to start an activity from a non-Activity context such as the
        // Application, and throws without one.
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
