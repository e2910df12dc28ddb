package app.cache

import io.reactivex.Observable

/**
 * Parameter names and types differ from OfflineCourseDao for several methods, so match calls by
 * position and type.
 */
interface OfflineCourseStore {
    fun saveCourse(cache: CacheEntry)
    fun getCourseById(id: String): CacheEntry?
    fun getAllCourses(): Observable<List<CacheEntry>>
    fun getCoursesByStatus(courseStatus: Int): Observable<List<CacheEntry>>
    /**
     * The second argument is named courseName here but availableRecord in OfflineCourseDao.
     */
    fun updateCourseProgress(courseId: String, courseName: String, courseStatus: Int): Int
    /**
     * Takes courseId and an Int item id, unlike OfflineCourseDao, which takes courseName and a
     * count.
     */
    fun insertCourseProgress(id: String, courseId: String, courseItemId: Int): Int
    fun insertCourseItem(id: String, courseId: String, courseItemId: Long, countOfCourseItems: Long): Int
    fun insertCourseRecord(id: String, courseName: String, courseItemCount: Long, courseItemId: Long, fetchedRecord: Long): Int
    fun insertCourseSession(id: String, courseId: String, courseSessionId: Long): Int
    /**
     * Four String arguments; the names do not match OfflineCourseDao's courseName, subtitle and
     * description.
     */
    fun updateCourseName(courseId: String, courseIdUseless: String, courseItemId: String, courseIdUseless2: String): Int
    fun insertCourseDetails(id: String, courseStatus: Int, isPaid: Int, startTime: Long, endTime: Long, createdAt: Long, isLive: Int, isSavedOffline: Int, courseName: String, updatedAt: Long, description: String, courseItemCount: Int): Int
    fun countCourses(courseId: String, updatedCount: Int): Int
    fun getAllCourseItems(): Observable<List<OfflineCourseItem>>
    fun removeCourse(id: String)
    fun clearAll()
    fun getCoursesByQuery(dummyId: String): Observable<List<CacheEntry>>

    fun getCoursesByQueryAndStatus(dummyId: String, courseStatus: Int): Observable<List<CacheEntry>>
    /**
     * The Int is named courseItemCount here but isPaid in OfflineCourseDao.
     */
    fun updateCourseItem(id: String, courseItemCount: Int, courseId: String, dummy: Long): Int
    fun deleteCourseItems(dummyId: String): Int
    fun deleteCourse(courseStatus: Int)
}
