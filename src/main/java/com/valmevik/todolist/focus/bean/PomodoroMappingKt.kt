/*
 * Converts a RoomConfiguration into a Pomodoro whose point is a FocusInputPoint built from the
 * title. A Pomodoro type expands into times pairs of Focus then Rest, so times = 2 gives Focus,
 * Rest, Focus, Rest, and times = 0 gives no phases. A Forward type gives only the Forward
 * instance.
 */
package com.valmevik.todolist.focus.bean

import app.focus3.FocusType
import app.focus3.RoomConfiguration

fun RoomConfiguration.toPomodoro(): Pomodoro {
    val array = mutableListOf<Pomodoro.Phase>()
    @Suppress("REDUNDANT_ELSE_IN_WHEN")
    when (val focusType = focusType) {
        is FocusType.Pomodoro -> {
            repeat(focusType.times) {
                array += Pomodoro.Focus(focusType.duration)
                array += Pomodoro.Rest(focusType.restDuration)
            }
        }
        is FocusType.Forward -> {
            array += Pomodoro.Forward.instance
        }
        else -> throw NoWhenBranchMatchedException()
    }

    return Pomodoro(
        FocusInputPoint(title),
        array
    )
}
