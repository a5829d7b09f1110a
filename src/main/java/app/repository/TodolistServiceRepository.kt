package app.repository

import api.TodoApiService
import app.response.ReturnValues
import app.room.model.CreateRoomRequest
import app.room.model.CreateRoomResponse
import app.room.model.FinishFocusRoomResponse
import app.room.model.UnlockRoomSeatResponse
import javax.inject.Inject

class TodolistServiceRepository @Inject constructor(
    private val todolistServiceProtocol: TodoApiService
): RoomNetworkApi {

    /**
     * Despite the method names, the calls go to room operations: finishFocusRoom, unlockRoomSeat
     * and createRoom, in that order.
     */
    override suspend fun fetchTodoList(time_line: Int): ReturnValues<FinishFocusRoomResponse>{
        return todolistServiceProtocol.finishFocusRoom(time_line)
    }

    override suspend fun fetchTodoDetail(id: Int): ReturnValues<UnlockRoomSeatResponse>{
        return todolistServiceProtocol.unlockRoomSeat(id)
    }

    override suspend fun submitTodo(focuss_object: CreateRoomRequest): ReturnValues<CreateRoomResponse>{
        return todolistServiceProtocol.createRoom(focuss_object)
    }

}
