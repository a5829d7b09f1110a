// Stand-in for the CalendarView of com.haibin (com.haibin:calendarview, not served by the registry): the month calendar. It shows
// one month at a time (scrollToPre/scrollToNext/scrollToCalendar move it and report the month), marks
// the picked day, the multi-selected days or the picked range, and reports a tapped day to its
// listeners. It is in multi-select mode once putMultiSelect or setSelectMultiMode is called, in range
// mode once a range listener is set, else in single mode.
package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.List;

/**
 * In this stub one MonthView is rebuilt for each month and nothing pages, so every smoothScroll
 * argument is ignored and each move is instant, unlike the library's CalendarView, which pages
 * months in a ViewPager and animates the move when smoothScroll is true.
 */
public class CalendarView extends FrameLayout {

    public interface OnCalendarSelectListener {
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    public interface OnCalendarRangeSelectListener {
        void onCalendarSelectOutOfRange(Calendar calendar);

        void onSelectOutOfRange(Calendar calendar, boolean isOutOfMinRange);

        void onCalendarRangeSelect(Calendar calendar, boolean isEnd);
    }

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    private static final int MODE_SINGLE = 0;
    private static final int MODE_MULTI = 1;
    private static final int MODE_RANGE = 2;

    private MonthView monthView;
    private int year;
    private int month;
    private int mode = MODE_SINGLE;
    private Calendar selected;
    private final List<Calendar> multiSelected = new ArrayList<>();
    private Calendar rangeStart;
    private Calendar rangeEnd;
    private Calendar min;
    private Calendar max;
    private OnCalendarSelectListener selectListener;
    private OnCalendarRangeSelectListener rangeListener;
    private OnMonthChangeListener monthChangeListener;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        java.util.Calendar now = java.util.Calendar.getInstance();
        selected = day(now.get(java.util.Calendar.YEAR), now.get(java.util.Calendar.MONTH) + 1, now.get(java.util.Calendar.DAY_OF_MONTH));
        setMonthView(new DefaultMonthView(context));
        showMonth(selected.getYear(), selected.getMonth(), false);
    }

    private static Calendar day(int year, int month, int dayOfMonth) {
        Calendar c = new Calendar();
        c.setYear(year);
        c.setMonth(month);
        c.setDay(dayOfMonth);
        java.util.Calendar now = java.util.Calendar.getInstance();
        c.setCurrentDay(year == now.get(java.util.Calendar.YEAR) && month == now.get(java.util.Calendar.MONTH) + 1
                && dayOfMonth == now.get(java.util.Calendar.DAY_OF_MONTH));
        c.setCurrentMonth(true);
        return c;
    }

    /** Uses a MonthView subclass with a (Context) constructor to draw the months. */
    public void setMonthView(Class<?> cls) {
        try {
            Constructor<?> constructor = cls.getConstructor(Context.class);
            setMonthView((MonthView) constructor.newInstance(getContext()));
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(e);
        }
    }

    private void setMonthView(MonthView view) {
        removeAllViews();
        monthView = view;
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        view.setup(this, year == 0 ? selected.getYear() : year, month == 0 ? selected.getMonth() : month);
    }

    private void showMonth(int y, int m, boolean notify) {
        boolean changed = y != year || m != month;
        year = y;
        month = m;
        monthView.setup(this, y, m);
        if (notify && changed && monthChangeListener != null) {
            monthChangeListener.onMonthChange(y, m);
        }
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
        mode = MODE_RANGE;
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        monthChangeListener = listener;
    }

    public void setSelectSingleMode() {
        mode = MODE_SINGLE;
        update();
    }

    public void setSelectMultiMode() {
        mode = MODE_MULTI;
        update();
    }

    public void setSelectRangeMode() {
        mode = MODE_RANGE;
        update();
    }

    public void setRange(int minYear, int minYearMonth, int minYearDay, int maxYear, int maxYearMonth, int maxYearDay) {
        min = day(minYear, minYearMonth, minYearDay);
        max = day(maxYear, maxYearMonth, maxYearDay);
        update();
    }

    boolean isInRange(Calendar calendar) {
        return (min == null || calendar.compareTo(min) >= 0) && (max == null || calendar.compareTo(max) <= 0);
    }

    boolean isSelected(Calendar calendar) {
        switch (mode) {
            case MODE_MULTI:
                return multiSelected.contains(calendar);
            case MODE_RANGE:
                if (rangeStart == null) {
                    return false;
                }
                if (rangeEnd == null) {
                    return calendar.equals(rangeStart);
                }
                return calendar.compareTo(rangeStart) >= 0 && calendar.compareTo(rangeEnd) <= 0;
            default:
                return calendar.equals(selected);
        }
    }

    void onDayClick(Calendar calendar) {
        if (!isInRange(calendar)) {
            if (mode == MODE_RANGE && rangeListener != null) {
                rangeListener.onCalendarSelectOutOfRange(calendar);
            } else if (selectListener != null) {
                selectListener.onCalendarOutOfRange(calendar);
            }
            return;
        }
        switch (mode) {
            case MODE_MULTI:
                if (!multiSelected.remove(calendar)) {
                    multiSelected.add(calendar);
                }
                break;
            case MODE_RANGE:
                if (rangeStart == null || rangeEnd != null || calendar.compareTo(rangeStart) < 0) {
                    rangeStart = calendar;
                    rangeEnd = null;
                    if (rangeListener != null) {
                        rangeListener.onCalendarRangeSelect(calendar, false);
                    }
                } else {
                    rangeEnd = calendar;
                    if (rangeListener != null) {
                        rangeListener.onCalendarRangeSelect(calendar, true);
                    }
                }
                break;
            default:
                selected = calendar;
                if (selectListener != null) {
                    selectListener.onCalendarSelect(calendar, true);
                }
                break;
        }
        if (calendar.getYear() != year || calendar.getMonth() != month) {
            showMonth(calendar.getYear(), calendar.getMonth(), true);
        } else {
            update();
        }
    }

    public Calendar getSelectedCalendar() {
        return selected;
    }

    public List<Calendar> getMultiSelectCalendars() {
        return new ArrayList<>(multiSelected);
    }

    public List<Calendar> getSelectCalendarRange() {
        List<Calendar> range = new ArrayList<>();
        if (rangeStart == null || rangeEnd == null) {
            return range;
        }
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(rangeStart.getYear(), rangeStart.getMonth() - 1, rangeStart.getDay());
        while (true) {
            Calendar d = day(c.get(java.util.Calendar.YEAR), c.get(java.util.Calendar.MONTH) + 1, c.get(java.util.Calendar.DAY_OF_MONTH));
            if (d.compareTo(rangeEnd) > 0) {
                break;
            }
            range.add(d);
            c.add(java.util.Calendar.DAY_OF_MONTH, 1);
        }
        return range;
    }

    public void clearMultiSelect() {
        multiSelected.clear();
        update();
    }

    public void putMultiSelect(Calendar... calendars) {
        mode = MODE_MULTI;
        for (Calendar c : calendars) {
            if (c != null && !multiSelected.contains(c)) {
                multiSelected.add(c);
            }
        }
        update();
    }

    public void scrollToPre() {
        scrollToPre(false);
    }

    public void scrollToPre(boolean smoothScroll) {
        int y = month == 1 ? year - 1 : year;
        int m = month == 1 ? 12 : month - 1;
        showMonth(y, m, true);
    }

    public void scrollToNext() {
        scrollToNext(false);
    }

    public void scrollToNext(boolean smoothScroll) {
        int y = month == 12 ? year + 1 : year;
        int m = month == 12 ? 1 : month + 1;
        showMonth(y, m, true);
    }

    /** Shows the day's month and, in single mode, picks the day and reports it (not as a click). */
    public void scrollToCalendar(int y, int m, int d, boolean smoothScroll) {
        Calendar target = day(y, m, d);
        if (mode == MODE_SINGLE && isInRange(target)) {
            selected = target;
            if (selectListener != null) {
                selectListener.onCalendarSelect(target, false);
            }
        }
        showMonth(y, m, true);
        update();
    }

    public void scrollToCurrent() {
        scrollToCurrent(false);
    }

    public void scrollToCurrent(boolean smoothScroll) {
        java.util.Calendar now = java.util.Calendar.getInstance();
        scrollToCalendar(now.get(java.util.Calendar.YEAR), now.get(java.util.Calendar.MONTH) + 1,
                now.get(java.util.Calendar.DAY_OF_MONTH), smoothScroll);
    }

    public void scrollToSelectCalendar() {
        if (selected != null) {
            showMonth(selected.getYear(), selected.getMonth(), true);
        }
    }

    /** Redraws the shown month. */
    public void update() {
        if (monthView != null) {
            monthView.invalidate();
        }
    }
}
