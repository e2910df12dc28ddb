package filter

/** Another name for the course filter model, used by app/network2/ApiService.kt. */
typealias CourseFilterModel = filters.CourseFilterModel
