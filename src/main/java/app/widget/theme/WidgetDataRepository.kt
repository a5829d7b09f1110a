package app.widget.theme

import action.material.MyPet
import app.calendar.getStartOfDayMillis
import app.widget.beans.AppWidgetCountBean
import app.widget5.CountdownWidgetHelper
import com.valmevik.todolist.appwidget.model.WidgetConfiguration
import com.valmevik.todolist.database.bean.TodoBean
import widget.bitmap.BarChartRenderer
import java.util.Calendar

/**
 * Source of the data that the widget content views draw. The config screen hands one to each
 * content view (sample data for the preview, real data elsewhere).
 */
interface WidgetDataRepository {

    /** Todos of the day that starts at [timestamp] (seconds). */
    suspend fun getTodosByDate(timestamp: Long): List<TodoBean>

    /** Focus entries per day of the current week, keyed by the day's start. */
    suspend fun getBarChartData(): Map<Long, List<BarChartRenderer.ChartEntry>>

    /** Countdown shown for the given plan type and plan id. */
    suspend fun getCountdownData(widgetId: Int?, type: String?): CountdownWidgetHelper.TimeData

    /** Number of finished todos per day of the current week, keyed by the day's start. */
    suspend fun getLineChartData(): Map<Long, Int>

    /** 42 cells of the month grid. */
    suspend fun getMonthCalendar(stype: WidgetConfiguration): List<AppWidgetCountBean>

    suspend fun getFirstDayOffset(): Int

    /** 7 cells of the current week. */
    suspend fun getWeekCalendar(): List<AppWidgetCountBean>

    /** Share of today's goal that is done, 0..1. */
    suspend fun getCompletionRate(): Float

    suspend fun getPendingTodos(): List<TodoBean>

    suspend fun getMyFeedingPet(): MyPet?

    /**
     * Minutes of focus today: the sum of today's bar chart entries (their day key is the start of
     * the day in milliseconds, as the bar chart reads it).
     */
    suspend fun loadFocusTodayCount(): Int {
        val todayStart = Calendar.getInstance().getStartOfDayMillis()
        val seconds = getBarChartData()[todayStart]?.sumOf { it.focus.actualDuration } ?: 0
        return seconds / 60
    }

    /**
     * Changes the title and finished state of a todo. A repository that only serves read-only
     * data keeps this default and changes nothing.
     */
    suspend fun updateTodo(id: Long, title: String, finished: Boolean) {
    }
}
