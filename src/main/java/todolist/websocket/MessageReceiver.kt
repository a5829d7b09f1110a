package todolist.websocket

/** Gets every message TodolistWebSocketClient receives (addMessageReceiver). */
interface MessageReceiver {
    suspend fun receive(message: WebSocketMessage)
}
