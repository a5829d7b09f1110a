/*
 * For a NOTIFY message aimed at the current room, queries the cached tips for ClockKindOther and
 * then emits an EmptyEvent. The channel is returned on every path that is not cancelled, and
 * cancellation is rethrown.
 */
package app.analysis.inject

import app.focus3.ClockKind
import app.message2.RoomMessage
import app.message2.RoomMessageType
import app.room.model.StartRoomResponse
import kotlin.coroutines.cancellation.CancellationException

/**
 * 处理开始房间的通知
 */
internal suspend fun RoomEventManager.onStartRoom(channel: RoomMessage<StartRoomResponse, StartRoomResponse>): Any? =
    try {
        if (channel.statusType == RoomMessageType.NOTIFY) {
            val data = channel.notifyPayload
            val room = this.getRoomOrThrow()
            // A null payload, or one naming a different room number, is skipped without querying
            // the cache.
            if (data != null && room.number == data.roomNo) {
                cache.queryTips(ClockKind.ClockKindOther)
                emitEvent(AppEvent.EmptyEvent)
            }
        }
        channel
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        // Any other throw is printed and the channel is still returned.
        e.printStackTrace()
        channel
    }
