/*
 * Wraps a single WebSocketMessage in an immutable holder.
 */
package app.message2

import todolist.websocket.WebSocketMessage

class MessageHolder(val message: WebSocketMessage)
