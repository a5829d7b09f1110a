/*
 * Builds a current-time Calendar in the default zone and locale, with weeks starting on Monday.
 */
package app.helpers

import java.util.Calendar

/**
 * 创建Calendar
 * 其中，Calendar.DAY_OF_WEEK 看起来是从周日(1)到周六(7)，所以在此将一周的开头改为周一
 */
object CalendarFactory {
    fun createCalendar(): Calendar {
        val calendar = Calendar.getInstance()
        calendar.firstDayOfWeek = Calendar.MONDAY
        return calendar
    }
}
