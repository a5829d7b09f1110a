package app.message2

import app.room.model.ExitRoomRequest
import app.room.model.JoinRoomRequest

/**
 * Sends the focus room's events over the room WebSocket (RoomWebSocketMessageNotifier).
 */
interface FocusNotifier {
    suspend fun startRoom(roomNo: Int)

    suspend fun exitRoom(request: ExitRoomRequest)

    suspend fun reportFocus(roomNo: Int, focusStatus: Int)

    suspend fun urgeRoom(roomNo: Int, toUserId: Int)

    suspend fun joinRoom(request: JoinRoomRequest)
}
