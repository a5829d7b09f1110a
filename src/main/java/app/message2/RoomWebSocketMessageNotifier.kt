package app.message2

import app.log.LogUtils
import app.room.model.ExitRoomRequest
import app.room.model.JoinRoomRequest
import app.room.model.RemindMemberRequest
import app.room.model.StartToFocusRequest
import app.room.model.UpdateMemberStateRequest
import com.google.gson.Gson
import com.google.gson.JsonParser
import javax.inject.Inject
import todolist.websocket.TodolistWebSocketClient
import todolist.websocket.WebSocketMessage

class RoomWebSocketMessageNotifier @Inject constructor(
    private val todolistWebSocketClient: TodolistWebSocketClient
) : FocusNotifier {
    /**
     * Starting a room sends only the room number, wrapped in StartToFocusRequest.
     */
    override suspend fun startRoom(roomNo: Int) {
        sendSocketMessage(
            type = "focus_room_start",
            data = StartToFocusRequest(
                roomNo
            )
        )
    }

    override suspend fun exitRoom(request: ExitRoomRequest) {
        sendSocketMessage(
            type = "focus_room_exit",
            data = request
        )
    }

    /**
     * The focus status is passed through unchanged as an Int, alongside the room number.
     */
    override suspend fun reportFocus(roomNo: Int, focusStatus: Int) {
        sendSocketMessage(
            type = "focus_room_report",
            data = UpdateMemberStateRequest(
                roomNo,
                focusStatus
            )
        )
    }

    override suspend fun urgeRoom(roomNo: Int, toUserId: Int) {
        sendSocketMessage(
            type = "focus_room_urge",
            data = RemindMemberRequest(
                roomNo,
                toUserId
            )
        )
    }

    override suspend fun joinRoom(request: JoinRoomRequest) {
        sendSocketMessage(
            type = "focus_room_join",
            data = request
        )
    }

    /**
     * The model is written to JSON text and parsed back into a JsonElement, so WebSocketMessage
     * holds a JSON tree rather than the model object. Null data leaves the data field null.
     */
    private fun sendSocketMessage(
        type: String,
        data: Any?
    ): Boolean {
        val message = WebSocketMessage(
            type = type,
            data = data?.let {
                JsonParser.parseString(Gson().toJson(it))
            }
        )
        // The log line prints the whole message, payload included, under the fixed tag.
        LogUtils.logVerboseWithTag("INAN_FOCUS_ROOM","RoomWebSocketMessageNotifier sendSocketMessage: $message")
        return todolistWebSocketClient.sendMessage(message)
    }
}
