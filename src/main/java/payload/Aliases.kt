package payload

/**
 * Other names for Gson's JsonObject and JsonArray used by app/network2/ApiService.kt, nullable as
 * ApiServiceImpl's bodies are.
 */
typealias JsonPayload = com.google.gson.JsonObject?
typealias FeeStructureRequest = com.google.gson.JsonArray?
