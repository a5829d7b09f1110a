/*
 * Exposes two StateFlows for a template list screen: one with the result of a single network fetch
 * of target templates, run on the injected IO dispatcher, and one mirroring a count observed from
 * the database. Both start only while collected, through WhileSubscribed, and hold placeholder
 * values (Loading and 0) until their upstream emits.
 */
package com.valmevik.todolist.aim.ui.template

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import api.NetworkClient
import com.valmevik.todolist.database.TodolistDatabase
import app.qualifiers.Dispatcher
import app.qualifiers.DispatcherType
import com.valmevik.todolist.network.entities.responses.target.GetTargetTemplateResponse
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.stateIn

@HiltViewModel
class AimTemplateListViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    @Dispatcher(dispatcher = DispatcherType.IO) private val io: CoroutineDispatcher,
) : ViewModel() {

    // Loads the templates once; an empty or failed response ends in Empty
    val templateUiState: StateFlow<TemplateUiState> =
        flow {
            val response = NetworkClient.fetchTargetTemplate()
            val templates = response?.data?.list
            // A null response, null data, null list or empty list all map to Empty, so the screen
            // never receives Data with zero items.
            if (templates.isNullOrEmpty()) emit(TemplateUiState.Empty)
            else emit(TemplateUiState.Data(templates!!))
        }.flowOn(io)
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), TemplateUiState.Loading)

    val selectedDay = TodolistDatabase.observeTargetCount()
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), 0)

    /**
     * Loading is only the initial value given to stateIn, and the flow itself emits just Empty or
     * Data.
     */
    sealed interface TemplateUiState {
        object Loading : TemplateUiState
        object Empty : TemplateUiState

        data class Data(val list: List<GetTargetTemplateResponse.TargetTemplate>) :
            TemplateUiState
    }
}
