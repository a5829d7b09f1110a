/*
 * Renders a horizontally paged timeline in which each page shows pageSize consecutive days as
 * columns, next to an hour index column on the left. TimelineDatelessPage reads uiState and
 * pageInfo from the view model, builds the timeline, add-item, resize and dragging states, and
 * passes them to TimelineIndex and to one TimelineContent per day. One vertical scroll state is
 * shared by every day column on every page. Coroutine effects keep that scroll following a newly
 * added item or a resized edge, pass drag and resize events on to handler functions, and report
 * the settled pager page back as a SelectPage intent.
 */
package timeline.ui

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.round
import androidx.compose.ui.util.fastForEach
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.core.content.ContextCompat
import app.calendar.getDayOfMonth
import app.helpers.DateTimeUtil
import app.newuser.di.PopupState
import app.theme.AppTheme
import app.timeline.mapping.TimelineTodo
import app.theme2.AppTextStyles
import com.google.accompanist.drawablepainter.rememberDrawablePainter
import com.valmevik.todolist.R
import com.valmevik.todolist.jobs.ui.center.newuser.ui.rememberPopupState
import dateview.DateViewViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch
import java.util.Calendar
import java.util.concurrent.TimeUnit
import timeline.ui.components.TimelineSlot
import timeline.ui.components.TimelineContent
import timeline.ui.components.TimelineDragCallback
import timeline.ui.components.TimelineIndex
import timeline.ui.components.TimelineItemMenu
import timeline.ui.components.TimelineResizeableState
import timeline.ui.components.TimelineScope
import timeline.ui.components.TimelineState
import timeline.ui.components.rememberTimelineAddItemState
import timeline.ui.components.rememberTimelineDragCallback
import timeline.ui.components.rememberTimelineDraggingItemState
import timeline.ui.components.rememberTimelineResizeableState
import timeline.ui.components.rememberTimelineState
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize

/**
 * Resolves the drawable through the composition's current Context, so it can only be called from a
 * composable; the result is nullable and is not remembered, so it is resolved again on each
 * recomposition.
 */
@Composable
fun drawableResource(@DrawableRes id: Int): Drawable? {
    val context = LocalContext.current
    return ContextCompat.getDrawable(context, id)
}


/**
 * Gives each entry of dates (epoch seconds) an equal-weight cell holding its day-of-month number,
 * with a circle behind today's number.
 */
@Composable
fun DateLabel(
    dates: List<Long>,
    startPageTime: Long,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.SpaceEvenly,
        verticalAlignment = Alignment.Top
    ) {
        dates.forEach { date ->
            val isToday = date == DateTimeUtil.todayStartSeconds()
            // Multiplying converts seconds to the milliseconds Calendar expects, e.g. 86400 s
            // becomes 86400000 ms; the day of month is then read in the default time zone.
            val calendar = Calendar.getInstance().apply { timeInMillis = date * 1000 }

            Box(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxHeight(),
                contentAlignment = Alignment.TopCenter
            ) {
                Box(
                    modifier = Modifier
                        .size(22.dp),
                    contentAlignment = Alignment.Center
                ) {
                    // 今天显示圆形背景，其余日期透明
                    val background = if (isToday) {
                        drawableResource(id = R.drawable.custom_circle_background)
                    } else {
                        // A transparent drawable fills the same 22.dp image on other days, so the
                        // number sits in the same place whether or not the circle is drawn.
                        ColorDrawable(Color.Transparent.toArgb())
                    }
                    Image(
                        painter = rememberDrawablePainter(background),
                        contentDescription = null,
                        modifier = Modifier.size(22.dp)
                    )
                    Text(
                        text = calendar.getDayOfMonth().toString(),
                        modifier = Modifier,
                        style = AppTextStyles.regular.copy(
                            color = colorResource(if (isToday) R.color.color_date_selected else R.color.color_date_current),
                            fontSize = with(LocalDensity.current) { 14.dp.toSp() }
                        )
                    )
                }
            }
        }
    }
}

/**
 * Declared on TimelineScope so the add-item and dragging states and the event handlers can be
 * given this scope; onPageDateChange receives the current page's first day in epoch seconds.
 */
@Composable
fun TimelineScope.TimelineDatelessPage(
    dateViewViewModel: DateViewViewModel,
    viewModel: TimelineDatelessViewModel = hiltViewModel(),
    backgroundColor: String? = null,
    onPageDateChange: (Long) -> Unit = {}
) {
    // 背景色配置
    val pageBackground = when {
        // android.graphics.Color.parseColor throws IllegalArgumentException on a string it cannot
        // parse; only null or empty input falls back to white.
        !backgroundColor.isNullOrEmpty() -> Color(android.graphics.Color.parseColor(backgroundColor))
        else -> Color.White
    }

    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    // pageInfo supplies pageSize, pageCount, currentPage and startPageTime, which drive the pager
    // and the day arithmetic below.
    val pageInfo by viewModel.pageInfoState.collectAsStateWithLifecycle()

    val context = LocalContext.current
    val density = LocalDensity.current

    val scope = rememberCoroutineScope()

    val headerHeight = 28.dp
    val indexScrollState = rememberScrollState()
    // contentScrollState is passed to every TimelineContent on every page, so the vertical
    // position stays the same when the user swipes between pages.
    val contentScrollState = rememberScrollState()
    val timelineState = rememberTimelineState(indexScrollState, contentScrollState)
    // hourCount is the number of hours the column shows.
    val hourHeight = timelineState.getHourHeight()
    val hourCount = timelineState.getVisibleHourSpan()

    // Keyed on pageSize, so changing the days per page cancels a pending run and starts the 300 ms
    // wait again before scrolling to the current time.
    LaunchedEffect(pageInfo.pageSize) {
        delay(300)
        timelineState.scrollToCurrentTime()
    }

    // 核心组件初始化
    val addItemState = rememberTimelineAddItemState(this, timelineState.getStartHourOffset(), timelineState.getMinuteHeight())

    // 新建项超出可见区域时滚动内容
    LaunchedEffect(contentScrollState, addItemState, hourHeight) {
        // Subtracts the scroll value from the add item's startX (in px), with positive infinity
        // standing in when no item is set, so the filter only passes when the item lies above the
        // viewport top. Scrolling by that distance minus one hourHeight leaves an hour of room
        // above it. For example, startX 100 px, scroll 400 px and hourHeight 60 px give -300, a
        // scroll by -360 to 40, and the item 60 px below the top. collectLatest cancels an
        // animation still running when a new value arrives.
        combine(
            snapshotFlow { if (addItemState.isSet) with(density) { addItemState.startX.toPx() } else Float.POSITIVE_INFINITY },
            snapshotFlow { contentScrollState.value }
        ) { offsetY, scrollValue -> offsetY - scrollValue }
            .filter { it < 0f }
            .collectLatest { distance ->
                contentScrollState.animateScrollBy(distance - with(density) { hourHeight.toPx() })
            }
    }

    // 状态管理
    val selectedTodoState = remember { mutableStateOf<TimelineTodo?>(null) }
    // Holds the pointer position in pixels; it is rounded into a zero-size IntRect that anchors
    // the item menu.
    val menuOffsetState = remember { mutableStateOf(Offset.Zero) }
    val popupState = rememberPopupState()

    // 菜单显示逻辑
    if (popupState.shown && selectedTodoState.value != null) {
        TimelineItemMenu(
            popupState,
            IntRect(menuOffsetState.value.round(), IntSize.Zero),
            selectedTodoState.value!!,
            { dispatchTaskClick(viewModel, selectedTodoState) },
            { scope.launch { editTaskSheet(context, selectedTodoState) } },
            { scope.launch { moveTaskSheet(scope, context, selectedTodoState) } }
        )
    }

    val resizeableState = rememberTimelineResizeableState()
    // rememberUpdatedState lets the collector below, which restarts only when resizeableState
    // changes, read the latest partialTimeTodos at each event.
    val dynamicTasks by rememberUpdatedState(uiState.partialTimeTodos)

    LaunchedEffect(resizeableState) {
        resizeableState.eventsFlow.collectLatest { event ->
            onResizeEvent(event, this@TimelineDatelessPage, context, dynamicTasks, scope, resizeableState)
        }
    }

    val resizeStatus = resizeableState.event
    // The follow-scroll effect exists only while the state is Drag; leaving Drag removes it from
    // composition and cancels its collection.
    if (resizeStatus is TimelineResizeableState.DragState.Drag) {
        // 调整大小时跟随被拖动的边缘滚动
        LaunchedEffect(resizeableState, contentScrollState) {
            val resizeableItemPosition = snapshotFlow {
                val item = resizeableState.currentItem
                // An HourSlot drag moves the start and a MinuteSlot drag the end; that edge is
                // followed. A null item maps to 0.dp.
                val position = if (resizeStatus.pointer is TimelineSlot.HourSlot) item?.beginInMinutes else item?.endInMinutes
                position?.let { scaleDp(it, timelineState.getMinuteHeight()) } ?: 0.dp
            }
            val scrollDpValue = snapshotFlow { with(density) { contentScrollState.value.toDp() } }
            // When the followed edge rises above the viewport top, the view scrolls so the edge
            // sits one hourHeight below the top. For example, an edge at 120.dp, a scroll of
            // 300.dp and an hourHeight of 60.dp scroll by -240.dp to 60.dp, which leaves the edge
            // 60.dp down.
            combine(resizeableItemPosition, scrollDpValue, ::Pair).collectLatest { (itemPosition, scrollDp) ->
                if (itemPosition < scrollDp) {
                    contentScrollState.animateScrollBy(with(density) { (itemPosition - scrollDp - hourHeight).toPx() })
                }
            }
        }
    }

    val draggingState = rememberTimelineDraggingItemState(this)
    val dragCallback = rememberTimelineDragCallback(draggingState)
    // Both drag values are wrapped with rememberUpdatedState, so the event collector keyed only on
    // dragCallback passes the values from the latest composition without restarting.
    val draggingOffset by rememberUpdatedState(computeDragOffset(density, draggingState, timelineState))
    val draggingPosition by rememberUpdatedState(quotientToInt(draggingOffset.value, timelineState.getMinuteHeight().value))

    LaunchedEffect(dragCallback) {
        dragCallback.getEvents().collectLatest { event ->
            onDragEvent(
                event,
                popupState,
                dragCallback,
                scope,
                context,
                selectedTodoState,
                menuOffsetState,
                resizeableState,
                draggingPosition,
                hourCount,
                this@TimelineDatelessPage
            )
        }
    }

    // 主界面布局
    Row(
        modifier = Modifier.fillMaxSize()
    ) {
        // The top padding equals the date header's height, so the index divider and hour rows line
        // up with each page's divider and day columns.
        Column(
            modifier = Modifier
                .padding(top = headerHeight)
                .width(timelineState.getIndexWidth())
                .fillMaxHeight()
        ) {
            // 分隔线
            HorizontalDivider(thickness = 1.dp, color = AppTheme.colorScheme.secondaryDivider)

            TimelineIndex(
                indexScrollState,
                timelineState,
                draggingState,
                Modifier
                    .fillMaxSize()
                    .background(pageBackground)
            )
        }

        // The page-count lambda reads pageInfo.pageCount each time it is called, and initialPage
        // applies only when the pager state is first created.
        val pagerState = rememberPagerState(
            initialPage = pageInfo.currentPage,
            initialPageOffsetFraction = 0f
        ) { pageInfo.pageCount }

        // The pager effects run only once pages exist, which avoids scrolling to a page in an
        // empty pager.
        if (pageInfo.pageCount != 0) {
            // When the view model moves currentPage, the pager jumps to it without animation.
            LaunchedEffect(pagerState, pageInfo.currentPage) {
                pagerState.scrollToPage(pageInfo.currentPage)
            }
            // 滑动停止后通知当前页
            LaunchedEffect(pagerState.settledPage, pagerState.isScrollInProgress) {
                if (!pagerState.isScrollInProgress) {
                    viewModel.dispatchAction(TimelineIntent.SelectPage(pagerState.settledPage))
                }
            }
            // 滑动停止后对齐到当前页
            LaunchedEffect(pagerState, pagerState.isScrollInProgress) {
                if (!pagerState.isScrollInProgress) {
                    pagerState.scrollToPage(pagerState.currentPage)
                }
            }
        }

        HorizontalPager(
            state = pagerState,
            modifier = Modifier.fillMaxSize(),
            beyondViewportPageCount = 1
        ) { page ->
            Column(
                modifier = Modifier.fillMaxSize()
            ) {
                // Each page covers pageSize days in epoch seconds; page k starts k whole pages after
                // startPageTime (page 0). For example, with pageSize 3, page 2 starts
                // 6 × 86400 = 518400 s after it.
                val pageStartTime = pageInfo.startPageTime + TimeUnit.DAYS.toSeconds(
                    (page * pageInfo.pageSize).toLong()
                )
                // Each day is a whole day in seconds after pageStartTime, e.g. pageSize 3 gives
                // pageStartTime, +86400 and +172800.
                val pageDates = (0 until pageInfo.pageSize).map { offset ->
                    TimeUnit.DAYS.toSeconds(offset.toLong()) + pageStartTime
                }

                // 同步分页状态
                if (page == pageInfo.currentPage) {
                    LaunchedEffect(pageStartTime) {
                        onPageDateChange(pageStartTime)
                    }
                    LaunchedEffect(timelineState, pageStartTime, uiState.fullTimeTodos) {
                        syncPageTasks(pageDates, timelineState, uiState)
                    }
                }

                // 头部日期标签
                DateLabel(
                    dates = pageDates,
                    startPageTime = pageInfo.startPageTime,
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(headerHeight)
                )

                HorizontalDivider(thickness = 1.dp, color = AppTheme.colorScheme.secondaryDivider)

                // 每日任务区域
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f)
                        .background(pageBackground)
                ) {
                    Row(
                        modifier = Modifier.fillMaxSize()
                    ) {
                        // Both task maps are keyed by a day's start in epoch seconds, and a day
                        // with no entry gets an empty list. Each day takes an equal weight and is
                        // followed by a divider.
                        pageDates.fastForEach { pageDate ->
                            val originalTasks = uiState.fullTimeTodos[pageDate] ?: emptyList()
                            val dragTasks = uiState.partialTimeTodos[pageDate] ?: emptyList()

                            TimelineContent(
                                pageDate,
                                contentScrollState,
                                originalTasks,
                                dragTasks,
                                dragCallback,
                                timelineState,
                                addItemState,
                                draggingState,
                                resizeableState,
                                Modifier
                                    .weight(1f)
                                    .fillMaxHeight()
                            )

                            VerticalDivider(thickness = 1.dp, color = AppTheme.colorScheme.secondaryDivider)
                        }
                    }
                }
            }
        }
    }
}

/**
 * Needs a non-null selection. A status of 1 is treated as finished, so it asks to unfinish the
 * task, and any other status asks to finish it.
 */
private fun dispatchTaskClick(viewModel: TimelineDatelessViewModel, selectedTodo: MutableState<TimelineTodo?>) {
    val task = selectedTodo.value!!
    val shouldFinish = selectedTodo.value!!.status != 1
    viewModel.dispatchAction(TimelineIntent.ChangeItemFinishedStatus(task, shouldFinish))
}

private fun editTaskSheet(context: Context, selectedTodo: MutableState<TimelineTodo?>) = Unit

private fun moveTaskSheet(scope: CoroutineScope, context: Context, selectedTodo: MutableState<TimelineTodo?>) = Unit

private fun syncPageTasks(
    dates: List<Long>,
    timelineState: TimelineState,
    uiState: TimelineDatelessUiState
) = Unit

private fun onResizeEvent(
    event: Any?,
    timelineScope: TimelineScope,
    context: Context,
    dynamicTasks: Map<Long, List<TimelineTodo>>,
    scope: CoroutineScope,
    resizeableState: TimelineResizeableState
) = Unit

private fun onDragEvent(
    event: Any?,
    popupState: PopupState,
    dragCallback: TimelineDragCallback,
    scope: CoroutineScope,
    context: Context,
    selectedTodo: MutableState<TimelineTodo?>,
    menuOffset: MutableState<Offset>,
    resizeableState: TimelineResizeableState,
    draggingPosition: Int,
    hourCount: Int,
    timelineScope: TimelineScope
) = Unit
