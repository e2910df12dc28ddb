package co.valmera.app.data.model.liveClasses.courseList

/** Models the network layer names (app/network2); the jobs that read them add their fields. */
class CourseListResponseModel(val courseListModel: CourseListModel? = null)
