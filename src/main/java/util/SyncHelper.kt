/*
 * Sends the ids of the saved courses in one blocking call and removes each course that the answer
 * does not keep.
 */
package util

import app.cache.CacheEntry
import app.network.ApiFacade
import co.valmera.app.ui.common.offline.manager.OfflineSyncManager
import com.google.gson.JsonArray
import com.google.gson.JsonObject

/**
 * Brings the courses saved on this device in line with the server. Runs on the caller's
 * (background) thread.
 */
object SyncHelper {

    /**
     * Reports the saved courses (v2/course/content/activity/offline) and takes off the device each
     * one the answer no longer allows offline, or all of them when [removeAll]; a failed answer
     * changes nothing. [syncManager] and [onDone] hear when it is done.
     */
    fun sync(dataManager: ApiFacade, syncManager: OfflineSyncManager?, courses: List<CacheEntry>, removeAll: Boolean, onDone: Runnable?) {
        val courseIds = JsonArray()
        courses.forEach { courseIds.add(it.id) }
        val body = JsonObject()
        body.add("courseIds", courseIds)
        // execute runs the request on this thread and blocks until the answer arrives.
        val answer = dataManager.postOfflineActivity(dataManager.getAccessToken(), body).execute()
        // An empty body or missing data returns here, so nothing is removed and neither
        // syncManager nor onDone hears of it.
        val kept = answer.body()?.data?.courseIds ?: return
        // With saved ids 1, 2 and 3 and kept [1, 3], only 2 is removed; with removeAll, all three
        // are removed.
        val removed = courses.map { it.id }.filter { removeAll || it !in kept }
        removed.forEach { dataManager.removeCourse(it) }
        syncManager?.onSyncFinished(removed)
        onDone?.run()
    }
}
