/*
 * Declares two classes without a body; neither has fields or methods.
 */
package co.valmera.app.data.model.tutordashboard

/** Models that the network layer (app/network2) names, with the fields the app reads. */
class AddFacultyContactsModel
class TutorDashboardModel
