/*
 * Turns a raw WebSocketMessage into a typed RoomMessage and lets callers branch on its status. The
 * data is parsed with Gson into the success type or the notify type. onSuccess, onNotify and
 * onError each return the same message, so they can be chained.
 */
package app.message2

import todolist.websocket.WebSocketMessage
import com.google.gson.Gson

inline fun <reified S, reified N> WebSocketMessage.toRoomMessage(): RoomMessage<S?, N?> {
    // Any status other than the three known strings throws IllegalArgumentException.
    val type = when (status) {
        "success" -> RoomMessageType.SUCCESS
        "notify" -> RoomMessageType.NOTIFY
        "error" -> RoomMessageType.ERROR
        else -> throw IllegalArgumentException("illegal code [$status]")
    }
    val data = this.data
    // Data is parsed only for its matching status, so a notify message leaves successData null.
    val success: S? = if (type == RoomMessageType.SUCCESS && data != null) {
        Gson().fromJson(data.toString(), S::class.java)
    } else null

    val notify: N? = if (type == RoomMessageType.NOTIFY && data != null) {
        Gson().fromJson(data.toString(), N::class.java)
    } else null

    return RoomMessage(type, content, success, notify)
}

fun <Success, Notify> RoomMessage<Success, Notify>.onError(block: (dap: String?) -> Unit): RoomMessage<Success, Notify> {
    if (code == RoomMessageType.ERROR) {
        block(content)
    }

    return this
}

fun <Success, Notify> RoomMessage<Success, Notify>.onNotify(block: (data: Notify?) -> Unit): RoomMessage<Success, Notify> {
    if (code == RoomMessageType.NOTIFY) {
        block(notifyData)
    }

    return this
}

fun <Success, Notify> RoomMessage<Success, Notify>.onSuccess(block: (data: Success?) -> Unit): RoomMessage<Success, Notify> {
    if (code == RoomMessageType.SUCCESS) {
        block(successData)
    }

    return this
}
