/*
 * Carries one result of OfflineCourseDao.getAllCourseItems: a course's Int id, item count and
 * nullable name.
 */
package app.cache

data class OfflineCourseItem(
    val courseItemCount: Int,
    val courseId: Int,
    val courseName: String?
)
