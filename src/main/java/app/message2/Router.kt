/*
 * Maps route strings to suspend handlers and passes a message to the handler registered for its
 * route.
 */
package app.message2

import todolist.websocket.WebSocketMessage

class Router {
    val handlers = mutableMapOf<String, suspend (MessageHolder) -> Unit>()

    suspend fun dispatch(route: String, message: WebSocketMessage) {
        // A route with no handler is silently ignored.
        handlers[route]?.invoke(MessageHolder(message))
    }

    fun addRoute(route: String, block: suspend (MessageHolder) -> Unit) {
        // Registering a route again replaces its earlier handler.
        handlers[route] = block
    }
}
