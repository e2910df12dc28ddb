/*
 * One page of courses, each a LiveCourse with id, title and live class count, all null by default.
 */
package co.valmera.app.data.model.liveClasses.courseList

/** One page of the courses that have live classes. */
class CourseListModel(val liveCourseListModel: ArrayList<LiveCourse>? = null)

class LiveCourse(val id: Int? = null, val title: String? = null, val liveClassCount: Int? = null)
