package com.valmevik.todolist.aim.ui.list

import app.common.observe
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.common.observeWithLifecycle
import com.valmevik.todolist.database.bean.Target
import com.valmevik.todolist.database.bean.TargetMilepost
import dagger.hilt.android.lifecycle.HiltViewModel
import app.calendar.clearTime
import app.qualifiers.DispatcherType
import app.qualifiers.Dispatcher
import ext.isRepeatRule
import com.valmevik.todolist.database.TodolistDatabase
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.*
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Calendar
import java.util.concurrent.TimeUnit
import kotlin.math.absoluteValue

@HiltViewModel
class AimStateListViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    @Dispatcher(dispatcher = DispatcherType.IO) private val io: CoroutineDispatcher
) : ViewModel() {
    companion object {
        const val KEY_TARGET_STATUS = "key_target_status"
        const val TAB_UNFINISHED = 0
        const val TAB_FINISHED = 1
        const val TAB_ABANDONED = 2
    }

    /**
     * Each target's milepost flow is mapped to one StateData, and combine emits a fresh list in
     * target order whenever any of them changes. An empty target list goes through flowOf so that
     * an empty tab still yields an empty list. computeRemainingDays runs again on each milepost
     * emission.
     */
    private val transform: suspend (List<Target>) -> Flow<List<ListUiState.StateData>> = { list: List<Target> ->
        if (list.isNotEmpty()) {
            combine(list.map { target ->
                val milePosts = TodolistDatabase.getMileposts(target.id)
                milePosts.map {
                    val pair = computeRemainingDays(target)
                    ListUiState.StateData(
                        milepost = it,
                        target = target,
                        day = pair.first,
                        status = pair.second
                    )
                }
            }) {
                it.toList()
            }
        } else {
            flowOf(emptyList())
        }
    }
    /**
     * flatMapLatest drops the milepost flows of the previous target list as soon as a new list
     * arrives.
     */
    private val unFinishedFlow = TodolistDatabase.observeTargets(TAB_UNFINISHED).flatMapLatest(transform)
    private val finishedFlow = TodolistDatabase.observeTargets(TAB_FINISHED).flatMapLatest(transform)
    private val abandonedFlow = TodolistDatabase.observeTargets(TAB_ABANDONED).flatMapLatest(transform)

    private val intentChannel = MutableSharedFlow<Intent2>()

    /**
     * Typed Any because it starts as ListUiState.Empty and later holds CombineData, so collectors
     * have to check which one they got. Nothing past Empty is emitted until all three tabs have
     * produced a list. With WhileSubscribed, collection from the database stops when no collector
     * remains.
     */
    val state: StateFlow<Any> =
        combine(
            unFinishedFlow,
            finishedFlow,
            abandonedFlow
        ) { unFinish, finished, abandoned ->
            ListUiState.CombineData(
                unFinish = unFinish,
                finished = finished,
                abandoned = abandoned
            )
        }.flowOn(io).stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(),
            initialValue = ListUiState.Empty
        )

    sealed interface ListUiState {
        object Empty : ListUiState
        data class CombineData(
            val unFinish: List<StateData>,
            val finished: List<StateData>,
            val abandoned: List<StateData>
        )

        data class StateData(
            val milepost: List<TargetMilepost>?,
            val target: Target,
            val day: Long,
            val status: Int
        ) {
            companion object {
                const val STATUS_UNFINISHED = 0
                const val STATUS_FINISHED = 1
                const val STATUS_ABANDONED = 2
            }
        }
    }

    sealed interface Intent2 {
        data class DeleteTarget(
            val keepTodoRelation: Boolean,
            val target: Target
        ) : Intent2
    }

    fun sendTargetIntent(intent: Intent2) {
        viewModelScope.launch {
            intentChannel.emit(intent)
        }
    }

    /**
     * Must stay declared before the init block, whose collection of unFinishedFlow can call
     * computeRemainingDays as soon as it starts.
     */
    private val _todayCalendar = Calendar.getInstance().run {
        timeInMillis = System.currentTimeMillis()
        this.clearTime()
        this
    }
    var hasEnoughTargets = false

    init {
        intentChannel.observe(viewModelScope) {
            withContext(io) {
                when (it) {
                    is Intent2.DeleteTarget -> doDeleteTarget(it)
                }
            }
        }
        unFinishedFlow.observe(viewModelScope) {
            // There is one StateData per target, so this becomes true once there are three or more
            // unfinished targets. It is kept apart from state and read directly.
            hasEnoughTargets = it.size >= 3
        }
    }

    // With keepTodoRelation the target's todos stay and are only unlinked; otherwise they are deleted too.
    private suspend fun doDeleteTarget(intent: Intent2.DeleteTarget) {
        val todoFlow = TodolistDatabase.getTodos(intent.target.id)
        TodolistDatabase.deleteTargets(intent.target)
        if (intent.keepTodoRelation) {
            todoFlow.first()?.forEach { todo ->
                if (isRepeatRule(
                        todo.rule
                    )
                ) {
                    TodolistDatabase.getChildrenTodoBeansByParentId(todo.id)?.forEach { aimTodo ->
                        aimTodo.cid = null
                        TodolistDatabase.updateTodoBean(aimTodo)
                    }
                }
                todo.cid = null
                TodolistDatabase.updateTodoBean(todo)
            }
        } else {
            todoFlow.first()?.forEach { todo ->
                if (isRepeatRule(
                        todo.rule
                    )
                ) {
                    TodolistDatabase.updateTodoBean(todo.apply { rule = null })
                    TodolistDatabase.getChildrenTodoBeansByParentId(todo.id)?.apply {
                        TodolistDatabase.deleteTodoBean(*this)
                    }
                }
                TodolistDatabase.deleteTodoBean(todo)
            }
        }
    }

    /**
     * Returns a day count and a status: 2 with the days past the end when overdue,
     * 1 with the days left when the end is less than 30 days away,
     * otherwise 0 with the days since the start (counting today).
     */
    private fun computeRemainingDays(target: Target): Pair<Long, Int> {
        // endTime and beginTime are in seconds, hence the factor of 1000, and today's midnight is
        // the reference point. Example: an end 10 days ahead gives diffDay 10 and status 1. An end
        // 45 days ahead gives status 0, and with beginTime earlier today that yields 0 + 1 = 1
        // day.
        val diff = (target.endTime * 1000) - _todayCalendar.timeInMillis
        // toDays truncates toward zero, so an end up to one day before midnight still gives 0.
        // That case falls into the under-30 branch rather than the overdue one.
        val diffDay = TimeUnit.MILLISECONDS.toDays(diff)
        val status: Int
        val remainingDays = when {
            diffDay < 0 -> {
                status = ListUiState.StateData.STATUS_ABANDONED
                diffDay.absoluteValue
            }

            diffDay < 30 -> {
                status = ListUiState.StateData.STATUS_FINISHED
                diffDay
            }

            else -> {
                // This branch counts from the current time instead of midnight, and the + 1
                // includes the starting day.
                status = ListUiState.StateData.STATUS_UNFINISHED
                (TimeUnit.MILLISECONDS.toDays(System.currentTimeMillis() - target.beginTime * 1000)) + 1
            }
        }
        return remainingDays to status
    }

}
