package reminder2

import com.valmevik.todolist.database.TodolistDatabase
import app.common.UseCase
import app.log.LogUtils
import com.valmevik.todolist.database.bean.TodoBean
import com.valmevik.todolist.database.bean.toLogString
import com.valmevik.todolist.notice.worker.NoticeWorkerManager
import javax.inject.Inject

class CancelReminderUseCase @Inject constructor() : UseCase<TodoBean, Unit>() {
    override suspend fun execute(parameter: TodoBean) {
        TodolistDatabase.findRemindByTodo(parameter)?.let {
            LogUtils.logDebugWithTag(
                "InanReminder", "cancelReminderUseCase->${parameter.toLogString()}"
            )
            // The record is kept and updated rather than deleted. It is marked with handleType 0
            // and stamped with the time it was handled.
            it.handleType = 0
            it.handleTime = System.currentTimeMillis()

            TodolistDatabase.insertRemind(it)
        }
        NoticeWorkerManager.cancelNotice(parameter.id)
    }
}
