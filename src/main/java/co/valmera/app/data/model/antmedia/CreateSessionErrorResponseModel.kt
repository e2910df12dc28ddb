/*
 * With no arguments, data is null, and an error model has showPopup false and null title and
 * message.
 */
package co.valmera.app.data.model.antmedia

/** The error body of a failed session create; showPopup asks for the error to be shown as a popup. */
class CreateSessionErrorResponseModel(val data: CreateSessionErrorModel? = null)

class CreateSessionErrorModel(val showPopup: Boolean = false, val title: String? = null, val message: String? = null)
