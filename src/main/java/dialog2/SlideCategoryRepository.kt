package dialog2

import com.valmevik.todolist.database.TodolistDatabase
import com.valmevik.todolist.database.bean.Target
import com.valmevik.todolist.database.bean.TargetMilepost
import com.valmevik.todolist.database.bean.TodoCatBean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.stateIn

/**
 * Data of the slide category panel, kept while [scope] lives: the user's goals in progress with
 * their milestones, and the categories led by the "all" and "uncategorized" entries (index 0 and
 * 1, as the panel expects). Both lists follow the database; higher sort values come first.
 */
class SlideCategoryRepository(scope: CoroutineScope) {

    sealed interface UiState {
        object Loading : UiState

        data class Loaded(
            val targets: List<Pair<Target, List<TargetMilepost>>>?,
            val categories: List<TodoCatBean>?
        ) : UiState
    }

    /** The day count shown in the panel header. */
    data class DaysState(val days: Int)

    val uiState: StateFlow<UiState> = combine(
        TodolistDatabase.observeTargets(0),
        TodolistDatabase.observeCategories()
    ) { targets, categories ->
        val targetRows = targets.sortedByDescending { it.sort }
            .map { it to TodolistDatabase.getMilepostsOnce(it.id) }
        val categoryRows = listOf(TodoCatBean.DEFAULT_CAT_SECOND, TodoCatBean.DEFAULT_CAT_FIRST) +
            categories.sortedByDescending { it.sort }
        UiState.Loaded(targetRows, categoryRows) as UiState
    }.flowOn(Dispatchers.IO)
        .stateIn(scope, SharingStarted.Eagerly, UiState.Loading)

    /** On how many days the user finished a plan; read once. */
    val daysFlow: StateFlow<DaysState> = flow {
        emit(DaysState(TodolistDatabase.getFinishedDaysCount()))
    }.flowOn(Dispatchers.IO)
        .stateIn(scope, SharingStarted.Eagerly, DaysState(0))
}
