package co.valmera.app.data.model.studentprofile.course

/** Models that the network layer (app/network2) names, with the fields the app reads. */
class CoursesTabResponse
