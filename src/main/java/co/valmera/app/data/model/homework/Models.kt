package co.valmera.app.data.model.homework

/** Models the network layer names (app/network2); the jobs that read them add their fields. */
class AssignmentDetailModel
class AssignmentStudentDetailModel
class AssignmentStudentModel
class CreateHomeworkResponseModel
class HomeworkListModel
