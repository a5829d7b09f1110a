/*
 * Saves the edited parent bean, then builds a standalone bean for the day that starts at
 * beginForChild from the temp bean's fields and inserts it with the given tips. If that day
 * already has a bean under the parent, its sort value and state carry over to the new one. Sub
 * plans are then saved for the new bean, and every bean under the parent dated from the next day
 * on is deleted with its sub plans before the edit is finished.
 */
package app.todo.delete

import android.content.Context
import com.valmevik.todolist.database.TodolistDatabase
import com.valmevik.todolist.database.bean.Tip
import com.valmevik.todolist.database.bean.TodoBean
import com.valmevik.todolist.database.bean.TodoTempBean
import java.util.concurrent.TimeUnit

suspend fun editRepeatContinuation(
    todoBean: TodoBean,
    structures: TodoTempBean,
    tips: MutableList<Tip>,
    context: Context,
    key: () -> Unit
) {
    TodolistDatabase.updateTodoBean(todoBean)
    val todoBeansByPidInDateRange =
        TodolistDatabase.getTodoBeansByPidInDateRange(todoBean.id, structures.beginForChild, structures.beginForChild + TimeUnit.DAYS.toSeconds(1))
    // The range covers one day in seconds, and the first match is taken as that day's existing
    // occurrence, or null if there is none.
    var todoBean12: TodoBean? = todoBeansByPidInDateRange?.getOrNull(0)
    // The abandoned flag is cleared only when the parent had delayOperation 1 and the edit sets it
    // to 0. Otherwise it keeps the parent's value.
    val z =
        if (todoBean.delayOperation == 1 && structures.delayOperation == 0) false else todoBean.abandoned
    val todoBean2 = TodoBean(
        structures.title!!,
        structures.beginForChild,
        structures.type,
        structures.categoryId,
        structures.categoryId,
        structures.clock,
        structures.rule,
        0,
        0,
        null,
        0,
        0,
        0,
        structures.isFinished,
        todoBean12?.sort ?: 0,
        0,
        null,
        0,
        null,
        structures.delay,
        structures.delayOperation,
        z,
        0,
        null,
        0,
        0,
        0,
        null,
        0,
        false,
        structures.remind,
        0,
        structures.rangeStart,
        structures.rangeEnd
    )
    todoBean2.tips = tips
    TodolistDatabase.insertTodoBeans(todoBean2)
    // State is copied only after insertion, so it lands on the stored bean.
    if (todoBean12 != null) {
        TodoEditHelper.copyTodoState(todoBean12, todoBean2)
    }
    TodoEditHelper.saveSubPlans(structures.subPlans, TodolistDatabase.queryTodos(todoBean2), todoBean2)
    // Remove every repeat after the edited day
    val todoBeansByPidInDateRange2 = TodolistDatabase.getTodoBeansByPidInDateRange(
        todoBean.id, structures.beginForChild + TimeUnit.DAYS.toSeconds(1), Long.MAX_VALUE
    )
    if (todoBeansByPidInDateRange2 != null) {
        // All matched beans are deleted in one call, and their sub plans are then removed one by
        // one.
        TodolistDatabase.deleteTodoBean(*todoBeansByPidInDateRange2)
        for (todoBean1 in todoBeansByPidInDateRange2) {
            TodolistDatabase.deleteSubPlanOnRepeat(todoBean1)
        }
    }
    TodoEditHelper.finishEdit(context, key)
}
