package app.request

/** Body of the live-session calls that name one session of an entity (cancel, end). */
class EntityRequest(var entityName: String?, var sessionId: Int?)
