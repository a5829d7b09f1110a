package timeline.ui

import app.helpers.DateTimeUtil
import app.timeline.mapping.TimelineTodo
import app.ui.DatelessCalendar
import java.util.Calendar
import java.util.concurrent.TimeUnit
import kotlinx.collections.immutable.ImmutableMap
import kotlinx.collections.immutable.toImmutableMap
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/**
 * What a timeline page shows: the selected day (epoch seconds), the signed-in user and the number
 * of days per page.
 */
data class ViewContext(val timeInSec: Long, val userId: Int, val pageSize: Int)

/** The plans keyed by their day (the day start of todoBegin, epoch seconds). */
internal fun Flow<List<TimelineTodo>>.groupTodos(): Flow<Map<Long, List<TimelineTodo>>> =
    map { todos -> todos.groupBy { it.todoBegin } }

/**
 * Drops what the filter hides (finished plans, categories not picked) and splits each day into
 * all-day plans (no time range) and plans with a time range.
 */
internal fun splitTimelineTodos(
    todos: Map<Long, List<TimelineTodo>>,
    filter: Filter,
): Pair<ImmutableMap<Long, List<TimelineTodo>>, ImmutableMap<Long, List<TimelineTodo>>> {
    val visible = todos.mapValues { (_, dayTodos) ->
        dayTodos.filter { todo ->
            // status 1 is a finished plan; a plan without category matches as "".
            !(filter.isHideFinishedPlan && todo.status == 1) &&
                (filter.cid?.contains(todo.cid ?: "") ?: true)
        }
    }
    val fullTime = visible.mapValues { (_, dayTodos) -> dayTodos.filter { it.begin == 0L && it.end == 0L } }
    val partialTime = visible.mapValues { (_, dayTodos) -> dayTodos.filterNot { it.begin == 0L && it.end == 0L } }
    return fullTime.toImmutableMap() to partialTime.toImmutableMap()
}

internal fun buildUiState(
    todos: Map<Long, List<TimelineTodo>>,
    context: ViewContext,
    filter: Filter,
): TimelineDatelessUiState {
    val (fullTime, partialTime) = splitTimelineTodos(todos, filter)
    return TimelineDatelessUiState(fullTimeTodos = fullTime, partialTimeTodos = partialTime)
}

/** A new state goes out only when the day maps changed. */
internal fun Flow<TimelineDatelessUiState>.applyPageRules(): Flow<TimelineDatelessUiState> =
    distinctUntilChanged()

/**
 * The pager of the dateless timeline: pages of pageSize days from DatelessCalendar.minDate (week
 * pages start on the Monday on or before it) to maxDate. currentPage holds the selected day, which
 * is pageOffset days into it, so the current page starts at PageInfo.pageStartDate.
 */
internal fun Flow<ViewContext>.buildPageInfoFlow(): Flow<PageInfo> = map { context ->
    val pageSize = context.pageSize.coerceAtLeast(1)
    val first = (DatelessCalendar.minDate.clone() as Calendar).apply {
        if (pageSize == 7) {
            // (DAY_OF_WEEK + 5) % 7 is 0 for Monday ... 6 for Sunday.
            add(Calendar.DAY_OF_MONTH, -((get(Calendar.DAY_OF_WEEK) + 5) % 7))
        }
    }
    val selected = Calendar.getInstance().apply { timeInMillis = context.timeInSec * 1000 }
    val daysSinceFirst = DateTimeUtil.daysBetween(first, selected)
    val totalDays = DateTimeUtil.daysBetween(first, DatelessCalendar.maxDate) + 1
    val pageCount = (totalDays + pageSize - 1) / pageSize
    val startPageTime = DateTimeUtil.startOfDayEpochSeconds(first.timeInMillis)
    PageInfo(
        pageCount = pageCount,
        pageSize = pageSize,
        startPageTime = startPageTime,
        endPageTime = startPageTime + TimeUnit.DAYS.toSeconds((pageCount - 1L) * pageSize),
        currentPage = daysSinceFirst / pageSize,
        pageOffset = daysSinceFirst % pageSize,
        selectedDate = context.timeInSec,
    )
}
