package appwidget.content

import app.calendar.clearTime
import app.calendar.getWeekdayName
import app.widget.WidgetListBean
import com.valmevik.todolist.appwidget.config.views.content.AbstractAppWidgetTodolistContentView
import com.valmevik.todolist.database.bean.TodoBean
import com.valmevik.todolist.R
import com.valmevik.todolist.appwidget.model.WidgetConfiguration
import com.valmevik.todolist.databinding.ViewTodolistTwoDaysBinding
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class TodolistTwoDaysContentView : AbstractAppWidgetTodolistContentView<ViewTodolistTwoDaysBinding>(
    ViewTodolistTwoDaysBinding::inflate
) {

    override fun getItemStyles(): Array<WidgetListBean> {
        // Start of tomorrow, in seconds
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.DATE, 1)
        calendar.clearTime()
        // Dividing by 1000 turns milliseconds into seconds (for example, 86,400,000 ms becomes
        // 86,400). Only the second style receives this timestamp.
        val tomorrowTime = calendar.timeInMillis / 1000
        return arrayOf(
            WidgetListBean(-1, R.id.item_widget4_yesterday, R.id.appwidget_todolist_two_days_date_yesterday),
            WidgetListBean(-1, R.id.item_widget4_today, R.id.appwidget_todolist_two_days_date_today, tomorrowTime),
        )
    }

    override fun getTodayTimestamps(): List<Long> {
        val list = super.getTodayTimestamps()
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.DATE, 1)
        calendar.clearTime()
        // The result is the base list with one extra element: the same start-of-tomorrow seconds
        // value built in getItemStyles.
        return list + (calendar.timeInMillis / 1000)
    }

    override suspend fun updateContentView(data: List<TodoBean>?, configuration: WidgetConfiguration) {
        super.updateContentView(data, configuration)

        val calendar = Calendar.getInstance()
        binding.appwidgetTodolistTwoDaysDateToday.text = SimpleDateFormat(binding.root.context.getString(R.string.week_date), Locale.getDefault()).format(calendar.time)
        // add mutates the calendar, so the tomorrow label is formatted from a date one day after
        // the today label. Both patterns come from string resources and use the default locale.
        calendar.add(Calendar.DATE, 1)
        binding.appwidgetTodolistTwoDaysDateTomorrow.text = SimpleDateFormat(
            binding.root.context.getString(R.string.widget_time_format, calendar.getWeekdayName()),
            Locale.getDefault()
        ).format(calendar.time)
    }

    override fun getHighlightIds(): IntArray {
        return intArrayOf(R.id.appwidget_todolist_two_days_yesterday, R.id.appwidget_todolist_two_days_today, R.id.appwidget_todolist_two_days_date_yesterday, R.id.appwidget_todolist_two_days_date_today)
    }
}
