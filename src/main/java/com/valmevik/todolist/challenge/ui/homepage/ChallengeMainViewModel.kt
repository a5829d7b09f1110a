/*
 * Holds the challenge home screen's UI state and refreshes it from the network. On creation it
 * fetches once, then reacts to intents sent through sendIntent, refetching for each DefaultIntent.
 * Each non-null response replaces every field of the state, which observers read through the
 * read-only state flow.
 */
package com.valmevik.todolist.challenge.ui.homepage

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import api.NetworkClient
import app.challenge2.ChallengeBuilding
import app.challenge2.ChallengeMapInfo
import app.qualifiers.Dispatcher
import app.qualifiers.DispatcherType
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

@HiltViewModel
class ChallengeMainViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    @Dispatcher(dispatcher = DispatcherType.IO) private val ioDispatcher: CoroutineDispatcher
) : ViewModel() {

    /**
     * Counts only non-null responses, so isFirstLoad is true after exactly one has arrived.
     */
    private var fetchCount = 0

    /**
     * Holds zeros, an empty list and no map until the first non-null response arrives.
     */
    private val mutableState = MutableStateFlow(
        UiState(
            0,
            0,
            listOf(),
            null
        )
    )

    val state: StateFlow<UiState> = mutableState.asStateFlow()

    data class UiState(
        val levelTotal: Int,
        val levelSurpassRate: Int,
        val buildings: List<ChallengeBuilding>,
        val map: ChallengeMapInfo?
    )

    /**
     * There is no replay or buffer, so an intent emitted while nothing is collecting is dropped.
     * This includes intents sent during the first fetch in init.
     */
    private val intents = MutableSharedFlow<ChallengeIntent>()

    init {
        // A single coroutine fetches and then collects intents, so fetches run one after another
        // and never overlap.
        viewModelScope.launch {
            fetchChallengeBuildings()

            intents.collect {
                when (it) {
                    is ChallengeIntent.DefaultIntent -> {
                        fetchChallengeBuildings()
                    }
                }
            }
        }
    }

    private suspend fun fetchChallengeBuildings() {
        // The call runs on the injected IO dispatcher. A null response returns early, leaving the
        // state and the count unchanged.
        val rsp = withContext(ioDispatcher) {
            NetworkClient.instance.fetchVipReminder()
        } ?: return

        // The update that follows replaces all four fields and maps a null list to an empty one.
        fetchCount++

        mutableState.update { current ->
            current.copy(
                levelTotal = rsp.levelTotal,
                levelSurpassRate = rsp.levelSurpassRate,
                buildings = rsp.list ?: listOf(),
                map = rsp.map
            )
        }
    }

    // True only right after the first successful fetch.
    fun isFirstLoad() = fetchCount == 1

    /**
     * The emit runs in a launched coroutine, so callers never suspend; the returned Job tracks
     * delivery.
     */
    fun sendIntent(intent: ChallengeIntent) = viewModelScope.launch {
        intents.emit(intent)
    }

    sealed interface ChallengeIntent {
        object DefaultIntent : ChallengeIntent
    }
}
