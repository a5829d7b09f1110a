/*
 * Builds the hall's state flow in three steps: the repository stream is unwrapped, a null room
 * throws, and each room is wrapped as a Result and mapped to a RoomState.
 */
package focus.hall

import app.common.asResult
import app.flow.unpackFromResult
import app.focus3.Room
import focus.room.repository.RoomRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun focusHallUiState(roomRepository: RoomRepository): Flow<RoomState> {
    val rooms = roomRepository.roomStream
        .unpackFromResult()
    val roomResults = flow<Room> { rooms.collect(RoomStateCollector(this)) }
        .asResult()
    return flow { roomResults.collect(EventStateCollector(this)) }
}
