/*
 * Applies a target template kept in saved state and exposes the outcome as UI state. The template
 * is read from the saved state handle under TARGET_TEMPLATE_KEY. Screens send intents, which are
 * emitted on a shared flow and collected in init. A Load intent runs the apply use case with the
 * template held at that moment. The UI state starts as Loading without a spinner, moves to Loading
 * with a spinner, and ends as Result with the new target id, or null when the result gives none.
 */
package com.valmevik.todolist.aim.ui.template

import app.common.observe
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.common.getOrNull
import app.common.observeWithLifecycle
import com.valmevik.todolist.network.entities.responses.target.GetTargetTemplateResponse
import dagger.hilt.android.lifecycle.HiltViewModel
import app.qualifiers.DispatcherType
import app.qualifiers.Dispatcher
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import providers.ApplyTargetTemplateUseCase

@HiltViewModel
class AimTemplateDetailViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    @Dispatcher(dispatcher = DispatcherType.IO) private val io: CoroutineDispatcher,
    private val applyTargetTemplateUseCase: ApplyTargetTemplateUseCase,
) : ViewModel() {
    sealed interface UiState {
        data class Loading(val showLoading: Boolean = false) : UiState

        data class Result(
            val targetId: String?,
        ) : UiState
    }

    sealed interface Intent {
        object Load : Intent
    }

    val templateState: StateFlow<GetTargetTemplateResponse.TargetTemplate?> =
        savedStateHandle.getStateFlow<GetTargetTemplateResponse.TargetTemplate?>(
            key = TARGET_TEMPLATE_KEY,
            initialValue = null,
        )

    private val mutableState = MutableStateFlow<UiState>(UiState.Loading())
    val uiState: StateFlow<UiState> = mutableState.asStateFlow()

    private val intents = MutableSharedFlow<Intent>()
    /**
     * The shared flow has no replay, so an intent emitted while nothing is collecting is lost.
     * Each call launches its own coroutine in viewModelScope.
     */
    fun sendIntent(intent: Intent) = viewModelScope.launch { intents.emit(intent) }

    init {
        intents.observe(viewModelScope) {
            when (it) {
                Intent.Load -> applyTargetTemplate(templateState.value)
            }
        }
    }

    private suspend fun applyTargetTemplate(target: GetTargetTemplateResponse.TargetTemplate?) {
        // With no template, the state is left as it was, so an initial Loading never turns into
        // Result.
        if (target == null) return
        mutableState.update { UiState.Loading(showLoading = true) }
        val result = applyTargetTemplateUseCase(ApplyTargetTemplateUseCase.Parameter(target))
        val targetId: String? = result.getOrNull()
        mutableState.update { UiState.Result(targetId) }
    }

    companion object {
        const val TARGET_TEMPLATE_KEY = "key_target_template"
    }
}
