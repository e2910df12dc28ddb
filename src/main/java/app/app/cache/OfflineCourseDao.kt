package app.cache

import io.reactivex.Observable

/**
 * Lists come back wrapped in Observable, while single lookups and writes return directly.
 */
interface OfflineCourseDao {
    /**
     * Returns null when no entry has this id.
     */
    fun getCourseById(id: String): CacheEntry?

    fun saveCourse(cache: CacheEntry)

    fun getAllCourses(): Observable<List<CacheEntry>>

    fun getCoursesByStatus(courseStatus: Int): Observable<List<CacheEntry>>

    /**
     * The Int result is passed back to the caller unchanged by this interface.
     */
    fun updateCourseProgress(courseId: String, availableRecord: String, courseStatus: Int): Int

    fun countCourses(courseId: String, count: Int): Int

    fun removeCourse(id: String)

    fun clearAll()

    fun getAllCourseItems(): Observable<List<OfflineCourseItem>>

    /**
     * Counts are taken as Long here although OfflineCourseItem stores courseItemCount as Int.
     */
    fun insertCourseItem(id: String, courseId: String, courseItemId: Long, countOfCourseItems: Long): Int


    fun insertCourseProgress(id: String, courseName: String, courseItemCount: Int): Int


    fun insertCourseRecord(id: String, courseName: String, updatedAt: Long, isInstallMentDone: Long, fetchedRecord: Long): Int

    /**
     * Flags such as isPaid, isLive and isSavedOffline are passed as Int rather than Boolean.
     */
    fun insertCourseDetails(
        id: String,
        courseStatus: Int,
        isPaid: Int,
        startTime: Long,
        endTime: Long,
        createdAt: Long,
        isLive: Int,
        isSavedOffline: Int,
        courseName: String,
        updatedAt: Long,
        description: String,
        courseItemCount: Int
    ): Int

    fun insertCourseSession(
        id: String,
        sessionIds: String,
        createdAt: Long
    ): Int


    fun updateCourseName(id: String, courseName: String, subtitle: String, description: String): Int


    fun deleteCourseItems(courseId: String): Int

    fun updateCourseItem(id: String, isPaid: Int, courseName: String, updatedAt: Long): Int

    /**
     * Removes by status, not by id; compare removeCourse.
     */
    fun deleteCourse(courseStatus: Int)

    /**
     * Lookup by a query string; the ByQueryAndStatus form also filters by status.
     */
    fun getCoursesByQuery(query: String): Observable<List<CacheEntry>>

    fun getCoursesByQueryAndStatus(query: String, courseStatus: Int): Observable<List<CacheEntry>>

}
