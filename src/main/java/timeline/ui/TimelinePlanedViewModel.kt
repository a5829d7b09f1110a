package timeline.ui

import analysis.di.ChangeTimelineTodoFinishedStatusUseCase
import analysis.di.ObserveTimelineTodosUseCase
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.currency.TodoUserCallback
import app.currency.observeLoginEvents
import app.log.LogUtils
import app.qualifiers.Dispatcher
import app.qualifiers.DispatcherType
import app.qualifiers.MarkerQualifier
import app.timeline.mapping.RemoteSource
import app.timeline.mapping.TimelineTodo
import app.ui.TodolistCalendar
import app.ui.currentDate
import com.valmevik.todolist.Preference
import com.valmevik.todolist.TodoCallback
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

@HiltViewModel
class TimelinePlanedViewModel @Inject constructor(
    @MarkerQualifier private val repository: RemoteSource,
    @Dispatcher(dispatcher = DispatcherType.IO) private val ioDispatcher: CoroutineDispatcher,
    private val observeTimelineTodos: ObserveTimelineTodosUseCase,
    private val changeTimelineTodoFinishedStatus: ChangeTimelineTodoFinishedStatusUseCase
) : ViewModel() {

    /**
     * combine emits only after both the date flow and the login flow have emitted once; the page
     * size is fixed at 1 here.
     */
    private val context: Flow<ViewContext> =
        combine(TodolistCalendar.currentDate(), TodoUserCallback.observeLoginEvents()) { timeInSec, userId ->
            ViewContext(timeInSec, userId, 1)
        }

    /**
     * flatMapLatest cancels the query for the previous date or user before observing the new one,
     * so stale results are not merged in.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    private val todosByDay: Flow<Map<Long, List<TimelineTodo>>> =
        context.flatMapLatest { context ->
            observeTimelineTodos(ObserveTimelineTodosUseCase.Param(context.timeInSec, context.userId, context.pageSize))
        }.map { todos -> todos.groupBy { it.todoBegin } }

    /**
     * Emits a new Filter each time either preference changes, which re-runs the split in uiState.
     */
    private val filter = combine(
        Preference.observeCategoryIdPlan(),
        Preference.observeHideFinishedPlan()
    ) { cid, hideFinished ->
        Filter(cid, hideFinished)
    }

    /**
     * After catch logs an error the upstream stops, so the state keeps its last value.
     * WhileSubscribed(5000) keeps the upstream running for five seconds after the last subscriber
     * leaves.
     */
    val uiState: StateFlow<TimelineHomeUiState> =
        combine(todosByDay, context, filter) { todos, pageContext, currentFilter ->
            val (fullTime, partialTime) = splitTimelineTodos(todos, currentFilter)
            TimelineHomeUiState(
                fullTimeTodos = fullTime,
                partialTimeTodos = partialTime,
                selectedDate = pageContext.timeInSec
            )
        }.catch { LogUtils.logVerboseWithTag("INAN_TIMELINE", "TimelineHomeViewModel uiState failed: $it") }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), TimelineHomeUiState())

    /**
     * With no replay, an action emitted while no collector is active is dropped; the collector in
     * init is started before any dispatch.
     */
    private val actions = MutableSharedFlow<TimelineAction>()

    init {

        viewModelScope.launch {
            // Actions are handled one at a time, so a suspended status change delays the actions
            // after it.
            actions.collect {
                LogUtils.logVerboseWithTag("INAN_TIMELINE", "TimelineHomeViewModel: $it")
                when (it) {
                    is TimelineAction.SelectPage -> scrollToPage(it.page)

                    is TimelineAction.ChangeItemFinishedStatus -> {
                        changeTodoFinished(it.item, it.finished)
                    }

                    is TimelineAction.UpdateTimeRange -> loadTodos(
                        it.id,
                        it.begin,
                        it.end
                    )
                }

            }
        }

        // Whenever the todos change, reload the range of pageSize * 2 days around the selected date.
        viewModelScope.launch {
            // trySend does not suspend, so onChange never blocks the caller of the listener.
            callbackFlow<Unit> {
                val listener = object : TodoCallback.ChangeListener {
                    override fun onChange() {
                        trySend(Unit)
                    }
                }
                TodoCallback.addChangeListener(listener)
                // Removes the listener once collection is cancelled, which happens when
                // viewModelScope is cleared.
                awaitClose { TodoCallback.removeChangeListener(listener) }
            }.collectLatest {
                // Reads the current snapshot, so the default state is used if uiState has not yet
                // produced a value. With pageSize 3, each side is 6 days, which is 518400 seconds.
                uiState.value.apply {
                    repository.refreshRange(
                        selectedDate - TimeUnit.DAYS.toSeconds(pageSize * 2L),
                        selectedDate + TimeUnit.DAYS.toSeconds(pageSize * 2L)
                    )
                }
            }
        }
    }

    /**
     * Launching lets non-suspending UI code dispatch; the returned Job completes when the
     * collector has taken the action.
     */
    fun dispatchAction(action: TimelineAction) = viewModelScope.launch {
        actions.emit(action)
    }

    fun loadTodos(todoId: String, begin: Long, end: Long) {
        TODO("Not yet implemented")
    }

    private fun scrollToPage(index: Int) {
        // Shifts by the difference between the target and the current day count; for example, page
        // 10 from day 7 gives shiftDays(3).
        TodolistCalendar.shiftDays(index - TodolistCalendar.getDaysSinceStart(), fromNudge = false)
    }

    private suspend fun changeTodoFinished(todo: TimelineTodo, finished: Boolean) {
        changeTimelineTodoFinishedStatus(
            ChangeTimelineTodoFinishedStatusUseCase.Param(
                todo,
                finished
            )
        )
    }
}
