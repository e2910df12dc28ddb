package errors

/** Another name for the api error, used by the Kotlin files. */
typealias ApiError = api.ApiError
