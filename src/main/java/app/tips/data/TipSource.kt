/*
 * Every change goes through MutableStateFlow.update, which runs its function again if another
 * writer got in first, so concurrent edits are not lost. Except for insertTip, each change leaves
 * a null room untouched.
 */
package app.tips.data

import app.focus3.ClockKind
import app.focus3.FocusInfo
import app.focus3.FocusState
import app.focus3.Member
import app.focus3.Room
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

/**
 * The focus room the user is in, kept in memory: [observeTips] gives it (null outside a room), the
 * other calls replace it or change one of its members (by member id).
 */
class TipSource @Inject constructor() : TipRemoteSource {
    private val room = MutableStateFlow<Room?>(null)

    override fun observeTips(): Flow<Room> = room as Flow<Room>

    private fun members(transform: (List<Member>) -> List<Member>) =
        room.update { it?.copy(members = transform(it.members)) }

    /**
     * Members whose id differs pass through unchanged; an unknown id yields an equal copy, which
     * the StateFlow does not emit again.
     */
    private fun member(id: Int, transform: (Member) -> Member) =
        members { list -> list.map { if (it.id == id) transform(it) else it } }

    override suspend fun updateTip(id: Int, value: Int, text: String) =
        member(id) { it.copy(petId = value, petStage = text) }

    override suspend fun deleteTip(id: Int) = members { list -> list.filter { it.id != id } }

    /**
     * Any member with the same id is dropped first, so an existing member moves to the end:
     * members 1, 2, 3 saved with 2 become 1, 3, 2.
     */
    override suspend fun saveTip(member: Member) =
        members { list -> list.filter { it.id != member.id } + member }

    override suspend fun updateTipStatus(id: Int, focusInfo: FocusInfo) = member(id) { it.copy(focusInfo = focusInfo) }

    override suspend fun transformTips(transform: (Room) -> Room) = room.update { it?.let(transform) }

    override suspend fun insertTip(room: Room?) {
        this.room.value = room
    }

    override suspend fun queryTips(clockKind: ClockKind) = room.update { it?.copy(state = clockKind) }

    /**
     * A member without focusInfo keeps null; only focusState changes.
     */
    override suspend fun applyTipFilter(id: Int, focusState: FocusState) =
        member(id) { it.copy(focusInfo = it.focusInfo?.copy(focusState = focusState)) }
}
