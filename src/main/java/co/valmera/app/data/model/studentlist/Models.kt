package co.valmera.app.data.model.studentlist

import co.valmera.app.data.model.base.NameId

/** Models the network layer names (app/network2); the jobs that read them add their fields. */
class StudentListModel
class StudentsArrayModel(val data: ArrayList<NameId> = ArrayList())
