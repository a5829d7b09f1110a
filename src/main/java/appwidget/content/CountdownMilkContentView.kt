/*
 * Fills a countdown widget layout: after the base class sets the shared countdown fields, it loads
 * countdown data off the main thread, turns elapsed days into a 0–100 progress bar value, and
 * writes today's date and weekday into the date view.
 */
package appwidget.content

import android.content.Context
import android.widget.ProgressBar
import android.widget.TextView
import app.calendar.clearTime
import app.calendar.formatCurrent
import app.calendar.getWeekdayName
import app.widget.config.AbstractAppWidgetCountdownContentView
import com.valmevik.todolist.R
import com.valmevik.todolist.appwidget.model.WidgetConfiguration
import com.valmevik.todolist.databinding.ViewCountdownMilkBinding
import java.util.Calendar
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CountdownMilkContentView : AbstractAppWidgetCountdownContentView<ViewCountdownMilkBinding>(
    ViewCountdownMilkBinding::inflate
) {

    override suspend fun updateCountdown(
        context: Context,
        conf: WidgetConfiguration,
        planType: Int?,
        todoId: String?,
        idText: Int,
        idTextIcon: Int,
        idDays: Int,
        idDaysPrefix: Int,
        idDaysSuffix: Int,
        idDate: Int
    ) {
        super.updateCountdown(
            context, conf, planType, todoId, idText, idTextIcon, idDays, idDaysPrefix, idDaysSuffix, idDate
        )
        // The repository query runs on the IO dispatcher, and the view updates below resume on the
        // caller's context.
        val data = withContext(Dispatchers.IO) {
            repository.getCountdownData(planType, todoId)
        }


        val appwidgetProgress = binding.root.findViewById<ProgressBar>(R.id.appwidget_progress)
        val c = Calendar.getInstance()
        c.clearTime()
        val t = c.timeInMillis
        // Without a configured begin, begin equals today, so the elapsed count d below is 1.
        val begin = conf.begin ?: t
        // Example: begin is 10 days before today and the target is 30 days after begin, so d = 11,
        // e = 31 and 11/31 ≈ 0.355 gives 35 after truncation; a passed target shows 100.
        val percent = if (!data.isPass) {
            //计算百分比
            val d = TimeUnit.MILLISECONDS.toDays(t - begin) + 1
            val e = TimeUnit.MILLISECONDS.toDays(data.dateTime - begin) + 1
            ((try {
                d.toFloat() / e.toFloat()
            } catch (ex: Exception) {
                null
            }) ?: 1F).times(100).toInt()
        } else {
            100
        }
        appwidgetProgress.max = 100
        appwidgetProgress.progress = percent
        appwidgetProgress.secondaryProgress = percent

        //日期
        val c2 = Calendar.getInstance()
        c2.clearTime()
        // Shows today's date, not the target date.
        binding.root.findViewById<TextView>(idDate).text =
            context.getString(R.string.appwidget_milk_date, c2.formatCurrent("MM/dd"), c2.getWeekdayName())

    }

}
