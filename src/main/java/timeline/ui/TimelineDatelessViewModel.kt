package timeline.ui

import analysis.di.ChangeTimelineTodoFinishedStatusUseCase
import analysis.di.ObserveTimelineTodosUseCase
import app.calendar.formatTime
import app.currency.TodoUserCallback
import app.currency.observeLoginEvents
import app.log.LogUtils
import app.qualifiers.Dispatcher
import app.qualifiers.DispatcherType
import app.qualifiers.MarkerQualifier
import app.timeline.mapping.RemoteSource
import app.timeline.mapping.TimelineTodo
import app.ui.DatelessCalendar
import app.ui.datelessDateFlow
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.valmevik.todolist.Preference
import com.valmevik.todolist.TodoCallback
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Calendar
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

@HiltViewModel
class TimelineDatelessViewModel @Inject constructor(
    @MarkerQualifier private val repository: RemoteSource,
    @Dispatcher(dispatcher = DispatcherType.IO) private val ioDispatcher: CoroutineDispatcher,
    private val observeTimelineTodos: ObserveTimelineTodosUseCase,
    private val changeTimelineTodoFinishedStatus: ChangeTimelineTodoFinishedStatusUseCase
) : ViewModel() {

    /**
     * combine emits only after all three sources have emitted once, then again on every later
     * emission from any of them. The formatted time only feeds the verbose log. For example, view
     * type 3 gives 7, view type 4 gives 3, and any other value gives 1.
     */
    private val contextFlow: Flow<ViewContext> =
        combine(
            DatelessCalendar.datelessDateFlow(),
            TodoUserCallback.observeLoginEvents(),
            Preference.observeDatelessViewTypeSelection()
        ) { time, pageSize, viewType ->
            val now = Calendar.getInstance().formatTime(1000 * time)
            LogUtils.logVerboseWithTag("DEV_TIMELINE_DATELESS", "ViewModel context: $now")
            // Days shown per page for the selected dateless view type
            val viewPageSize = when (viewType) {
                3 -> 7
                4 -> 3
                else -> 1
            }
            ViewContext(time, pageSize, viewPageSize)
        }

    private val todosFlow = contextFlow.flatMapLatest {
        observeTimelineTodos(
            ObserveTimelineTodosUseCase.Param(
                timeInSec = it.timeInSec,
                userId = it.userId,
                pageSize = it.pageSize
            )
        )
    }.groupTodos()

    private val filterFlow = combine(
        Preference.observeCategoryIdDate(),
        Preference.observeHideFinishedDate()
    ) { categoryId, hideFinished ->
        Filter(categoryId, hideFinished)
    }

    val uiState = combine(todosFlow, contextFlow, filterFlow) { todos, context, filter ->
        buildUiState(todos, context, filter)
    }.applyPageRules()
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5000),
            initialValue = TimelineDatelessUiState()
        )

    /**
     * Until a subscriber arrives, value stays at the PageInfo() defaults, and both
     * shiftTimelineByDays and the refresh read it from there.
     */
    val pageInfoState = contextFlow
        .buildPageInfoFlow()
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5000),
            initialValue = PageInfo()
        )

    /**
     * With no replay or buffer, emit suspends until the collector started in init takes the
     * action. That is why dispatchAction launches a coroutine instead of emitting from the caller.
     */
    private val actionFlow = MutableSharedFlow<TimelineIntent>()

    fun dispatchAction(action: TimelineIntent) {
        viewModelScope.launch {
            actionFlow.emit(action)
        }
    }

    init {
        viewModelScope.launch {
            // Actions are handled one at a time in emission order. A slow setTodoFinished delays
            // any SelectPage that follows it.
            actionFlow.collect { action ->
                when (action) {
                    is TimelineIntent.SelectPage -> {
                        shiftTimelineByDays(action.page)
                    }

                    is TimelineIntent.ChangeItemFinishedStatus -> {
                        setTodoFinished(action.item, action.finished)
                    }
                }
            }
        }

        viewModelScope.launch {
            // awaitClose removes the listener when viewModelScope is cancelled. Under
            // collectLatest, a change notification that arrives mid-refresh cancels that refresh
            // and starts a new one.
            callbackFlow {
                val listener = object : TodoCallback.ChangeListener {
                    override fun onChange() {
                        trySend(Unit)
                    }
                }
                TodoCallback.addChangeListener(listener)
                awaitClose { TodoCallback.removeChangeListener(listener) }
            }
                .collectLatest {
                    // Reload todos two pages before and after the current page
                    val page = pageInfoState.value
                    // Refreshes two pages either side of the current page. With pageSize 7,
                    // that is 14 days, or 1,209,600 seconds, on each side. It reads a snapshot of
                    // pageInfoState, so it falls back to PageInfo() defaults while nothing
                    // subscribes.
                    repository.refreshRange(
                        page.pageStartDate -
                                TimeUnit.DAYS.toSeconds(2L * page.pageSize),
                        page.pageStartDate + TimeUnit.DAYS.toSeconds(
                            2L * page.pageSize
                        ),
                    )
                }
        }
    }

    /**
     * Suspends until the use case returns, which holds the action collector for that time.
     */
    private suspend fun setTodoFinished(timelineTodo: TimelineTodo, finished: Boolean) {
        changeTimelineTodoFinishedStatus(
            ChangeTimelineTodoFinishedStatusUseCase.Param(timelineTodo, finished)
        )
    }

    /**
     * Only view types 3 and 4 page by days. For pageNumber 2, pageSize 7 and pageOffset 1, delta
     * is 15 days, or 1,296,000 seconds, added to startPageTime.
     */
    private fun shiftTimelineByDays(pageNumber: Int) {
        if (Preference.datelessViewTypeSelection != 3 &&
            Preference.datelessViewTypeSelection != 4) return
        val page = pageInfoState.value
        val delta = TimeUnit.DAYS.toSeconds(
            (pageNumber * page.pageSize).toLong() + page.pageOffset,
        )
        DatelessCalendar.selectSeconds(page.startPageTime + delta, false, false)
    }
}
