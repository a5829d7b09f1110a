package app.widget.fake

import action.material.MyPet
import app.calendar.clearTime
import app.calendar.getWeekdayIndex
import app.common.getOrNull
import app.widget.beans.AppWidgetCountBean
import app.widget.theme.WidgetDataRepository
import app.widget5.CountdownWidgetHelper
import com.valmevik.todolist.App
import com.valmevik.todolist.appwidget.model.WidgetConfiguration
import com.valmevik.todolist.database.TodolistDatabase
import com.valmevik.todolist.database.bean.TodoBean
import java.util.Calendar
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.withContext
import widget.bitmap.BarChartRenderer

/**
 * The widgets' data from the user's own plans and focus records (the standby page shows live
 * widgets with it; [FakeAppWidgetRepository] gives the previews their sample data).
 */
object AppWidgetRepository : WidgetDataRepository {

    private val dayMillis = TimeUnit.DAYS.toMillis(1)

    /** The plans of the day [timestamp] (seconds) falls in. */
    override suspend fun getTodosByDate(timestamp: Long): List<TodoBean> {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = timestamp * 1000
        calendar.clearTime()
        return todosOfDay(calendar.timeInMillis)
    }

    private suspend fun todosOfDay(dayStartMillis: Long): List<TodoBean> =
        withContext(Dispatchers.IO) {
            TodolistDatabase.getTodos(dayStartMillis / 1000).orEmpty().filter { !it.abandoned }
        }

    /** This week's days (Monday first), as local midnights in milliseconds. */
    private suspend fun weekDays(): List<Long> =
        App.appComponent().getWeekDateRangeUseCase()(System.currentTimeMillis()).getOrNull()?.toList()
            ?: emptyList()

    override suspend fun getBarChartData(): Map<Long, List<BarChartRenderer.ChartEntry>> {
        val result = LinkedHashMap<Long, List<BarChartRenderer.ChartEntry>>()
        weekDays().forEach { day ->
            val focuses = TodolistDatabase.getFocusByDateRange(day / 1000, (day + dayMillis) / 1000)
            result[day] = focuses.map { BarChartRenderer.ChartEntry(it) }
        }
        return result
    }

    override suspend fun getCountdownData(widgetId: Int?, type: String?): CountdownWidgetHelper.TimeData =
        CountdownWidgetHelper.findTimeData(widgetId, type)

    /** Finished plans per day of this week. */
    override suspend fun getLineChartData(): Map<Long, Int> {
        val result = LinkedHashMap<Long, Int>()
        weekDays().forEach { day -> result[day] = todosOfDay(day).count { it.finished } }
        return result
    }

    private suspend fun countOf(dayStartMillis: Long): AppWidgetCountBean {
        val todos = todosOfDay(dayStartMillis)
        return AppWidgetCountBean(todos.size, todos.count { it.finished }, todos.map { it.type })
    }

    /** Six weeks from the Monday on or before the 1st of this month. */
    override suspend fun getMonthCalendar(stype: WidgetConfiguration): List<AppWidgetCountBean> {
        val iterator = Calendar.getInstance()
        iterator.firstDayOfWeek = Calendar.MONDAY
        iterator.clearTime()
        iterator[Calendar.DAY_OF_MONTH] = 1
        iterator.add(Calendar.DAY_OF_MONTH, -iterator.getWeekdayIndex())
        val month = ArrayList<AppWidgetCountBean>()
        repeat(42) {
            month.add(countOf(iterator.timeInMillis))
            iterator.add(Calendar.DAY_OF_MONTH, 1)
        }
        return month
    }

    /** The month grid starts on a Monday, so the first cell needs no offset. */
    override suspend fun getFirstDayOffset(): Int = 0

    override suspend fun getWeekCalendar(): List<AppWidgetCountBean> =
        weekDays().map { countOf(it) }

    /** Share of today's plans that are finished (0 with no plans). */
    override suspend fun getCompletionRate(): Float {
        val today = Calendar.getInstance().apply { clearTime() }.timeInMillis
        val todos = todosOfDay(today)
        return if (todos.isEmpty()) 0f else todos.count { it.finished }.toFloat() / todos.size
    }

    override suspend fun getPendingTodos(): List<TodoBean> {
        val today = Calendar.getInstance().apply { clearTime() }.timeInMillis
        return todosOfDay(today).filter { !it.finished }
    }

    override suspend fun getMyFeedingPet(): MyPet? =
        App.appComponent().petRepository().getPetStoreConfig().firstOrNull()?.getOrNull()
}
