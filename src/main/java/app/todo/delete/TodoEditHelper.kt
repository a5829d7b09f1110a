package app.todo.delete

import android.content.Context
import android.widget.Toast
import androidx.fragment.app.FragmentManager
import app.ext.showDialogSafely
import app.helper.TodoNotifier
import com.valmevik.todolist.R
import com.valmevik.todolist.TodoCallback
import com.valmevik.todolist.database.TodolistDatabase
import com.valmevik.todolist.database.bean.Tip
import com.valmevik.todolist.database.bean.TodoBean
import com.valmevik.todolist.database.bean.TodoTempBean
import dialog.RepeatTipsDialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * 编辑计划: saving a plan whose time was changed on the timeline.
 */
object TodoEditHelper {

    /**
     * Saves a plan that was moved or resized on the timeline. tempBean carries the new values:
     * beginForParent the day (epoch seconds), delay the number of days, rangeStart/rangeEnd the time
     * range (epoch seconds) and tips the reminders. item is the plan as shown (for a repeating plan
     * the occurrence of that day) and parentTodo the plan that holds the repeat rule (the same plan
     * when it does not repeat); children, its sub-plans, keep their own dates.
     *
     * A plan without repeat rule is changed in place, then finishTodoImmediately runs. For an
     * occurrence of a repeating plan RepeatTipsDialog asks first: "all" gives the whole series (and
     * this occurrence) the new time range and reminders, its days stay, then finishTodoImmediately
     * runs; "only this one" moves this occurrence alone, then scheduleTodoForNextOccurrence runs.
     * Closing the dialog saves nothing.
     */
    fun startTodoEdit(
        context: Context,
        fm: FragmentManager,
        lifecycleScope: CoroutineScope,
        item: TodoBean,
        parentTodo: TodoBean,
        tempBean: TodoTempBean,
        children: List<TodoBean>,
        finishTodoImmediately: () -> Unit,
        scheduleTodoForNextOccurrence: () -> Unit,
    ) {
        if (parentTodo.rule.isNullOrEmpty() || item.pid == null) {
            lifecycleScope.launch {
                save(context, listOf(withTime(item, tempBean, moveDay = true)), finishTodoImmediately)
            }
            return
        }
        RepeatTipsDialog().apply {
            onAllSelected = {
                lifecycleScope.launch {
                    val series = listOf(
                        withTime(parentTodo, tempBean, moveDay = false),
                        withTime(item, tempBean, moveDay = false)
                    )
                    save(context, series, finishTodoImmediately)
                }
            }
            onPartSelected = {
                lifecycleScope.launch {
                    save(context, listOf(withTime(item, tempBean, moveDay = true)), scheduleTodoForNextOccurrence)
                }
            }
            showDialogSafely(fm)
        }
    }

    /** A copy of bean with the timeline values of tempBean; moveDay also moves it to that day. */
    private fun withTime(bean: TodoBean, tempBean: TodoTempBean, moveDay: Boolean): TodoBean =
        bean.copy().also { edited ->
            if (moveDay) {
                edited.beginTime = tempBean.beginForParent
                edited.delay = tempBean.delay
            }
            edited.todoStartTime = tempBean.rangeStart
            edited.todoEndTime = tempBean.rangeEnd
            // ReminderTime keeps milliseconds, Tip seconds (see TodoTempBean.copyFromTodo).
            edited.tips = tempBean.tips.map { Tip(it.getWeekIndex(), it.time / 1000) }
            edited.updateTime = System.currentTimeMillis() / 1000
        }

    /**
     * The last step of every edit flow: refreshes the job progress, tells the app the plans
     * changed, shows "saved" and runs [onFinish].
     */
    suspend fun finishEdit(context: Context, onFinish: () -> Unit) {
        DoEditSuccessContinuation(context, onFinish)()
    }

    /** Writes the plans, moves their reminders and calendar events, then tells the app and the user. */
    private suspend fun save(context: Context, beans: List<TodoBean>, onSaved: () -> Unit) {
        TodolistDatabase.updateTodoBean(*beans.toTypedArray())
        beans.forEach { TodoNotifier.notifyTodoChanged(context, it) }
        TodoCallback.notifyChange()
        Toast.makeText(context, R.string.save_success, Toast.LENGTH_SHORT).show()
        onSaved()
    }
}
