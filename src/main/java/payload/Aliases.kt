package payload

/** Another name for Gson's JsonObject used by the Kotlin files. */
typealias JsonPayload = com.google.gson.JsonObject
