/*
 * Builds a Room UI model from a network room, turning the status and focus type integers into
 * their app types.
 */
package zaldetor.mapping

import app.focus3.ClockKind
import app.focus3.FocusType
import app.focus3.Room
import app.focus3.RoomConfiguration

/**
 * A status of 0 gives ClockKindPrimary and any other value ClockKindOther. A type of 0 gives
 * Pomodoro, and any other value gives a default Forward that ignores the network focus duration.
 */
fun NetworkRoom.toUiState(): Room {
    return Room(
        id = this.id,
        number = this.roomNo,
        ownerId = this.memberId,
        state = if (this.status == 0) ClockKind.ClockKindPrimary else ClockKind.ClockKindOther,
        unlockingSeatNumber = this.peopleMaxNum,
        totalSeatNumber = this.peopleNum,
        configuration = RoomConfiguration(
            autoStart = this.autoNext == 1,
            focusType = if (this.type == 0) {
                FocusType.Pomodoro(
                    duration = this.focusDuration,
                    times = this.focusTimes,
                    restDuration = this.restDuration
                )
            } else {
                FocusType.Forward()
            },
            title = this.title,
            musicUrl = this.musicUrl,
        ),
        members = emptyList() // 初始为空
    )
}
