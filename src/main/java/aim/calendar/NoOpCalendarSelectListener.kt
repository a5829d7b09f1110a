/*
 * Calendar select listener that ignores both selections and out-of-range days, serving as a
 * placeholder.
 */
package aim.calendar

import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarView

class NoOpCalendarSelectListener : CalendarView.OnCalendarSelectListener {

    override fun onCalendarSelect(calendar: Calendar, isClick: Boolean) {

    }


    override fun onCalendarOutOfRange(calendar: Calendar) {

    }
}
