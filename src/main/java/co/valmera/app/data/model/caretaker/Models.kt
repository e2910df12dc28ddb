package co.valmera.app.data.model.caretaker

import co.valmera.app.data.model.base.NameId

/** Models the network layer names (app/network2); the jobs that read them add their fields. */
class GetCaretakersModel
class GetTutorsModel(val data: ArrayList<NameId> = ArrayList())
