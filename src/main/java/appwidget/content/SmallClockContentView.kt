/*
 * Shows the current time as a 24-hour HH:mm string. No data is loaded, so each updateContentView
 * call reads the clock once, and the text stays as written until the next update.
 */
package appwidget.content

import app.widget.config.AbstractAppWidgetContentView
import com.valmevik.todolist.R
import com.valmevik.todolist.appwidget.model.WidgetConfiguration
import com.valmevik.todolist.databinding.ViewSmallClockBinding
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class SmallClockContentView :
    AbstractAppWidgetContentView<Unit, ViewSmallClockBinding>(ViewSmallClockBinding::inflate) {

    override fun getHighlightIds(): IntArray = intArrayOf(R.id.appwidget_clock_time)

    override suspend fun loadData(configuration: WidgetConfiguration) {
        // Clock widget doesn't need to load external data
    }

    override suspend fun updateContentView(data: Unit?, configuration: WidgetConfiguration) {
        val time = Calendar.getInstance()
        // HH runs from 0 to 23, so five past three in the afternoon shows as 15:05 rather than
        // 3:05.
        val format = SimpleDateFormat("HH:mm", Locale.getDefault()).format(time.time)
        binding.appwidgetClockTime.text = format
    }
}
