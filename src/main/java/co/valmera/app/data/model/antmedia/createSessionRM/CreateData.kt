package co.valmera.app.data.model.antmedia.createSessionRM

/** The live session a create or schedule update made. */
class CreateData(val liveSessionId: Int? = null, val title: String? = null, val scheduleTime: Long? = null)
