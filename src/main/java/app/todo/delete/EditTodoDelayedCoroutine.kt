package app.todo.delete

import android.content.Context
import com.valmevik.todolist.database.TodolistDatabase
import com.valmevik.todolist.database.bean.Tip
import com.valmevik.todolist.database.bean.TodoBean
import com.valmevik.todolist.database.bean.TodoTempBean

/**
 * 编辑待办 协程
 */
suspend fun editTodoDelayedCoroutine(
    bean: TodoBean,
    tempBean: TodoTempBean,
    tips: List<Tip>,
    context: Context,
    onFinish: () -> Unit,
) {
    // 1. 应用数据变更
    TodoEditHelper.applyTempBean(bean, tempBean, tips)

    // 2. 安排提醒
    TodoEditHelper.scheduleTips(context, bean)

    // 3. 保存到数据库
    TodolistDatabase.updateTodoBean(bean)

    // 4. 处理子计划
    val subPlans = tempBean.subPlans
    val todos = TodolistDatabase.queryTodos(bean)
    TodoEditHelper.updateSubPlans(subPlans, todos, bean)

    // 5. 完成编辑
    TodoEditHelper.finishEdit(context, onFinish)
}
