package com.valmevik.todolist.jobs.ui.center.newuser.ui

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.valmevik.todolist.Preference
import com.valmevik.todolist.jobs.ui.center.newuser.model.NewUserExpeditionTask
import dagger.hilt.android.lifecycle.HiltViewModel
import com.valmevik.todolist.database.TodolistDatabase
import app.ui.ext2.RandomUtils
import app.helpers.DateTimeUtil
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import app.log.LogUtils
import jobs.UnifiedJobsManager
import app.qualifiers.Dispatcher
import app.qualifiers.DispatcherType
import app.qualifiers.MarkerQualifier
import app.ui.UserEventReporter
import newuser.repository.NewUserExpeditionRepository

@HiltViewModel
class NewUserExpeditionViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    @Dispatcher(dispatcher = DispatcherType.IO) private val io: CoroutineDispatcher,
    @MarkerQualifier private val newUserExpeditionRepository: NewUserExpeditionRepository,
) : ViewModel() {

    private val quotes = listOf(
        "成功的秘诀就是始终如一的忠于目标。",
        "别怕慢，就怕站；不断前行，便是胜利。",
        "坚持不懈，就是力量。",
        "一路坚持，一路风光。",
        "不舍昼夜，必有回响。",
        "坚持走下去，总会有所收获。",
        "目标实现，建立在每天坚持的步伐之上。",
    )
    /**
     * The first quote is drawn from a random index between 0 and lastIndex, so the popup text is
     * set before any change is requested.
     */
    private val currentQuote = MutableStateFlow(quotes[RandomUtils.nextIntInRange(0, quotes.lastIndex)])

    /**
     * The lambda runs again whenever any of the three flows emits, so findTodo is called again
     * each time. With WhileSubscribed(5000), the upstream stays active for five seconds after the
     * last collector leaves. Until the first emission, the value is a default UiState with
     * PAGE_UNSET.
     */
    val uiState = combine(UnifiedJobsManager.vipState, UnifiedJobsManager.clockInState, currentQuote) { info, clockIn, quote ->
        val eventInfo = info?.eventInfo
        val joinInfo = info?.joinInfo
        val todoId = joinInfo?.todoUuid
        val bean = if (todoId != null) {
            newUserExpeditionRepository.findTodo(todoId)
        } else {
            null
        }
        UiState(
            pageState = if (bean != null) UiState.PAGE_READY else UiState.PAGE_LOADING,
            joinNum = eventInfo?.joinNum ?: 0,
            finishNum = eventInfo?.finishNum ?: 0,
            addDays = clockIn?.addDays ?: 0,
            lastCompDays = clockIn?.lastCompDays ?: 0,
            compDays = clockIn?.compDays ?: 0,
            popupText = quote,
            planId = bean?.id ?: "",
            title = clockIn?.title ?: "",
            clockInState = clockIn?.stateAtToday ?: 0,
            enableWechatReminder = false,
            // the last two tasks are left out of the list
            tasks = eventInfo?.tasks?.dropLast(2) ?: emptyList(),
        )
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), UiState())

    /**
     * Neither flow replays or buffers. An emitted action waits for the collector in init, and an
     * effect emitted while nobody collects is dropped.
     */
    private val actionFlow = MutableSharedFlow<ExpeditionAction>()
    private val effectFlow = MutableSharedFlow<ExpeditionEffect>()

    val effects = effectFlow.asSharedFlow()

    init {
        LogUtils.logVerboseWithTag("INAN_EXPEDITION", "NewUserExpeditionViewModel init: ")
        viewModelScope.launch {
            // Actions are received one at a time, but each handler launches its own coroutine, so
            // the work of consecutive actions can overlap.
            actionFlow.collect { action ->
                LogUtils.logVerboseWithTag("INAN_EXPEDITION", "expedition: action=${action}")
                when (action) {
                    is ExpeditionAction.BindPlan -> {
                        doBindPlan(action.id)
                    }
                    ExpeditionAction.ClockInAction -> {
                        doClockIn()
                    }
                    is ExpeditionAction.EditTitle -> {
                        doEdit(action.title)
                    }
                    is ExpeditionAction.GetDailyReward -> {
                        doGetDailyReward(action.curPosition)
                    }
                    ExpeditionAction.GetRewardAction -> {
                        doGetReward()
                    }
                    ExpeditionAction.ChangeQuoteAction -> {
                        changeQuote()
                    }
                }
            }
        }
    }

    /**
     * Each call launches a new coroutine and returns its Job, so callers never suspend.
     */
    fun dispatchAction(action: ExpeditionAction) = viewModelScope.launch {
        actionFlow.emit(action)
    }

    /**
     * A plan chosen on the plan page is bound to the expedition.
     */
    fun handlePlanEffect(effect: NewUserPlanChosenViewModel.Effect) {
        when (effect) {
            is NewUserPlanChosenViewModel.Effect.AddResult -> dispatchAction(ExpeditionAction.BindPlan(effect.planId))
        }
    }

    private fun dispatchEffect(effect: ExpeditionEffect) = viewModelScope.launch {
        effectFlow.emit(effect)
    }

    private fun doBindPlan(planId: String) {
        viewModelScope.launch {
            newUserExpeditionRepository.saveTitle(planId)
            UnifiedJobsManager.fetchNewUserEventInfoFromServer()
        }
    }

    private fun doClockIn() {
        viewModelScope.launch {
            val planId = uiState.value.planId
            if (planId.isEmpty()) {
                return@launch
            }
            // The label is the completed day count plus one, so compDays 2 gives "3" followed by
            // the fixed suffix.
            UserEventReporter.reportEvent("todo_task_7days_finishplan_touch", "${uiState.value.compDays+1}天")
            withContext(io) {
                val todos = TodolistDatabase.getTodos(DateTimeUtil.todayStartSeconds())
                todos?.find { it.pid == planId }?.let {
                    TodolistDatabase.updateTodoFinishStatus(it, true)
                }
            }
            UnifiedJobsManager.refreshNewUserClockInfo()
            UnifiedJobsManager.onTodoFinishChanged()
        }
    }

    private fun doEdit(title: String) {
        viewModelScope.launch {
            val count = withContext(io) {
                val todo = TodolistDatabase.getTodoById(uiState.value.planId)
                todo?.let {
                    TodolistDatabase.updateTodoBean(it.copy(title))
                }
            }
            if ((count ?: 0) > 0) {
                UnifiedJobsManager.refreshNewUserClockInfo()
            }
        }
    }

    private fun doGetDailyReward(curPosition: Int) {
        // The event is reported before the coroutine starts, even when planId is empty.
        UserEventReporter.reportEvent("todo_task_7days_getprize_touch", "${curPosition}天")
        viewModelScope.launch {
            // The reward position is stored per plan id, so a later refresh can read back which
            // day was claimed.
            Preference.setExpeditionPosition(uiState.value.planId, curPosition)
            UnifiedJobsManager.refreshNewUserClockInfo()
        }
    }

    private fun doGetReward() {
        viewModelScope.launch {
            val result = newUserExpeditionRepository.getCount()
            // A result of -1 means no ranking, so neither the event nor an effect is sent. Any
            // other value is passed on as the ranking.
            if (result != -1) {
                UserEventReporter.reportEvent("todo_task_7days_getprize_finish")
                dispatchEffect(ExpeditionEffect.GetRewardResult(result))
            }
        }
    }

    /**
     * The loop draws again until the quote differs from the current one, so it ends only when the
     * list holds at least two distinct entries.
     */
    private fun changeQuote() {
        var newQuote: String
        do {
            newQuote = quotes[RandomUtils.nextIntInRange(0, quotes.lastIndex)]
        } while (currentQuote.value == newQuote)
        // The new value makes combine recompute uiState with the new popupText.
        currentQuote.update { newQuote }
    }

    sealed interface ExpeditionAction {
        object ClockInAction : ExpeditionAction
        data class BindPlan(val id: String) : ExpeditionAction
        data class EditTitle(val title: String) : ExpeditionAction
        data class GetDailyReward(val curPosition: Int) : ExpeditionAction
        object GetRewardAction : ExpeditionAction
        object ChangeQuoteAction : ExpeditionAction
    }

    sealed interface ExpeditionEffect {
        data class GetRewardResult(val ranking: Int) : ExpeditionEffect
    }

    /**
     * Every field has a default, so the stateIn seed UiState() needs no arguments.
     */
    data class UiState(
        val pageState: Int = PAGE_UNSET,
        val joinNum: Int = 0,
        val finishNum: Int = 0,
        val addDays: Int = 0,
        val lastCompDays: Int = 0,
        val compDays: Int = 0,
        val planId: String = "",
        val title: String = "",
        val clockInState: Int = 0,
        val enableWechatReminder: Boolean = false,
        val popupText: String = "",
        val tasks: List<NewUserExpeditionTask> = listOf(),
    ) {
        companion object {
            /**
             * PAGE_UNSET appears only in that seed, because the combine block itself sets only
             * PAGE_LOADING or PAGE_READY.
             */
            const val PAGE_UNSET = -1
            const val PAGE_LOADING = 0
            const val PAGE_READY = 1
        }
    }

}
