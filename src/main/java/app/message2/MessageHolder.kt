package app.message2

import app.socket.WebSocketMessage

/**
 * Carries one WebSocketMessage as its only state.
 */
class MessageHolder(val message: WebSocketMessage)
