package co.valmera.app.data.model.batch.overview

import java.io.Serializable

/** One class time of a batch: a weekly slot on a day, or a one-time class on a date (isOneTimeClass 1). */
class Timing(
    var isOneTimeClass: Int? = null,
    var date: String? = null,
    var className: String? = null,
    var start: String? = null,
    var end: String? = null,
    var day: Int? = null
) : Serializable
