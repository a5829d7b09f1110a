package app.todo.delete

import android.content.Context
import com.valmevik.todolist.database.TodolistDatabase
import com.valmevik.todolist.database.bean.Tip
import com.valmevik.todolist.database.bean.TodoBean
import com.valmevik.todolist.database.bean.TodoTempBean

suspend fun todoEditLambda(
    bean: TodoBean,
    tempBean: TodoTempBean,
    context: Context,
    callback: () -> Unit,
    tips: List<Tip>
) {
    val database = TodolistDatabase
    // Existing child of this todo within one day (86400 s) of the edited start
    val previousBean = database.getTodoBeansByPidInDateRange(bean.id, tempBean.beginForChild, tempBean.beginForChild + 86400)?.getOrNull(0)
    // The fields below are set on workBean, while the later calls still receive the original bean.
    val workBean = bean.copy()
    workBean.beginTime = tempBean.beginForParent
    workBean.cid = tempBean.categoryId
    // A null title throws here, before anything is written.
    workBean.title = tempBean.title!!
    workBean.description = tempBean.description
    workBean.type = tempBean.type
    workBean.clockTime = tempBean.clock
    workBean.rule = tempBean.rule
    workBean.delay = tempBean.delay
    workBean.tipRepeat = tempBean.tipRepeat
    // Switching the delay operation from 1 to 0 clears the abandoned flag
    if (workBean.delayOperation == 1 && tempBean.delayOperation == 0) {
        workBean.setAbandoned(false)
    }
    workBean.delayOperation = tempBean.delayOperation
    workBean.setFinished(tempBean.isFinished)
    workBean.finishTime = if (tempBean.isFinished) System.currentTimeMillis() / 1000 else 0L
    workBean.sort = if (previousBean == null) 0 else previousBean.sort
    workBean.remind = tempBean.remind
    workBean.tips = tips
    workBean.todoStartTime = tempBean.rangeStart
    workBean.todoEndTime = tempBean.rangeEnd
    TodoEditHelper.handleTodoBeforeSave(context, workBean)
    database.updateTodoBean(workBean)
    database.deleteSubPlanOnRepeat(bean)
    if (previousBean != null) {
        TodoEditHelper.syncPreviousTodo(previousBean, bean)
    }
    TodoEditHelper.updateSubPlans(tempBean.subPlans, database.queryTodos(bean), bean)
    val todosByPid = database.getChildrenTodosByPid(bean.id)
    if (todosByPid != null) {
        for (todoBean in todosByPid) {
            database.deleteSubPlanOnRepeat(todoBean)
        }
        // The spread passes every child found as separate arguments.
        database.deleteTodoBean(*todosByPid)
    }
    TodoEditHelper.finishEdit(context, callback)
}
