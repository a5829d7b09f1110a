/*
 * Builds the state for the focus-mode picker: repository clock and fun sources are each combined
 * with a selected-id flow and the loading flag into item lists. Those lists are merged with the
 * current tab into one UiState stream. User actions arrive through dispatchAction, go onto a
 * shared flow, and are handled one at a time by a collector started in init. Starting focus turns
 * the current tab and its selection into a mode passed to FocusSettings.launchFocus.
 */
package com.valmevik.todolist.focus.dialogs

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import app.qualifiers.Dispatcher
import app.qualifiers.DispatcherType
import focusmode.ClockItem
import focusmode.ClockSource
import focusmode.FocusModeRepository
import focusmode.FunItem
import javax.inject.Inject
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import loading.LoadingStatus
import settings.FocusSettings
import state.UiState

@HiltViewModel
class FocusModeSelectViewModel @Inject constructor(
    @Dispatcher(dispatcher = DispatcherType.IO) val ioDispatcher: CoroutineDispatcher,
    val focusModeRepository: FocusModeRepository
) : ViewModel() {

    //加载状态
    val loading = LoadingStatus.observe()

    //界面状态
    private val tabIndex = MutableStateFlow(0)

    /**
     * 时钟源
     */
    private val clockSource: Flow<List<ClockSource>> = focusModeRepository.getClockSources()

    /**
     * 选中的时钟源
     */
    private val selectedClockIndex = MutableStateFlow(
        if (FocusSettings.isValidMode(FocusSettings.savedMode(), 2)) FocusSettings.savedMode() else 0
    )

    /**
     * 时钟源界面数据
     */
    val clockItems = combine(
        clockSource,
        selectedClockIndex,
        loading
    ) { sources, selected, loading ->
        sources.map {
            // The stored selection is compared with each source's id, not its list position.
            // needVip is forced false while loading is true, so VIP marks appear only once loading
            // is false.
            ClockItem(
                id = it.id,
                name = it.name,
                image = it.image,
                isNew = it.newFlag == 1,
                selected = it.id == selected,
                needVip = it.vipOnly && !loading
            )
        }
    }


    /**
     * 番茄钟源
     */
    private val funSources = focusModeRepository.getFunSources()

    /**
     * 选中的番茄钟源
     */
    private val selectedFunIndex = MutableStateFlow(
        if (FocusSettings.isValidMode(FocusSettings.savedMode(), 1)) FocusSettings.savedMode() else 5
    )

    /**
     * 番茄钟界面数据
     */
    val funItems = combine(funSources, selectedFunIndex, loading) { sources, selected, loading ->
        sources.map {
            // Same mapping as clocks, plus the small image. The initial selection here is 5 unless
            // the saved mode passes isValidMode with 1.
            FunItem(
                id = it.id,
                name = it.name,
                image = it.image,
                small = it.small,
                selected = it.id == selected,
                needVip = it.vipOnly && !loading
            )
        }
    }

    /**
     * WhileSubscribed(5000) keeps the upstream combine running five seconds after the last
     * collector leaves. Until the first combination emits, collectors see the default UiState().
     */
    val uiState = combine(
        clockItems,
        funItems,
        loading,
        tabIndex
    ) { clocks, funs, loading, tab ->
        UiState(clocks.toImmutableList(), funs.toImmutableList(), loading, tab)
    }.stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(5000),
        UiState()
    )

    /**
     * 用户行为
     */
    private val actions = MutableSharedFlow<Action>()


    init {
        viewModelScope.launch {
            // This single collector handles actions one at a time, in emission order.
            actions.collect { action ->
                when (action) {
                    is Action.SelectItem -> selectItem(action.index)
                    is Action.SetTab -> setTab(action.index)
                    Action.RequestStart -> startFocus()
                }
            }
        }

        // Picks the opening tab from the saved mode: -1 opens tab 0, 5 or 6 open tab 1, and any
        // other value opens tab 2. For example, a saved mode of 3 opens tab 2.
        val mode = FocusSettings.savedMode()
        if (mode == -1) {
            setTab(0)
        } else {
            if (mode == 5 || mode == 6) {
                setTab(1)
            } else {
                setTab(2)
            }
        }
    }

    /**
     * Emission runs in a new coroutine, so this returns before the action is handled.
     */
    fun dispatchAction(action: Action) = viewModelScope.launch {
        actions.emit(action)
    }


    private fun startFocus() {
        // Reverses the init mapping: tab 0 launches mode -1, tab 1 the fun selection, and tab 2
        // the clock selection. Any other tab value falls back to 0.
        val mode = when (tabIndex.value) {
            0 -> -1
            1 -> selectedFunIndex.value
            2 -> selectedClockIndex.value
            else -> 0
        }
        FocusSettings.launchFocus(mode)
    }

    private fun selectItem(index: Int) {
        // On tab 0 or any other tab, the selection is left unchanged.
        when (tabIndex.value) {
            1 -> selectedFunIndex.value = index
            2 -> selectedClockIndex.value = index
        }
    }

    fun setTab(index: Int) {
        tabIndex.value = index
    }

}
