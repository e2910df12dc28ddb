package co.valmera.app.data.model.common.deeplink

/** The parameters of a live session as a deeplink or screen names it: its entity, stack and ids. */
class ParamList(
    var entityName: String? = null,
    var sessionId: Int? = null,
    var batchCode: String? = null,
    var entityIds: ArrayList<String>? = null,
    var entityType: String? = null,
    var isTrialClass: Boolean? = null,
    var stackType: String? = null
)
