package gs

import com.google.gson.JsonObject

/** Short name for Gson's JsonObject used by app/network/ApiFacade.kt. */
typealias m_2 = JsonObject
