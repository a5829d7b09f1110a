package todolist.websocket

import com.google.gson.JsonElement

/**
 * One message on the app's WebSocket, sent and received as JSON by TodolistWebSocketClient:
 * type/subtype (e.g. "ping", "sync"/"todos"), the route a room message goes to, the room reply's
 * status ("success", "notify", "error") with its content text, and the data payload.
 */
data class WebSocketMessage(
    val type: String? = null,
    val subtype: String? = null,
    val route: String? = null,
    val status: String? = null,
    val content: String? = null,
    val data: JsonElement? = null,
)
