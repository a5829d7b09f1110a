/*
 * Rebuilds a focus room locally from a server recovery snapshot and saves it through
 * updateRoomRecord, without joining a room. The room's numeric fields are zeroed and its clock
 * kind is fixed. Its configuration comes from the snapshot's autoStart, focus type and pomodoro
 * point text, plus the stored music choice. The only member is the user mapped from the feeding
 * pet.
 */
package app.focus.room

import app.common.UseCase
import app.focus.FocusPref
import app.focus3.ClockKind
import app.focus3.FocusType
import app.focus3.Room
import app.focus3.RoomConfiguration
import com.valmevik.todolist.focus.bean.FocusServerRecovery
import focus.room.repository.RoomRepository
import javax.inject.Inject
import pet.repository.PetRepository
import user.UserInfoMapper

class JoinFocusRoomOfflineUseCase @Inject constructor(
    private val roomRepository: RoomRepository,
    private val petRepository: PetRepository,
) : UseCase<FocusServerRecovery, Unit>() {
    override suspend fun execute(parameter: FocusServerRecovery) {
        // getOrNull gives null when the fetch fails or returns nothing. That null is passed on to
        // the mapper unchanged.
        val self = petRepository.fetchFeedingPet()?.getOrNull()
        val room = Room(
            0,
            0,
            0,
            ClockKind.ClockKindPrimary,
            0,
            0,
            configuration = RoomConfiguration(
                autoStart = parameter.autoStart,
                focusType = if (parameter.focusType == "type_pomodoro") {
                    // Reads phases as alternating focus and rest: phase 0 sets the focus length,
                    // phase 1 sets the rest, and times counts pairs, so 8 phases give 4. This
                    // needs at least two phases.
                    parameter.pomodoro.let {
                        val phases = it.phases
                        val firstPhase = phases[0]
                        val secondPhase = phases[1]
                        FocusType.Pomodoro(
                            duration = firstPhase.duration,
                            times = phases.size / 2,
                            restDuration = secondPhase.duration
                        )
                    }
                } else {
                    // Any focusType other than "type_pomodoro" becomes forward timing.
                    FocusType.Forward()
                },
                title = parameter.pomodoro.point.text.orEmpty(),
                musicUrl = FocusPref.dialogMusicCheck.orEmpty(),
            ),
            members = listOf(UserInfoMapper.INSTANCE.toUserInfo(self))
        )
        roomRepository.updateRoomRecord(room)
    }
}
