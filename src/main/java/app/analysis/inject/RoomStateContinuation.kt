/*
 * Handles two kinds of room message: member-state updates and joins. Each handler checks the
 * message type and drops notices that belong to another room number. It then writes the member or
 * the room into manager.cache and emits an event through manager. Any error other than
 * cancellation is printed and swallowed, so one bad message never ends the collecting coroutine.
 */
package app.analysis.inject

import app.message2.RoomMessage
import app.message2.RoomMessageType
import app.room.model.JoinRoomNotifyResponse
import app.room.model.JoinRoomResponse
import app.room.model.UpdateMemberStateResponse
import kotlin.coroutines.cancellation.CancellationException
import zaldetor.mapping.toDomain
import zaldetor.mapping.toUiState

/**
 * 处理成员状态更新的通知：同一房间成员的专注信息写入缓存
 */
internal suspend fun roomStateCoroutine(
    channel: RoomMessage<UpdateMemberStateResponse, UpdateMemberStateResponse>,
    manager: RoomEventManager,
) {
    try {
        // Only NOTIFY messages carry another member's new state.
        if (channel.statusType != RoomMessageType.NOTIFY) return
        val data = channel.notifyPayload ?: return
        // If there is no current room and this throws, the catch below swallows it and the message
        // is ignored.
        val room = manager.getRoomOrThrow()
        // Updates for another room number are dropped.
        if (room.number != data.roomNo) return
        val member = data.user.toDomain()
        // A member without focus info leaves the cache unchanged, but EmptyEvent is still emitted.
        member.focusInfo?.let { manager.cache.updateTipStatus(member.id, it) }
        // EmptyEvent carries no data; the change itself is only in the cache.
        manager.emitEvent(AppEvent.EmptyEvent)
    } catch (e: Throwable) {
        // Cancellation is rethrown so that cancelling the caller still stops this coroutine.
        if (e is CancellationException) throw e
        e.printStackTrace()
    }
}

/**
 * 处理加入房间：自己加入成功时缓存房间并发出结果，失败时发出失败结果；他人加入的通知把该成员存入缓存
 */
internal suspend fun joinRoomCoroutine(
    channel: RoomMessage<JoinRoomResponse, JoinRoomNotifyResponse>,
    manager: RoomEventManager,
) {
    try {
        when (channel.statusType) {
            RoomMessageType.SUCCESS -> {
                // A SUCCESS message without data emits nothing, so collectors get no join result
                // for it.
                val data = channel.successData ?: return
                // The room record comes without members, so the reply's users are filled in.
                val room = data.info.toUiState().copy(members = data.users.map { it.toDomain() })
                // Cached before the result goes out, so collectors already read the joined room.
                manager.cache.insertTip(room)
                manager.emitEvent(AppEvent.OnJoinResultEvent(Result.success(room)))
            }
            // A null content becomes an empty exception message.
            RoomMessageType.ERROR -> manager.emitEvent(
                AppEvent.OnJoinResultEvent(Result.failure(IllegalStateException(channel.content.orEmpty())))
            )
            RoomMessageType.NOTIFY -> {
                val data = channel.notifyPayload ?: return
                val room = manager.getRoomOrThrow()
                if (room.number != data.roomNo) return
                manager.cache.saveTip(data.user.toDomain())
                manager.emitEvent(AppEvent.EmptyEvent)
            }
            // A message with no status type is ignored.
            null -> Unit
        }
    } catch (e: Throwable) {
        if (e is CancellationException) throw e
        e.printStackTrace()
    }
}
