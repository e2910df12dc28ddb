package json

/** Another name for Gson's JsonObject used by the Kotlin files. */
typealias JsonObject = com.google.gson.JsonObject
