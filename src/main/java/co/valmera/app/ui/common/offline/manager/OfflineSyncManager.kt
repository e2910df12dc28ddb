/*
 * A callback that receives, as strings, the ids of the courses the finished sync removed.
 */
package co.valmera.app.ui.common.offline.manager

/** Hears the end of an offline-course sync: the courses it took off this device. */
interface OfflineSyncManager {
    fun onSyncFinished(removedCourseIds: List<String>)
}
