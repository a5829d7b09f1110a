/*
 * Keeps the history list in a StateFlow fed by the repository's join and event streams. combine
 * re-pairs the two lists whenever either stream emits, and that work runs on the IO dispatcher.
 */
package com.valmevik.todolist.land

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.land.ChallengeRepository
import app.land.combination.JoinInfoAndEventInfoCombination
import app.qualifiers.Dispatcher
import app.qualifiers.DispatcherType
import challenge.land.ZaldeTorHistoryUiState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

/**
 * 用户参与历史记录 ViewModel
 * Each join is paired with its event; a join whose event is not in the event list stays as a null
 * entry. Newest joins come first.
 */
@HiltViewModel
class ZaldeTorHistoryViewModel @Inject constructor(
    @Dispatcher(dispatcher = DispatcherType.IO) ioDispatcher: CoroutineDispatcher,
    repository: ChallengeRepository,
) : ViewModel() {

    /**
     * A failed Result from either stream counts as an empty list, so a failed event load turns
     * every entry into null instead of an error. For example, joins with activityId 3 and 9 and
     * only event 3 loaded give [pair, null]. If several events share an id, find takes the first.
     * Sharing stops 5 s after the last collector leaves.
     */
    val uiState: StateFlow<ZaldeTorHistoryUiState> = combine(
        repository.getJoinList().map { it.getOrDefault(emptyList()) },
        repository.getEventList().map { it.getOrDefault(emptyList()) }
    ) { joins, events ->
        ZaldeTorHistoryUiState(
            joins.sortedByDescending { it.getEffectiveStartTime() }.map { join ->
                events.find { it.id == join.activityId }?.let { JoinInfoAndEventInfoCombination(join, it) }
            }
        )
    }.flowOn(ioDispatcher).stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(5000),
        ZaldeTorHistoryUiState()
    )
}
