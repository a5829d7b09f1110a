package app.todo.delete

import android.content.Context
import com.valmevik.todolist.database.TodolistDatabase
import com.valmevik.todolist.database.bean.TodoBean
import com.valmevik.todolist.database.bean.TodoTempBean

/**
 * 编辑完成状态 协程
 */
suspend fun editFinishStatusCoroutine(
    bean: TodoBean,
    tempBean: TodoTempBean,
    todoList: List<TodoBean>,
    context: Context,
    onFinish: () -> Unit,
) {
    // 1. 更新待办完成状态
    TodolistDatabase.updateTodoFinishStatus(bean, tempBean.isFinished)

    // 2. 设置待办状态
    TodolistDatabase.setTodoFinishStatus(bean, tempBean.abandoned)

    // 3. 如果子计划相同，更新所有子计划
    if (tempBean.subPlansEqual(todoList)) {
        for (subBean in tempBean.subPlans) {
            // Each sub-plan keeps its own finished flag but takes the parent's abandoned value.
            TodolistDatabase.updateTodoFinishStatus(subBean, subBean.finished)
            TodolistDatabase.setTodoFinishStatus(subBean, tempBean.abandoned)
        }
    }

    // 4. 完成编辑
    TodoEditHelper.finishEdit(context, onFinish)
}
