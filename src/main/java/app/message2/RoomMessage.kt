package app.message2

/**
 * When built by toRoomMessage, only the data matching code can be non-null.
 */
data class RoomMessage<Success, Notify>(val code: RoomMessageType?, val content: String?, val successData: Success, val notifyData: Notify)
