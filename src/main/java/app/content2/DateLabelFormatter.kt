/*
 * Formats a 1-based day number into a dated day label.
 */
package app.content2

import app.calendar.formatCurrent
import app.calendar.dayOfMonth
import java.util.Calendar

object DateLabelFormatter {

    fun formatDayLabel(firstDayInMills: Long, i: Int): String {
        val cal = Calendar.getInstance().apply {
            timeInMillis = firstDayInMills
            // Day 1 is the start day itself, and i=3 adds two days.
            dayOfMonth += (i - 1);
        }
        return "${cal.formatCurrent("yyyy/MM/dd")} · 第${i}天"
    }
}
