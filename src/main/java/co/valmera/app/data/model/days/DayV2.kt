package co.valmera.app.data.model.days

import java.io.Serializable

/** A day of the week (dayNumber, Sunday 0 to Saturday 6) with its class slots. */
class DayV2(var dayNumber: Int = 0, var timingList: ArrayList<DayTiming> = ArrayList()) : Serializable

/** One class slot of a day, "HH:mm" to "HH:mm". */
class DayTiming(var dayStartTime: String? = null, var dayEndTime: String? = null) : Serializable
