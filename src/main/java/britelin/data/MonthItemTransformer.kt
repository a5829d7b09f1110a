package britelin.data

import app.calendar.MonthViewPainter
import app.calendar.clearTime
import app.calendar.copyCalendar
import app.calendar.getDate
import app.calendar.getDayOfMonth
import app.calendar.getMonthIndex
import app.calendar.getYear
import app.calendar.setDate
import app.calendar.setDayOfMonth
import com.valmevik.todolist.database.bean.TodoBean
import com.valmevik.todolist.database.bean.isFinishedBean
import java.util.Calendar

internal class MonthItemTransformer : ItemTransformer {
    override fun transform(
        calendar: Calendar,
        from: List<TodoBean>
    ): List<MonthViewPainter.MonthItem> {
        calendar.clearTime()
        // The copy is taken after clearing the time, so it keeps the target month while the passed
        // calendar itself is moved through the grid.
        val monthCopyCalendar = calendar.copyCalendar()

        calendar.setDate(1)
        // Steps back to the Monday on or before that date. Monday gives (2+5)%7=0 days, Wednesday
        // gives (4+5)%7=2, and Sunday gives (1+5)%7=6.
        calendar.add(Calendar.DAY_OF_MONTH, -((calendar[Calendar.DAY_OF_WEEK] + 5) % 7))

        val list = mutableListOf<MonthViewPainter.MonthItem>()
        repeat(42) {
            val monthItem = MonthViewPainter.MonthItem(calendar.getDate())
            monthItem.isCurrentMonth =
                calendar.getYear() == monthCopyCalendar.getYear() &&
                        calendar.getMonthIndex() == monthCopyCalendar.getMonthIndex()
            val todayBean = from.firstOrNull { todoBean ->
                todoBean.beginTime == calendar.timeInMillis / 1000
            }
            if (todayBean != null) {
                monthItem.needDrawMark = todayBean.beginTime * 1000 < System.currentTimeMillis()
                monthItem.status = getTodoStatus(todayBean)
            }
            list.add(monthItem)
            calendar.setDayOfMonth(calendar.getDayOfMonth() + 1)
        }
        return list
    }
}
