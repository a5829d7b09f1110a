/*
 * Formats Calendar times for display, either as zero-padded hour:minute or through formatCurrent
 * with a month-day-time pattern.
 */
package app.ui

import android.content.Context
import app.calendar.formatCurrent
import app.calendar.getHourOfDay
import app.calendar.getMinute
import java.util.Calendar

object TimeFormatter {

    /**
     * Pads each field to two digits, so 9:05 prints as 09:05.
     */
    fun formatTime(context: Context, calendar: Calendar): String {
        val h = java.lang.String.format("%02d", calendar.getHourOfDay())
        val m = java.lang.String.format("%02d", calendar.getMinute())
        return "$h:$m"
    }

    fun formatDateTime(context: Context, calendar: Calendar): String {
        return calendar.formatCurrent("MM月dd日HH:mm")
    }
}
