/*
 * Handles focus room events by vibrating for reminders that involve the current user. It also
 * places each reminder's message on its seat in the playground.
 */
package com.valmevik.todolist.focus.room.feature.room

import app.ui.VibratorHelper
import focus.room.playground.PlaygroundState
import kotlinx.coroutines.flow.FlowCollector

internal class SeatStateCollector(private val playground: PlaygroundState) : FlowCollector<FocusRoomEvent> {
    /**
     * 根据事件类型更新提醒气泡和震动反馈。
     */
    override suspend fun emit(value: FocusRoomEvent) = when (value) {
        is FocusRoomEvent.OnReminderMessageReceived -> {
            // 提醒与自己相关时震动
            if (value.isForMe || value.isFromMe) {
                // Vibration happens before the message is pushed.
                VibratorHelper.vibrate()
            }
            // The message is pushed for every reminder, whether or not it vibrated.
            playground.pushMessage(
                seatIndex = value.seatNumber,
                message = value.message
            )
        }
    }

}
