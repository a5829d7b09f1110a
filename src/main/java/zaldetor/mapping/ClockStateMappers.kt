/*
 * Converts room settings between the network model and RoomConfiguration in both directions,
 * storing booleans and focus kinds as integers. The conversions do not round-trip exactly: Forward
 * ignores the incoming durations, and bgmUrl is filled from musicUrl.
 */
package zaldetor.mapping

import app.focus3.FocusType
import app.focus3.RoomConfiguration

/**
 * Only type 0 becomes Pomodoro and any other value becomes a default Forward; auto start is true
 * only when autoNext equals 1.
 */
fun NetworkRoomConfiguration.toClockState(): RoomConfiguration {
    return RoomConfiguration(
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
        musicUrl = this.musicUrl
    )
}

/**
 * Forward is written as type 1 with one round and no rest, and focusStyle is always 0.
 */
fun RoomConfiguration.toClockRecord(): NetworkRoomConfiguration {

    return NetworkRoomConfiguration(
        autoNext = if (this.autoStart) 1 else 0,
        bgmUrl = this.musicUrl,
        musicUrl = this.musicUrl,
        // 根据具体的 FocusType 子类赋值
        focusDuration = when (val ft = this.focusType) {
            is FocusType.Pomodoro -> ft.duration
            is FocusType.Forward -> ft.duration
        },
        focusTimes = when (val ft = this.focusType) {
            is FocusType.Pomodoro -> ft.times
            is FocusType.Forward -> 1
        },
        restDuration = when (val ft = this.focusType) {
            is FocusType.Pomodoro -> ft.restDuration
            is FocusType.Forward -> 0
        },
        type = when (this.focusType) {
            is FocusType.Pomodoro -> 0
            is FocusType.Forward -> 1
        },
        title = this.title,
        focusStyle = 0
    )
}
