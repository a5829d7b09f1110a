/*
 * Paints a 3 by 4 grid of months through CalendarGridPainter. Each cell gets a light background, a
 * circular arc showing compCount out of totalCount, and a month name. The name is dark for months
 * up to today's month of the current year and grey otherwise. All paints are built once in init,
 * and the arc radius is computed on the first draw and then cached.
 */
package app.calendar

import com.valmevik.todolist.R
import widget.ext.floatDpToPx
import widget.ext.intDpToPx
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.os.Build
import com.valmevik.todolist.britelin.calendar.CalendarView
import kotlin.math.min
import androidx.core.content.res.ResourcesCompat

/**
 * 年度完成情况
 *
 * 不同状态的选项使用不同颜色进度条
 */
class YearProgressView(target: CalendarView) : CalendarGridPainter<YearProgressView.YearItem>(3, 4, intDpToPx(1)) {
    private val headerPaint: Paint
    private val dimPaint: Paint
    private val progressPaint: Paint
    private val trackPaint: Paint
    private val backgroundPaint: Paint

    init {
        // dimPaint is copied from headerPaint, so it keeps the bold font, size and centred
        // alignment and only changes colour. trackPaint likewise copies the 4dp stroke of
        // progressPaint.
        var paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.DITHER_FLAG)
        paint.color =
            ResourcesCompat.getColor(target.resources, R.color.new01070A, null)
        paint.isFakeBoldText = true
        paint.textSize = floatDpToPx(16f)
        paint.textAlign = Paint.Align.CENTER
        // Resources.getFont needs API 26, so older devices keep the default typeface.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            paint.typeface = target.resources.getFont(R.font.bd_dinpro)
        }
        headerPaint = paint

        paint = Paint(headerPaint)
        paint.color = Color.parseColor("#ADAEB4")
        dimPaint = paint

        paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.DITHER_FLAG)
        paint.color = Color.parseColor("#AED6BB")
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = floatDpToPx(4f)
        progressPaint = paint

        paint = Paint(progressPaint)
        paint.color = Color.parseColor("#E4E4E5")
        trackPaint = paint

        paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.color = Color.parseColor("#F9F9F9")
        backgroundPaint = paint
    }

    /**
     * Indexed by the cell index passed as day, 0 through 11.
     */
    private val monthNames = listOf("一月", "二月", "三月", "四月", "五月", "六月", "七月", "八月", "九月", "十月", "十一月", "十二月")

    /**
     * Declared after init because property initialisers run in order, and headerPaint is only
     * assigned inside init.
     */
    private val textMeasurer = TextMeasurer(target.context, headerPaint)

    /**
     * 圆弧半径的缓存
     * */
    private var cachedRadius: Int = -1

    //进度条边距
    private val arcMargin =  floatDpToPx(3f)

    /**
     * 18dp is taken from the available height before the base class computes the cell height.
     */
    override fun computeCellHeight(cellWidth: Int, cellHeight: Int): Int {
        val DATE_HEIGHT = intDpToPx(18)
        return super.computeCellHeight(cellWidth, cellHeight - DATE_HEIGHT)
    }

    override fun drawBackground(canvas: Canvas) {
        canvas.drawColor(Color.WHITE)
    }

    /**
     * items is read by cell index. A month with totalCount 0 draws no arc. Example: 3 of 12 done
     * gives fac 0.25, a 90° sweep clockwise from the top, drawn with trackPaint. Only a full 360°
     * sweep uses progressPaint.
     */
    override fun drawMark(canvas: Canvas, rect: Rect, day: Int) {
        if (items.size > day) {
            val item = items[day]
            val fac = 1f * item.compCount / item.totalCount
            val sweepAngle = fac * 360
            val paint = if (sweepAngle == 360f) progressPaint else trackPaint
            if (item.totalCount > 0) {
                // Computed once from the first cellWidth and cellHeight. Example: 100px cells with
                // a 3dp margin and 4dp stroke give 50 - margin - stroke in pixels. It is never
                // recomputed if the cell size changes later.
                if (cachedRadius == -1) {
                    cachedRadius =
                        (min(cellWidth, cellHeight) / 2 - arcMargin - progressPaint.strokeWidth).toInt()
                }
                canvas.drawArc(
                    rect.exactCenterX() - cachedRadius,
                    rect.exactCenterY() - cachedRadius,
                    rect.exactCenterX() + cachedRadius,
                    rect.exactCenterY() + cachedRadius,
                    -90f,
                    sweepAngle,
                    false,
                    paint
                )
            }
        }
    }

    //重写绘制月份的方法
    override fun drawDayText(canvas: Canvas, rect: Rect, day: Int) {
        // With no view or no calendar the year is 0, so every month is drawn with dimPaint.
        val year = view?.currentCalendar?.run { getYear() } ?: 0
        // paint
        val paint = if (year == today.getYear() && day <= today.getMonthIndex()) headerPaint else dimPaint
        // draw
        canvas.drawText(monthNames[day], rect.exactCenterX(), textMeasurer.toCenter(rect.exactCenterY()), paint)
    }

    /**
     * Fills each cell rectangle with the light grey backgroundPaint before the arc and text are
     * drawn over it.
     */
    override fun drawCellBackground(canvas: Canvas, rect: Rect, day: Int) {
        canvas.drawRect(rect, backgroundPaint)
    }

    data class YearItem(var month: Int = 0,
                        var compCount: Int = 0,
                        var totalCount: Int = 0,
                        )
}
