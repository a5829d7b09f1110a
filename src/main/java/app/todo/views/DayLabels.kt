/*
 * Builds localized day labels from string resources. weekLabel maps a weekday index to a short
 * name. dateLabel picks a relative label for a day counted from a start time, and adds a month and
 * date for the weekend and tomorrow cases by shifting a Calendar.
 */
package app.todo.views

import android.content.Context
import app.calendar.clearTime
import app.calendar.getDate
import app.calendar.getDayOfMonth
import app.calendar.getMonthNumber
import app.calendar.getWeekdayIndex
import app.calendar.setDayOfMonth
import com.valmevik.todolist.R
import java.util.Calendar

object DayLabels {

    /**
     * Only indexes 0, 1 and 2 have their own label; any other value gets the same string as 0.
     */
    fun weekLabel(
        context: Context,
        weekdayIndex: Int
    ) = when (weekdayIndex) {
        0 -> context.getString(R.string.sat)
        1 -> context.getString(R.string.sun)
        2 -> context.getString(R.string.mon)
        else -> context.getString(R.string.sat)
    }

    fun dateLabel(
        context: Context,
        startMillis: Long,
        dayOfMonth: Int
    ): String {
        Calendar.getInstance().apply {
            timeInMillis = startMillis
            clearTime()
        }.run {
            val daysToSaturday = 6 - getWeekdayIndex()
            val daysToThursday = 4 - getWeekdayIndex()

            // Branch order matters: dayOfMonth 1 is always today, and the weekend test runs before
            // the tomorrow test. With a weekday index of 2, dayOfMonth 5 matches the weekend
            // branch and the date moves forward 4 days; the tomorrow branch needs dayOfMonth 2 and
            // an index of 3, which moves it 1 day.
            return when {
                dayOfMonth == 1 -> context.getString(R.string.today)
                dayOfMonth == 7 - getWeekdayIndex() -> {
                    setDayOfMonth(getDayOfMonth() + daysToSaturday)
                    context.getString(R.string.thisWeekend) +
                            context.getString(
                                R.string.commaText,
                                getMonthNumber().toString(),
                                getDate().toString()
                            )
                }

                dayOfMonth == 5 - getWeekdayIndex() && dayOfMonth == 2 -> {
                    setDayOfMonth(getDayOfMonth() + daysToThursday)
                    context.getString(R.string.tomorrow) +
                            context.getString(
                                R.string.commaText,
                                getMonthNumber().toString(),
                                getDate().toString()
                            )
                }

                else -> context.getString(R.string.nthDay, dayOfMonth.toString())
            }
        }
    }
}
