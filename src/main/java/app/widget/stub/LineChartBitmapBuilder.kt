/*
 * Counts the valid plans for each timestamp of the week date range and renders the counts as a
 * line-chart bitmap. The widget's own configuration is used when the widget is installed;
 * otherwise a default built from data2 is used.
 */
package app.widget.stub

import android.content.Context
import android.graphics.Bitmap
import widget.bitmap.LineChartBitmap
import com.valmevik.todolist.App
import com.valmevik.todolist.appwidget.model.WidgetConfiguration
import com.valmevik.todolist.database.bean.TodoBean
import com.valmevik.todolist.database.bean.isValidPlan
import app.common.getOrDefault
import app.common.getOrNull
import app.calendar.formatCurrent
import app.util3.AppWidgetInstaller
import app.log.LogUtils
import app.prefs.WidgetConfigurationPref
import analysis.usecase.GetPlansByDateRangeUseCase
import java.util.Calendar
import java.util.concurrent.TimeUnit

/**
 * 统计日期范围内每天的计划数量，并生成折线图。
 */
suspend fun lineChartBitmapBuilder(
    data: Int,
    data2: String,
    ctx: Context
): Bitmap {
    val installedAppWidgetInfo = AppWidgetInstaller.getInstalledInfoByAppWidgetId(data)
    val widgetConfig: WidgetConfiguration = installedAppWidgetInfo?.config ?: WidgetConfigurationPref.defaultConfiguration(data2)
    // LinkedHashMap keeps the days in the order the range yields them, and the chart receives them
    // in that order.
    val retrieveTodoData: MutableMap<Long, Int> = LinkedHashMap()
    val calendar = Calendar.getInstance()
    // 获取Todo
    val getTodoGateway = App.appComponent().getPlansByDateRangeUseCase()
    val getCalendarDateGateway = App.appComponent().getWeekDateRangeUseCase()

    val dateRangeResult = getCalendarDateGateway(System.currentTimeMillis())
    // If the range cannot be computed, an empty chart is still rendered rather than failing.
    val dateRange = dateRangeResult.getOrNull() ?: return LineChartBitmap(ctx, widgetConfig).render(emptyMap())

    for (dueTimestamp in dateRange) {
        calendar.timeInMillis = dueTimestamp
        val formatted = calendar.formatCurrent("yyyy-MM-dd")
        LogUtils.logVerboseWithTag("MarloTag", "time->$formatted")

        // A range from a timestamp to itself, stepped by one day, holds only that timestamp, so
        // each query covers a single start value.
        val dayRange = LongRange(dueTimestamp, dueTimestamp) step TimeUnit.DAYS.toMillis(1L)
        val result = getTodoGateway(GetPlansByDateRangeUseCase.Param(dayRange, true))
        // A failed query counts as zero plans, and only plans that pass isValidPlan are counted.
        val todos: List<TodoBean> = result.getOrDefault(emptyList()).filter { it.isValidPlan() }
        retrieveTodoData[dueTimestamp] = todos.size

        calendar.timeInMillis = dueTimestamp
        calendar.formatCurrent("yyyy.MM.dd")
    }

    return LineChartBitmap(ctx, widgetConfig).render(retrieveTodoData)
}
