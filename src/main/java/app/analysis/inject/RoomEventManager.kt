/*
 * Receives room messages through the RoomMessagePublisher callbacks, moves each one onto the IO
 * dispatcher, and turns the relevant ones into AppEvent values broadcast on one shared flow. Exit
 * notifications are handled here: the room is read from cache, and the departing member's tip is
 * deleted before an exit event is emitted. The other callbacks hand off to helper functions and
 * pass this manager along, so those helpers can use emitEvent and getRoomOrThrow.
 */
package app.analysis.inject

import app.tips.data.TipRemoteSource
import app.di.network.RoomDataStore
import app.focus3.Room
import app.log.LogUtils
import app.message2.RoomMessage
import app.message2.RoomMessagePublisher
import app.message2.RoomMessageType
import app.qualifiers.Dispatcher
import app.qualifiers.DispatcherType
import app.room.model.ExitRoomResponse
import app.room.model.JoinRoomNotifyResponse
import app.room.model.JoinRoomResponse
import app.room.model.RemindMemberResponse
import app.room.model.StartRoomResponse
import app.room.model.UpdateMemberStateResponse
import zaldetor.mapping.toDomain
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.first

@Singleton
class RoomEventManager @Inject constructor(
    @Dispatcher(dispatcher = DispatcherType.IO) private val ioDispatcher: CoroutineDispatcher,
    internal val cache: TipRemoteSource,
    private val dataStore: RoomDataStore,
) : StateProvider, RoomMessagePublisher {
    /**
     * With no replay or buffer, emit suspends until every current collector has taken the event,
     * and an event emitted while nobody collects is dropped.
     */
    private val events = MutableSharedFlow<AppEvent>()
    override fun stateFlow(): Flow<AppEvent> {
        // Callers get a read-only view, so only this manager can emit.
        return events.asSharedFlow()
    }

    override suspend fun onRoomState(channel: RoomMessage<UpdateMemberStateResponse, UpdateMemberStateResponse>) {
        withContext(ioDispatcher) {
            roomStateCoroutine(channel, this@RoomEventManager)
        }
    }

    override suspend fun onExitRoom(channel: RoomMessage<ExitRoomResponse, ExitRoomResponse>) {
        withContext(ioDispatcher) {
            try {
                // Only NOTIFY messages are acted on; any other status type ends without an event.
                if (channel.statusType != RoomMessageType.NOTIFY) return@withContext
                val body = channel.notifyPayload
                val room = getRoomOrThrow()
                // A notification for a room number other than the cached room is ignored.
                if (body == null || room.number != body.roomNo) return@withContext
                val id = body.user.toDomain().id
                cache.deleteTip(id)
                emitEvent(AppEvent.OnExitEvent(id))
            } catch (e: Throwable) {
                // Cancellation is rethrown so the coroutine still stops; any other failure,
                // including the missing-room exception, is printed and swallowed.
                if (e is CancellationException) throw e
                e.printStackTrace()
            }
        }
    }

    override suspend fun onJoinRoom(channel: RoomMessage<JoinRoomResponse, JoinRoomNotifyResponse>) {
        LogUtils.logDebugWithTag("INAN_FOCUS_ROOM", "RoomEventManager onJoinRoom: $channel")
        withContext(ioDispatcher) {
            joinRoomCoroutine(channel, this@RoomEventManager)
        }
    }

    override suspend fun onRoomUpdate(channel: RoomMessage<RemindMemberResponse, RemindMemberResponse>) {
        withContext(ioDispatcher) {
            onRemindMemberResult(channel)
        }
    }

    override suspend fun onRoomDisconnect(channel: RoomMessage<StartRoomResponse, StartRoomResponse>) {
        withContext(ioDispatcher) {
            onStartRoom(channel)
        }
    }

    suspend fun emitEvent(event: AppEvent) {
        LogUtils.logVerboseWithTag("INAN_FOCUS_ROOM", "RoomEventManager emit: $event")
        events.emit(event)
    }

    suspend fun getRoomOrThrow(): Room {
        // Reads just the first value of observeTips; a null value there becomes an
        // IllegalArgumentException.
        return cache.observeTips().first() ?: throw IllegalArgumentException("room is not exists")
    }
}
