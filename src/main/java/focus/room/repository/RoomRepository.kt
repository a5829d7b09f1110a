/*
 * Contract of the shared focus room: a stream of the current room plus suspend operations for
 * joining, creating, leaving and updating members, each handing back its outcome wrapped in a
 * Result.
 */
package focus.room.repository

import app.focus3.FocusInfo
import app.focus3.FocusState
import app.focus3.Member
import app.focus3.Room
import app.focus3.RoomConfiguration
import kotlinx.coroutines.flow.Flow

/**
 * The focus room (shared focus over the room WebSocket); RoomRepositoryImpl implements it.
 */
interface RoomRepository {
    /**
     * A success may carry null, so collectors must handle "no room" apart from a failure.
     */
    val roomStream: Flow<Result<Room?>>

    suspend fun updateRoomRecord(room: Room?): Result<Unit>

    suspend fun joinRoom(roomNo: Int, member: Member): Result<Unit>

    suspend fun finishFocusRoom(roomNo: Int): Result<Unit>

    suspend fun unlockSeat(roomNo: Int): Result<Room>

    suspend fun updateMemberFocusInfo(memberId: Int, focusInfo: FocusInfo): Result<Unit>

    suspend fun start(): Result<Unit>

    suspend fun getAddedRoomNumber(): Result<Int>

    suspend fun clearAddedRoomNumber(): Result<Unit>

    suspend fun remindMemberInPausedState(memberId: Int): Result<Unit>

    suspend fun updateMemberFocusState(memberId: Int, state: FocusState): Result<Unit>

    suspend fun updateMemberPetInfo(memberId: Int, petId: Int, petStage: String): Result<Unit>

    suspend fun createRoom(configuration: RoomConfiguration): Result<Room>

    suspend fun exit(): Result<Unit>
}
