package calendar.select

import com.haibin.calendarview.CalendarView
import pf.CalendarDay

/**
 * Wraps the listener interface in lambdas that each default to a no-op, so callers pass only the
 * callbacks they need.
 */
inline fun CalendarView.bindRangeSelectListener(
    crossinline calendarSelectOutOfRange: (CalendarDay?) -> Unit = { },
    crossinline selectOutOfRange: (CalendarDay?, Boolean) -> Unit = { _, _ -> },
    crossinline calendarRangeSelect: (CalendarDay, Boolean) -> Unit = { _, _ -> }
) {
    setOnCalendarRangeSelectListener(object : CalendarView.OnCalendarRangeSelectListener {
        override fun onCalendarSelectOutOfRange(calendar: CalendarDay?) {
            calendarSelectOutOfRange(calendar)
        }

        override fun onSelectOutOfRange(calendar: CalendarDay?, isOutOfRange: Boolean) {
            selectOutOfRange(calendar, isOutOfRange)
        }

        // Unlike the out-of-range callbacks, calendar is non-null here.
        override fun onCalendarRangeSelect(calendar: CalendarDay, isSelected: Boolean) {
            calendarRangeSelect(calendar, isSelected)
        }
    })
}
