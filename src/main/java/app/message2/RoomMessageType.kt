package app.message2

/**
 * The "type" of a focus room WebSocket message (RoomRouter).
 */
enum class RoomMessageType {
    SUCCESS,
    NOTIFY,
    ERROR,
}
