package app.todo.planed

import analysis.usecase.GetPlansByDateRangeUseCase
import app.calendar.clearTime
import app.common.getOrDefault
import app.database.TodoDatabaseAccess
import com.valmevik.todolist.App
import com.valmevik.todolist.database.AbstractTodolistDatabase
import com.valmevik.todolist.database.bean.TodoBean
import java.util.Calendar
import java.util.concurrent.TimeUnit

abstract class AbstractPlanedGenerator(database: AbstractTodolistDatabase) : TodoDatabaseAccess(database) {
    companion object {
        val WEEK_DAYS = arrayOf("SU", "MO", "TU", "WE", "TH", "FR", "SA")
    }

    val dao: GetPlansByDateRangeUseCase = App.appComponent().getPlansByDateRangeUseCase()

    suspend fun getPlanedTodos(
        date: Long,
        delayConcern: Boolean = false,
        autoCreate: Boolean = false,
        queryDelete: Boolean = false,
        type: Int = -1
    ): Array<TodoBean>? {
        val calendar = Calendar.getInstance()
        // `date` arrives in seconds, so it is scaled to milliseconds before clearTime.
        calendar.timeInMillis = date * 1000
        calendar.clearTime()

        val start = calendar.timeInMillis
        // A progression from start to start with a one-day step holds exactly one element, start,
        // so the query covers just that day.
        val range = (start..start) step TimeUnit.DAYS.toMillis(1)
        val params = GetPlansByDateRangeUseCase.Param(
            range = range,
            delayConcern = delayConcern,
            autoCreate = autoCreate,
            queryDelete = queryDelete,
            type = type
        )

        // A failed result falls back to an empty list. An empty array becomes null, so callers get
        // null when there are no plans or the lookup failed.
        return dao.invoke(params).getOrDefault(emptyList()).toTypedArray().takeIf { it.isNotEmpty() }
    }
}
