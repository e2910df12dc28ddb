package app.socket

import co.valmera.app.data.model.chatV2.events.MessageSocketEvent

/**
 * Receives chat message events pushed over the socket connection; each event is delivered as a
 * single MessageSocketEvent.
 */
interface MessageSocketListener {
    fun onMessageReceived(event: MessageSocketEvent)
}
