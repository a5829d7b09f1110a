/*
 * Shows how far the current month has gone as a label, a days-elapsed text, an integer percent and
 * a pie bitmap, all computed from the current Calendar, so loadData supplies no data.
 */
package appwidget.content

import app.calendar.getDaysInMonth
import app.widget.config.AbstractAppWidgetContentView
import app.widget5.AppWidgetViewHelper
import com.valmevik.todolist.R
import com.valmevik.todolist.appwidget.model.WidgetConfiguration
import com.valmevik.todolist.databinding.ViewCountdownMonthBinding
import java.util.Calendar
import widget.bitmap.ProgressPieBitmap

class CountdownMonthContentView : AbstractAppWidgetContentView<Unit, ViewCountdownMonthBinding>(
    ViewCountdownMonthBinding::inflate
) {

    override fun getHighlightIds(): IntArray = intArrayOf(R.id.tv_date, R.id.tv_day, R.id.tv_progress, R.id.iv_progress)

    override suspend fun loadData(configuration: WidgetConfiguration) {
        return
    }

    override suspend fun updateContentView(data: Unit?, configuration: WidgetConfiguration) {
        val c = Calendar.getInstance()
        // Today is not counted: on the 16th of a 30-day month day is 15, the text reads 15/30, the
        // percent is 15*100/30 = 50 and the pie gets 0.5.
        val day = c.get(Calendar.DATE) - 1 //已过多少天

        binding.tvDate.text = AppWidgetViewHelper.getMonthLabel(c)
        binding.tvDay.text = "已过${day}/${c.getDaysInMonth()}天"
        binding.tvProgress.text = (day * 100 / c.getDaysInMonth()).toString()

        val progress = ProgressPieBitmap();
        binding.ivProgress.setImageBitmap(progress.render(day * 1f / c.getDaysInMonth()))
    }


}
