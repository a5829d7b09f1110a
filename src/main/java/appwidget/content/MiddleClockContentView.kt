/*
 * Shows the current time and date in a clock widget that has no data to load. Each update reads
 * the clock once and writes the time and a weekday-plus-date text.
 */
package appwidget.content

import app.calendar.getDayOfWeek
import app.widget.config.AbstractAppWidgetContentView
import com.valmevik.todolist.R
import com.valmevik.todolist.appwidget.model.WidgetConfiguration
import com.valmevik.todolist.databinding.ViewMiddleClockBinding
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/** 中时钟 */
class MiddleClockContentView :
    AbstractAppWidgetContentView<Unit, ViewMiddleClockBinding>(ViewMiddleClockBinding::inflate) {

    override suspend fun loadData(configuration: WidgetConfiguration) {}

    override fun getHighlightIds(): IntArray {
        return intArrayOf(R.id.appwidget_clock_date, R.id.appwidget_clock_time)
    }

    override suspend fun updateContentView(data: Unit?, configuration: WidgetConfiguration) {
        val calendar = Calendar.getInstance()
        // HH gives 24-hour time with zero padding; the date pattern below leaves month and day
        // unpadded.
        val hourTime = SimpleDateFormat("HH:mm", Locale.getDefault()).format(calendar.time)
        val yearMonth = SimpleDateFormat("yyyy.M.d", Locale.getDefault()).format(calendar.time)

        // 星期

        val weekDay =
            binding.root.context.resources.getStringArray(R.array.widget_clock_week_entities)[calendar.getDayOfWeek() - 1]

        // The weekday name comes from the string array indexed by getDayOfWeek() minus one. That
        // array needs an entry for each value getDayOfWeek can return.
        binding.appwidgetClockTime.text = hourTime
        binding.appwidgetClockDate.text = "$weekDay\n$yearMonth"
    }
}
