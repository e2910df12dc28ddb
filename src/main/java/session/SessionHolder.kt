package session

/**
 * The process-wide session holder that SingletonComponent exposes is AppSessionState.
 */
typealias SessionHolder = app.session.AppSessionState
