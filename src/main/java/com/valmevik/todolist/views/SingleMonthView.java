/*
 * Draws each day cell of the calendar library's MonthView for this app. updateStyle applies the
 * app font to the library's text paints and prepares two small paints of its own. onPreviewHook
 * derives the circle radius from the cell size, and that radius sizes both the selection fill and
 * today's dashed ring. For each day, onDrawSelected fills a centred circle, and onDrawText draws
 * the number, today's ring, a lunar or festival line and a rest/work mark. onDrawScheme draws
 * nothing. Text content depends on AppState's expanded flag and on holidays found in
 * HolidayRepository.
 */
package com.valmevik.todolist.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.text.TextUtils;

import androidx.core.content.res.ResourcesCompat;

import com.haibin.calendarview.Calendar;

import com.haibin.calendarview.MonthView;
import com.valmevik.todolist.R;

import app.ext.DensityExtKtKt;

import com.valmevik.todolist.database.Lunar;

import app.response.GetHolidaysResponse;

import app.ui.AppState;
import app.ui.HolidayRepository;

public class SingleMonthView extends MonthView {
    /**
     * Paint for the small line under the day number; onDrawText resets its colour for each cell.
     */
    public final Paint schemeTextPaint = new Paint();
    /**
     * Written in onPreviewHook; both the selected fill and today's dashed ring use it, so the two
     * circles match in size.
     */
    public int circleRadius;
    public final Paint holidayMarkPaint = new Paint();

    public SingleMonthView(Context context) {
        super(context);
    }

    /**
     * Colour, stroke and dash effect are reassigned every time today's cell is drawn, so nothing
     * set here beforehand survives.
     */
    public final Paint dashedCirclePaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);

    private void setTextFont(Paint... paints) {
        for (Paint paint : paints) {
            paint.setTypeface(ResourcesCompat.getFont(getContext(), R.font.common));
        }
    }

    /**
     * Runs after super.updateStyle(), so the typeface and text settings here are the last applied to these
     * paints.
     */
    @Override
    public void updateStyle() {
        super.updateStyle();

        setTextFont(mSelectTextPaint, mCurDayTextPaint, mSchemeTextPaint, mCurMonthTextPaint, mOtherMonthTextPaint);

        schemeTextPaint.setTextSize(DensityExtKtKt.dpToPx(9));
        // Only a starting colour; onDrawText sets schemeTextPaint's colour again before every draw.
        schemeTextPaint.setColor(Color.parseColor("#B8403F"));
        // Centre alignment makes drawText's x the middle of the text, so passing cx centres the
        // line in the cell.
        schemeTextPaint.setTextAlign(Paint.Align.CENTER);

        holidayMarkPaint.setTextSize(DensityExtKtKt.dpToPx(9));
        holidayMarkPaint.setTextAlign(Paint.Align.CENTER);
    }

    /**
     * 在日期格中心绘制圆圈
     *
     * @param canvas    canvas
     * @param calendar  日期
     * @param x         日历Card x起点坐标
     * @param y         日历Card y起点坐标
     * @param hasScheme 是否有标记
     * @return 始终为 false
     */
    @Override
    public boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
        // With x = 0 and mItemWidth = 100 the circle is centred at x = 50; the same cell centre is
        // used for today's ring.
        canvas.drawCircle(x + (mItemWidth / 2), y + (mItemHeight / 2), circleRadius, mSelectedPaint);
        return false;
    }

    /**
     * 绘制日期数字、当天的虚线圆圈、日期下方的文字以及假/班标记
     *
     * @param canvas      canvas
     * @param calendar    日期
     * @param x           日历Card x起点坐标
     * @param y           日历Card y起点坐标
     * @param hasScheme   是否有标记
     * @param isSelected  是否选中
     */
    @Override
    public void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        // Horizontal centre of the cell. With mItemWidth = 100 and x = 200 the text is centred at 250.
        int cx = x + mItemWidth / 2;
        // mTextBaseLine is the number's baseline inside a cell; adding y moves it into this row.
        // The under-line and the mark are offset from this baseline.
        float cy = mTextBaseLine + y;

        boolean isInRange = isInRange(calendar);
        boolean isClickable = onCalendarIntercept(calendar);

        Paint dateTextPaint;

        // A selected day always uses the select paint, ahead of the scheme and today checks.
        if (isSelected) {
            dateTextPaint = mSelectTextPaint;
            canvas.drawText(String.valueOf(calendar.getDay()), cx, cy, dateTextPaint);
        } else if (hasScheme) {
            // Checks run in order: today wins first; otherwise a current-month day that is in
            // range and not intercepted gets the scheme paint; anything else falls to the
            // other-month paint.
            dateTextPaint = calendar.isCurrentDay() ? mCurDayTextPaint
                    : calendar.isCurrentMonth() && isInRange && !isClickable ? mSchemeTextPaint : mOtherMonthTextPaint;
            canvas.drawText(String.valueOf(calendar.getDay()), cx, cy, dateTextPaint);
        } else {
            // Without a scheme, today gets no special number paint; it stands out only through the
            // dashed ring drawn below.
            dateTextPaint = calendar.isCurrentMonth() && isInRange && !isClickable ? mCurMonthTextPaint : mOtherMonthTextPaint;
            canvas.drawText(String.valueOf(calendar.getDay()), cx, cy, dateTextPaint);
        }

        // Today's dashed ring uses the same radius as onPreviewHook computes, and is hidden when today is
        // selected.
        if (calendar.isCurrentDay() && !isSelected) {
            // Same vertical centre as onDrawSelected, so the ring sits exactly where the selection
            // circle would.
            int circleCenterY = y + mItemHeight / 2;
            dashedCirclePaint.setColor(Color.parseColor("#28292F"));
            dashedCirclePaint.setStyle(Paint.Style.STROKE);
            dashedCirclePaint.setStrokeWidth(3f);
            // Intervals of 8 px drawn and 8 px skipped, with a phase of 1 shifting where the
            // pattern begins.
            DashPathEffect dashPathEffect = new DashPathEffect(new float[]{8, 8}, 1);
            dashedCirclePaint.setPathEffect(dashPathEffect);
            canvas.drawCircle(cx, circleCenterY, circleRadius, dashedCirclePaint);
        }

        // This unbraced if covers the whole if/else that follows, so neither line is drawn for a
        // selected day or for today.
        if (!isSelected && !calendar.isCurrentDay())
            if (AppState.INSTANCE.isCalendarExpanded()) {
                // In the expanded calendar, festival text replaces the lunar text whenever it is
                // non-empty, and each kind gets its own colour.
                String lunarText = Lunar.INSTANCE.getSubTextByDate(calendar.getTimeInMillis());
                String festivalText = Lunar.getFestivalText(calendar.getTimeInMillis());
                schemeTextPaint.setColor(Color.parseColor(TextUtils.isEmpty(festivalText) ? "#C7C7C7" : "#B8403F"));

                canvas.drawText(
                        TextUtils.isEmpty(festivalText) ? lunarText : festivalText,
                        cx, cy + DensityExtKtKt.dpToPx(13), schemeTextPaint
                );
            } else {
                // The collapsed calendar draws only the festival text, never the lunar fallback.
                // The colour is set again because the expanded branch may have changed it.
                schemeTextPaint.setColor(Color.parseColor("#B8403F"));
                canvas.drawText(Lunar.getFestivalText(calendar.getTimeInMillis()), cx, cy + DensityExtKtKt.dpToPx(13), schemeTextPaint);
            }

        // Looked up by the day's time in milliseconds; a null result means the cell gets no mark.
        GetHolidaysResponse.Holiday holiday = HolidayRepository.INSTANCE.findHoliday(calendar.getTimeInMillis());

        if (!isSelected && holiday != null) {
            // Type 0 is treated as a rest day and draws 假; any other type draws 班, each in its own
            // colour.
            boolean isRestDay = holiday.getType() == 0;
            holidayMarkPaint.setColor(Color.parseColor(isRestDay ? "#2F9551" : "#B8403F"));
            // The mark sits 11 dp to the right of and 8 dp above the number's baseline, beside the
            // upper right of the digits.
            canvas.drawText(isRestDay ? "假" : "班", cx + DensityExtKtKt.dpToPx(11), cy - DensityExtKtKt.dpToPx(8), holidayMarkPaint);
        }
    }

    @Override
    public void onDrawScheme(Canvas canvas, Calendar localDate, int x, int y) {
    }

    @Override
    public void onPreviewHook() {
        // Division happens before multiplication: a 100 × 90 cell gives 90 / 5 = 18, then × 2 = 36
        // px. For a minimum side of 94, this order gives 36 rather than 37.
        circleRadius = Math.min(mItemWidth, mItemHeight) / 5 * 2;
        mSchemePaint.setStyle(Paint.Style.STROKE);
    }
}
