package app.message2

/**
 * When built by toRoomMessage, only the data matching code can be non-null.
 */
data class RoomMessage<Success, Notify>(val code: RoomMessageType?, val content: String?, val successData: Success?, val notifyData: Notify?) {
    /** The reply's status (success, notify or error). */
    val statusType: RoomMessageType? get() = code

    /** What a notify reply carries; null for the other statuses or an empty payload. */
    val notifyPayload: Notify? get() = notifyData
}
