package analysis.summarize.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import analysis.usecase.GetRepeatPlansFlow
import app.common.Result
import app.qualifiers.Dispatcher
import app.qualifiers.DispatcherType
import app.scheduling.CorrectStartTimeUseCase
import app.common.getOrNull
import dagger.hilt.android.lifecycle.HiltViewModel
import focus.PlanWithCategory
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

/**
 * The repeat-plan report: the user's repeating plans split into those still running and those
 * that have ended (state 3 or an end date already past).
 */
@HiltViewModel
class AnalysisRepeatPlanViewModel @Inject constructor(
    private val stateHandle: SavedStateHandle,
    @Dispatcher(dispatcher = DispatcherType.IO) private val io: CoroutineDispatcher,
    private val getRepeatPlansFlow: GetRepeatPlansFlow,
    private val getCorrectStartTimeOnRepeatRule: CorrectStartTimeUseCase,
) : ViewModel() {

    private val state = MutableStateFlow<UiState>(UiState.Loading)
    val uiState: StateFlow<UiState> = state.asStateFlow()

    private var job: Job? = null

    init {
        load()
    }

    private fun load() {
        job = viewModelScope.launch {
            getRepeatPlansFlow(Unit).flowOn(io).collect { result ->
                if (result is Result.Loading) return@collect
                val plans = result.getOrNull().orEmpty().onEach { item ->
                    // The begin shown is the first day on or after it that the rule falls on.
                    getCorrectStartTimeOnRepeatRule(
                        CorrectStartTimeUseCase.Parameter(item.plan.rule, item.plan.beginTime * 1000)
                    ).getOrNull()?.let { item.plan.beginTime = it / 1000 }
                }
                val nowSeconds = System.currentTimeMillis() / 1000
                val (finished, process) = plans.partition {
                    it.plan.state == 3 || (it.plan.endTime != 0L && it.plan.endTime < nowSeconds)
                }
                state.value = if (plans.isEmpty()) UiState.Empty else UiState.Success(process, finished)
            }
        }
    }

    // Called on login and logout: the running query belongs to the previous user, so it is
    // stopped and the lists are read again.
    fun stop() {
        job?.cancel()
        state.value = UiState.Loading
        load()
    }

    sealed class UiState {
        object Loading : UiState()
        object Empty : UiState()
        data class Success(
            val processList: List<PlanWithCategory>,
            val finishedList: List<PlanWithCategory>,
        ) : UiState()
    }
}
