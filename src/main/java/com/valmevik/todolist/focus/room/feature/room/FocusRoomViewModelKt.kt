/*
 * Builds the focus room screen's state stream by combining four inputs: the room, the pet goods
 * usage map, the notifier's music session state and a music flag. Each combined value becomes a
 * FocusRoomState, which is then mapped to a Loading, Idle or Success ui state. The public
 * focusRoomUiState only forwards its arguments to buildFocusRoomUiState. A separate extension maps
 * one focus status enum onto the timer's FocusState.
 */
package com.valmevik.todolist.focus.room.feature.room

import kotlinx.coroutines.flow.StateFlow
import app.common.Result
import app.common.asResult
import app.flow.unpackFromResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import action.material.ActionMaterial
import action.material.ActionMaterials
import action.material.MultipleFocusActionMaterial
import app.focus3.ClockKind
import app.focus3.FocusState
import app.focus.FocusNotifier
import pet.repository.PetRepository
import focus.room.playground.FocusRoomState
import focus.room.repository.RoomRepository
import app.focus.FocusState as FocusStatus

/**
 * 创建一个包含我的[FocusRoomUiState]的Flow。
 * @param roomRepository 专注间仓库
 * @param focusNotifier 专注通知事件
 * @param petRepository 萌宠仓库
 * @param isMusicOn 是否正在播放音乐
 */
fun focusRoomUiState(
    roomRepository: RoomRepository,
    focusNotifier: FocusNotifier,
    petRepository: PetRepository,
    isMusicOn: StateFlow<Boolean>
): Flow<FocusRoomUiState> {
    return buildFocusRoomUiState(roomRepository, focusNotifier, petRepository, isMusicOn)
}

/**
 * IDLE and WAITING both become Idle, and each other status has its own target, e.g. FOCUS_PAUSED
 * gives Resting and REST_PAUSED gives Interrupted; because this when expression has no else
 * branch, any new status value must get a branch here before the code compiles.
 */
internal val FocusStatus.toTimerState: FocusState
    get() {
        return when (this) {
            FocusStatus.IDLE,
            FocusStatus.WAITING -> FocusState.Idle
            FocusStatus.FOCUSING -> FocusState.Focusing
            FocusStatus.FOCUS_PAUSED -> FocusState.Resting
            FocusStatus.RESTING -> FocusState.Completed
            FocusStatus.REST_PAUSED -> FocusState.Interrupted
        }
    }

/**
 * 创建一个包含我的[FocusRoomUiState]的Flow。
 * @param roomRepository 专注间仓库
 * @param focusNotifier 专注通知事件
 * @param petRepository 萌宠仓库
 * @param isMusicOn 是否正在播放音乐
 */
internal fun buildFocusRoomUiState(
    roomRepository: RoomRepository,
    focusNotifier: FocusNotifier,
    petRepository: PetRepository,
    isMusicOn: StateFlow<Boolean>
): Flow<FocusRoomUiState> {

    // combine emits only after every one of the four flows has produced a value, then recomputes
    // whenever any of them changes; a null room gives an empty material map.
    return combine(
        roomRepository.roomStream.unpackFromResult(),
        petRepository.petStoreGoodsMap.unpackFromResult(),
        focusNotifier.musicStateFlow,
        isMusicOn
    ) { room, usageMap, sessionState, musicOn ->

        val actions = ActionMaterials(usageMap)
        // 分组
        val petsMultiFocusActionMaterials: Map<Int, MultipleFocusActionMaterial> =
            room?.members?.groupBy {
                // Members sharing a sort value form one group, and the group's first member's pet
                // and stage pick the material, so members with sorts 1, 1, 2 give keys 1 and 2;
                // groups with no material or no multipleFocus part are dropped.
                it.sort
            }?.mapValues { member ->
                member.value.first().let { actions.findMaterial(it.petId, it.petStage) }?.multipleFocus
            }?.mapNotNull { (sort, material) -> material?.let { sort to it } }?.toMap() ?: emptyMap()

        val isPlayingMusic = FocusNotifier.MusicState.StateChecker.isPlaying(sessionState)
        // The music flag wins over the room, so Music shows even while in a room; Lobby (the hall,
        // whose start begins the focus) while there is no room or its focus hasn't started.
        val roomPage = if (musicOn) {
            // With musicOn true this branch is taken even when room is null.
            RoomPage.FocusFinish
        } else if (room == null) {
            RoomPage.Lobby
        } else {
            when (room.state) {
                // ClockKindOther shows the Room page, while ClockKindPrimary falls back to Lobby
                // just like a missing room.
                ClockKind.ClockKindOther -> {
                    RoomPage.Room
                }
                ClockKind.ClockKindPrimary -> {
                    RoomPage.Lobby
                }
            }
        }

        FocusRoomState(
            room = room,
            petsMultiFocusActionMaterials = petsMultiFocusActionMaterials,
            isPlayingMusic = isPlayingMusic,
            roomPage = roomPage
        )
    }.asResult().map { result ->
        when(result) {
            is Result.Error -> FocusRoomUiState.Idle
            // A Result.Error is shown as Idle, so the error itself is not passed on to the screen.
            Result.Loading -> FocusRoomUiState.Loading
            is Result.Success -> FocusRoomUiState.Success(result.value)
        }
    }
}
