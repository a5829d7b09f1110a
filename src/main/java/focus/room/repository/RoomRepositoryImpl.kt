/*
 * Implements the room repository on the injected IO dispatcher. Each operation wraps its work in
 * runCatching and withContext, so thrown errors (non-200 responses, a missing room or member) come
 * back as a failed Result. The current room lives in `cache`, and `roomStream` joins it with
 * diamond and tips text from `dataStore`. Operations that need the room read its current value
 * through `getRoomOrThrow`. Network replies update `cache` and `dataStore`, while `notifier` sends
 * join, start, urge, focus-report and exit messages.
 */
package focus.room.repository

import app.di.network.RoomDataStore
import app.focus3.ClockKind
import app.focus3.ExtraInfo
import app.focus3.FocusInfo
import app.focus3.FocusState
import app.focus3.Member
import app.focus3.Room
import app.focus3.RoomConfiguration
import app.flow.packToResult
import app.message2.FocusNotifier
import app.qualifiers.Dispatcher
import app.qualifiers.DispatcherType
import app.repository.RoomNetworkApi
import app.room.model.CreateRoomRequest
import app.room.model.ExitRoomRequest
import app.room.model.JoinRoomRequest
import app.tips.data.TipRemoteSource
import zaldetor.mapping.fromFocusStatus
import zaldetor.mapping.toClockRecord
import zaldetor.mapping.toUiState
import cn.nt.lib.analytics.NTAnalytics
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext

internal class RoomRepositoryImpl @Inject constructor(
    @Dispatcher(dispatcher = DispatcherType.IO) private val dispatcher: CoroutineDispatcher,
    private val cache: TipRemoteSource,
    private val network: RoomNetworkApi,
    private val notifier: FocusNotifier,
    private val dataStore: RoomDataStore
) : RoomRepository {

    /**
     * A new value is emitted whenever any of the three sources emits. A null room stays null, so
     * diamond and tips are attached only while a room is present. Each read of this property
     * builds a fresh flow.
     */
    override val roomStream: Flow<Result<Room?>>
        get() = (
            combine(
                cache.observeTips(),
                dataStore.observeDiamond(),
                dataStore.observeTipsText()
            ) { room, diamond, tips ->
                room?.copy(extraInfo = ExtraInfo(diamond, tips))
            }
        ).packToResult().flowOn(dispatcher)

    override suspend fun updateRoomRecord(room: Room?): Result<Unit> = runCatching {
        withContext(dispatcher) {
            cache.insertTip(room)
        }
    }

    override suspend fun joinRoom(roomNo: Int, member: Member): Result<Unit> = runCatching {
        withContext(dispatcher) {
            // The uuid field is filled from NTAnalytics.getIMEI() rather than from the member.
            val request = JoinRoomRequest(
                roomNo = roomNo,
                memberPhoto = member.avatar,
                memberNickname = member.nickname,
                petId = member.petId,
                petStage = member.petStage,
                uuid = NTAnalytics.getIMEI()
            )
            notifier.joinRoom(request)
        }
    }

    override suspend fun finishFocusRoom(roomNo: Int): Result<Unit> = runCatching {
        withContext(dispatcher) {
            val rv = network.fetchTodoList(roomNo)
            // A null response makes `rv?.code` null, which is not 200, so it fails too, possibly
            // with a null message.
            if (rv?.code != 200) {
                throw IllegalArgumentException(rv?.message)
            }
            // The saved room number is cleared only after a 200 reply.
            dataStore.clearAddedRoomNumber()
        }
    }

    override suspend fun unlockSeat(roomNo: Int): Result<Room> = runCatching {
        withContext(dispatcher) {
            val rv = network.fetchTodoDetail(roomNo)
            val clockRecord = rv?.data
            // Fails unless the reply has code 200 and non-null data. For example, code 200 with
            // null data still throws.
            if (rv?.code != 200 || clockRecord == null) {
                throw IllegalArgumentException(rv?.message)
            }
            val room = clockRecord.info.toUiState()
            // Only `unlockingSeatNumber` is copied onto the cached room, and a null cached room
            // stays null. The full fetched room is returned to the caller but not cached.
            cache.transformTips { oldTip ->
                oldTip?.copy(unlockingSeatNumber = room.unlockingSeatNumber)
            }
            room
        }
    }

    override suspend fun updateMemberFocusInfo(memberId: Int, focusInfo: FocusInfo): Result<Unit> =
        runCatching {
            withContext(dispatcher) {
                cache.updateTipStatus(memberId, focusInfo)
            }
        }

    override suspend fun start(): Result<Unit> = runCatching {
        withContext(dispatcher) {
            // Fails before any message is sent if no room is cached.
            val room = getRoomOrThrow()
            notifier.startRoom(room.number)
            cache.queryTips(ClockKind.ClockKindOther)
        }
    }

    override suspend fun getAddedRoomNumber(): Result<Int> = runCatching {
        withContext(dispatcher) {
            val roomNumber = dataStore.getAddedRoomNumber()
            // A stored value of 0 means no room was saved, so it becomes a failure instead of a
            // room number.
            if (roomNumber == 0) {
                throw IllegalArgumentException("empty room id")
            } else {
                roomNumber
            }
        }
    }

    override suspend fun clearAddedRoomNumber(): Result<Unit> = runCatching {
        withContext(dispatcher) {
            dataStore.clearAddedRoomNumber()
        }
    }

    override suspend fun remindMemberInPausedState(memberId: Int): Result<Unit> = runCatching {
        withContext(dispatcher) {
            val room = getRoomOrThrow()
            val member = room.members.firstOrNull { it.id == memberId }
            val focusInfo = member?.focusInfo
            val focusState = focusInfo?.focusState
            // There are three outcomes. An unknown member or missing focus state throws; a Resting
            // member is urged; any other state throws as focusing.
            if (member == null || focusInfo == null || focusState == null) {
                throw IllegalArgumentException("can not find member[$memberId]")
            } else if (focusState == FocusState.Resting) {
                notifier.urgeRoom(room.number, memberId)
            } else {
                throw IllegalArgumentException("member[$memberId] is focusing")
            }
        }
    }

    override suspend fun updateMemberFocusState(memberId: Int, state: FocusState): Result<Unit> =
        runCatching {
            withContext(dispatcher) {
                val room = getRoomOrThrow()
                // The report is sent before the cache is updated, so if sending throws, the cached
                // state is left unchanged.
                notifier.reportFocus(room.number, state.fromFocusStatus())
                cache.applyTipFilter(memberId, state)
            }
        }

    override suspend fun updateMemberPetInfo(
        memberId: Int,
        petId: Int,
        petStage: String
    ): Result<Unit> = runCatching {
        withContext(dispatcher) {
            cache.updateTip(memberId, petId, petStage)
        }
    }

    override suspend fun createRoom(configuration: RoomConfiguration): Result<Room> = runCatching {
        withContext(dispatcher) {
            val networkModel = configuration.toClockRecord()
            val request = CreateRoomRequest(
                networkModel.autoNext,
                networkModel.bgmUrl,
                networkModel.focusDuration,
                networkModel.focusStyle,
                networkModel.focusTimes,
                networkModel.musicUrl,
                networkModel.restDuration,
                networkModel.title,
                networkModel.type
            )
            val rv = network.submitTodo(request)
            val data = rv?.data
            if (rv?.code != 200 || data == null) {
                // Falls back to an empty message when the response or its message is null.
                throw IllegalArgumentException(rv?.message ?: "")
            }
            // Tips and unlock diamond are saved before the room is cached, so `roomStream` can
            // emit more than once while this runs.
            dataStore.saveTips(data.tips)
            dataStore.saveUnlockDiamond(data.unlockDiamond)

            val room = data.info.toUiState()
            cache.insertTip(room)
            room
        }
    }

    override suspend fun exit(): Result<Unit> = runCatching {
        withContext(dispatcher) {
            val room = getRoomOrThrow()
            // The exit message is sent first. If it throws, the room number and cached room are
            // kept.
            notifier.exitRoom(ExitRoomRequest(0, 0, 0, room.number))
            dataStore.clearAddedRoomNumber()
            // Caching null makes `roomStream` emit null, and later `getRoomOrThrow` calls fail.
            cache.insertTip(null)
        }
    }

    private suspend fun getRoomOrThrow(): Room {
        // `first()` takes the cached room's current value once instead of staying subscribed.
        return cache.observeTips().first() ?: throw IllegalArgumentException("room is not exists")
    }
}
