/*
 * Plain Kotlin holders for live-session data. Every constructor parameter is nullable with a null
 * default, so any field the answer omits reads null. The list holders nest SessionListModel,
 * GlobalFolder and slot strings.
 */
package co.valmera.app.data.model.liveClasses

/** Who a live session is assigned to: a user or a tutor, by name. */
class AssigneeData(var userId: Int? = null, var tutorId: Int? = null, var assigneeName: String? = null)

/** A live session as the session routes answer it. */
class SessionResponse(
    val id: Int? = null,
    val title: String? = null,
    val entityType: String? = null,
    val entityId: Int? = null,
    val scheduleTime: String? = null,
    val status: String? = null
)

/** Sessions suggested for a time range. */
class SessionDataModel(val sessions: ArrayList<SessionListModel>? = null)

/** One suggested session as a row shows it. */
class SessionListModel(val title: String? = null, val tutorName: String? = null, val sessionTime: String? = null)

/** Free slots suggested for a date, one "HH:mm - HH:mm" string each. */
class SlotsLiveClassSuggestionDataModel(val slots: ArrayList<String>? = null)

/** One page of global live folders. */
class GlobalFolderDataModel(val folderDetailsResult: ArrayList<GlobalFolder>? = null)

/**
 * One global folder with its id, name, parent folder id and content count, each null by default.
 */
class GlobalFolder(val id: Int? = null, val name: String? = null, val parentFolderId: Int? = null, val contentCount: Int? = null)
