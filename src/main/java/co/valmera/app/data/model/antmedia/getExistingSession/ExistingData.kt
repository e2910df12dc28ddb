package co.valmera.app.data.model.antmedia.getExistingSession

/** A live session that already exists, as its details route answers it. */
class ExistingData(val liveSessionId: Int? = null, val title: String? = null, val scheduleTime: Long? = null, val isAgora: Int? = null)
