package com.valmevik.todolist.activity.widget.statistics.calendarview;

import calendar.CalendarDay;

/**
 * The calendar view's selection state that its hosts read (the picked range).
 */
public class CalendarViewDelegate {
    /** First day of the picked range, or null before a pick. */
    public CalendarDay selectedRangeStart;
    /** Last day of the picked range, or null while only the start is picked. */
    public CalendarDay selectedRangeEnd;
}
