/*
 * Shows today's focus total in a widget: loadData fetches an integer from the repository on the
 * Default dispatcher, and updateContentView treats it as minutes, splits it into hours and
 * minutes, and writes it with today's month and day into the bound views.
 */
package appwidget.content

import app.calendar.formatCurrent
import app.widget.config.AbstractAppWidgetContentView
import com.valmevik.todolist.R
import com.valmevik.todolist.appwidget.model.WidgetConfiguration
import com.valmevik.todolist.databinding.ViewFocusTodayCountBinding
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FocusTodayCountContentView :
    AbstractAppWidgetContentView<Int, ViewFocusTodayCountBinding>(FocusTodayCountInflater) {
    override suspend fun loadData(configuration: WidgetConfiguration): Int {
        return withContext(Dispatchers.Default) {
            repository.loadFocusTodayCount()
        }
    }

    override fun getHighlightIds(): IntArray {
        return intArrayOf(
            R.id.appwidget_focus_today_count_time,
            R.id.appwidget_focus_today_count_text_include,
            R.id.appwidget_focus_today_count_text_layout,
            R.id.appwidget_focus_today_count_date
        )
    }

    override suspend fun updateContentView(data: Int?, configuration: WidgetConfiguration) {
        // A null result returns early and leaves both text views unchanged.
        data ?: return
        val hour = data / 60
        val minute = data % 60
        // The hour part is dropped when it is zero: 135 gives "2h 15min" and 45 gives "45min".
        val timeStr = if (hour > 0) "${hour}h ${minute}min" else "${minute}min"
        binding.appwidgetFocusTodayCountTime.text = timeStr
        val dateStr = Calendar.getInstance().formatCurrent("MM/dd")
        binding.appwidgetFocusTodayCountDate.text = dateStr
    }
}
