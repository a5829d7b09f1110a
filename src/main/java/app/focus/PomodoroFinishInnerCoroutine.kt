package app.focus

import com.valmevik.todolist.TodoCallback

/**
 * 通知todo数据刷新
 */
internal suspend fun PomodoroFinishInnerCoroutine() {
    // FinishCoroutine calls this on Dispatchers.Main after the database write.
    TodoCallback.notifyChange()
}
