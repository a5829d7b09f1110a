/*
 * Turns the current week's focus records into a bar chart bitmap for one home screen widget. The
 * invoke call resolves the widget's configuration and walks each day timestamp from the week range
 * use case. For each day it fills one ordered map from the day's timestamp to its chart entries.
 * That map and the configuration then go to BarChartRenderer, which produces the returned bitmap.
 */
package app.widget.stub

import android.content.Context
import android.graphics.Bitmap
import app.calendar.formatCurrent
import app.common.getOrNull
import com.valmevik.todolist.database.TodolistDatabase
import app.date.DateUtils
import app.log.LogUtils
import app.prefs.WidgetConfigurationPref
import app.util3.AppWidgetInstaller
import com.valmevik.todolist.App
import kotlinx.coroutines.CoroutineScope
import java.util.Calendar
import java.util.LinkedHashMap
import java.util.concurrent.TimeUnit
import widget.bitmap.BarChartRenderer

/**
 * 周专注图 bitmap 渲染任务。
 *
 * 流程：
 *   1. 按 [appWidgetId] 取已安装小组件的 WidgetConfiguration，取不到时用 [widgetTag] 的默认配置；
 *   2. 调用本周日期范围用例，拿到本周各天的时间戳；
 *   3. 每天查 TodolistDatabase 的 focus / todo / category，组装成 ChartEntry 列表；
 *   4. 调 [BarChartRenderer.render] 渲染成 bitmap。
 */
class BarChartBitmapTask(
    private val appWidgetId: Int,
    private val widgetTag: String,
    private val context: Context,
) {

    suspend operator fun invoke(scope: CoroutineScope): Bitmap {
        val installed = AppWidgetInstaller.getInstalledInfoByAppWidgetId(appWidgetId)
        // An id with no installed info falls back to the default configuration for widgetTag.
        val config = installed?.config
            ?: WidgetConfigurationPref.defaultConfiguration(widgetTag)

        val dateRangeToFocusMap = LinkedHashMap<Long, List<BarChartRenderer.ChartEntry>>()
        val getWeekRangeUseCase = App.appComponent().getWeekDateRangeUseCase()
        // If the use case result yields nothing, the empty range skips the loop and the renderer
        // gets an empty map.
        val weekDates = getWeekRangeUseCase(System.currentTimeMillis())
            .getOrNull() ?: LongRange.EMPTY
        weekDates.forEach { dateInMillis ->
            Calendar.getInstance().run {
                timeInMillis = dateInMillis
                val dateInString = formatCurrent("yyyy-MM-dd")
                LogUtils.logDebugWithTag(TAG, dateInString)

                // Focus queries take Unix seconds, so 1,700,000,000,000 ms becomes 1,700,000,000,
                // and the second bound is 86,400 seconds later.
                val unixSecondTime = dateInMillis / 1000
                val unixSecondTimeNextDay = unixSecondTime + TimeUnit.DAYS.toSeconds(1)
                val todayFocusList = TodolistDatabase.getFocusByDateRange(
                    unixSecondTime, unixSecondTimeNextDay,
                ).orEmpty()
                val entries = todayFocusList.map { focus ->
                    val todo = TodolistDatabase.getTodoById(focus.tid ?: "")
                    BarChartRenderer.ChartEntry(
                        focus = focus,
                        todo = todo,
                        category = TodolistDatabase.getCategoryById(todo?.cid ?: ""),
                    )
                }
                // Days with no focus still get a key with an empty list.
                dateRangeToFocusMap[dateInMillis] = entries
                entries.forEach {
                    val focus = it.focus
                    val title = if (focus.title.isNullOrEmpty()) "" else focus.title
                    val duration = DateUtils.formatDurationHms(focus.actualDuration)
                    val msgBuilder = StringBuilder()
                        .append(scope::class.java.simpleName).append("").append(title)
                        .append("").append(focus.tid)
                        .append("").append(it.category?.id)
                        .append("").append(duration)
                    LogUtils.logDebugWithTag(TAG, msgBuilder.toString())
                }
            }
        }

        // A new renderer is built on each call with the resolved configuration.
        val renderer = BarChartRenderer(context, config)
        return renderer.getBitmap(dateRangeToFocusMap)
    }

    companion object {
        private const val TAG = ""
    }
}
