/*
 * Fetches diary templates over the network and exposes the mood and review template lists as two
 * StateFlows for the UI. Each flow runs its fetch on the injected IO dispatcher, runs only while
 * collected within viewModelScope, and holds an empty list until the fetch emits. The flows share
 * no state, and each makes its own fetchDiaryTemplates call.
 */
package com.valmevik.todolist.mood.review.dialog

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.valmevik.todolist.mood.review.MoodTemplate
import com.valmevik.todolist.mood.review.ReviewTemplate
import dagger.hilt.android.lifecycle.HiltViewModel
import app.qualifiers.DispatcherType
import app.qualifiers.Dispatcher
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.stateIn
import api.NetworkClient
import javax.inject.Inject

@HiltViewModel
class DiaryTemplateViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    @Dispatcher(dispatcher = DispatcherType.IO) private val ioDispatcher: CoroutineDispatcher,
) : ViewModel() {
    /**
     * 列表数据
     */
    val moodTemplateUiState: StateFlow<List<MoodTemplate>> =
        flow {
            // A missing response or template list falls back to an empty list
            emit(NetworkClient.fetchDiaryTemplates()?.data?.moodTemplateList ?: emptyList())
        }.flowOn(ioDispatcher)
            .stateIn(
                scope = viewModelScope,
                started = SharingStarted.WhileSubscribed(),
                initialValue = listOf()
            )

    /**
     * With WhileSubscribed and no stop timeout, the fetch is cancelled once the last collector
     * leaves, and a later collector starts a new fetch.
     */
    val reviewTemplateUiState: StateFlow<List<ReviewTemplate>> =
        flow {
            // A null response and an empty list both show as the same empty list as the initial
            // value, so collectors cannot tell them apart.
            emit(NetworkClient.fetchDiaryTemplates()?.data?.reviewTemplateList ?: emptyList())
        }.flowOn(ioDispatcher)
            .stateIn(
                scope = viewModelScope,
                started = SharingStarted.WhileSubscribed(),
                initialValue = listOf()
            )
}
