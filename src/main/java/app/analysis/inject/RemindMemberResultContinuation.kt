/*
 * Turns a NOTIFY room message whose payload targets the current room into a reminder event, and
 * returns the channel unchanged on every path that is not cancelled. Cancellation is rethrown so
 * that coroutine cancellation still propagates.
 */
package app.analysis.inject

import app.focus3.ReminderMessage
import app.message2.RoomMessage
import app.message2.RoomMessageType
import app.room.model.RemindMemberResponse
import kotlin.coroutines.cancellation.CancellationException

/**
 * 处理提醒成员的通知
 */
internal suspend fun RoomEventManager.onRemindMemberResult(channel: RoomMessage<RemindMemberResponse, RemindMemberResponse>): Any? =
    try {
        if (channel.statusType == RoomMessageType.NOTIFY) {
            val data = channel.notifyPayload
            val room = this.getRoomOrThrow()
            // A null payload, or one for another room (say roomNo 12 while the room number is 7),
            // emits nothing.
            if (data != null && room.number == data.roomNo) {
                val reminder = ReminderMessage(
                    from = data.fromUserId,
                    to = data.toUserId,
                    message = data.message
                )
                emitEvent(AppEvent.OnRemindMemberEvent(reminder))
            }
        }
        channel
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        // Any other throw, including from getRoomOrThrow, is printed and the channel is still returned.
        e.printStackTrace()
        channel
    }
