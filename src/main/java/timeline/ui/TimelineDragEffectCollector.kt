package timeline.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.helpers.DateTimeUtil
import app.log.LogUtils
import app.newuser.di.PopupState
import app.timeline.mapping.TimelineTodo
import app.ui.UserEventReporter
import challenge.findFragmentActivity
import com.valmevik.todolist.user.login.LoginManager
import androidx.compose.ui.geometry.Rect
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.util.concurrent.TimeUnit
import timeline.guide.TimelineVipDialog
import timeline.ui.components.TimelineDragCallback.DragEvent2
import timeline.ui.components.DragPosition
import timeline.ui.components.TimelineDragCallback
import timeline.ui.components.TimelineResizeableState
import timeline.ui.components.TimelineScope
import timeline.ui.components.toTimelineBlockPosition
import widget.ext.StringUtils

internal class TimelineDragEffectCollector(
    private val popupState: PopupState,
    private val dragCallback: TimelineDragCallback,
    private val scope: CoroutineScope,
    private val context: Context,
    private val selectedTodo: MutableState<TimelineTodo?>,
    private val selectedTab: MutableState<Rect>,
    private val resizeableState: TimelineResizeableState,
    private val scrollIndex: State<Int>,
    private val defaultDurationMinutes: Int,
    private val timelineScope: TimelineScope,
) {
    suspend operator fun invoke(value: DragEvent2) {
        when (value) {
            is DragEvent2.OnDragEnd -> {
                LogUtils.logVerboseWithTag("INAN_TIMELINE", "onDragEnd: ${scrollIndex.value}")
                UserEventReporter.reportMap("todo_timeline_dragtodo_trigger")
                if (LoginManager.isVip()) {
                    // The edit runs in the given scope, so invoke returns without waiting for it,
                    // and scrollIndex is read when the coroutine runs.
                    scope.launch {
                        val dragPosition = value.position
                        val originTodo = value.timelineTodo
                        val date = value.pageTime
                        val hasDateRange = originTodo.begin != 0L && originTodo.end != 0L

                        val newBegin = originTodo.todoBegin + TimeUnit.MINUTES.toSeconds(scrollIndex.value.toLong())
                        // Without a range and with defaultDurationMinutes 30, newEnd is newBegin +
                        // 1800 s.
                        val newEnd = newBegin + (if (hasDateRange) originTodo.duration else TimeUnit.MINUTES.toSeconds(defaultDurationMinutes.toLong()))

                        when {
                            dragPosition is DragPosition.Upward && hasDateRange -> {
                                timelineScope.editTodo(context, date, originTodo, 1, 0, 0) {
                                    dragCallback.resetDraggingItem()
                                }
                            }

                            dragPosition is DragPosition.Downward && originTodo.begin != newBegin -> {
                                if (originTodo.begin == 0L && originTodo.end == 0L && originTodo.delay > 1 && StringUtils.isNotBlank(originTodo.rule)) {
                                    timelineScope.launchEditTodoActivity(context, originTodo)
                                    dragCallback.resetDraggingItem()
                                } else {
                                    // Epoch seconds are multiplied by 1000 into milliseconds for
                                    // the day lookup.
                                    val startDay = DateTimeUtil.startOfDayEpochSeconds(newBegin * 1000)
                                    // A range ending exactly at the next midnight makes endDay
                                    // equal newEnd, so it stays type 1.
                                    val endDay = DateTimeUtil.startOfDayEpochSeconds(newEnd * 1000)
                                    // Type 2 when the moved range reaches into a later day
                                    val type = if (endDay > startDay && endDay != newEnd) 2 else 1

                                    timelineScope.editTodo(context, date, originTodo, type, newBegin, newEnd) {
                                        dragCallback.resetDraggingItem()
                                    }
                                }
                            }

                            else -> {
                                dragCallback.resetDraggingItem()
                            }
                        }
                    }
                } else {
                    LogUtils.logVerboseWithTag("INAN_TIMELINE", "Vip2")
                    // If no fragment activity is found, no dialog appears, but the drag is still
                    // reset below.
                    context.findFragmentActivity()?.let { activity ->
                        TimelineVipDialog.show(activity.supportFragmentManager, "功能_功能解锁_拖拽计划时间轴")
                    }
                    dragCallback.resetDraggingItem()
                }
            }

            is DragEvent2.OnLongPressed -> {
                selectedTodo.value = value.timelineTodo
                selectedTab.value = value.itemBounds
                popupState.show()
                selectedTodo.value?.let { resizeableState.begin(it.toTimelineBlockPosition()) }
                dragCallback.resetDraggingItem()
            }
        }
    }
}
