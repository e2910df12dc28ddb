package filters

/** Models that the network layer (app/network2) names, with the fields the app reads. */
class CourseFilterModel
