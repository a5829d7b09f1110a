package timeline.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.log.LogUtils
import app.newuser.di.PopupState
import app.timeline.mapping.TimelineTodo
import app.ui.UserEventReporter
import challenge.findFragmentActivity
import com.valmevik.todolist.user.login.LoginManager
import androidx.compose.ui.geometry.Rect
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import timeline.guide.TimelineVipDialog
import timeline.ui.components.TimelineDragCallback
import timeline.ui.components.TimelineResizeableState
import timeline.ui.components.TimelineScope
import timeline.ui.components.toTimelineBlockPosition

internal suspend fun TimelineDatelessDragSuspend(
    event: TimelineDragCallback.DragEvent2,
    popupState: PopupState,
    callback: TimelineDragCallback,
    scope: CoroutineScope,
    context: Context,
    selectedTask: MutableState<TimelineTodo?>,
    sheetState: MutableState<Rect>,
    resizeableState: TimelineResizeableState,
    pageIndex: State<Int>,
    step: Int,
    timelineScope: TimelineScope
) {
    when (event) {
        is TimelineDragCallback.DragEvent2.OnLongPressed -> {
            // Write the selection first, because the read-back below uses this same state to find
            // the starting block position.
            setSelectedTaskValue(selectedTask, event.timelineTodo)
            setSheetStateFromValue(sheetState, event.itemBounds)
            popupState.show()
            readSelectedTask(selectedTask)?.let {
                val timelineBlockPosition =
                    it.toTimelineBlockPosition()
                resizeableState.begin(timelineBlockPosition)
            }
            // Resets the callback's dragging item only after the popup and resize state are set
            // up.
            callback.resetDraggingItem()

        }

        is TimelineDragCallback.DragEvent2.OnDragEnd -> {
            LogUtils.logDebugWithTag("INAN_TIMELINE", "onDragEnd: ${getPageIndex(pageIndex)}")
            UserEventReporter.reportEvent("todo_timeline_dragtodo_trigger")
            if (LoginManager.isVip()) {
                // The update runs in a new coroutine on the given scope, so this function returns
                // without waiting. The TimeRangeCoroutine object is built and invoked at once.
                scope.launch {
                    TimeRangeCoroutine(
                        dragEvent = event,
                        step = step,
                        timelineScope,
                        context,
                        callback,
                        pageIndex
                    )()
                }
            } else {
                LogUtils.logDebugWithTag("INAN_TIMELINE", "Vip2")
                val activity = context.findFragmentActivity()
                // If the context does not resolve to a fragment activity, no dialog appears, but
                // the dragging item is still reset below.
                activity?.let { fragmentActivity ->
                    TimelineVipDialog.show(
                        fragmentActivity.supportFragmentManager,
                        "功能_功能解锁_拖拽计划时间轴"
                    )
                }
                // Only the non-VIP branch resets the dragging item here. The VIP branch leaves
                // that to the launched coroutine, if it does so at all.
                callback.resetDraggingItem()
            }

        }
    }


}

/** Selects [todo] (null clears the selection) for the long-press popup. */
private fun setSelectedTaskValue(selectedTask: MutableState<TimelineTodo?>, todo: TimelineTodo?) {
    selectedTask.value = todo
}

/** Stores the pressed item's bounds, where the popup sheet is anchored. */
private fun setSheetStateFromValue(sheetState: MutableState<Rect>, bounds: Rect) {
    sheetState.value = bounds
}

private fun readSelectedTask(selectedTask: State<TimelineTodo?>): TimelineTodo? = selectedTask.value

/** The timeline's current scroll index: minutes from the start of the page's day. */
private fun getPageIndex(pageIndex: State<Int>): Int = pageIndex.value
