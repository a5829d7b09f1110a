package reminder2

import app.common.UseCase
import app.helper.ReminderHelper
import app.helpers.DateTimeUtil
import com.valmevik.todolist.database.TodolistDatabase
import com.valmevik.todolist.notice.worker.NoticeWorkerManager
import javax.inject.Inject

/**
 * Schedules the app notice of each of today's open plans at its next reminder time still to come
 * today; a plan without one is left alone. Gives the number of plans scheduled.
 */
class EnqueueReminderAtTodayUseCase @Inject constructor() : UseCase<Unit, Int>() {
    override suspend fun execute(parameter: Unit): Int {
        val todayStart = DateTimeUtil.todayStartSeconds()
        val now = System.currentTimeMillis()
        val tomorrowStartMillis = (todayStart + 86_400L) * 1000
        var scheduled = 0
        TodolistDatabase.getDatedTodoBeans(todayStart).orEmpty()
            .filter { !it.finished && !it.abandoned }
            .forEach { plan ->
                val next = ReminderHelper.buildReminderTimes(plan)
                    .filter { it in (now + 1) until tomorrowStartMillis }
                    .minOrNull() ?: return@forEach
                NoticeWorkerManager.SpecifyWorker.scheduleNotice(next - now, plan, plan.beginTime)
                scheduled++
            }
        return scheduled
    }
}
