package timeline.ui.components

import android.content.Context
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.scaleIn
import androidx.compose.foundation.Image
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectDragGesturesAfterLongPress
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.gestures.detectVerticalDragGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.boundsInRoot
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.times
import androidx.compose.ui.zIndex
import com.valmevik.todolist.Preference
import com.valmevik.todolist.user.login.LoginManager
import kotlinx.coroutines.launch
import timeline.guide.TimelineVipDialog
import challenge.findFragmentActivity
import app.log.LogUtils
import app.ui.UserEventReporter
import app.helpers.DateTimeUtil
import app.theme.AppTheme
import app.theme2.ColorPalette
import app.timeline.mapping.TimelineTodo
import app.events.snapToGrid
import java.util.concurrent.TimeUnit
import com.valmevik.todolist.R

/**
 * Log tag used when the dragged block reports its new position during layout.
 */
const val HOMEPAGE_TAG = "TIMELINE_HOMEPAGE"

@Composable
internal fun TimelineScope.TimelineContent(
    startTime: Long,
    scrollState: ScrollState,
    fullTimeTodos: List<TimelineTodo>,
    partialTimeTodos: List<TimelineTodo>,
    dragCallback: TimelineDragCallback,
    timelineState: TimelineState,
    addItemState: TimelineAddItemState,
    draggingItemState: TimelineDraggingItemState,
    resizeableState: TimelineResizeableState,
    modifier: Modifier = Modifier,
) {
    // Needed for px to dp conversions in callbacks that run outside a Density scope.
    val density = LocalDensity.current
    val context = LocalContext.current
    // Coroutine scope tied to this composition. The suspending state calls made from gesture
    // callbacks are launched in it.
    val dragScope = rememberCoroutineScope()

    val hourHeight = timelineState.getHourHeight()
    val minItemHeight = timelineState.minItemHeight
    val fullTimeSectionHeight = timelineState.fullTimeSectionHeight
    // Total grid height for all hours. It is used as the upper bound for drag, resize and add
    // clamps, and as the y position where the bottom space begins.
    val timelineHeight = timelineState.getTotalHeight()
    val scrollEdgeHeight = timelineState.scrollEdgeHeight
    val fullTimeItemHeight = timelineState.fullTimeItemHeight
    val startHour = timelineState.getStartHour()
    val endHour = timelineState.getEndHour()
    // Plain float of dp per minute. Each minute value below is multiplied by it and the result
    // wrapped back into dp, so 90 minutes at 1.5 gives 135.dp.
    val heightPerMinute = timelineState.getMinuteHeight().value
    val bottomSpace = timelineState.getBottomOffset()
    val currentTimeOffset = timelineState.getCurrentTimeOffset()

    // Recomputed from the drag state on each composition. It is the top of the dragged overlay in
    // grid coordinates and may be negative while the item is dragged above the grid.
    val dragOffset by rememberUpdatedState(computeDragOffset(density, draggingItemState, timelineState))
    // Minute of day derived from the drag offset through wrapToDay. It becomes the start shown on
    // the dragged overlay and the base for its end time.
    val dragStartMinutes by rememberUpdatedState(wrapToDay(dragOffset.value, heightPerMinute))

    // Measured width of the whole content, updated from onSizeChanged. It stays 0.dp until the
    // first measurement, so timed blocks have zero width on the first frame.
    var contentWidth by remember { mutableStateOf(0.dp) }
    // Root bounds of this content. Item positions are subtracted from its top so that offsets
    // handed to dragCallback do not depend on where the page sits on screen.
    var containerBounds by remember { mutableStateOf(Rect.Zero) }
    // Item offsets are reported relative to the top of this container
    val containerTop by remember { derivedStateOf { containerBounds.top } }

    Column(
        modifier = modifier
            .onSizeChanged { contentWidth = with(density) { it.width.toDp() } }
            .onGloballyPositioned { containerBounds = it.boundsInRoot() }
    ) {
        // The layout is recalculated whenever the partial time list changes. calculator.items is
        // then read during composition below.
        val calculator = rememberTimelineCalculator(startTime)
        // Keyed on the list instance, so a new partialTimeTodos list cancels any calculation still
        // running and starts another. Until that finishes, the grid shows whatever
        // calculator.items held before.
        LaunchedEffect(calculator, partialTimeTodos) {
            calculator.calculate(partialTimeTodos)
        }

        Column(modifier = Modifier.fillMaxWidth()) {
            // Todos without a start and end time of the day
            Box(modifier = Modifier.height(fullTimeSectionHeight)) {
                // A separate lazy list with its own scroll state, independent of the grid's
                // scrollState. Its height is fixed by the surrounding Box.
                LazyColumn(
                    modifier = Modifier.fillMaxHeight(),
                    state = rememberLazyListState(),
                ) {
                    items(fullTimeTodos) { todo ->
                        var itemOffset by remember { mutableFloatStateOf(0f) }
                        // Bounds and container-relative offset are captured during layout, then
                        // read when a long press begins, so the drag source knows where the block
                        // sat.
                        var itemBounds by remember { mutableStateOf(Rect.Zero) }
                        TimelineBlock(
                            title = todo.title,
                            timeRange = "",
                            type = todo.status,
                            color = getRangeStep(
                                todo.typeIndex,
                                todo.status != 0 || todo.id == draggingItemState.getTodo()?.id
                            ),
                            isActive = todo.id == draggingItemState.getTodo()?.id,
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(fullTimeItemHeight)
                                .onGloballyPositioned {
                                    // Offset relative to containerTop rather than the screen, so
                                    // it matches the coordinate space the drag callback receives.
                                    itemOffset = it.positionInRoot().y - containerTop
                                    itemBounds = it.boundsInRoot()
                                }
                                .pointerInput(dragCallback, todo) {
                                    detectDragGesturesAfterLongPress(
                                        onDragStart = { offset ->
                                            dragCallback.onSourceChanged(
                                                TimelineDragCallback.DragSource.LongPressSource(
                                                    todo,
                                                    with(density) { fullTimeSectionHeight.toPx() },
                                                    itemBounds,
                                                    itemOffset,
                                                    startTime
                                                ),
                                                offset
                                            )
                                        },
                                        onDragEnd = { dragCallback.onDragEnd() },
                                        onDragCancel = { dragCallback.onDragEnd() },
                                        onDrag = { change, dragAmount ->
                                            dragCallback.onDrag(change, dragAmount)
                                        },
                                    )
                                }
                                .pointerInput(draggingItemState, todo) {
                                    // Taps are ignored while any item is being dragged, so
                                    // releasing a drag cannot also open the editor.
                                    detectTapGestures(onTap = tap@{
                                        if (draggingItemState.getTodo() != null) return@tap
                                        dragScope.launch { launchEditTodoActivity(context, todo) }
                                    })
                                }
                        )
                    }
                }

                // Dragged item shown while it hovers over the full time section
                this@Column.AnimatedVisibility(
                    visible = draggingItemState.getPosition() is DragPosition.Upward
                            && draggingItemState.getTodo() != null
                            && draggingItemState.getPageTime() == startTime,
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(fullTimeItemHeight),
                    enter = fadeIn(tween(250, easing = LinearEasing))
                            + scaleIn(tween(250, easing = LinearEasing), initialScale = 0.98f),
                    exit = ExitTransition.None,
                ) {
                    if (draggingItemState.getTodo() != null) {
                        TimelineBlock(
                            title = draggingItemState.getTodo()!!.title,
                            timeRange = "",
                            type = draggingItemState.getTodo()!!.status,
                            color = getRangeStep(draggingItemState.getTodo()!!.typeIndex, false),
                            isActive = false,
                            modifier = Modifier
                                .fillMaxSize()
                                .shadow(4.dp)
                        )
                    }
                }
            }
        }

        // One dp divider between the two sections. It also covers the first hour line of the grid,
        // which is why that line is skipped below.
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(1.dp)
                .background(AppTheme.colorScheme.primaryDivider)
        )

        // Takes the remaining height of the page. Its scrolling content height comes from the
        // largest child, which is the bottom spacer at timelineHeight plus bottomSpace.
        Box(
            modifier = Modifier
                .weight(1f)
                .verticalScroll(scrollState)
                .pointerInput(addItemState, draggingItemState) {
                    // Long press on an empty area adds a new item
                    detectDragGesturesAfterLongPress(
                        onDragStart = start@{ offset ->
                            LogUtils.logDebugWithTag("DEV_TIMELINE", "addItem onDragStart: return=${draggingItemState.getTodo() != null}")
                            // A long press on empty grid is ignored while an item drag is in
                            // progress.
                            if (draggingItemState.getTodo() != null) return@start
                            // Presses in the bottom space below the last hour do not start an add,
                            // because there is no hour there.
                            if (offset.y >= with(density) { timelineHeight.toPx() }) return@start
                            // Any open resize is cleared in a coroutine while setState runs at
                            // once. The clear may therefore finish after the add state is already
                            // set.
                            dragScope.launch { resizeableState.clearSuspend() }
                            addItemState.setState(offset.y, startTime)
                        },
                        onDragEnd = end@{
                            LogUtils.logDebugWithTag("DEV_TIMELINE", "addItem onDragEnd")
                            // A release without a valid add state does nothing. reset is then
                            // skipped, which is harmless because the state is already unset.
                            if (!addItemState.isSet) return@end
                            // Only VIP users get the add dialog. startIndex and endIndex are the
                            // same values the placeholder block shows through formatMinutes, and
                            // they are multiplied by 60 before being passed on.
                            if (LoginManager.isVip()) {
                                UserEventReporter.reportMap("todo_timeline_holdadd_trigger")
                                showAddTodoDialog(
                                    context,
                                    startTime,
                                    addItemState.startIndex * 60,
                                    addItemState.endIndex * 60
                                )
                            } else {
                                // For other users the upgrade dialog is shown, but only when a
                                // FragmentActivity can be found from the context. If none is
                                // found, the release ends silently.
                                val activity = context.findFragmentActivity()
                                if (activity != null) {
                                    TimelineVipDialog.show(
                                        activity.supportFragmentManager,
                                        "\u529f\u80fd_\u529f\u80fd\u89e3\u9501_\u957f\u6309\u6dfb\u52a0\u8ba1\u5212\u65f6\u95f4\u8f74"
                                    )
                                }
                            }
                            // Runs on both branches, so the placeholder block disappears once the
                            // dialog or upgrade prompt is requested.
                            addItemState.reset()
                        },
                        onDragCancel = {
                            LogUtils.logDebugWithTag("DEV_TIMELINE", "addItem onDragCancel")
                            addItemState.reset()
                        },
                        onDrag = { change, dragAmount ->
                            LogUtils.logInfoWithTag("DEV_TIMELINE", "addItem onDrag")
                            addItemState.onPointerChange(change, startTime)
                        },
                    )
                }
        ) {
            // Hour lines, the first one is covered by the divider above
            (startHour..endHour).forEachIndexed { index, _ ->
                if (index != 0) {
                    // Each line is placed index hours down and moved up by half its 1.dp thickness
                    // so that it centres on the hour. With hourHeight 60.dp, index 1 gives
                    // 59.5.dp.
                    Spacer(
                        modifier = Modifier
                            .padding(top = (index * hourHeight - 1.dp / 2).coerceAtLeast(0.dp))
                            .fillMaxWidth()
                            .height(1.dp)
                            .background(AppTheme.colorScheme.secondaryDivider)
                    )
                }
            }

            // The loop below reads calculator.items during composition, so a finished calculation
            // shows up on the next recomposition.
            LogUtils.logVerboseWithTag("TimelineCalculator", "calculator@${calculator.hashCode()}: result=${calculator.items}")
            for (item in calculator.items) {
                val todo = item.timelineTodo
                // Horizontal slot from the chain's column count. With contentWidth 300.dp, depth 2
                // and max depth 3, the block starts at 100.dp, and a size of 1 gives it a width of
                // 100.dp.
                val itemStart = contentWidth * (item.depth - 1) / calculator.getMaxDepth(item.chainId)
                val itemWidth = contentWidth * item.size / calculator.getMaxDepth(item.chainId)
                LogUtils.logVerboseWithTag(
                    "TimelineCalculator",
                    "title=${todo.title}, depth=${item.depth}, chainId=${item.chainId}, maxDepth=${calculator.getMaxDepth(item.chainId)}"
                )
                // A todo that starts on the previous day is shifted up by a whole day
                val hourShift = if (todo.todoBegin < startTime) 24 else 0
                val resizingItem = resizeableState.currentItem
                val top = (((todo.beginHour - hourShift) * 60 + todo.beginMinute) * heightPerMinute).dp
                    .coerceAtLeast(0.dp)
                // The height runs from item.beginTime to endTime, converted from seconds to
                // whole minutes. It is clamped so the block never extends past the bottom space.
                val height = (TimeUnit.SECONDS.toMinutes(todo.end - item.beginTime).toInt() * heightPerMinute).dp
                    .coerceAtMost(timelineHeight + bottomSpace - top)
                var itemOffset by remember { mutableFloatStateOf(0f) }
                var itemBounds by remember { mutableStateOf(Rect.Zero) }

                TimelineBlock(
                    title = todo.title,
                    timeRange = "${formatMinutes(todo.beginHour * 60L + todo.beginMinute)}~${formatMinutes(todo.endHour * 60L + todo.endMinute)}",
                    type = todo.status,
                    color = getRangeStep(
                        todo.typeIndex,
                        todo.status != 0 || todo.id == draggingItemState.getTodo()?.id
                    ),
                    isActive = todo.id == draggingItemState.getTodo()?.id,
                    modifier = Modifier
                        .alpha(if (todo.id != resizingItem?.id) 1f else 0f)
                        .padding(start = itemStart, top = top)
                        .size(itemWidth, height)
                        .onGloballyPositioned {
                            itemOffset = it.positionInRoot().y - containerTop
                            itemBounds = it.boundsInRoot()
                            // Only the block being dragged pushes its new offset to dragCallback
                            // on each layout. This keeps the drag origin in step once the block
                            // moves, for example after the grid scrolls.
                            if (draggingItemState.getTodo()?.id == todo.id) {
                                LogUtils.logInfoWithTag(HOMEPAGE_TAG, "onGlobalPositioned: ${it.positionInRoot().y}")
                                dragCallback.setDragOffset(itemOffset)
                            }
                        }
                        .pointerInput(dragCallback, todo) {
                            // Starting a drag first clears any open resize, then hands the block
                            // to dragCallback as a long press source. This source carries the
                            // full-time section height in px so that drag positions can be mapped
                            // across both sections.
                            detectDragGesturesAfterLongPress(
                                onDragStart = { offset ->
                                    LogUtils.logDebugWithTag("DEV_TIMELINE", "dragItem onDragStart: return=${todo.todoBegin != startTime}")
                                    dragScope.launch { resizeableState.clearSuspend() }
                                    dragCallback.onSourceChanged(
                                        TimelineDragCallback.DragSource.LongPressSource(
                                            todo,
                                            fullTimeSectionHeight.toPx(),
                                            itemBounds,
                                            itemOffset,
                                            startTime
                                        ),
                                        offset
                                    )
                                },
                                onDragEnd = {
                                    LogUtils.logDebugWithTag("DEV_TIMELINE", "dragItem onDragEnd")
                                    dragCallback.onDragEnd()
                                },
                                onDragCancel = {
                                    LogUtils.logDebugWithTag("DEV_TIMELINE", "dragItem onDragCancel")
                                    dragCallback.onDragEnd()
                                },
                                onDrag = { change, dragAmount ->
                                    LogUtils.logInfoWithTag("DEV_TIMELINE", "dragItem onDrag")
                                    dragCallback.onDrag(change, dragAmount)
                                },
                            )
                        }
                        .pointerInput(draggingItemState, todo) {
                            // Opening the editor is skipped while a drag is active, as in the
                            // full-time list.
                            detectTapGestures(onTap = tap@{
                                if (draggingItemState.getTodo() != null) return@tap
                                dragScope.launch { launchEditTodoActivity(context, todo) }
                            })
                        }
                )

                // The item being resized is drawn on top with its resize handles
                if (resizingItem != null && todo.id == resizingItem.id) {
                    // The start handle is offered only when the resized item began on this page's
                    // day. A carried-over item can have its end changed here, but not its start.
                    val isSameDate = resizingItem.beginDate == startTime
                    val handleSize = 10.dp
                    val halfHandle = handleSize / 2
                    // This is negative for an item that began the previous day. For example,
                    // beginInMinutes 1380 (23:00) with hourShift 24 gives (1380 - 1440) = -60
                    // minutes of height.
                    val resizeTop = ((resizingItem.beginInMinutes - hourShift * 60) * heightPerMinute).dp
                    // zIndex 1 draws this overlay above the sibling blocks. The original block
                    // underneath is hidden with alpha 0 but keeps its slot in the layout.
                    Box(
                        modifier = Modifier
                            .padding(start = itemStart)
                            .width(itemWidth)
                            .offset(y = (resizeTop - halfHandle).coerceAtLeast(-halfHandle))
                            .zIndex(1f)
                    ) {
                        // A negative resizeTop takes away the part before midnight. A 120 minute
                        // item with resizeTop −60 minutes of height is drawn as 60 minutes tall.
                        val resizeHeight = (resizingItem.durationInMinutes * heightPerMinute).dp +
                                resizeTop.coerceAtMost(0.dp)
                        TimelineBlock(
                            title = todo.title,
                            timeRange = "${formatMinutes(resizeableState.currentItem?.beginInMinutes?.toLong() ?: 0L)}~${formatMinutes(resizeableState.currentItem?.endInMinutes?.toLong() ?: 0L)}",
                            type = todo.status,
                            color = getRangeStep(
                                todo.typeIndex,
                                todo.status != 0 || todo.id == draggingItemState.getTodo()?.id
                            ),
                            isActive = todo.id == draggingItemState.getTodo()?.id,
                            modifier = Modifier
                                .padding(top = halfHandle)
                                .fillMaxWidth()
                                .height(resizeHeight)
                                .shadow(4.dp)
                        )
                        if (isSameDate) {
                            // Top handle changes the start time
                            Spacer(
                                modifier = Modifier
                                    .padding(end = handleSize)
                                    .size(handleSize)
                                    .clip(CircleShape)
                                    .background(Color.Black)
                                    .align(Alignment.TopEnd)
                                    .shadow(4.dp)
                                    .pointerInput(Unit) {
                                        // Releasing the handle commits the resize through finish,
                                        // while cancelling clears it. Each intermediate move
                                        // reports a new start slot.
                                        detectVerticalDragGestures(
                                            onDragEnd = {
                                                dragScope.launch { resizeableState.finish() }
                                            },
                                            onDragCancel = {
                                                dragScope.launch { resizeableState.clearSuspend() }
                                            },
                                            onVerticalDrag = drag@{ change, _ ->
                                                val resizing = resizeableState.currentItem ?: return@drag
                                                // The start cannot move above the currently visible
                                                // top of the grid. For an item whose end is not
                                                // after its start, it also cannot move above that
                                                // end position.
                                                val minBegin = with(density) { scrollState.value.toDp() }.coerceAtLeast(
                                                    if (resizing.endInMinutes <= resizing.beginInMinutes) {
                                                        (resizing.endInMinutes * heightPerMinute).dp
                                                    } else {
                                                        0.dp
                                                    }
                                                )
                                                // The start stays at least minItemHeight above the
                                                // end. When the end is not after the start, the
                                                // bottom of the grid is used instead of the end.
                                                val maxBegin = (if (resizing.endInMinutes > resizing.beginInMinutes) {
                                                    (resizing.endInMinutes * heightPerMinute).dp
                                                } else {
                                                    timelineHeight
                                                }) - minItemHeight
                                                // The change position is local to the handle, so
                                                // dragY is the finger's distance from the handle and
                                                // is added to the current start position.
                                                val dragY = change.position.y.toDp()
                                                // The upper bound is raised to at least the lower
                                                // one because coerceIn throws when min exceeds max.
                                                // For example, begin 540, end 600, 1 dp per minute,
                                                // minItemHeight 15.dp and no scroll give the range
                                                // 0–585.dp, so a 60.dp drag stops at 585.dp before
                                                // it is snapped.
                                                val newBegin = (
                                                    ((resizing.beginInMinutes * heightPerMinute).dp + dragY)
                                                        .coerceIn(minBegin, maxBegin.coerceAtLeast(minBegin))
                                                ).snapToGrid(minItemHeight)
                                                LogUtils.logVerboseWithTag(
                                                    "xxxxx",
                                                    "minBegin=$minBegin, curPosition=${(resizing.beginInMinutes * heightPerMinute).dp}, scrollValue=${with(density) { scrollState.value.toDp() }}, curPosition=$newBegin"
                                                )
                                                // The snapped start position is turned back into a
                                                // minute of day through wrapToDay and sent as an
                                                // HourSlot.
                                                val minutes = wrapToDay(newBegin.value, heightPerMinute)
                                                dragScope.launch { resizeableState.drag(TimelineSlot.HourSlot(minutes)) }
                                            },
                                        )
                                    }
                            )
                        }
                        // Bottom handle changes the end time
                        Spacer(
                            modifier = Modifier
                                .padding(start = handleSize, top = resizeHeight)
                                .size(handleSize)
                                .clip(CircleShape)
                                .background(Color.Black)
                                .align(Alignment.BottomStart)
                                .shadow(4.dp)
                                .pointerInput(Unit) {
                                    detectVerticalDragGestures(
                                        onDragEnd = {
                                            dragScope.launch { resizeableState.finish() }
                                        },
                                        onDragCancel = {
                                            dragScope.launch { resizeableState.clearSuspend() }
                                        },
                                        onVerticalDrag = drag@{ change, _ ->
                                            val resizing = resizeableState.currentItem ?: return@drag
                                            // The end must stay at least minItemHeight below the
                                            // start. The exception is an item that began on
                                            // another day and wraps past midnight: its end only
                                            // has to be minItemHeight below the top of the grid.
                                            val minEnd = if (resizing.beginDate != startTime && resizing.endInMinutes <= resizing.beginInMinutes) {
                                                minItemHeight
                                            } else {
                                                (resizing.beginInMinutes * heightPerMinute).dp + minItemHeight
                                            }
                                            // The end cannot go below the bottom of the visible
                                            // viewport. For an item whose end is not after its
                                            // start, it is also capped at the start position.
                                            val maxEnd = with(density) {
                                                (scrollState.value + scrollState.viewportSize).toDp()
                                            }.coerceAtMost(
                                                if (resizing.endInMinutes <= resizing.beginInMinutes) {
                                                    (resizing.beginInMinutes * heightPerMinute).dp
                                                } else {
                                                    timelineHeight
                                                }
                                            )
                                            val dragY = change.position.y.toDp()
                                            // The same clamping and snapping as the start handle.
                                            // With begin 540, end 600, 1 dp per minute,
                                            // minItemHeight 15.dp and a viewport ending at 800.dp,
                                            // the range is 555–800.dp.
                                            val newEnd = (
                                                ((resizing.endInMinutes * heightPerMinute).dp + dragY)
                                                    .coerceIn(minEnd, maxEnd.coerceAtLeast(minEnd))
                                            ).snapToGrid(minItemHeight)
                                            // The end is converted with quotientToInt and sent as
                                            // a MinuteSlot, unlike the start handle, which uses
                                            // wrapToDay and HourSlot.
                                            val minutes = quotientToInt(newEnd.value, heightPerMinute)
                                            LogUtils.logVerboseWithTag(
                                                "xxxxx",
                                                "minEnd=$minEnd, maxEnd=$maxEnd, curPosition=${(resizing.endInMinutes * heightPerMinute).dp}, viewportSize=${with(density) { scrollState.viewportSize.toDp() }}, scrollValue=${with(density) { scrollState.value.toDp() }}, curPosition=$newEnd, item=[${resizing.beginInMinutes}-${resizing.endInMinutes}]"
                                            )
                                            dragScope.launch { resizeableState.drag(TimelineSlot.MinuteSlot(minutes)) }
                                        },
                                    )
                                }
                        )
                    }
                }
            }

            // Only this spacer reaches past the grid. It sets the scrollable height to
            // timelineHeight plus bottomSpace, so the last hours can be scrolled above the bottom
            // edge.
            Spacer(
                modifier = Modifier
                    .padding(top = timelineHeight)
                    .height(bottomSpace)
            )

            // The dragged overlay stays within the grid with at least minItemHeight left below it,
            // even when dragOffset runs past either end.
            val draggingTop = dragOffset.coerceIn(0.dp, timelineHeight - minItemHeight)
            // Dragged item shown while it hovers over the timeline
            this@Column.AnimatedVisibility(
                visible = draggingItemState.getPosition() is DragPosition.Downward
                        && draggingItemState.getTodo() != null
                        && draggingItemState.getPageTime() == startTime,
                modifier = Modifier.padding(top = draggingTop),
                enter = fadeIn(tween(250, easing = LinearEasing))
                        + scaleIn(tween(250, easing = LinearEasing), initialScale = 0.98f),
                exit = ExitTransition.None,
            ) {
                // Guarded for the same reason as the full-time overlay, since the exit transition
                // is None.
                if (draggingItemState.getTodo() != null) {
                    // Auto scroll runs while the overlay is shown, and it restarts whenever
                    // isDragging changes or the state objects are replaced.
                    LaunchedEffect(draggingItemState, scrollState, dragCallback.isDragging()) {
                        dragCallback.autoScroll(
                            draggingItemState,
                            scrollState,
                            density,
                            fullTimeSectionHeight,
                            scrollEdgeHeight
                        )
                    }
                    val blockHeight = ((TimeUnit.SECONDS.toMinutes(draggingItemState.getTodo()!!.duration) +
                            (if (dragOffset >= 0.dp) 0 else (dragOffset.value / heightPerMinute).toInt())).toInt() *
                            heightPerMinute).dp
                        .coerceIn(fullTimeItemHeight, timelineHeight + bottomSpace - draggingTop)
                    // The end wraps past midnight. A start of 1380 with 120 minutes of duration
                    // gives 1500 % 1440 = 60, so the range shows the end after midnight.
                    val endMinutes =
                        (dragStartMinutes + TimeUnit.SECONDS.toMinutes(draggingItemState.getTodo()!!.duration)) % 1440
                    TimelineBlock(
                        title = draggingItemState.getTodo()!!.title,
                        timeRange = "${formatMinutes(dragStartMinutes.toLong())}~${formatMinutes(endMinutes)}",
                        type = draggingItemState.getTodo()!!.status,
                        color = getRangeStep(draggingItemState.getTodo()!!.typeIndex, false),
                        isActive = false,
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(blockHeight)
                            .shadow(4.dp)
                    )
                }
            }

            // Current time indicator
            if (startTime == DateTimeUtil.todayStartSeconds()) {
                // The line is drawn only on today's page, at the offset supplied by timelineState.
                Box(
                    modifier = Modifier.padding(top = currentTimeOffset),
                    contentAlignment = Alignment.CenterStart,
                ) {
                    Image(
                        painter = painterResource(R.drawable.timeline_timer),
                        contentDescription = null,
                        modifier = Modifier.size(5.dp, 6.dp)
                    )
                    Spacer(
                        modifier = Modifier
                            .padding(start = 2.dp)
                            .fillMaxWidth()
                            .height(1.dp)
                            .background(ColorPalette.palette15)
                    )
                }
            }

            // Item being added by a long press
            if (addItemState.isSet && startTime == addItemState.anchorTime) {
                // The title is a fixed string and the colour comes from
                // Preference.defaultPriority. The displayed times are the same index values that
                // are later passed to the add dialog.
                TimelineBlock(
                    title = "\u6dfb\u52a0",
                    timeRange = "${formatMinutes(addItemState.startIndex.toLong())}~${formatMinutes(addItemState.endIndex.toLong())}",
                    type = 0,
                    color = getRangeStep(Preference.defaultPriority, false),
                    isActive = false,
                    modifier = Modifier
                        .padding(top = addItemState.startX)
                        .fillMaxWidth()
                        .height(
                            (addItemState.endX - addItemState.startX)
                                .coerceIn(minItemHeight, timelineHeight - addItemState.startX)
                        )
                        .shadow(4.dp)
                )
            }
        }
    }
}
