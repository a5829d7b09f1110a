package app.message2

import app.room.model.ExitRoomResponse
import app.room.model.JoinRoomNotifyResponse
import app.room.model.JoinRoomResponse
import app.room.model.RemindMemberResponse
import app.room.model.StartRoomResponse
import app.room.model.UpdateMemberStateResponse

/**
 * Receives the focus room's socket replies once [RoomRouter] has parsed them, one call per route.
 */
interface RoomMessagePublisher {
    /** focus_room_join: joined, or another member joined (notify). */
    suspend fun onJoinRoom(channel: RoomMessage<JoinRoomResponse, JoinRoomNotifyResponse>)

    /** focus_room_exit: left, or another member left. */
    suspend fun onExitRoom(channel: RoomMessage<ExitRoomResponse, ExitRoomResponse>)

    /** focus_room_start: the room's focus started (or ended for everyone). */
    suspend fun onRoomDisconnect(channel: RoomMessage<StartRoomResponse, StartRoomResponse>)

    /** focus_room_report: a member's focus state changed. */
    suspend fun onRoomState(channel: RoomMessage<UpdateMemberStateResponse, UpdateMemberStateResponse>)

    /** focus_room_urge: a member was urged. */
    suspend fun onRoomUpdate(channel: RoomMessage<RemindMemberResponse, RemindMemberResponse>)
}
