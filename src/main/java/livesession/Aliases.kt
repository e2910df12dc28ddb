package livesession

/** Another name for the live-session entity request body, used by the Kotlin files. */
typealias EntityRequest = app.request.EntityRequest
