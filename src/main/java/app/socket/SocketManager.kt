/*
 * Only connect and disconnect change token and userId, which others can read: each connect
 * overwrites both, and both read null before the first connect and after a disconnect.
 * getDataManager returns the facade passed in.
 */
package app.socket

import app.network.ApiFacade

/**
 * The signed-in user's chat socket, as far as this program has it: the chat socket server is not
 * part of it, so connect() opens nothing and only records the token and user the connection is
 * for; the home screen's reconnect replaces them.
 */
class SocketManager(private val dataManager: ApiFacade) {
    var token: String? = null
        private set
    var userId: Int? = null
        private set

    fun getDataManager(): ApiFacade = dataManager

    fun connect(token: String?, userId: Int) {
        this.token = token
        this.userId = userId
    }

    fun disconnect() {
        token = null
        userId = null
    }
}
