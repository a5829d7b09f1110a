/*
 * Models a room's focus mode as either repeated Pomodoro rounds with rest or one Forward session.
 */
package app.focus3

import java.util.concurrent.TimeUnit

sealed interface FocusType {
    data class Pomodoro(
        val duration: Int,
        val times: Int,
        val restDuration: Int,
    ) : FocusType

    /**
     * The default duration is three hours expressed in seconds, 10800.
     */
    data class Forward(
        val duration: Int = TimeUnit.HOURS.toSeconds(3L).toInt(),
    ) : FocusType
}
