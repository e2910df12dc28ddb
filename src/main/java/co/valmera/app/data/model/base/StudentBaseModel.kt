package co.valmera.app.data.model.base

/** A student, as a screen hands it to a presenter. */
class StudentBaseModel(var studentId: Int = 0, var name: String? = null)
