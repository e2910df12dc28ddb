/*
 * StudentsArrayModel carries a NameId list that starts empty unless one is given. StudentListModel
 * declares nothing.
 */
package co.valmera.app.data.model.studentlist

import co.valmera.app.data.model.base.NameId

/** Models that the network layer (app/network2) names, with the fields the app reads. */
class StudentListModel
class StudentsArrayModel(val data: ArrayList<NameId> = ArrayList())
