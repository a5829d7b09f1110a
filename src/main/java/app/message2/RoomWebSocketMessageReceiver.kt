/*
 * Takes every WebSocket message through one injected instance, logs it under a fixed tag and
 * passes it to RoomRouter.
 */
package app.message2

import app.log.LogUtils
import javax.inject.Inject
import javax.inject.Singleton
import todolist.websocket.MessageReceiver
import todolist.websocket.WebSocketMessage

@Singleton
class RoomWebSocketMessageReceiver @Inject constructor(
    private val roomRouter: RoomRouter,
) : MessageReceiver {
    override suspend fun receive(message: WebSocketMessage) {
        LogUtils.logVerboseWithTag("INAN_FOCUS_ROOM", "RoomWebSocketMessageReceiver:$message")
        // Routing runs in the caller's coroutine, so receive returns only once routeMessage does.
        roomRouter.routeMessage(message)
    }
}
