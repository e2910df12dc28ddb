/*
 * Declares the same course-cache operations as OfflineCourseDao, with identical names and
 * parameter lists, so an implementation can pass each call through to the DAO one for one. List
 * queries return RxJava Observable streams of CacheEntry or OfflineCourseItem, while single
 * lookups and every insert, update and delete return directly.
 */
package app.cache

import io.reactivex.Observable

interface OfflineCourseStore {
    fun saveCourse(cache: CacheEntry)
    /**
     * The result is nullable, as in the DAO method of the same name, so callers must handle a
     * missing entry.
     */
    fun getCourseById(id: String): CacheEntry?
    fun getAllCourses(): Observable<List<CacheEntry>>
    fun getCoursesByStatus(courseStatus: Int): Observable<List<CacheEntry>>
    fun updateCourseProgress(courseId: String, availableRecord: String, courseStatus: Int): Int
    fun insertCourseProgress(id: String, courseName: String, courseItemCount: Int): Int
    fun insertCourseItem(id: String, courseId: String, courseItemId: Long, countOfCourseItems: Long): Int
    fun insertCourseRecord(id: String, courseName: String, updatedAt: Long, isInstallmentDone: Long, fetchedRecord: Long): Int
    fun insertCourseSession(id: String, sessionIds: String, createdAt: Long): Int
    fun updateCourseName(id: String, courseName: String, subtitle: String, description: String): Int
    fun insertCourseDetails(id: String, courseStatus: Int, isPaid: Int, startTime: Long, endTime: Long, createdAt: Long, isLive: Int, isSavedOffline: Int, courseName: String, updatedAt: Long, description: String, courseItemCount: Int): Int
    fun countCourses(courseId: String, count: Int): Int
    fun getAllCourseItems(): Observable<List<OfflineCourseItem>>
    /**
     * Removes a single entry by its id, whereas deleteCourse removes by status.
     */
    fun removeCourse(id: String)
    fun clearAll()
    fun getCoursesByQuery(query: String): Observable<List<CacheEntry>>

    /**
     * Takes the same query as getCoursesByQuery and narrows the result to one status.
     */
    fun getCoursesByQueryAndStatus(query: String, courseStatus: Int): Observable<List<CacheEntry>>
    fun updateCourseItem(id: String, isPaid: Int, courseName: String, updatedAt: Long): Int
    fun deleteCourseItems(courseId: String): Int
    /**
     * Takes a status and returns nothing, unlike deleteCourseItems, which takes a course id and
     * returns an Int.
     */
    fun deleteCourse(courseStatus: Int)
}
