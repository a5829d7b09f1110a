package template.usecase

import analysis.usecase.GetOrCreateUseCase
import app.calendar.clearTime
import app.common.UseCase
import app.common.getOrDefault
import com.valmevik.todolist.database.bean.TodoBean
import java.util.Calendar
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class GetAllRepeatChildrenUseCase @Inject constructor(
    private val getOrCreateUseCase: GetOrCreateUseCase
) :
    UseCase<TodoBean, List<TodoBean>>() {

    override suspend fun execute(parameter: TodoBean): List<TodoBean> {
        val calendar = Calendar.getInstance().apply {
            timeInMillis = System.currentTimeMillis()
            clearTime()
        }
        // todayTime is read after clearTime has been applied to the current instant.
        val todayTime = calendar.timeInMillis
        // beginTime and endTime are stored in seconds, hence the factor of 1000.
        val from = parameter.beginTime * 1000L
        // Without an end time the range runs up to today
        val to = if (parameter.endTime != 0L) parameter.endTime * 1000L - TimeUnit.DAYS.toMillis(1) else todayTime
        val getOrCreateParam = GetOrCreateUseCase.TodoQueryRequest(
            parent = parameter,
            // One entry per day between from and to
            dateRange = (from..to) step TimeUnit.DAYS.toMillis(1),
            editable = false
        )
        return getOrCreateUseCase(getOrCreateParam).getOrDefault(emptyList())
    }
}
