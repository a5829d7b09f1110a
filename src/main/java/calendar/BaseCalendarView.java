/*
 * Abstract Android view that draws one month of a year-view calendar: a month title, a row of
 * seven weekday labels, then a grid of day cells. setup must come first with the shared delegate,
 * because setDate, setSize and onDraw all read it. setDate fills the day list and merges scheme
 * markers from the delegate's map. setSize fixes the row height and the text baselines. onDraw
 * computes the column width and passes each part to the abstract draw hooks that a subclass
 * supplies. Paints get fixed styles in the constructor and take delegate sizes and colors in
 * applyStyle.
 */
package calendar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import java.util.List;

import com.valmevik.todolist.activity.widget.statistics.calendarview.CalendarViewDelegate;

import androidx.annotation.Nullable;

public abstract class BaseCalendarView extends View {

    /**
     * Holds the shared settings and state: week start, selected day, scheme map, sizes and colors.
     * It stays null until setup runs, and only applyStyle checks it for null.
     */
    public CalendarViewDelegate delegate;

    public Paint dayPaint = new Paint();
    public Paint weekendPaint = new Paint();
    public Paint holidayPaint = new Paint();
    public Paint lunarPaint = new Paint();
    public Paint schemePaint = new Paint();
    public Paint lunarTextPaint = new Paint();
    public Paint selectedPaint = new Paint();
    public Paint ringPaint = new Paint();

    public Paint selectedDayPaint = new Paint();
    public Paint selectedLunarPaint = new Paint();

    public Paint todayPaint = new Paint();
    public Paint todayLunarPaint = new Paint();

    public Paint yearPaint = new Paint();
    public Paint monthPaint = new Paint();

    public int year, month;
    /**
     * setDate always sets this to 6, so the grid reserves six rows whatever the month's length.
     */
    public int rowCount;
    /**
     * Recomputed on every onDraw as the padded width divided by 7, with the remainder dropped. For
     * example, width 300 with left and right padding of 10 each gives 40.
     */
    public int columnWidth;

    /**
     * Comes from CalendarUtil.getMonthEndDiff. drawItems stops once the cell index exceeds
     * items.size() minus this value.
     */
    public int offset;

    public int padding;

    public int rowHeight;

    /**
     * Baseline y inside a row for day text, set in setSize from dayPaint's font metrics.
     */
    public float dayBaseline;

    public float yearBaseline;

    public float weekBaseline;

    /**
     * Grid cells built by setDate. drawItems skips any cell not in the current month.
     */
    public List<CalendarDay> items;

    public BaseCalendarView(Context context) {
        this(context, null);
    }

    public BaseCalendarView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Fixed paint styles are set here; setup later overlays the delegate's sizes and colors on
        // top of them.
        initPaints();
    }

    /**
     * Top of the day grid, found by stacking the title padding above, the title height, the
     * padding below and the weekday label row. For example, 10 + 40 + 5 + 20 = 75 px.
     */
    private int getMonthViewTop() {
        return delegate.getYearViewMonthPaddingTop() + delegate.getYearViewMonthHeight()
            + delegate.getYearViewMonthPaddingBottom() + delegate.getYearViewWeekHeight();
    }

    /**
     * Copies marker text, color and sub-schemes onto each item from the delegate's map, keyed by
     * the day's toString. Days missing from the map are cleared to empty text, color 0 and null
     * schemes. A null or empty map returns at once, which leaves any existing markers on the items
     * untouched.
     */
    public final void refreshSchemes() {
        if (delegate.schemeMap == null || delegate.schemeMap.size() == 0) {
            return;
        }
        for (CalendarDay calendar : items) {
            if (delegate.schemeMap.containsKey(calendar.toString())) {
                CalendarDay scheme = delegate.schemeMap.get(calendar.toString());
                //noinspection ConstantConditions
                if (scheme == null) {
                    continue;
                }
                // Blank marker text in the map falls back to the delegate's default scheme text.
                calendar.setScheme(TextUtils.isEmpty(scheme.getScheme()) ? delegate.getSchemeText() : scheme.getScheme());
                calendar.setSchemeColor(scheme.getSchemeColor());
                calendar.setSchemes(scheme.getSchemes());
            } else {
                calendar.setScheme("");
                calendar.setSchemeColor(0);
                calendar.setSchemes(null);
            }
        }
    }

    /**
     * 更新日期
     */
    public final void setDate(int year, int month) {
        this.year = year;
        this.month = month;
        offset = CalendarUtil.getMonthEndDiff(this.year, this.month, delegate.getWeekStart());
        CalendarUtil.getMonthViewLineCount(this.year, this.month, delegate.getWeekStart());
        items = CalendarUtil.initCalendarForMonthView(this.year, this.month, delegate.getCurrentDay(), delegate.getWeekStart());
        rowCount = 6;
        refreshSchemes();
    }

    /**
     * 初始化画笔
     */
    public final void initPaints() {
        dayPaint.setAntiAlias(true);
        dayPaint.setTextAlign(Paint.Align.CENTER);
        dayPaint.setColor(0xff111111);
        dayPaint.setFakeBoldText(true);

        weekendPaint.setAntiAlias(true);
        weekendPaint.setTextAlign(Paint.Align.CENTER);
        weekendPaint.setColor(0xffe1e1e1);
        weekendPaint.setFakeBoldText(true);

        holidayPaint.setAntiAlias(true);
        holidayPaint.setTextAlign(Paint.Align.CENTER);

        lunarPaint.setAntiAlias(true);
        lunarPaint.setTextAlign(Paint.Align.CENTER);

        schemePaint.setAntiAlias(true);
        schemePaint.setTextAlign(Paint.Align.CENTER);

        yearPaint.setAntiAlias(true);
        yearPaint.setFakeBoldText(true);

        monthPaint.setAntiAlias(true);
        monthPaint.setFakeBoldText(true);
        monthPaint.setTextAlign(Paint.Align.CENTER);

        lunarTextPaint.setAntiAlias(true);
        lunarTextPaint.setTextAlign(Paint.Align.CENTER);

        selectedDayPaint.setAntiAlias(true);
        selectedDayPaint.setStyle(Paint.Style.FILL);
        selectedDayPaint.setTextAlign(Paint.Align.CENTER);
        selectedDayPaint.setColor(0xffed5353);
        selectedDayPaint.setFakeBoldText(true);

        selectedLunarPaint.setAntiAlias(true);
        selectedLunarPaint.setStyle(Paint.Style.FILL);
        selectedLunarPaint.setTextAlign(Paint.Align.CENTER);
        selectedLunarPaint.setColor(0xffed5353);
        selectedLunarPaint.setFakeBoldText(true);

        selectedPaint.setAntiAlias(true);
        selectedPaint.setStyle(Paint.Style.FILL);
        selectedPaint.setStrokeWidth(2);
        selectedPaint.setColor(0xffefefef);

        todayPaint.setAntiAlias(true);
        todayPaint.setTextAlign(Paint.Align.CENTER);
        todayPaint.setColor(0xffff0000);
        todayPaint.setFakeBoldText(true);

        todayLunarPaint.setAntiAlias(true);
        todayLunarPaint.setTextAlign(Paint.Align.CENTER);
        todayLunarPaint.setColor(0xffff0000);
        todayLunarPaint.setFakeBoldText(true);

        ringPaint.setAntiAlias(true);
        ringPaint.setStyle(Paint.Style.FILL);
        ringPaint.setStrokeWidth(2);
    }

    /**
     * 更新控件大小
     */
    public final void setSize(int width, int height) {
        Rect rect = new Rect();
        // Measures the glyph "1" to set a minimum height: the grid top plus twelve text heights,
        // that is two text heights for each of the six rows.
        dayPaint.getTextBounds("1", 0, 1, rect);
        int min = getMonthViewTop() + rect.height() * 12; //计算最小高度
        if (height < min) {
            height = min;
        }
        // Writes into the existing layout params, so the view must already have them; YearAdapter
        // sets them when it creates the view.
        this.getLayoutParams().width = width;
        this.getLayoutParams().height = height;
        // For example, height 375 with a grid top of 75 gives rows of 50 px. Any remainder of the
        // division is dropped.
        rowHeight = (height - getMonthViewTop()) / 6; //每一行的高度
        Paint.FontMetrics fontMetrics = dayPaint.getFontMetrics();
        // Centers text vertically: half the row, minus the descent, plus half the full font
        // height. rowHeight / 2 is integer division, so an odd height rounds down.
        dayBaseline = rowHeight / 2 - fontMetrics.descent + (fontMetrics.bottom - fontMetrics.top) / 2;

        fontMetrics = yearPaint.getFontMetrics();
        // Same centering, applied inside the month title band.
        yearBaseline = delegate.getYearViewMonthHeight() / 2 - fontMetrics.descent + (fontMetrics.bottom - fontMetrics.top) / 2;

        fontMetrics = monthPaint.getFontMetrics();
        // monthPaint carries the weekday label size from applyStyle, so this centers the label
        // text inside the label row.
        weekBaseline = delegate.getYearViewWeekHeight() / 2 - fontMetrics.descent + (fontMetrics.bottom - fontMetrics.top) / 2;

        invalidate();
    }

    /**
     * 绘制月份头部
     */
    public final void drawMonthHeader(Canvas canvas) {
        // The title box starts at the left padding and the top padding. Its height is the title
        // height plus the top padding.
        drawMonthTitle(canvas, year, month, delegate.getYearViewPaddingLeft(), delegate.getYearViewMonthPaddingTop(), getWidth() - delegate.getYearViewPaddingRight() *
            2, delegate.getYearViewMonthHeight() + delegate.getYearViewMonthPaddingTop());
    }

    /**
     * 开始绘制日期天
     */
    public final void drawItems(Canvas canvas) {
        // Walks the grid row by row, seven columns per row, using index as the position in items.
        // A cell outside the current month advances the index but draws nothing.
        int index = 0;
        for (int row = 0; row < rowCount; row++) {
            for (int column = 0; column < 7; column++) {
                CalendarDay calendar = items.get(index);
                // Ends the whole pass once index exceeds items.size() - offset, leaving later
                // cells blank. For example, with 42 items and an offset of 5, the pass stops at
                // index 38.
                if (index > items.size() - offset) {
                    return;
                }
                if (!calendar.isCurrentMonth()) {
                    index++;
                    continue;
                }
                drawDay(canvas, calendar, row, column, index);
                index++;
            }
        }
    }

    public final void drawDay(Canvas canvas, CalendarDay calendar, int row, int column, int index) {
        // cx and cy are the cell's left and top edges, not its center.
        int cx = delegate.getYearViewPaddingLeft() + column * columnWidth;
        int cy = getMonthViewTop() + row * rowHeight;

        // A day counts as selected when it equals the delegate's selected day.
        boolean isSelected = calendar.equals(delegate.selectedCalendar);
        boolean hasScheme = calendar.hasScheme();
        // For a day that has a scheme and is selected, drawSelected's return value decides whether
        // the scheme is also drawn. An unselected day with a scheme always draws it. The day's own
        // nonzero color wins over the delegate's default.
        if (hasScheme) {
            boolean drawRing = false;
            if (isSelected) {
                drawRing = drawSelected(canvas, calendar, cx, cy, true);
            }
            if (drawRing || !isSelected) {
                schemePaint.setColor(calendar.getSchemeColor() != 0 ?
                    calendar.getSchemeColor() :
                    delegate.getSchemeColor());
                drawScheme(canvas, calendar, cx, cy);
            }
        } else if (isSelected) {
            drawSelected(canvas, calendar, cx, cy, false);
        }
        // Text is drawn last so it sits on top of any selection or scheme shape.
        drawText(canvas, calendar, cx, cy, hasScheme, isSelected);
    }

    /**
     * 绘制标签
     */
    public final void drawWeekLabels(Canvas canvas) {
        // The whole label row is skipped when the label height is zero or less.
        if (delegate.getYearViewWeekHeight() > 0) {
            int weekStart = delegate.getWeekStart();
            // A positive week start is shifted down by one, so a start of 1 gives label index 0.
            // The index then advances by one per column and wraps from 7 back to 0; a start of 2
            // gives 1, 2, 3, 4, 5, 6, 0.
            int mWeekStart = weekStart > 0 ? weekStart - 1 : weekStart;
            int columnWidth = (getWidth() - delegate.getYearViewPaddingLeft() - delegate.getYearViewPaddingRight()) / 7;
            int y;
            for (int column = 0; column < 7; column++) {
                int cx = delegate.getYearViewPaddingLeft() + column * columnWidth;
                // Labels sit directly below the month title band and its bottom padding.
                y = delegate.getYearViewMonthHeight() + delegate.getYearViewMonthPaddingTop() + delegate.getYearViewMonthPaddingBottom();
                int h = delegate.getYearViewWeekHeight();
                drawWeekText(canvas, mWeekStart, cx, y, columnWidth, h);
                mWeekStart++;
                if (mWeekStart >= 7) {
                    mWeekStart = 0;
                }
            }
        }
    }

    /**
     * Hook that runs in onDraw after columnWidth is set and before anything is drawn; it does
     * nothing by default.
     */
    public void onPrepare() {
    }

    /**
     * 主要绘制相关内容
     */
    @Override
    public void onDraw(Canvas canvas) {
        columnWidth = (getWidth() - delegate.getYearViewPaddingLeft() - delegate.getYearViewPaddingRight()) / 7;
        onPrepare();

        drawMonthHeader(canvas);
        drawWeekLabels(canvas);
        drawItems(canvas);
    }

    /**
     * mWeekStart is a weekday index from 0 to 6.
     */
    public abstract void drawWeekText(Canvas canvas, int mWeekStart, int cx, int y, int columnWidth, int h);

    public abstract void drawScheme(Canvas canvas, CalendarDay calendar, int cx, int cy);

    public abstract void drawText(Canvas canvas, CalendarDay calendar, int cx, int cy, boolean hasScheme, boolean isSelected);

    /**
     * Return true to have the scheme painted as well when a day is both selected and marked. The
     * return value is ignored for days without a scheme.
     */
    public abstract boolean drawSelected(Canvas canvas, CalendarDay calendar, int x, int y, boolean hasScheme);

    public abstract void drawMonthTitle(Canvas canvas, int year, int month, int x, int y, int width, int height);

    /**
     * Pushes the delegate's text sizes and colors into the paints, and does nothing while the
     * delegate is null. yearPaint draws the month title and monthPaint draws the weekday labels.
     * Run this before setSize, because setSize reads the font metrics of these paints.
     */
    public final void applyStyle() {
        if (delegate == null) return;
        dayPaint.setTextSize(delegate.getYearViewDayTextSize());
        selectedDayPaint.setTextSize(delegate.getYearViewDayTextSize());
        weekendPaint.setTextSize(delegate.getYearViewDayTextSize());
        todayPaint.setTextSize(delegate.getYearViewDayTextSize());
        selectedLunarPaint.setTextSize(delegate.getYearViewDayTextSize());

        selectedDayPaint.setColor(delegate.getYearViewSelectedTextColor());
        dayPaint.setColor(delegate.getYearViewDayTextColor());
        weekendPaint.setColor(delegate.getYearViewDayTextColor());
        todayPaint.setColor(delegate.getYearViewTodayTextColor());
        selectedLunarPaint.setColor(delegate.getYearViewSelectedLunarTextColor());

        yearPaint.setTextSize(delegate.getYearViewMonthTextSize());
        yearPaint.setColor(delegate.getYearViewMonthTextColor());
        monthPaint.setColor(delegate.getYearViewWeekTextColor());
        monthPaint.setTextSize(delegate.getYearViewWeekTextSize());
    }

    /**
     * Call this before setDate, setSize or any drawing, since each of them dereferences the
     * delegate.
     */
    public final void setup(CalendarViewDelegate delegate) {
        this.delegate = delegate;
        applyStyle();
    }
}
