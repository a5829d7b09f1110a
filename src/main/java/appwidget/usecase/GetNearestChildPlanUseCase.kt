package appwidget.usecase

import analysis.usecase.GetOrCreateUseCase
import app.calendar.getStartOfDayMillis
import com.valmevik.todolist.database.TodolistDatabase
import app.common.UseCase
import app.common.getOrDefault
import app.log.LogUtils
import com.valmevik.todolist.database.bean.TodoBean
import java.util.Calendar
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlin.math.abs

class GetNearestChildPlanUseCase @Inject constructor(
    private val getOrCreateUseCase: GetOrCreateUseCase
):UseCase<String, TodoBean?>(){
    override suspend fun execute(parameter: String): TodoBean? {

        val cal = Calendar.getInstance().apply {
            timeInMillis = System.currentTimeMillis()
        }
        val nowMills = cal.getStartOfDayMillis()

        val todoBean = TodolistDatabase.getTodoById(parameter)?:return null
        val rule = todoBean.rule ?:""

        // Monthly and yearly use the longest month and year, 31 and 366 days, so each side of the
        // window spans at least one full repeat. A missing rule or any other frequency returns
        // null.
        val increaseMills = when{
            rule.contains("RRULE:FREQ=DAILY") -> TimeUnit.DAYS.toMillis(1)
            rule.contains("RRULE:FREQ=WEEKLY") -> TimeUnit.DAYS.toMillis(7)
            rule.contains("RRULE:FREQ=MONTHLY") -> TimeUnit.DAYS.toMillis(31)
            rule.contains("RRULE:FREQ=YEARLY") -> TimeUnit.DAYS.toMillis(366)
            else -> return null
        }
        // One repeat interval on each side of today, stepped by day
        val mills = (nowMills - increaseMills)..(nowMills + increaseMills)
        val onceMills = TimeUnit.DAYS.toMillis(1)
		
        val query = GetOrCreateUseCase.TodoQueryRequest(todoBean, mills step onceMills, false)

        val result = getOrCreateUseCase.invoke(query)

        // Child plan whose begin time (in seconds) is closest to today
        return result.getOrDefault(emptyList()).minByOrNull {
            LogUtils.logVerboseWithTag("InanWidget","${GetNearestChildPlanUseCase::class.java.simpleName}->${TimeUnit.MILLISECONDS.toDays(abs(it.beginTime*1000 - nowMills))}")
            // beginTime is in seconds, so it is scaled to millis first; a begin two days after
            // today's start gives a distance of 172,800,000.
            abs(it.beginTime*1000 - nowMills)
        }?.apply {
            TodolistDatabase.insertTodoBeans(this)
        }
    }
}
