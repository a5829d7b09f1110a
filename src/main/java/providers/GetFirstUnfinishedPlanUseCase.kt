package providers

import analysis.usecase.GetOrCreateUseCase
import analysis.usecase.GetOrCreateUseCase.TodoQueryRequest
import app.calendar.clearTime
import app.common.UseCase
import app.common.getOrNull
import com.valmevik.todolist.database.bean.Target
import com.valmevik.todolist.database.bean.TodoBean
import com.valmevik.todolist.database.bean.statusCode
import java.util.Calendar
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class GetFirstUnfinishedPlanUseCase @Inject constructor(
    private val getOrCreate: GetOrCreateUseCase
) : UseCase<GetFirstUnfinishedPlanUseCase.Parameter, TodoBean?>() {

    override suspend fun execute(parameter: Parameter): TodoBean? {
        val todoBean = parameter.todoBean
        // Without a rule, the bean itself is returned with no query and no status check.
        if (todoBean.rule.isNullOrEmpty()) {
            return todoBean
        }
        // 先从今天找
        val today = Calendar.getInstance().apply { clearTime() }.timeInMillis
        // Pairing today..today with a one-day step makes each query cover exactly one day.
        val day: Long = TimeUnit.DAYS.toMillis(1L)
        val beans =
            getOrCreate(TodoQueryRequest(todoBean, (today..today) step day, false, false))
                .getOrNull()
        val list = beans?.firstOrNull()
        if (list != null) {
            // An occurrence with statusCode 1 is skipped. Any other code ends the search.
            if (list.statusCode != 1) {
                return list
            }
        }
        // 从明天以后找
        // With no end time the search stops 366 days ahead, the longest interval of a yearly rule.
        val end = if (todoBean.endTime == 0L) today + 366 * day else todoBean.endTime * 1000L
        LongProgression.fromClosedRange(today + day, end, day).forEach {
            val dayBeans =
                getOrCreate(TodoQueryRequest(todoBean, (it..it) step day, false, false)).getOrNull()
            val dayList = dayBeans?.firstOrNull()
            if (dayList != null && dayList.statusCode != 1) {
                return dayList
            }
        }
        // 从过去找
        ((today - day) downTo todoBean.beginTime * 1000L step day).forEach {
            val dayBeans =
                getOrCreate(TodoQueryRequest(todoBean, (it..it) step day, false, false)).getOrNull()
            val dayList = dayBeans?.firstOrNull()
            if (dayList != null) {
                return dayList
            }
        }
        // Reached only when no day in any of the three searches yields an occurrence.
        return null
    }

    data class Parameter(val todoBean: TodoBean, val target: Target)
}
