/*
 * Declares five classes with no constructor parameters, fields or methods, so they hold no data.
 */
package co.valmera.app.data.model.homework

/** Models that the network layer (app/network2) names, with the fields the app reads. */
class AssignmentDetailModel
class AssignmentStudentDetailModel
class AssignmentStudentModel
class CreateHomeworkResponseModel
class HomeworkListModel
