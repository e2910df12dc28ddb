package gs

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject

/** Short names for Gson's types and members used by the Kotlin files. */
typealias m_2 = JsonObject
typealias h_2 = JsonArray
typealias e_2 = Gson

fun JsonObject.q(property: String, value: Number?) = addProperty(property, value)
fun JsonObject.r(property: String, value: String?) = addProperty(property, value)
fun JsonObject.p(property: String, value: Boolean?) = addProperty(property, value)
fun JsonObject.o(property: String, value: JsonElement?) = add(property, value)
fun JsonArray.o(element: JsonElement?) = add(element)
fun <T> Gson.k(json: String?, classOfT: Class<T>): T = fromJson(json, classOfT)
