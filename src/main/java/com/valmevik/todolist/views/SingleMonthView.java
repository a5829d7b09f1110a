package com.valmevik.todolist.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.text.TextUtils;

import androidx.core.content.res.ResourcesCompat;

import calendarmodel.CalendarDay;

import com.haibin.calendarview.MonthView;
import com.valmevik.todolist.R;

import app.ext.DisplayUnitsKt;

import lunar.ReportManager;

import app.response.GetHolidaysResponse;

import app.ui.AppState;
import app.ui.HolidayRepository;

/**
 * Month cell renderer that draws the day number, lunar or festival text, a dashed ring for today,
 * and 假/班 holiday marks.
 */
public class SingleMonthView extends MonthView {
    public final Paint schemeTextPaint = new Paint();
    public int circleRadius;
    public final Paint holidayMarkPaint = new Paint();

    public SingleMonthView(Context context) {
        super(context);
    }

    public final Paint dashedCirclePaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);

    private void setTextFont(Paint... paints) {
        for (Paint paint : paints) {
            paint.setTypeface(ResourcesCompat.getFont(getContext(), R.font.common));
        }
    }

    /**
     * Runs after super.b(), so the typeface and text settings here are the last applied to these
     * paints.
     */
    @Override
    public void b() {
        super.b();

        setTextFont(i, l, j, b, c);

        schemeTextPaint.setTextSize(DisplayUnitsKt.dpToPx(9));
        // Only a starting colour; z() sets schemeTextPaint's colour again before every draw.
        schemeTextPaint.setColor(Color.parseColor("#B8403F"));
        schemeTextPaint.setTextAlign(Paint.Align.CENTER);

        holidayMarkPaint.setTextSize(DisplayUnitsKt.dpToPx(9));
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
    public boolean y(Canvas canvas, CalendarDay calendar, int x, int y, boolean hasScheme) {
        canvas.drawCircle(x + (q / 2), y + (p / 2), circleRadius, i);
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
    public void z(Canvas canvas, CalendarDay calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        // Horizontal centre of the cell. With q = 100 and x = 200 the text is centred at 250.
        int cx = x + q / 2;
        float cy = r + y;

        boolean isInRange = d(calendar);
        boolean isClickable = f(calendar);

        Paint dateTextPaint;

        // Selection takes priority over the scheme. Within the scheme branch, today's paint wins
        // over the range and click checks.
        if (isSelected) {
            dateTextPaint = k;
            canvas.drawText(String.valueOf(calendar.getDay()), cx, cy, dateTextPaint);
        } else if (hasScheme) {
            dateTextPaint = calendar.isCurrentDay() ? l
                    : calendar.isCurrentMonth() && isInRange && !isClickable ? j : c;
            canvas.drawText(String.valueOf(calendar.getDay()), cx, cy, dateTextPaint);
        } else {
            dateTextPaint = calendar.isCurrentMonth() && isInRange && !isClickable ? b : c;
            canvas.drawText(String.valueOf(calendar.getDay()), cx, cy, dateTextPaint);
        }

        // Today's dashed ring uses the same radius as h() computes, and is hidden when today is
        // selected.
        if (calendar.isCurrentDay() && !isSelected) {
            int circleCenterY = y + p / 2;
            dashedCirclePaint.setColor(Color.parseColor("#28292F"));
            dashedCirclePaint.setStyle(Paint.Style.STROKE);
            dashedCirclePaint.setStrokeWidth(3f);
            // Allocated on every draw of today's cell: 8 px dashes, 8 px gaps, phase 1.
            DashPathEffect dashPathEffect = new DashPathEffect(new float[]{8, 8}, 1);
            dashedCirclePaint.setPathEffect(dashPathEffect);
            canvas.drawCircle(cx, circleCenterY, circleRadius, dashedCirclePaint);
        }

        // The selected day and today get no text under the number. Expanded mode prefers festival
        // text over lunar text; collapsed mode shows festival text only.
        if (!isSelected && !calendar.isCurrentDay())
            if (AppState.INSTANCE.isCalendarExpanded()) {
                String lunarText = ReportManager.getLunarText(calendar.getDate());
                String festivalText = ReportManager.getFestivalText(calendar.getDate());
                // The colour uses the same empty-festival test as the text, so lunar and festival
                // text never share a colour.
                schemeTextPaint.setColor(Color.parseColor(TextUtils.isEmpty(festivalText) ? "#C7C7C7" : "#B8403F"));

                canvas.drawText(
                        TextUtils.isEmpty(festivalText) ? lunarText : festivalText,
                        cx, cy + DisplayUnitsKt.dpToPx(13), schemeTextPaint
                );
            } else {
                schemeTextPaint.setColor(Color.parseColor("#B8403F"));
                canvas.drawText(ReportManager.getFestivalText(calendar.getDate()), cx, cy + DisplayUnitsKt.dpToPx(13), schemeTextPaint);
            }

        GetHolidaysResponse.Holiday holiday = HolidayRepository.INSTANCE.findHoliday(calendar.getDate());

        // The holiday mark is still drawn on today, but never on the selected day.
        if (!isSelected && holiday != null) {
            // Type value 0 draws 假 and any other value draws 班.
            boolean isRestDay = holiday.getTypeValue() == 0;
            holidayMarkPaint.setColor(Color.parseColor(isRestDay ? "#2F9551" : "#B8403F"));
            // Placed 11 dp right of and 8 dp above the number's baseline.
            canvas.drawText(isRestDay ? "假" : "班", cx + DisplayUnitsKt.dpToPx(11), cy - DisplayUnitsKt.dpToPx(8), holidayMarkPaint);
        }
    }

    /**
     * Intentionally empty; nothing extra is drawn here.
     */
    @Override
    public void x(Canvas canvas, CalendarDay localDate, int x, int y) {
    }

    @Override
    public void h() {
        // Integer division runs first: min 53 gives 53 / 5 = 10, then 10 × 2 = 20, not 21.
        circleRadius = Math.min(q, p) / 5 * 2;
        h.setStyle(Paint.Style.STROKE);
    }
}
