package timeline.ui

import android.content.Context
import androidx.compose.runtime.State
import app.helpers.DateTimeUtil
import timeline.ui.components.DragPosition
import timeline.ui.components.TimelineDragCallback
import timeline.ui.components.TimelineDragCallback.DragEvent2
import timeline.ui.components.TimelineScope
import java.util.concurrent.TimeUnit

private suspend fun timeRangeCoroutine(
    it: DragEvent2.OnDragEnd,
    scope: TimelineScope,
    context: Context,
    dateEpochSecond: State<Int>,
    dragCallback: TimelineDragCallback,
    duration: Int,
) {
    val dropPosition = it.position
    val entity = it.timelineTodo

    //部分
    val partial = entity.begin != 0L && entity.end != 0L

    val beginningDate =
        entity.todoBegin + TimeUnit.MINUTES.toSeconds(
            dateEpochSecond.value.toLong()
        )


    // A partial item, one with both begin and end nonzero, keeps its own duration; otherwise the
    // length comes from duration in minutes, so 30 adds 1800 seconds.
    val endDate = beginningDate + if (partial) entity.duration else {
        TimeUnit.MINUTES.toSeconds(duration.toLong())
    }

    when (dropPosition) {
        is DragPosition.Upward ->
            if (partial) {
                // The reset waits until the edit's callback runs, not until editTodo returns.
                scope.editTodo(
                    context,
                    it.pageTime,
                    entity,
                    1,
                    0,
                    0
                ) { dragCallback.resetDraggingItem() }
            } else {
                dragCallback.resetDraggingItem()
            }

        is DragPosition.Downward ->
            //时间未发生改变, 不更新
            if (entity.begin == beginningDate) {
                dragCallback.resetDraggingItem()
            } else {
                // loop becomes true only when the new range crosses a day boundary, and it turns
                // the mode passed to editTodo from 1 into 2.
                var loop = false

                //长期任务
                if (!entity.rule.isNullOrEmpty() && entity.begin == 0L && entity.end == 0L) {
                    // A long-running task with delay above 1 opens the editor instead, and
                    // the return skips the inline edit.
                    if (entity.delay > 1) {
                        scope.launchEditTodoActivity(context, entity)
                        dragCallback.resetDraggingItem()
                        return
                    }
                }

                //跨天
                val beginStartOfTheDay =
                    DateTimeUtil.startOfDayEpochSeconds(beginningDate * 1000)
                // Both ends are multiplied by 1000 before the start-of-day lookup, so the helper
                // receives milliseconds.
                val endStartOfTheDay = DateTimeUtil.startOfDayEpochSeconds(endDate * 1000)

                // Counts as crossing days only if the end lands on a later day and not exactly at
                // that day's start, so an end at exactly midnight stays a single-day range.
                if (endStartOfTheDay > beginStartOfTheDay && endStartOfTheDay != endDate) {
                    loop = true
                }

                scope.editTodo(
                    context,
                    it.pageTime,
                    entity,
                    if (loop) 2 else 1,
                    beginningDate,
                    endDate
                ) {
                    dragCallback.resetDraggingItem()
                }
            }

        else -> dragCallback.resetDraggingItem()
    }
}

/**
 * Applies a VIP drag drop of [dragEvent] on the timeline (see [timeRangeCoroutine]); [step] is
 * the default length in minutes of an item without its own time range.
 */
internal class TimeRangeCoroutine(
    private val dragEvent: DragEvent2.OnDragEnd,
    private val step: Int,
    private val timelineScope: TimelineScope,
    private val context: Context,
    private val callback: TimelineDragCallback,
    private val pageIndex: State<Int>,
) {
    /**
     * Forwards the fields, passing pageIndex as the dateEpochSecond state and step as the default
     * duration in minutes.
     */
    suspend operator fun invoke() =
        timeRangeCoroutine(dragEvent, timelineScope, context, pageIndex, callback, step)
}
