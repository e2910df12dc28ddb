package co.valmera.app.data.model.liveClasses.courseList

/** Models that the network layer (app/network2) names, with the fields the app reads. */
class CourseListResponseModel(val courseListModel: CourseListModel? = null)
