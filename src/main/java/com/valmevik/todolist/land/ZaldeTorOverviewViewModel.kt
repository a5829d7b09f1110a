/*
 * Turns the repository's join and event streams into a StateFlow that starts at Loading and then
 * holds Success or Error. combine reruns the pairing whenever either stream emits. All of it runs
 * upstream of catch and on the IO dispatcher.
 */
package com.valmevik.todolist.land

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.land.ChallengeRepository
import app.land.combination.JoinInfoAndEventInfoCombination
import app.qualifiers.Dispatcher
import app.qualifiers.DispatcherType
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.stateIn

/**
 * 挑战地主页中间页面 ViewModel
 * Pairs the user's running joins with their events. A failed join or event request gives Error.
 */
@HiltViewModel
class ZaldeTorOverviewViewModel @Inject constructor(
    @Dispatcher(dispatcher = DispatcherType.IO) ioDispatcher: CoroutineDispatcher,
    repository: ChallengeRepository,
) : ViewModel() {

    sealed interface UiState {
        object Loading : UiState
        object Error : UiState

        /**
         * @param items joined challenges with their events
         * @param hasJoinedARank whether one of them is an A-level challenge
         */
        data class Success(
            val items: List<JoinInfoAndEventInfoCombination>?,
            val hasJoinedARank: Boolean,
        ) : UiState
    }

    val uiState: StateFlow<UiState> = combine(
        repository.getJoinList(),
        repository.getEventList()
    ) { joinsResult, eventsResult ->
        val joins = joinsResult.getOrThrow()
        val events = eventsResult.getOrThrow()
        // Inactive joins are dropped first, and a join with no matching event is skipped rather
        // than kept as null. For example, active joins for events 1 and 2, with only event 1
        // loaded at level "A", give one item and hasJoinedARank true.
        val items = joins.filter { it.isActive() }.mapNotNull { join ->
            events.find { it.id == join.activityId }?.let { JoinInfoAndEventInfoCombination(join, it) }
        }
        val state: UiState = UiState.Success(items, items.any { it.eventInfo.level == "A" })
        state
    }.catch {
        // After emitting Error the chain completes, so Error stays the state until sharing
        // restarts after the 5 s stop.
        emit(UiState.Error)
    }.flowOn(ioDispatcher).stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(5000),
        UiState.Loading
    )
}
