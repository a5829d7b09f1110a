package timeline.ui.components

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.times
import androidx.lifecycle.lifecycleScope
import com.valmevik.todolist.database.TodolistDatabase
import app.helpers.AddTodoDialogHelper
import app.helpers.DateTimeUtil
import app.injection.startEditTodo
import app.log.LogUtils
import app.theme2.ColorPalette
import app.timeline.mapping.TimelineTodo
import app.timeline.mapping.findTodoBeanByTimelineTodo
import app.todo.delete.TodoEditHelper
import challenge.findFragmentActivity
import com.valmevik.todolist.Preference
import com.valmevik.todolist.database.bean.TodoTempBean
import com.valmevik.todolist.notice.data.ReminderTime
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.events.snapToGrid
import reminder.ReminderTimePref
import java.util.concurrent.TimeUnit

class TimelineScope {

    /**
     * Converts the dragged item's position into a snapped, clamped offset on the timeline. The
     * grab point and the current scroll are subtracted so the item's top edge is tracked, not the
     * finger. The current scroll is then added back before snapping to the grid.
     */
    fun computeDragOffset(
        density: Density,
        draggingItemState: TimelineDraggingItemState,
        timelineState: TimelineState
    ): Dp {
        val curDp = with(density) { draggingItemState.getOffset().toDp() }
        val origDp = with(density) { draggingItemState.getDragOffset().toDp() }
        var adjustedSrcDp = curDp - origDp
        adjustedSrcDp -= timelineState.getScrollOffset()

        val unpinScroll = with(density) { timelineState.contentScrollState.value.toDp() }

        val finalDp = (adjustedSrcDp + unpinScroll).snapToGrid(
            timelineState.getEndHourOffset()
        )

        // This is the upper bound of the clamp, so the item cannot be dragged below total height
        // minus the end-hour offset; coerceIn throws if this bound is negative, so total height
        // must be at least that offset.
        val deltaHr = timelineState.getTotalHeight() - timelineState.getEndHourOffset()
        return Dp(
            finalDp.value.coerceIn(
                Dp(0f).value,
                deltaHr.value
            )
        )
    }


    /**
     * Looks up the todo behind [timelineTodo] and opens it for editing.
     */
    suspend fun launchEditTodoActivity(context: Context, timelineTodo: TimelineTodo) {
        val todo = withContext(Dispatchers.IO) {
            findTodoBeanByTimelineTodo(timelineTodo)
        }.getOrNull() ?: return
        context.startEditTodo(todo)
    }

    suspend fun editTodo(context: Context,
                         currentTime: Long,
                         timelineTodo: TimelineTodo,
                         delay: Int,
                         rangeStart: Long,
                         rangeEnd: Long,
                         callback: () -> Unit) {
        // Returns with no callback when no fragment activity is found, since the edit flow needs
        // its fragment manager and lifecycle scope.
        val activity = context.findFragmentActivity() ?: return
        val temp = TodoTempBean()
        val todoInto = findTodoBeanByTimelineTodo(timelineTodo).getOrNull() ?: return
        // For a subtodo (pid set), the parent is loaded and passed as the parent of the edit; if
        // that parent is missing the edit ends and the callback is not called.
        val todo = if (todoInto.pid == null) todoInto else {
            withContext(Dispatchers.IO) {
                TodolistDatabase.getTodoById(todoInto.pid!!)
            }
        } ?: return // Parent todo not found
        val subTodos = withContext(Dispatchers.IO) {
            TodolistDatabase.queryTodos(todoInto)
        }
        temp.apply {
            // Begin time and finished or abandoned state come from the tapped item itself, while
            // copyFromTodo below fills the rest from the parent and its subtodos.
            beginForChild = todoInto.beginTime
            isFinished = todoInto.finished
            finishTime = todoInto.finishTime
            abandoned = todoInto.abandoned
            copyFromTodo(todo, subTodos)
            // These are set after copyFromTodo, so they always hold the passed-in values.
            beginForParent = currentTime
            this.rangeStart = rangeStart
            this.rangeEnd = rangeEnd
            this.delay = delay
            val parentIdValue = todo.id
            val oldParentReminder = ReminderTimePref.getAutoReminder(parentIdValue)
            // Wraps the parent's stored auto reminder as a ReminderTime so it can be compared with
            // entries in tips.
            val oldParentTimeOffset = oldParentReminder?.let { ReminderTime(0, 0, it) }
            // Reminder at rangeStart, as an offset from the start of its day.
            val newTimeOffset = ReminderTime(
                0,
                0,
                (rangeStart - DateTimeUtil.startOfDayEpochSeconds(rangeStart * 1000)) * 1000
            )
            // Removes the old auto reminder from the copied tips, so a moved range replaces its
            // reminder instead of adding a second one; with no stored reminder every tip is kept.
            val allTimeOffsets = this.tips.filter { t -> oldParentTimeOffset?.let { t != it } ?: true }

            // A zero range start or end means no time range: only the other tips are kept and the
            // stored auto reminder is left unchanged. Otherwise the new offset is stored and
            // appended; a rangeStart 9.5 hours after its day's start gives 34,200 × 1000 =
            // 34,200,000.
            val newTimeOffsets = if (rangeStart == 0L || rangeEnd == 0L) {
                allTimeOffsets
            } else {
                ReminderTimePref.setAutoReminder(parentIdValue, newTimeOffset.time)
                allTimeOffsets.plus(newTimeOffset)
            }

            // Refills the existing tips list in place rather than replacing it.
            tips.clear()
            tips.addAll(newTimeOffsets)
        }
        // Both completion paths run the same callback, so the caller is notified whichever way the
        // edit ends.
        TodoEditHelper.startTodoEdit(
            context,
            activity.supportFragmentManager,
            lifecycleScope = activity.lifecycleScope,
            item = todoInto,
            parentTodo = todo,
            tempBean = temp,
            children = subTodos,
            finishTodoImmediately = {
                callback()
            },
            scheduleTodoForNextOccurrence = {
                callback()
            }
        )
    }

    /**
     * Truncates toward zero, so an offset of -1.5 steps gives -1, not -2.
     */
    fun quotientToInt(totalOffset: Float, granularity: Float): Int {
        return (totalOffset / granularity).toInt()
    }

    fun scaleDp(minutes: Int, minuteHeight: Dp): Dp = minuteHeight * minutes

    /**
     * Folds a step count into minutes of a day: -30 gives (-30 + 1440) % 1440 = 1410. Only one day
     * of negative offset is folded; below -1440 the result stays negative.
     */
    fun wrapToDay(totalOffset: Float, granularity: Float): Int {
        val minutesInDay = TimeUnit.HOURS.toMinutes(24L)
        val minutesOffset = (totalOffset / granularity).toInt()
        return ((minutesOffset + minutesInDay) % minutesInDay).toInt()
    }


    /**
     * For example, 125 gives 02:05; hours are not wrapped, so 1500 gives 25:00.
     */
    fun formatMinutes(totalMinutes: Long): String {
        val hours = String.format("%02d", totalMinutes / 60)
        val minutes = String.format("%02d", totalMinutes % 60)
        return "$hours:$minutes"
    }

    /**
     * startOfDay is in epoch seconds, as the conversion to millis below shows, and start and end
     * are second offsets from it.
     */
    fun showAddTodoDialog(context: Context, startOfDay: Long, start: Int, end: Int) {
        val startTs = startOfDay + start
        val endTs = startOfDay + end
        LogUtils.logDebugWithTag(
            "TimelineCalculator",
            message = "showAddTodoDialog: $startOfDay, $startTs-$endTs"
        )
        (context.findFragmentActivity() as? AppCompatActivity)?.let { activity ->
            (activity.window?.decorView as? ViewGroup)?.let { container ->
                val defaultPriority = Preference.getTodoPriority()
                // An end at or before the start counts as overnight. For a start of 79,200 s
                // (22:00) and an end of 7,200 s (02:00), rangeEnd becomes startOfDay + 7,200 +
                // 86,400.
                val isOverNight = end <= start
                // A range ending before it starts runs into the next day.
                val rangeEnd = endTs + if (isOverNight) TimeUnit.DAYS.toSeconds(1) else 0L
                val delay = if (isOverNight) 2 else 1
                val previousTodo = TodoTempBean(
                    beginForChild = startOfDay, beginForParent = startOfDay,
                    delay = delay, rangeStart = startTs, rangeEnd = rangeEnd
                )
                AddTodoDialogHelper.show(
                    activity = activity,
                    container = container,
                    tab = 0,
                    dateMillis = TimeUnit.SECONDS.toMillis(startOfDay),
                    priority = defaultPriority,
                    tempBean = previousTodo,
                )
            }
        }
    }

    /**
     * Picks the selected or unselected color for levels 0 to 3; any other value gets palette10
     * whether selected or not, the same color as unselected level 2.
     */
    fun getRangeStep(dimensionProgression: Int, isSelectedItem: Boolean): Color = when (dimensionProgression) {
        3 -> if (isSelectedItem) ColorPalette.palette13 else ColorPalette.palette09
        2 -> if (isSelectedItem) ColorPalette.palette14 else ColorPalette.palette10
        1 -> if (isSelectedItem) ColorPalette.palette11 else ColorPalette.palette07
        0 -> if (isSelectedItem) ColorPalette.palette12 else ColorPalette.palette08
        else -> ColorPalette.palette10
    }

    /**
     * Unlike scaleDp, this takes a raw float step, so 4 steps of 15f give 60 dp.
     */
    fun multiplyStep(count: Int, step: Float): Dp = Dp(step * count)

}

@Composable
fun TimelineScope(
    content: @Composable TimelineScope.() -> Unit
) {
    // remember keeps one instance while this call stays in the composition, so content sees the
    // same scope on each recomposition.
    val scope = remember { TimelineScope() }
    content.invoke(scope)
}
