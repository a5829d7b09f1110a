/*
 * Cancels the original bean's reminder, updates it, and inserts a new bean built from the temp
 * bean and tips, copying over the original's state. A repeat is then derived from that new bean,
 * keeping the original start time and sort values. It is linked to the new bean through pid, its
 * fields are overwritten from the temp bean, and it is saved with the finish status. When an end
 * date is set, beans under the old parent from that date on are removed. Sub plans are then saved
 * for both the new bean and its repeat.
 */
package app.todo.delete

import android.content.Context
import com.valmevik.todolist.database.TodolistDatabase
import app.helper.TodoNotifier
import com.valmevik.todolist.database.bean.Tip
import com.valmevik.todolist.database.bean.TodoBean
import com.valmevik.todolist.database.bean.TodoTempBean

suspend fun editTodoContinuation(
    context: Context,
    todoBean: TodoBean,
    poseBean: TodoTempBean,
    structures: MutableList<Tip>,
    originalBean: TodoBean,
    userId: MutableList<TodoBean>,
    key: () -> Unit
) {
    TodoNotifier.cancelReminder(context, todoBean)
    TodolistDatabase.updateTodoBean(todoBean)
    val todoBean2 = TodoEditHelper.buildTodoBean(poseBean, structures)
    TodolistDatabase.insertTodoBeans(todoBean2)
    TodoEditHelper.copyTodoState(todoBean, todoBean2)
    // The new repeat keeps the start time and sort order of the original bean
    val todoBean3 = TodoBean(
        todoBean2,
        originalBean.beginTime,
        originalBean.sort,
        originalBean.lsort
    )
    todoBean3.pid = todoBean2.id
    todoBean3.cid = poseBean.categoryId
    //标题修改
    todoBean3.title = poseBean.title!!
    todoBean3.description = poseBean.description

    todoBean3.type = poseBean.type
    todoBean3.clockTime = poseBean.clock

    todoBean3.rule = poseBean.rule
    todoBean3.delay = poseBean.delay
    // This must run before delayOperation is overwritten on the next line, because the check reads
    // the repeat's old delayOperation.
    todoBean3.abandoned = if (todoBean3.delayOperation == 1 && poseBean.delayOperation == 0) false else todoBean3.abandoned
    todoBean3.delayOperation = poseBean.delayOperation

    todoBean3.todoStartTime = poseBean.rangeStart
    todoBean3.todoEndTime = poseBean.rangeEnd
    TodolistDatabase.updateTodoFinishStatus(todoBean3, poseBean.isFinished)
    // An end of 0 means no end date, so no repeats are deleted.
    if (poseBean.end != 0L) {
        // Remove the repeats that fall after the new end date
        val beans = TodolistDatabase.getTodoBeansByPidInDateRange(todoBean.id, poseBean.end, Long.MAX_VALUE)
        if (beans != null) {
            for (todoBean1 in beans) {
                // Each bean's sub plans are removed before the bean itself.
                TodolistDatabase.deleteSubPlanOnRepeat(todoBean1)
                TodolistDatabase.deleteTodoBean(todoBean1)
            }
        }
    }
    TodoEditHelper.saveSubPlans(poseBean.subPlans, userId, todoBean2)
    TodoEditHelper.saveRepeatSubPlans(poseBean.subPlans, userId, todoBean2, todoBean3)
    TodoEditHelper.finishEdit(context, key)
}
