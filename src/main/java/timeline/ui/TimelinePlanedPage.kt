/*
 * Builds a day-by-day timeline page: a left hour index beside a horizontal pager of days, where
 * each page draws that day's all-day and timed plans. The index and content have their own scroll
 * states, and both go into one shared timeline state that also gives hour and minute heights.
 * Effects collect the event bus, new-item drags, resize drags and item drags. Two of them scroll
 * the content up when a drag comes within one hour of the top edge. A tap sets the selected item
 * and its bounds, which show a popup menu whose three callbacks go to the private helpers above
 * the page.
 */
package timeline.ui

import android.content.Context
import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.round
import com.valmevik.todolist.jobs.ui.center.newuser.ui.rememberPopupState
import app.events.EventBusHolder
import app.log.LogUtils
import app.theme.AppTheme
import timeline.ui.components.TimelineSlot
import timeline.ui.components.TimelineContent
import timeline.ui.components.TimelineIndex
import timeline.ui.components.TimelineResizeableState
import timeline.ui.components.TimelineScope
import timeline.ui.components.rememberTimelineAddItemState
import timeline.ui.components.rememberTimelineDragCallback
import timeline.ui.components.rememberTimelineDraggingItemState
import timeline.ui.components.rememberTimelineResizeableState
import timeline.ui.components.rememberTimelineState
import timeline.ui.components.TimelineItemMenu
import androidx.compose.ui.unit.IntRect
import app.timeline.mapping.findTodoBeanByTimelineTodo
import app.todo.delete.TodoDeleteHelper
import challenge.findFragmentActivity
import com.valmevik.todolist.database.TodolistDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.timeline.mapping.TimelineTodo
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch

/**
 * Sends a toggle for the selected item: finished is false when status is 1 and true for any other
 * status. The selection must be non-null, or the !! throws; the menu calls this only while it is
 * showing a non-null selection.
 */
private fun dispatchSelectedPage(
    onAction: (TimelineAction) -> Unit,
    selectedDate: MutableState<TimelineTodo?>
) {
    val todo = selectedDate.value!!
    val finished = selectedDate.value!!.status != 1
    onAction(TimelineAction.ChangeItemFinishedStatus(todo, finished))
}

private fun launchSyncAction(
    scope: CoroutineScope,
    context: Context,
    selectedDate: MutableState<TimelineTodo?>
) {
    // Opens the delete dialog for the plan ("删除计划" in the item menu). The lookup runs in the
    // composition's scope, so it is cancelled if this page leaves composition.
    val timelineTodo = selectedDate.value ?: return
    // With no FragmentActivity behind the context, the dialog cannot be shown, so nothing happens.
    val fm = context.findFragmentActivity()?.supportFragmentManager ?: return
    scope.launch {
        // The tapped occurrence and, for a repeat child, its parent plan, as the delete dialog
        // wants them.
        val todoInto = findTodoBeanByTimelineTodo(timelineTodo).getOrNull() ?: return@launch
        // When the occurrence has a pid, the parent is loaded from the database on the IO
        // dispatcher. If that lookup returns null, the occurrence itself is used as the plan.
        val todo = todoInto.pid?.let { withContext(Dispatchers.IO) { TodolistDatabase.getTodoById(it) } } ?: todoInto
        TodoDeleteHelper.showDeleteDialog(fm, scope, todo, todoInto)
    }
}

/**
 * Reads the selection when the coroutine runs, not at tap time, so if it has been cleared by then
 * no editor opens.
 */
private fun TimelineScope.launchOpenAction(
    scope: CoroutineScope,
    context: Context,
    selectedDate: MutableState<TimelineTodo?>
) {
    scope.launch {
        launchEditTodoActivity(context, selectedDate.value ?: return@launch)
    }
}

@Composable
fun TimelineScope.TimelineHomePage(
    uiState: TimelineHomeUiState,
    dispatchAction: (TimelineAction) -> Unit
) {
    val density = LocalDensity.current
    val context = LocalContext.current
    val scope = rememberCoroutineScope()

    // 左侧索引滚动状态
    val indexScrollState = rememberScrollState()
    // 滚动状态
    val contentScrollState = rememberScrollState()
    // 滚动数值状态
    val state = rememberTimelineState(
        indexScrollState = indexScrollState,
        contentScrollState = contentScrollState
    )

    val startHour = state.getStartHour()
    val hourHeight = state.getHourHeight()
    val halfHeight = state.getHalfHeight()
    state.getEndHour()
    state.getVisibleHourSpan()
    state.getTotalHeight()
    state.getStartHourOffset()
    state.getBottomOffset()
    val allDayEvents = uiState.selectedFullTodos

    // Keyed on the all-day list, so the count is pushed again whenever that list changes; a null
    // list counts as 0.
    LaunchedEffect(state, allDayEvents) {
        state.updateAllDayCount(uiState.selectedFullTodos?.size ?: 0)
    }

    // Keyed on the scroll range, so scrolling to the current time runs again once content height
    // changes; the scroll state cannot go past its maxValue.
    LaunchedEffect(contentScrollState.maxValue) {
        state.scrollToCurrentTime()
    }

    // Collects the bus for as long as the page is composed, building a new collector for each
    // event with the current state and density.
    LaunchedEffect(contentScrollState) {
        EventBusHolder.events.collect { event ->
            TimelineOffsetCollector(this@TimelineHomePage, state, density, contentScrollState).emit(event)
        }
    }

    val addItemState = rememberTimelineAddItemState(this, state.getStartHourOffset(), state.getMinuteHeight())

    // 新建条目拖动到边缘时自动滚动
    LaunchedEffect(contentScrollState, addItemState, hourHeight) {
        // Pairs the new item's drag offset with the scroll position and skips offsets of 0 or
        // less. With hourHeight 60dp at density 2, edge is 120px; an offset of 500 at scroll 420
        // gives 80 < 120, so the view scrolls up 120px. collectLatest cancels a running animation
        // when a new pair arrives, and each scroll emits again, so scrolling continues while the
        // condition holds.
        combine(
            snapshotFlow { addItemState.maxOffset },
            snapshotFlow { contentScrollState.value },
            ::Pair
        )
            .filter { (dragOffsetY, _) -> dragOffsetY > 0f }
            .collectLatest { (dragOffsetY, scrollValue) ->
                val edge = with(density) { hourHeight.toPx() }
                if (dragOffsetY - scrollValue < edge) {
                    contentScrollState.animateScrollBy(-edge)
                }
            }
    }

    // Holds the tapped item and its on-screen bounds; the drag collector below fills both.
    val selectedDate = remember { mutableStateOf<TimelineTodo?>(null) }
    val menuOffset = remember { mutableStateOf(Rect.Zero) }
    val popupState = rememberPopupState()
    // The check here is what keeps the !! below from throwing.
    if (popupState.shown && selectedDate.value != null) {
        TimelineItemMenu(
            popupState = popupState,
            itemBounds = IntRect(menuOffset.value.topLeft.round(), menuOffset.value.bottomRight.round()),
            todo = selectedDate.value!!,
            onChangeState = {
                dispatchSelectedPage(onAction = dispatchAction, selectedDate = selectedDate)
            },
            onDelete = {
                launchSyncAction(
                    scope = scope,
                    context = context,
                    selectedDate = selectedDate
                )
            },
            onFocus = {
                launchOpenAction(
                    scope = scope,
                    context = context,
                    selectedDate = selectedDate
                )
            }
        )
    }

    val resizeableState = rememberTimelineResizeableState()
    // Wrapped as updated state so the long-running resize collector reads the latest map without
    // being restarted.
    val eventsByDate = rememberUpdatedState<Map<Long, List<TimelineTodo>>>(uiState.partialTimeTodos)

    // collectLatest cancels the handling of a resize event when the next one arrives.
    LaunchedEffect(resizeableState) {
        resizeableState.eventsFlow.collectLatest { event ->
            timelineEffect(event, this@TimelineHomePage, context, eventsByDate, scope, resizeableState)
        }
    }

    val resizeStatus = resizeableState.event
    // This effect is in composition only during the Drag state; leaving that state cancels its
    // scrolling. An HourSlot pointer tracks the item's begin edge, and any other pointer tracks
    // its end edge.
    if (resizeStatus is TimelineResizeableState.DragState.Drag) {
        // 调整条目时长时，拖到边缘自动滚动
        LaunchedEffect(resizeableState, contentScrollState) {
            val resizeableItemPosition = snapshotFlow {
                val item = resizeableState.currentItem
                val minutes = if (resizeStatus.pointer is TimelineSlot.HourSlot) {
                    item?.beginInMinutes
                } else {
                    item?.endInMinutes
                }
                // Minutes are scaled to dp by minute height; with no current item the position
                // falls back to 0.dp.
                minutes?.let { scaleDp(it, state.getMinuteHeight()) } ?: 0.dp
            }
            val scrollDpValue = snapshotFlow {
                with(density) { contentScrollState.value.toDp() }
            }
            combine(resizeableItemPosition, scrollDpValue, ::Pair)
                .collectLatest { (itemPosition, scrollDp) ->
                    if (itemPosition - scrollDp < hourHeight) {
                        contentScrollState.animateScrollBy(with(density) { -hourHeight.toPx() })
                    }
                }
        }
    }

    val draggingState = rememberTimelineDraggingItemState(this)
    val dragCallback = rememberTimelineDragCallback(draggingState)
    // Recomputed on every recomposition; the minute is passed on as State so the drag collector
    // reads the current value at event time.
    val draggingOffset by rememberUpdatedState(computeDragOffset(density, draggingState, state))
    val draggingMinute = rememberUpdatedState(wrapToDay(draggingOffset.value, state.getMinuteHeight().value))

    // Each drag event gets a fresh collector built with the current selection, menu bounds, resize
    // state and minute.
    LaunchedEffect(dragCallback) {
        dragCallback.getEvents().collectLatest { event ->
            TimelineDragEffectCollector(
                popupState,
                dragCallback,
                scope,
                context,
                selectedDate,
                menuOffset,
                resizeableState,
                draggingMinute,
                startHour,
                this@TimelineHomePage
            )(event)
        }
    }

    Column(
        modifier = Modifier.fillMaxWidth()
    ) {
        HorizontalDivider(
            thickness = 1.dp,
            color = AppTheme.colorScheme.primaryDivider
        )

        Row(
            modifier = Modifier
                .fillMaxWidth()
        ) {
            // The index column is halfHeight wide; it scrolls through indexScrollState and also
            // gets the dragging state.
            TimelineIndex(
                indexScrollState,
                state,
                draggingState,
                Modifier.width(halfHeight)
            )

            // The page count lambda reads uiState.pageCount on each access.
            val pagerState = rememberPagerState(initialPage = uiState.currentPage) {
                uiState.pageCount
            }

            // When the current page in uiState changes, the pager animates to it with zero offset;
            // each such move is logged.
            LaunchedEffect(uiState.currentPage) {
                pagerState.animateScrollToPage(uiState.currentPage, 0f)
                LogUtils.logInfoWithTag("INAN_TIMELINE", "scrollToPage=${uiState.currentPage}")
            }

            // Reports each change of the pager's current page as SelectPage; collectLatest drops a
            // page that is replaced before it is handled.
            LaunchedEffect(pagerState) {
                snapshotFlow { pagerState.currentPage }.collectLatest { page ->
                    dispatchAction(TimelineAction.SelectPage(page))
                }
            }

            // 滚动停止后对齐到当前页
            LaunchedEffect(pagerState.isScrollInProgress) {
                // When a scroll stops, snaps to currentPage with offset 0 to clear any leftover
                // fraction of a page.
                if (!pagerState.isScrollInProgress) {
                    pagerState.scrollToPage(pagerState.currentPage, 0f)
                }
            }

            // With beyondViewportPageCount 0, no off-screen pages are kept composed beyond those
            // visible.
            HorizontalPager(
                state = pagerState,
                modifier = Modifier
                    .weight(1f)
                    .fillMaxHeight(),
                beyondViewportPageCount = 0
            ) { index ->
                // 根据索引计算时间戳
                val day =
                    uiState.selectedDate + TimeUnit.DAYS.toSeconds(index.toLong() - uiState.currentPage)
                // Each page's day is selectedDate plus (index − currentPage) days in seconds: with
                // currentPage 10, page 12 gets selectedDate + 172800. A day missing from either
                // map gets an empty list.
                val allDay = uiState.fullTimeTodos[day] ?: emptyList()
                val main =
                    uiState.partialTimeTodos[day] ?: emptyList()
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                ) {
                    // Every page gets the same contentScrollState, so all days show the same
                    // vertical position. It also shares the timeline, add, drag and resize states.
                    TimelineContent(
                        day,
                        contentScrollState,
                        allDay,
                        main,
                        dragCallback,
                        state,
                        addItemState,
                        draggingState,
                        resizeableState,
                        Modifier.fillMaxSize()
                    )
                }
            }
        }
    }
}
