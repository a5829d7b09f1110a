package aim.calendar

import calendar.CalendarDay
import com.haibin.calendarview.CalendarView

/**
 * Ignores every selection and click, so selecting a day triggers nothing.
 */
class NoOpCalendarSelectListener : CalendarView.l_2 {

    override fun a(calendar: CalendarDay, isClick: Boolean) {

    }


    override fun b(calendar: CalendarDay) {

    }
}
