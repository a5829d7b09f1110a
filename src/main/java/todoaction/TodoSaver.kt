package todoaction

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
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Writing the edit screen's working copy ([TodoTempBean]) back to the database.
 */
object TodoSaver {

    /**
     * Writes the opened occurrence [item] with the working copy's values (done/abandoned state
     * included) and its sub plans, then runs [onDone]. The writes are not cancelled when the
     * screen closes meanwhile.
     */
    fun applyChanges(
        context: Context,
        scope: CoroutineScope,
        item: TodoBean,
        temp: TodoTempBean,
        subTodos: List<TodoBean>,
        onDone: (() -> Unit)? = null,
    ) {
        scope.launch {
            val edited = withTemp(item, temp, item.beginTime, withRule = item.pid == null)
            edited.finished = temp.isFinished
            edited.abandoned = temp.abandoned
            edited.finishTime = if (temp.isFinished) temp.finishTime else 0L
            write(context, listOf(edited), temp, subTodos, edited)
            onDone?.invoke()
        }
    }

    /**
     * Saves the plan settings. Nothing to save: [onFinish] at once. A plan that does not repeat
     * (or a new repeat on a single plan) is changed in place. For an occurrence of a repeating
     * plan, [RepeatTipsDialog] asks first: "all" changes the series (parent) and this occurrence,
     * "only this one" this occurrence alone (stored if it was only generated); closing it saves
     * nothing and runs [onCancel].
     */
    fun save(
        context: Context,
        fm: FragmentManager,
        scope: CoroutineScope,
        item: TodoBean,
        parent: TodoBean,
        temp: TodoTempBean,
        subTodos: List<TodoBean>,
        onFinish: () -> Unit,
        onCancel: () -> Unit,
    ) {
        if (!temp.isRepeatSettingChanged(item, parent, subTodos)) {
            onFinish()
            return
        }
        if (parent.rule.isNullOrEmpty() || item.pid == null) {
            scope.launch {
                val edited = withTemp(item, temp, temp.beginForChild, withRule = true)
                write(context, listOf(edited), temp, subTodos, edited)
                toastSaved(context)
                onFinish()
            }
            return
        }
        RepeatTipsDialog().apply {
            onAllSelected = {
                scope.launch {
                    val series = withTemp(parent, temp, temp.beginForParent, withRule = true)
                    val occurrence = withTemp(item, temp, item.beginTime, withRule = false)
                    write(context, listOf(series, occurrence), temp, subTodos, occurrence)
                    toastSaved(context)
                    onFinish()
                }
            }
            onPartSelected = {
                scope.launch {
                    val occurrence = withTemp(item, temp, temp.beginForChild, withRule = false)
                    // An occurrence the plan list generated has no row yet: it is stored first.
                    withContext(NonCancellable + Dispatchers.IO) { if (TodolistDatabase.getTodoById(occurrence.id) == null) TodolistDatabase.insertTodoBeans(occurrence) }
                    write(context, listOf(occurrence), temp, subTodos, occurrence)
                    toastSaved(context)
                    onFinish()
                }
            }
            onCloseAction = onCancel
            showDialogSafely(fm)
        }
    }

    /** A copy of [bean] with the working copy's plan fields; [withRule] also takes rule and end. */
    private fun withTemp(bean: TodoBean, temp: TodoTempBean, begin: Long, withRule: Boolean): TodoBean =
        bean.copy().also { edited ->
            edited.title = temp.title ?: ""
            edited.description = temp.description
            edited.type = temp.type
            edited.cid = temp.categoryId
            edited.beginTime = begin
            if (withRule) {
                edited.rule = temp.rule
                edited.endTime = temp.end
            }
            edited.delay = temp.delay
            edited.delayOperation = temp.delayOperation
            edited.remind = temp.remind
            edited.todoStartTime = temp.rangeStart
            edited.todoEndTime = temp.rangeEnd
            // ReminderTime keeps milliseconds, Tip seconds (see TodoTempBean.copyFromTodo).
            edited.tips = temp.tips.map { Tip(it.getWeekIndex(), it.time / 1000) }
            edited.updateTime = System.currentTimeMillis() / 1000
        }

    /**
     * Writes [beans], brings the sub plans of [owner] in line with temp.subPlans (removed ones are
     * deleted, new ones inserted, the rest updated), then moves reminders and tells the app.
     */
    private suspend fun write(
        context: Context,
        beans: List<TodoBean>,
        temp: TodoTempBean,
        subTodos: List<TodoBean>,
        owner: TodoBean,
    ) {
        withContext(NonCancellable + Dispatchers.IO) {
            TodolistDatabase.updateTodoBean(*beans.toTypedArray())
            val keptIds = temp.subPlans.map { it.id }.toSet()
            val oldIds = subTodos.map { it.id }.toSet()
            val removed = subTodos.filter { it.id !in keptIds }
            if (removed.isNotEmpty()) TodolistDatabase.deleteTodoBean(*removed.toTypedArray())
            val added = temp.subPlans.filter { it.id !in oldIds }.onEach { it.ppid = owner.id }
            if (added.isNotEmpty()) TodolistDatabase.insertTodoBeans(*added.toTypedArray())
            val kept = temp.subPlans.filter { it.id in oldIds }
            if (kept.isNotEmpty()) TodolistDatabase.updateTodoBean(*kept.toTypedArray())
            beans.forEach { TodoNotifier.notifyTodoChanged(context, it) }
        }
        TodoCallback.notifyChange()
    }

    private fun toastSaved(context: Context) =
        Toast.makeText(context, R.string.save_success, Toast.LENGTH_SHORT).show()
}
