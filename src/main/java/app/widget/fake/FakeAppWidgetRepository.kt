package app.widget.fake

import app.widget.theme.WidgetDataRepository
import action.material.MyPet
import app.calendar.clearTime
import app.calendar.getWeekdayIndex
import app.common.getOrNull
import app.widget.beans.AppWidgetCountBean
import app.widget5.CountdownWidgetHelper
import com.valmevik.todolist.App
import com.valmevik.todolist.appwidget.model.WidgetConfiguration
import com.valmevik.todolist.database.bean.Focus
import com.valmevik.todolist.database.bean.TodoBean
import kotlinx.coroutines.flow.firstOrNull
import widget.bitmap.BarChartRenderer
import java.util.Calendar

object FakeAppWidgetRepository : WidgetDataRepository {

    private val dao = App.appComponent().petRepository()
    /**
     * The timestamp is read as seconds and multiplied by 1000 for Calendar. Both sides are reduced
     * to the start of their day before comparison. For example, any time tomorrow clears to
     * tomorrow 00:00 and matches, so the evening list is returned; today or any other day gets the
     * default list.
     */
    override suspend fun getTodosByDate(timestamp: Long): List<TodoBean> {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = timestamp * 1000
        calendar.clearTime()
        val currentDate = calendar.timeInMillis / 1000
        val currentEveningDate = Calendar.getInstance()
        currentEveningDate.add(Calendar.DATE, 1)
        currentEveningDate.clearTime()
        return if (currentDate == currentEveningDate.timeInMillis / 1000) {
            getSampleEveningTodos(currentDate)
        } else {
            getSampleTodos(currentDate)
        }
    }

    /**
     * The map keeps the use case's iteration order, so chart bars follow the week order. If the
     * use case yields nothing, getOrNull gives null, the loop is skipped and an empty map is
     * returned.
     */
    override suspend fun getBarChartData(): Map<Long, List<BarChartRenderer.ChartEntry>> {
        val result = LinkedHashMap<Long, List<BarChartRenderer.ChartEntry>>()
        val cadynolist = (
            App.appComponent().getWeekDateRangeUseCase()(System.currentTimeMillis())
        ).getOrNull()
        cadynolist?.forEachIndexed { idx, i ->
            val entries = when (idx) {
                // Durations are minute counts times 60, so 132 * 60.0f becomes 7920 once
                // createFocusEntry truncates it. Each key index 0 to 6 gets its own fixed mix of
                // titles.
                0 -> listOf(
                    createFocusEntry("工作", i, 132 * 60.0f),
                    createFocusEntry("午睡半小时", i, 60 * 60.0f),
                    createFocusEntry("锻炼两小时", i, 18 * 60.0f),
                    createFocusEntry("其他", i, 6 * 60.0f)
                )
                1 -> listOf(
                    createFocusEntry("工作", i, 60 * 60.0f),
                    createFocusEntry("午睡半小时", i, 30 * 60.0f)
                )
                2 -> listOf(
                    createFocusEntry("工作", i, 36 * 60.0f),
                    createFocusEntry("午睡半小时", i, 36 * 60.0f),
                    createFocusEntry("锻炼两小时", i, 6 * 60.0f)
                )
                3 -> listOf(
                    createFocusEntry("工作", i, 18 * 60.0f),
                    createFocusEntry("午睡半小时", i, 18 * 60.0f),
                    createFocusEntry("锻炼两小时", i, 6 * 60.0f)
                )
                4 -> listOf(
                    createFocusEntry("工作", i, 180 * 60.0f),
                    createFocusEntry("午睡半小时", i, 120 * 60.0f),
                    createFocusEntry("锻炼两小时", i, 60 * 60.0f),
                    createFocusEntry("其他", i, 30 * 60.0f)
                )
                5 -> listOf(
                    createFocusEntry("工作", i, 150 * 60.0f),
                    createFocusEntry("午睡半小时", i, 120 * 60.0f),
                    createFocusEntry("锻炼两小时", i, 60 * 60.0f),
                    createFocusEntry("其他", i, 30 * 60.0f)
                )
                6 -> listOf(
                    createFocusEntry("工作", i, 48 * 60.0f),
                    createFocusEntry("午睡半小时", i, 18 * 60.0f)
                )
                else -> emptyList()
            }

            // Any index past 6 still gets a key, mapped to an empty entry list.
            result[i] = entries
        }



        return result
    }

    override suspend fun getCountdownData(widgetId: Int?, type: String?): CountdownWidgetHelper.TimeData {
        return CountdownWidgetHelper.findTimeData(widgetId, type)
    }

    /**
     * A null range returns early with an empty map, and each index from 0 to 6 gets a fixed count.
     * Any further index maps to 0, so every key in the range appears in the result.
     */
    override suspend fun getLineChartData(): Map<Long, Int> {
        val cadynolist = (
            App.appComponent().getWeekDateRangeUseCase()(System.currentTimeMillis())
        ).getOrNull() ?: return emptyMap()

        val data = LinkedHashMap<Long, Int>()
        cadynolist.forEachIndexed { idx, i ->
            when(idx){
                0 -> {data[i] = 4}
                1 -> {data[i] = 4}
                2 -> {data[i] = 1}
                3 -> {data[i] = 0}
                4 -> {data[i] = 5}
                5 -> {data[i] = 1}
                6 -> {data[i] = 8}
                else -> {data[i] = 0}
            }
        }
        return data
    }

    /**
     * The result is 42 cells, six rows of seven, all with zero counts and no items. The iterator
     * starts at the first of the month and steps back by its weekday index, with Monday set as the
     * first day of the week. The stype argument does not affect the result.
     */
    override suspend fun getMonthCalendar(stype: WidgetConfiguration): List<AppWidgetCountBean> {
        val monthList = ArrayList<AppWidgetCountBean>()
        val iterator = Calendar.getInstance()
        iterator.firstDayOfWeek = Calendar.MONDAY
        iterator[Calendar.DAY_OF_MONTH] = 1
        val idx = iterator.getWeekdayIndex()
        val day = iterator.getActualMaximum(Calendar.DAY_OF_MONTH)
        iterator.add(Calendar.DAY_OF_MONTH, -idx)

        repeat(42) {
            monthList.add(AppWidgetCountBean(0, 0, emptyList()))
            iterator.add(Calendar.DAY_OF_MONTH, 1)
        }
        return monthList

    }

    override suspend fun getFirstDayOffset(): Int {
        return 0
    }

    /**
     * The result has exactly seven zero-count cells, one per weekday of a Monday-first week.
     */
    override suspend fun getWeekCalendar(): List<AppWidgetCountBean> {
        val weeklist = ArrayList<AppWidgetCountBean>()
        val iterator = Calendar.getInstance()
        iterator.firstDayOfWeek = Calendar.MONDAY
        val idx = iterator.getWeekdayIndex()
        val iterator2 = iterator.clone() as Calendar
        iterator2.add(Calendar.DAY_OF_MONTH, -iterator.getWeekdayIndex())

        repeat(7) {
            weeklist.add(AppWidgetCountBean(0, 0, emptyList()))
            iterator2.add(Calendar.DAY_OF_MONTH, 1)
        }
        return weeklist
    }

    override suspend fun getCompletionRate(): Float {
        return 0f
    }

    override suspend fun getPendingTodos(): List<TodoBean> {
        return emptyList()
    }

    /**
     * Takes only the first value the pet-store config flow emits and unwraps it. The result is
     * null when the flow ends without emitting or the value holds nothing.
     */
    override suspend fun getMyFeedingPet(): MyPet? {
        return dao.getPetStoreConfig().firstOrNull()?.getOrNull()
    }

    override suspend fun updateTodo(id: Long, title: String, finished: Boolean) {
        super.updateTodo(id, title, finished)
    }

    fun getSampleTodos(time: Long): List<TodoBean> {
        return listOf(
            createTodo("放假的时候关窗户", time, 0, null, finished = false, remind = false),
            createTodo("订去重庆的机票", time, 0, null, finished = false, remind = false),
            createTodo("好好吃饭", time, 0, null, finished = false, remind = false),
            createTodo("复盘小组年度总结", time, 1, null, finished = false, remind = false),
            createTodo("上瑜伽课", time, 1, null, finished = false, remind = false),
            createTodo("买两节七号电池", time, 3, null, finished = false, remind = false),
            createTodo("团购橙子一箱", time, 3, null, finished = false, remind = false),
        )
    }

    fun getSampleEveningTodos(time: Long): List<TodoBean> {
        return listOf(
            createTodo("晚上和父母打电话", time, 3, null, finished = false, remind = false),
            createTodo("喝8杯水", time, 1, null, finished = false, remind = false),
            createTodo("晚上陪家人一起吃饭", time, 0, null, finished = false, remind = false)
        )
    }

    fun createTodo(
        title: String,
        eventTime: Long,
        priority: Int,
        description: String?,
        finished: Boolean,
        remind: Boolean
    ): TodoBean {
        // Fields are passed by position. Remind is stored as 1 or 0, not as a boolean.
        return TodoBean(
            title, eventTime, priority, null, description, 0L, null,
            finished = finished,
            remind = if (remind) 1 else 0
        )
    }

    fun createTodoByPriority(title: String, priority: Int, finished: Boolean, remind: Boolean): TodoBean {
        return TodoBean(
            title, 0L, priority, null, null, 0L, null,
            finished = finished,
            remind = if (remind) 1 else 0
        )
    }

    /**
     * The start value is added directly to the duration, so both must use the same unit. For
     * example, start S with during 1080.0f gives duration 1080 and endTime S + 1080.
     */
    fun createFocusEntry(title: String, start: Long, during: Float): BarChartRenderer.ChartEntry {
        // toInt truncates any fraction, so 90.9f becomes 90.
        val duration = during.toInt()
        val focus = Focus(
            title = title,
            createTime = start,
            // 结束时间等于开始时间加上时长
            endTime = start + duration,
            duration = duration,
            actualDuration = duration,
            tid = null,
            rid = null
        )
        return BarChartRenderer.ChartEntry(focus)
    }

}
