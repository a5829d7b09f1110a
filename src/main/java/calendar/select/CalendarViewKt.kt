/*
 * Wraps the calendar library's range-select listener so callers pass only the lambdas they need.
 * Each callback forwards its arguments unchanged to the matching lambda, and any lambda left unset
 * does nothing.
 */
package calendar.select

import com.haibin.calendarview.CalendarView
import com.haibin.calendarview.Calendar

/**
 * Inline with crossinline lambdas so they can be captured inside the anonymous listener object.
 */
inline fun CalendarView.bindRangeSelectListener(
    crossinline calendarSelectOutOfRange: (Calendar?) -> Unit = { },
    crossinline selectOutOfRange: (Calendar?, Boolean) -> Unit = { _, _ -> },
    crossinline calendarRangeSelect: (Calendar, Boolean) -> Unit = { _, _ -> }
) {
    setOnCalendarRangeSelectListener(object : CalendarView.OnCalendarRangeSelectListener {
        override fun onCalendarSelectOutOfRange(calendar: Calendar?) {
            calendarSelectOutOfRange(calendar)
        }

        override fun onSelectOutOfRange(calendar: Calendar?, isOutOfRange: Boolean) {
            selectOutOfRange(calendar, isOutOfRange)
        }

        override fun onCalendarRangeSelect(calendar: Calendar, isSelected: Boolean) {
            calendarRangeSelect(calendar, isSelected)
        }
    })
}
