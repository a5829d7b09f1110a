package app.todo.delete

import android.content.Context
import com.valmevik.todolist.database.TodolistDatabase
import app.helper.TodoNotifier
import com.valmevik.todolist.database.bean.Tip
import com.valmevik.todolist.database.bean.TodoBean
import com.valmevik.todolist.database.bean.TodoTempBean

/**
 * 编辑待办 协程
 */
suspend fun editTodoCoroutine(
    tempBean: TodoTempBean,
    tips: List<Tip>,
    originalBean: TodoBean,
    context: Context,
    onFinish: () -> Unit,
) {
    // 1. 创建新待办
    val bean = TodoEditHelper.createTodoBean(tempBean, tips)
    TodolistDatabase.insertTodoBeans(bean)

    // 2. 更新重复规则
    TodoEditHelper.updateRepeatRule(originalBean, bean)

    // 3. 通知原待办变更
    TodoNotifier.notifyTodoChanged(context, originalBean)

    // 4. 创建重复项
    val todoBean = TodoBean(bean, tempBean.beginForChild, 0, 0)
    // The child copies the temp bean's finish state before it is stored.
    todoBean.finished = tempBean.isFinished()
    TodolistDatabase.insertTodoBeans(todoBean)

    // 5. 删除原待办
    TodolistDatabase.deleteTodoBean(originalBean)

    // 6. 处理重复项
    val children = TodolistDatabase.getChildrenTodoBeansByParentId(bean.idValue)?.toList().orEmpty()
    // A null children result becomes an empty list.
    val todos = TodolistDatabase.queryTodos(bean)
    TodoEditHelper.applyChildren(tempBean, bean, children, todos)

    // 7. 完成编辑
    TodoEditHelper.finishEdit(context, onFinish)
}
