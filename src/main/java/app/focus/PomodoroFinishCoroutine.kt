package app.focus

import com.valmevik.todolist.database.bean.TodoBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.valmevik.todolist.database.TodolistDatabase

/**
 * 番茄专注结束，持久化单个todo完成状态到本地数据库
 * 保存完成后通知数据刷新
 * @param finishedTodo 已完成的todo单元
 */
internal suspend fun FinishCoroutine(finishedTodo: TodoBean) {
    TodolistDatabase.updateTodoFinishStatusWithSub(finishedTodo, true)
    // The database write runs on the caller's dispatcher, and only the notification runs on Main.
    withContext(Dispatchers.Main) {
        PomodoroFinishInnerCoroutine()
    }
}
