package app.todo.delete

import android.content.Context
import com.valmevik.todolist.database.TodolistDatabase
import com.valmevik.todolist.database.bean.Tip
import com.valmevik.todolist.database.bean.TodoBean
import com.valmevik.todolist.database.bean.TodoTempBean

class EditContinuation(
    private val originBean: TodoBean,
    private val todoBean: TodoBean,
    private val temp: TodoTempBean,
    private val delTodos: List<TodoBean>,
    private val context: Context,
    private val callback: (() -> Unit)?,
    private val tips: List<Tip>
) {
    suspend operator fun invoke() {
        // Captured before the apply block overwrites rule, so the check below can tell whether the
        // rule changed.
        val tempRule = originBean.rule
        originBean.apply {
            beginTime = temp.beginForParent
            endTime = temp.end
            cid = temp.categoryId
            // Throws if the temp title is null, after earlier fields were already changed on
            // originBean but before anything is saved.
            title = temp.title!!
            description = temp.description
            type = temp.type
            clockTime = temp.clock
            rule = temp.rule
            delay = temp.delay
            delayOperation = temp.delayOperation
            tipRepeat = temp.tipRepeat
            remind = temp.remind
            todoStartTime = temp.rangeStart
            todoEndTime = temp.rangeEnd
            setTips(tips)
        }
        editRepeatTodo(context, originBean)
        TodolistDatabase.updateTodoBean(originBean)
        todoBean.pid = originBean.id
        todoBean.abandoned =
            if (todoBean.delayOperation == 1 && temp.delayOperation == 0) false else todoBean.abandoned
        TodolistDatabase.updateTodoFinishStatus(todoBean, temp.isFinished)
        // 重复规则设置了结束日期，则删除结束日期之后的相关事项
        if (originBean.endTime != 0L) {
            // Queries from the end time up to Long.MAX_VALUE, so every item of this parent after
            // the end date is found.
            val beans = TodolistDatabase.getTodoBeansByPidInDateRange(originBean.id, originBean.endTime, Long.MAX_VALUE)
            beans?.forEach {
                TodolistDatabase.deleteSubPlanOnRepeat(it)
                TodolistDatabase.deleteTodoBean(it)
            }
        }
        // 0 is long max value
        val beans = TodolistDatabase.getTodoBeansByPidInDateRange(
            originBean.id, originBean.beginTime, if (originBean.endTime == 0L) Long.MAX_VALUE else originBean.endTime
        )
        val delayedTodos =
            beans?.toList() ?: emptyList() // List<TodoBean>
        editTodo(temp, originBean, delayedTodos, delTodos)
        if (tempRule != temp.rule) {
            editTodoDelayed(tempRule, temp.rule, originBean.beginTime, delayedTodos)
        }
        doEditSuccess(context, callback)
    }
}
