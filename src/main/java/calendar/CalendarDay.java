/*
 * A mutable day value with year, month 1-12 and day fields that converts to and from epoch
 * milliseconds in the default time zone. Equality, hashing and ordering all use the same three
 * fields, so sorting agrees with equals. daysBetween builds on getTimeInMillis, so both days are
 * measured at local midnight.
 */
package calendar;

import java.util.Objects;

/**
 * A day (year, month 1-12, day of month) of the app's calendar view
 * (com.valmevik.todolist.activity.widget.statistics.calendarview.CalendarView).
 */
public class CalendarDay implements Comparable<CalendarDay> {
    private int year;
    private int month;
    private int day;

    public CalendarDay() {
    }

    public CalendarDay(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }

    /** The day at local midnight of the given time. */
    public static CalendarDay fromMillis(long millis) {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.setTimeInMillis(millis);
        // Calendar.MONTH counts from 0, so the +1 stores March as 3.
        return new CalendarDay(c.get(java.util.Calendar.YEAR), c.get(java.util.Calendar.MONTH) + 1,
                c.get(java.util.Calendar.DAY_OF_MONTH));
    }

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    /** Local midnight of this day, in milliseconds. */
    public long getTimeInMillis() {
        java.util.Calendar c = java.util.Calendar.getInstance();
        // clear() resets the time fields, which set(year, month, day) would otherwise take over
        // from the current time.
        c.clear();
        // month - 1 converts back to Calendar's month numbering, which starts at 0.
        c.set(year, month - 1, day);
        return c.getTimeInMillis();
    }

    /** Whole days between this day and other, whichever comes first (same day: 0). */
    public int daysBetween(CalendarDay other) {
        // Rounding absorbs days that are 23 or 25 hours long across a daylight-saving change: a
        // 23-hour gap gives 0.958, which rounds to 1.
        return (int) Math.abs(Math.round((getTimeInMillis() - other.getTimeInMillis()) / 86_400_000.0));
    }

    @Override
    public int compareTo(CalendarDay o) {
        // Year, then month, then day are compared, which matches equals field for field.
        if (year != o.year) return Integer.compare(year, o.year);
        if (month != o.month) return Integer.compare(month, o.month);
        return Integer.compare(day, o.day);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof CalendarDay)) return false;
        CalendarDay d = (CalendarDay) o;
        return year == d.year && month == d.month && day == d.day;
    }

    @Override
    public int hashCode() {
        return Objects.hash(year, month, day);
    }

    @Override
    public String toString() {
        // Fields are not zero-padded, so month 3 and day 5 print as "-3-5".
        return year + "-" + month + "-" + day;
    }
}
