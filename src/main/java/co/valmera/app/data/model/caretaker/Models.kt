/*
 * GetTutorsModel's data list starts empty when no value is passed. GetCaretakersModel declares no
 * members.
 */
package co.valmera.app.data.model.caretaker

import co.valmera.app.data.model.base.NameId

/** Models that the network layer (app/network2) names, with the fields the app reads. */
class GetCaretakersModel
class GetTutorsModel(val data: ArrayList<NameId> = ArrayList())
