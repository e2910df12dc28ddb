package live

/** Another name for the live-session request body, used by the Kotlin files. */
typealias SessionRequest = app.request.SessionRequest
