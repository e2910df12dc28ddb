package ob

/** Another name for the app's convert helpers, used by the Kotlin files. */
typealias ConvertUtils = helpers.ConvertUtils
