package analysis.usecase

import app.calendar.getDayOfMonth
import app.calendar.setDayOfMonth
import com.valmevik.todolist.database.TodolistDatabase
import app.common.UseCase
import cat.PlanRepository
import com.valmevik.todolist.database.bean.TodoBean
import com.valmevik.todolist.database.bean.isDelayable
import java.util.Calendar
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class HandlePlanDelayUseCase @Inject constructor(
    private val planRepo: PlanRepository,
) : UseCase<List<TodoBean>, Unit>() {
    override suspend fun execute(parameter: List<TodoBean>) {
        val calendar = Calendar.getInstance()
        parameter.filter {
            it.delayOperation != 0 && it.delay != 0
        }.filter {
            isDelayable(it)
        }.forEach {
            val day = Calendar.getInstance().apply {
                // beginTime is in seconds; the deadline is beginTime plus delay days.
                timeInMillis = it.beginTime * 1000L
                setDayOfMonth(getDayOfMonth() + it.delay)
            }
            val endTime = day.timeInMillis
            val todayTime = calendar.apply { timeInMillis = System.currentTimeMillis() }.timeInMillis
            // Positive only after the deadline; at exactly the deadline nothing changes.
            val overLimitTime = todayTime - endTime
            if (it.delayOperation == 1) {
                if (!it.abandoned && overLimitTime > 0) {
                    TodolistDatabase.setTodoFinishStatus(it, true)
                }
            } else if (it.delayOperation == 2) {
                if (it.rule.isNullOrEmpty()) {
                    if (overLimitTime > 0) {
                        // Pushes the deadline past now. For example, 30 hours overdue gives toDays
                        // 1, so delay grows by 2 days.
                        it.delay += TimeUnit.MILLISECONDS.toDays(overLimitTime).toInt() + 1
                        TodolistDatabase.setTodoFinishStatus(it, false)
                    }
                }
            }
        }
    }

}
