/*
 * Two classes declared with no body; neither holds any fields.
 */
package co.valmera.app.data.model.student.dashboard

/** Models that the network layer (app/network2) names, with the fields the app reads. */
class StudentBatchTestModel
class StudentDashboardModel
