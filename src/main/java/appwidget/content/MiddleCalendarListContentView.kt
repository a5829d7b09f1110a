/*
 * Lays out a month grid for the widget. It labels the current month, finds where the 1st falls in
 * a Monday-first week, shows only as many week rows as the month needs, and fills 42 day cells
 * with today highlighted. Every position comes from one Calendar that is moved to the 1st partway
 * through.
 */
package appwidget.content

import android.graphics.Color
import android.widget.TextView
import app.calendar.getWeekdayIndex
import app.ext.getResourceIdArray
import app.ui.ext.gone
import app.ui.ext.invisible
import app.ui.ext.visible
import com.valmevik.todolist.appwidget.config.views.content.AbstractAppWidgetTodolistContentView
import com.valmevik.todolist.database.bean.TodoBean
import com.valmevik.todolist.R
import com.valmevik.todolist.appwidget.model.WidgetConfiguration
import com.valmevik.todolist.databinding.ViewMiddleCalendarListBinding
import java.util.Calendar

class MiddleCalendarListContentView :
    AbstractAppWidgetTodolistContentView<ViewMiddleCalendarListBinding>(ViewMiddleCalendarListBinding::inflate) {

    override suspend fun updateContentView(data: List<TodoBean>?, conf: WidgetConfiguration) {
        super.updateContentView(data, conf)
        val calendar = Calendar.getInstance()

        // Calendar.MONTH is zero-based, hence the +1 for the label.
        binding.appwidgetCalendarListMonth.text = binding.root.context.resources.getString(
            R.string.app_widget_calendar_format, calendar.get(Calendar.MONTH) + 1
        )

        calendar.firstDayOfWeek = Calendar.MONDAY
        // 获取月份当前日期
        val currentDay = calendar.get(Calendar.DAY_OF_MONTH) - 1
        // 获取月份天数
        val daysInMonth = calendar.apply { set(Calendar.DAY_OF_MONTH, 1) }
            .getActualMaximum(Calendar.DAY_OF_MONTH)

        // 获取从周一开始的月份第一天的 weekDay
        val weekDay = calendar.getWeekdayIndex()


        // Rows 4 and 5 (zero-based) are toggled from the first cell index plus the day count, with
        // 0 taken as Monday. For example, 31 days starting at index 5 end at cell 35, in the sixth
        // row, so both rows show; 29 days starting at 0 end at cell 28, so only row 4 shows.
        if (weekDay == 0 && daysInMonth == 28) {
            // 28天，并且第一天是星期一，正好是4个星期
            binding.appwidgetCalenderListItem4.gone()
            binding.appwidgetCalenderListItem5.gone()
        } else if ((daysInMonth == 30 && weekDay > 5) || (daysInMonth == 31 && weekDay > 4)) {
            binding.appwidgetCalenderListItem4.visible()
            binding.appwidgetCalenderListItem5.visible()
        } else {
            binding.appwidgetCalenderListItem4.visible()
            binding.appwidgetCalenderListItem5.gone()
        }


        val currentMonthFirstDayOfWeek = weekDay
        val lastDay = daysInMonth + currentMonthFirstDayOfWeek

        // This is today's grid cell. For example, a 31-day month starting at index 2 with today
        // the 15th gives currentDay 14, slideDay 16 and lastDay 33.
        val slideDay = currentDay + currentMonthFirstDayOfWeek

        val textViewResArray =
            binding.root.context.getResourceIdArray(R.array.appwidget_calendar_list_entity)

        // The grid is six rows of seven cells, so the id array must hold at least 42 entries.
        // Cells before weekDay, or from lastDay on, are made invisible but keep their space.
        repeat(42) {
            val textView: TextView = binding.root.findViewById(textViewResArray[it])

            if (it in currentMonthFirstDayOfWeek until lastDay) {
                textView.visible()
                textView.text = (it - currentMonthFirstDayOfWeek + 1).toString()
                if (it == slideDay) {
                    // 当前日期
                    textView.setTextColor(Color.WHITE)
                    textView.setBackgroundResource(R.drawable.calendar_item_bg_highlight)
                } else {
                    textView.setTextColor(resolveTextColor(conf))
                    // Resetting the colour and background clears any highlight left on this cell
                    // if the same views were drawn for an earlier day.
                    textView.setBackgroundResource(0)
                }
            } else {
                textView.invisible()
            }
        }
    }

    override fun getHighlightIds(): IntArray {
        return intArrayOf(
            R.id.appwidget_calendar_list_month,
            R.id.appwidget_calender_list_monday,
            R.id.appwidget_calender_list_tuesday,
            R.id.appwidget_calender_list_wednesday,
            R.id.appwidget_calender_list_thursday,
            R.id.appwidget_calender_list_friday,
            R.id.appwidget_calender_list_saturday,
            R.id.appwidget_calender_list_sunday,
            R.id.appwidget_calendar_title
        )
    }
}
