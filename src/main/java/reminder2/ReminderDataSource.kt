package reminder2

import app.common.UseCase
import com.valmevik.todolist.database.TodolistDatabase
import com.valmevik.todolist.database.bean.TodoBean
import javax.inject.Inject

/**
 * The plans whose "remind me later" time has passed (ReminderLaterUseCase stored a RemindBean with
 * handleType 1 and its fire time in delayTime) and that are still open: the reminder page
 * (ReminderManager / ReminderPlanDialogFragment) lists them; CancelReminderUseCase sets
 * handleType 0 when one is dealt with.
 */
class ReminderDataSource @Inject constructor() : UseCase<Unit, List<TodoBean>>() {
    override suspend fun execute(parameter: Unit): List<TodoBean> {
        val now = System.currentTimeMillis()
        return TodolistDatabase.findAllRemindPlans().filter { plan ->
            if (plan.finished || plan.abandoned) return@filter false
            val remind = TodolistDatabase.findRemindLaterByTodoBean(plan) ?: return@filter false
            remind.delayTime in 1..now
        }
    }
}
