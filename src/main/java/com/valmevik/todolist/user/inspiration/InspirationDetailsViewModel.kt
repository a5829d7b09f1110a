package com.valmevik.todolist.user.inspiration

import aim.data.AimTemplateRepository
import aim.template.AimTodoTemplateGenerator
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.valmevik.todolist.Preference
import com.valmevik.todolist.network.entities.responses.target.GetTargetTemplateResponse
import dagger.hilt.android.lifecycle.HiltViewModel
import app.qualifiers.DispatcherType
import app.qualifiers.Dispatcher
import app.inspiration.InspirationDetailsAimUiState
import app.inspiration.InspirationDetailsUiState
import app.inspiration.InspirationItemArgs
import app.inspiration.InspirationRepository
import app.coroutine.suspendRunCatching
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import user.vip.VipStateHolder
import javax.inject.Inject

@HiltViewModel
class InspirationDetailsViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    @Dispatcher(dispatcher = DispatcherType.IO) private val io: CoroutineDispatcher,
    private val inspirationRepository: InspirationRepository,
    private val aimRepository: AimTemplateRepository,
    private val todoTemplateGenerator: AimTodoTemplateGenerator
) : ViewModel() {

    /**
     * Must be initialized before tabIndex and aimTemplateFlow, because hasAim reads it while the
     * constructor is still running.
     */
    private val navArgs: InspirationItemArgs = InspirationItemArgs(savedStateHandle)

    /**
     * Kept on the view model rather than inside the flow, so preselection happens once per view
     * model even if the upstream restarts after the 5 second stop timeout.
     */
    private var firstLaunch = true

    /**
     * Tab 0 is the default only when an aim template id is present; otherwise the screen opens on
     * tab 1.
     */
    private val tabIndex = MutableStateFlow(if (hasAim) 0 else 1)
    private val submitting = MutableStateFlow(false)
    private val selectedIds = MutableStateFlow(emptyList<Int>())
    /**
     * A failed result throws out of this map; the catch below prints it and the combined flow
     * ends, so uiState keeps its last value.
     */
    private val inspirationItems = inspirationRepository.getInspiration(navArgs.item.id)
        .map { result ->
            val inspiration = result.getOrThrow()
            // Preselect every template the first time the inspiration is loaded
            if (firstLaunch) {
                firstLaunch = false
                selectedIds.value = inspiration.todoTemplates?.map { it.id } ?: emptyList()
            }
            inspiration
        }
    /**
     * combine emits only after every source has emitted; the three state flows emit at once, so
     * the first real state waits for the repository, and until then the screen shows the
     * navigation item.
     */
    val uiState = combine(
        inspirationItems,
        submitting,
        selectedIds,
        tabIndex,
    ) { inspiration, isSubmitting, selected, tab ->
        InspirationDetailsUiState(inspiration, selected, isSubmitting, tab)
    }.onEach {
    }.catch { error ->
        error.printStackTrace()
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5000),
        initialValue = InspirationDetailsUiState(navArgs.item)
    )

    private val scrollPosition = MutableStateFlow(0)

    /**
     * Without an aim template id, one null is emitted so the combines below still produce a value.
     */
    private val aimTemplateFlow: Flow<GetTargetTemplateResponse.TargetTemplate?> = if (hasAim) {
        aimRepository.observeTemplateDetails(navArgs.item.targetTplId).map { it.getOrNull() }
    } else {
        flow {
            emit(null)
        }
    }
    val aimUiState = combine(
        scrollPosition,
        aimTemplateFlow,
    ) { position, template ->
        val templateResponse = template?.targetTodoTemplates
        val items = if (template != null && templateResponse?.isNotEmpty() == true) {
            // The generator receives the position plus one, so scroll position 0 asks for 1 and
            // position 2 for 3, while tabIndex keeps the raw position; a null result becomes an
            // empty list.
            todoTemplateGenerator.generateAllTodoTemplate(
                templateResponse,
                position + 1
            ) ?: emptyList()
        } else {
            emptyList()
        }
        InspirationDetailsAimUiState(
            template = template,
            tabIndex = position,
            todoTemplates = items.toImmutableList()
        )
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5000),
        initialValue = InspirationDetailsAimUiState()
    )


    val premiumState: StateFlow<Boolean> = VipStateHolder.vipFlag

    /**
     * True only when an aim template is loaded and its id, as a string, is among the saved ids;
     * with no aim this stays false.
     */
    var collectedState: StateFlow<Boolean> = combine(
        aimTemplateFlow,
        Preference.savedInspirationIdsFlow(),
    ) { template, savedIds ->
        template != null && savedIds.contains(template.id.toString())
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), false)

    /**
     * Neither flow replays: an effect emitted while nothing collects effects is dropped, and each
     * action emit waits until the init collector takes it.
     */
    private val actionChannel = MutableSharedFlow<InspirationAction>()
    private val effectChannel = MutableSharedFlow<InspirationEffect>()

    // Effects channel
    val effects = effectChannel.asSharedFlow()

    init {
        viewModelScope.launch {
            // Actions are handled in order in this one collector, so each handler finishes before
            // the next action is taken.
            actionChannel.collect { action ->
                when (action) {
                    InspirationAction.Submit -> submitInspiration()
                    is InspirationAction.Toggle -> toggleSelection(action.id)
                    InspirationAction.Refresh -> refreshSelectedIds()
                    is InspirationAction.SetTab -> setSelectedTab(action.index)
                    is InspirationAction.SetScroll -> setScrollPosition(action.position)
                    InspirationAction.MarkGuide -> markGuideShown()
                }
            }
        }

        viewModelScope.launch {
            // Requested whatever hasAim is, and its result is not used here.
            aimRepository.fetchTemplateDetails(navArgs.item.targetTplId)
                .onSuccess { }
                .onFailure { }
        }
    }

    private fun submitInspiration() {
        val currentState = uiState.value
        // Nothing is submitted when the state's items are empty or while a submission is already
        // running.
        if (currentState.items.isEmpty()) return
        if (currentState.isSubmitting) {
            return
        }
        submitting.value = true
        viewModelScope.launch {
            try {
                suspendRunCatching {
                    withContext(io) {
                        inspirationRepository.submitInspirationSubmission(
                            currentState.inspirationItem,
                            currentState.items
                        )
                    }
                    // Reached only if the submission returns without throwing, so Dismiss is not
                    // sent for a failed call.
                    dispatchEffect(InspirationEffect.Dismiss)
                }
            } finally {
                // Reset in finally so the flag clears on success, failure or cancellation.
                submitting.value = false
            }
        }
    }

    //私有函数，用于切换选择状态
    private fun toggleSelection(id: Int) {
        // A new list is built and assigned so the state flow sees a changed value instead of a
        // mutated one.
        val newSelection = selectedIds.value.toMutableList()

        // remove returns false for an absent id, which turns the call into a toggle: on [3, 5], id
        // 5 gives [3] and id 7 gives [3, 5, 7].
        if (!newSelection.remove(id)) {
            newSelection.add(id)
        }
        selectedIds.value = newSelection
    }

    private fun refreshSelectedIds() {
        // While the inspiration is still loading and no aim template is loaded, the selection is
        // cleared; otherwise every template of the current item is selected again.
        val ids = if (uiState.value.isLoading && aimUiState.value.template == null) {
            emptyList()
        } else {
            uiState.value.inspirationItem.todoTemplates
                ?.map { it.id } ?: emptyList()
        }
        selectedIds.value = ids
    }

    private fun setSelectedTab(index: Int) {
        tabIndex.value = index
    }

    private fun setScrollPosition(position: Int) {
        scrollPosition.value = position
    }

    private fun markGuideShown() {
        Preference.setInspirationGuideShown(true)
    }

    /**
     * A template id of 0 means there is no aim template.
     */
    val hasAim: Boolean
        get() = navArgs.item.targetTplId != 0

    /**
     * Read on demand rather than observed; it checks the inspiration's own id, while
     * collectedState checks the aim template's id.
     */
    val isInspirationSaved: Boolean
        get() = Preference.savedInspirationIds().contains(uiState.value.inspirationItem.id.toString())

    /**
     * Launches one coroutine per action so callers never suspend while the collector is busy.
     */
    fun dispatchAction(action: InspirationAction) = viewModelScope.launch { actionChannel.emit(action) }

    private fun dispatchEffect(effect: InspirationEffect) = viewModelScope.launch { effectChannel.emit(effect) }

}
