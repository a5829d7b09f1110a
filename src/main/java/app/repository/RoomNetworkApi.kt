package app.repository

import app.response.ReturnValues
import app.room.model.CreateRoomRequest
import app.room.model.CreateRoomResponse
import app.room.model.FinishFocusRoomResponse
import app.room.model.UnlockRoomSeatResponse

/**
 * The focus room's server calls (TodolistServiceRepository): finish a room, unlock a seat, create a
 * room.
 */
interface RoomNetworkApi {
    suspend fun fetchTodoList(time_line: Int): ReturnValues<FinishFocusRoomResponse>

    suspend fun fetchTodoDetail(id: Int): ReturnValues<UnlockRoomSeatResponse>

    suspend fun submitTodo(focuss_object: CreateRoomRequest): ReturnValues<CreateRoomResponse>
}
