/*
 * Keeps the shown year and month, plus a picked range held in its delegate, and derives the whole
 * grid from them. firstColumn places the 1st in a Monday-first row, rowCount and firstRow choose
 * which rows are visible, and onMeasure makes square cells a seventh of the width. onDraw and
 * onTouchEvent use the same index arithmetic, so a drawn cell and a tapped cell resolve to the
 * same day. Each navigation call goes through showMonth, which lays out again and reports real
 * month changes.
 */
package com.valmevik.todolist.activity.widget.statistics.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import app.ui.AppState;
import calendar.CalendarDay;

/**
 * The app's month calendar for picking a day range (CalendarDialog, DelayCalendarDialog,
 * SelectRangeCalendarView). It shows one month as a Monday-first grid of day cells, or only the
 * week of the range start when collapsed (AppState.isCalendarExpanded), marks the picked range,
 * and reports taps: an intercepted day goes to the intercept listener, a day outside setRange to
 * the range listener's out-of-range calls, else the first tap starts a range and a later tap on the
 * same or a later day ends it.
 */
public class CalendarView extends View {

    /**
     * onCalendarOutOfRange is called only when no range listener is set. onCalendarSelect follows
     * every accepted tap, with isClick true.
     */
    public interface OnCalendarSelectListener {
        void onCalendarOutOfRange(CalendarDay calendar, boolean isOutOfMinRange);

        void onCalendarSelect(CalendarDay calendar, boolean isClick);
    }

    /**
     * isEnd is false when a tap starts a range and true when it closes one. An out-of-range tap
     * calls both default methods, onCalendarSelectOutOfRange first.
     */
    public interface OnCalendarRangeSelectListener {
        void onCalendarRangeSelect(CalendarDay calendar, boolean isEnd);

        default void onSelectOutOfRange(CalendarDay calendar, boolean isOutOfMinRange) {
        }

        default void onCalendarSelectOutOfRange(CalendarDay calendar) {
        }
    }

    /**
     * onCalendarIntercept is asked first on every tap. Returning true sends the day to
     * onCalendarInterceptClick and leaves the selection untouched.
     */
    public interface OnCalendarInterceptListener {
        boolean onCalendarIntercept(CalendarDay calendar);

        void onCalendarInterceptClick(CalendarDay calendar);
    }

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    /**
     * Holds selectedRangeStart and selectedRangeEnd, which are read and written here and exposed
     * through getDelegate.
     */
    private final CalendarViewDelegate delegate = new CalendarViewDelegate();
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint rangePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnCalendarSelectListener selectListener;
    private OnCalendarRangeSelectListener rangeListener;
    private OnCalendarInterceptListener interceptListener;
    private OnMonthChangeListener monthChangeListener;
    /**
     * A null min or max leaves that side of the range unbounded.
     */
    private CalendarDay min;
    private CalendarDay max;
    /**
     * The shown month, with month in 1..12 as CalendarDay uses it.
     */
    private int year;
    private int month;
    /**
     * Shows the whole month until refreshExpandState reads the stored state.
     */
    private boolean expanded = true;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Opens on the current month.
        CalendarDay today = CalendarDay.fromMillis(System.currentTimeMillis());
        year = today.getYear();
        month = today.getMonth();
        textPaint.setTextAlign(Paint.Align.CENTER);
        // Scales 14 by scaledDensity, so the day numbers follow the user's font size.
        textPaint.setTextSize(14 * getResources().getDisplayMetrics().scaledDensity);
        rangePaint.setColor(0x332196F3);
    }

    public CalendarViewDelegate getDelegate() {
        return delegate;
    }

    public int getCurYear() {
        return year;
    }

    public int getCurMonth() {
        return month;
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        selectListener = listener;
    }

    public void setOnCalendarRangeSelectListener(OnCalendarRangeSelectListener listener) {
        rangeListener = listener;
    }

    public void setOnCalendarInterceptListener(OnCalendarInterceptListener listener) {
        interceptListener = listener;
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        monthChangeListener = listener;
    }

    /**
     * Does not clear an existing selection. Days outside the bounds are drawn grey and rejected
     * when tapped.
     */
    public void setRange(int minYear, int minYearMonth, int minYearDay, int maxYear, int maxYearMonth, int maxYearDay) {
        min = new CalendarDay(minYear, minYearMonth, minYearDay);
        max = new CalendarDay(maxYear, maxYearMonth, maxYearDay);
        invalidate();
    }

    public void scrollToCalendar(int y, int m, int d) {
        showMonth(y, m);
    }

    public void scrollToTimestamp(long millis) {
        CalendarDay day = CalendarDay.fromMillis(millis);
        showMonth(day.getYear(), day.getMonth());
    }

    /**
     * Wraps across years, for example January 2024 goes back to December 2023.
     */
    public void scrollToPrevious() {
        showMonth(month == 1 ? year - 1 : year, month == 1 ? 12 : month - 1);
    }

    public void scrollToNext() {
        showMonth(month == 12 ? year + 1 : year, month == 12 ? 1 : month + 1);
    }

    /** Re-reads AppState.isCalendarExpanded: the whole month, or only the range start's week. */
    public void refreshExpandState() {
        expanded = AppState.INSTANCE.isCalendarExpanded();
        // A layout pass is needed because collapsing changes rowCount and so the measured height.
        requestLayout();
        invalidate();
    }

    /** Marks start..end (or only start when isRange is false) and shows the start's month. */
    public void selectRange(CalendarDay start, CalendarDay end, boolean isRange) {
        delegate.selectedRangeStart = start;
        // With no end, the next tap on the same day or a later one completes the range.
        delegate.selectedRangeEnd = isRange ? end : null;
        showMonth(start.getYear(), start.getMonth());
    }

    /** Every day of the picked range, or an empty list until both ends are picked. */
    public List<CalendarDay> getSelectCalendarRange() {
        List<CalendarDay> range = new ArrayList<>();
        CalendarDay start = delegate.selectedRangeStart;
        CalendarDay end = delegate.selectedRangeEnd;
        // A half-picked range yields an empty list rather than just its start.
        if (start == null || end == null) {
            return range;
        }
        java.util.Calendar c = java.util.Calendar.getInstance();
        // Clearing drops the current time of day; Calendar months are 0-based, hence the -1.
        c.clear();
        c.set(start.getYear(), start.getMonth() - 1, start.getDay());
        CalendarDay d = start;
        // Both ends are inclusive, and Calendar rolls over month ends: 30 Jan to 2 Feb gives four
        // days. If end is before start, the list stays empty.
        while (d.compareTo(end) <= 0) {
            range.add(d);
            c.add(java.util.Calendar.DAY_OF_MONTH, 1);
            d = new CalendarDay(c.get(java.util.Calendar.YEAR), c.get(java.util.Calendar.MONTH) + 1,
                    c.get(java.util.Calendar.DAY_OF_MONTH));
        }
        return range;
    }

    private void showMonth(int y, int m) {
        // The layout is always refreshed, but the listener hears only of a real change.
        boolean changed = y != year || m != month;
        year = y;
        month = m;
        requestLayout();
        invalidate();
        if (changed && monthChangeListener != null) {
            monthChangeListener.onMonthChange(y, m);
        }
    }

    /** Monday-first column of the 1st of the shown month (0 = Monday). */
    private int firstColumn() {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        // DAY_OF_WEEK runs from Sunday = 1 to Saturday = 7. Adding 5 mod 7 maps Monday to 0 and
        // Sunday to 6.
        return (c.get(java.util.Calendar.DAY_OF_WEEK) + 5) % 7;
    }

    private int daysInMonth() {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        return c.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
    }

    /** First grid row shown: 0 when expanded, else the row of the range start (or today) in this month. */
    private int firstRow() {
        if (expanded) {
            return 0;
        }
        CalendarDay anchor = delegate.selectedRangeStart != null
                ? delegate.selectedRangeStart : CalendarDay.fromMillis(System.currentTimeMillis());
        // If the anchor lies in another month, the collapsed view shows this month's first row.
        if (anchor.getYear() != year || anchor.getMonth() != month) {
            return 0;
        }
        // For example, if the 1st falls in column 2 and the anchor is the 10th, then (2 + 9) / 7 =
        // 1, the second row.
        return (firstColumn() + anchor.getDay() - 1) / 7;
    }

    private int rowCount() {
        // For example, a 31-day month starting on Sunday (column 6) needs (6 + 31 + 6) / 7 = 6
        // rows.
        return expanded ? (firstColumn() + daysInMonth() + 6) / 7 : 1;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int cell = width / 7;
        // Cells are square, so the height is one cell width per visible row.
        setMeasuredDimension(width, cell * rowCount());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cell = getWidth() / 7f;
        int first = firstColumn();
        int rowStart = firstRow();
        int rows = rowCount();
        for (int day = 1; day <= daysInMonth(); day++) {
            int index = first + day - 1;
            // Rows are counted from firstRow, so a collapsed view draws only the one row that has
            // a value of 0.
            int row = index / 7 - rowStart;
            if (row < 0 || row >= rows) {
                continue;
            }
            float left = (index % 7) * cell;
            float top = row * cell;
            CalendarDay d = new CalendarDay(year, month, day);
            // The picked fill is painted before the number, so it sits behind the text.
            if (isInPickedRange(d)) {
                canvas.drawRect(left, top, left + cell, top + cell, rangePaint);
            }
            textPaint.setColor(isInRange(d) ? Color.BLACK : Color.LTGRAY);
            // Centres the glyphs vertically within the cell.
            float baseline = top + cell / 2 - (textPaint.descent() + textPaint.ascent()) / 2;
            canvas.drawText(String.valueOf(day), left + cell / 2, baseline, textPaint);
        }
    }

    private boolean isInRange(CalendarDay d) {
        return (min == null || d.compareTo(min) >= 0) && (max == null || d.compareTo(max) <= 0);
    }

    private boolean isInPickedRange(CalendarDay d) {
        CalendarDay start = delegate.selectedRangeStart;
        if (start == null) {
            return false;
        }
        CalendarDay end = delegate.selectedRangeEnd;
        return end == null ? d.equals(start) : d.compareTo(start) >= 0 && d.compareTo(end) <= 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // ACTION_DOWN is consumed so that the matching ACTION_UP reaches this view.
            return true;
        }
        if (event.getAction() != MotionEvent.ACTION_UP || getWidth() == 0) {
            return super.onTouchEvent(event);
        }
        float cell = getWidth() / 7f;
        // Adds firstRow back, so a tap on a collapsed view maps to the week it shows.
        int index = ((int) (event.getY() / cell) + firstRow()) * 7 + (int) (event.getX() / cell);
        int day = index - firstColumn() + 1;
        // Taps on the blank cells before the 1st or after the last day fall outside 1..daysInMonth
        // and are ignored.
        if (day >= 1 && day <= daysInMonth()) {
            performClick();
            onDayClick(new CalendarDay(year, month, day));
        }
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    private void onDayClick(CalendarDay day) {
        if (interceptListener != null && interceptListener.onCalendarIntercept(day)) {
            interceptListener.onCalendarInterceptClick(day);
            return;
        }
        if (!isInRange(day)) {
            // belowMin is true when the day is before min; false means the day is past max.
            boolean belowMin = min != null && day.compareTo(min) < 0;
            if (rangeListener != null) {
                rangeListener.onCalendarSelectOutOfRange(day);
                rangeListener.onSelectOutOfRange(day, belowMin);
            } else if (selectListener != null) {
                selectListener.onCalendarOutOfRange(day, belowMin);
            }
            return;
        }
        CalendarDay start = delegate.selectedRangeStart;
        // A tap starts a new range when there is no start, when a range is already complete, or
        // when the tap is before the start. Otherwise it ends the range; tapping the start day
        // itself gives a one-day range.
        if (start == null || delegate.selectedRangeEnd != null || day.compareTo(start) < 0) {
            delegate.selectedRangeStart = day;
            delegate.selectedRangeEnd = null;
            if (rangeListener != null) {
                rangeListener.onCalendarRangeSelect(day, false);
            }
        } else {
            delegate.selectedRangeEnd = day;
            if (rangeListener != null) {
                rangeListener.onCalendarRangeSelect(day, true);
            }
        }
        if (selectListener != null) {
            selectListener.onCalendarSelect(day, true);
        }
        // Redraws so the new start or range fill appears.
        invalidate();
    }
}
