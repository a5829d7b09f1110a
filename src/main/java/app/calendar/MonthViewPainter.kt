/*
 * Paints a six-week, Monday-first month grid below a 30dp weekday header strip. drawBackground
 * clears to white and draws the header. Each cell's text and status icon are drawn on a canvas
 * translated down by HEADER_HEIGHT, and computeCellHeight removes the same 30dp so six rows fit
 * below. A cell's date comes from the view field's current calendar and type via MonthRange, while
 * marks come from the MonthItem at the same index in items.
 */
package app.calendar

import com.valmevik.todolist.R
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Rect
import android.os.Build

import com.valmevik.todolist.britelin.calendar.CalendarView

import java.util.Calendar

import widget.ext.floatDpToPx
import widget.ext.intDpToPx

class MonthViewPainter(target: CalendarView) : CalendarGridPainter<MonthViewPainter.MonthItem>(6, 7) {
    companion object {
        // 星期头部高度
        val HEADER_HEIGHT = floatDpToPx(30f)
    }

    val matrix = Matrix()

    var markerBitmap: Bitmap =
        BitmapFactory.decodeResource(target.resources, R.drawable.ic_calendar_activity)
    var selectedBitmap: Bitmap = BitmapFactory.decodeResource(
        target.resources,
        R.drawable.ic_calendar_selected
    )
    var todayBitmap: Bitmap =
        BitmapFactory.decodeResource(target.resources, R.drawable.ic_calendar_today)

    // 状态图标
    private val statusBitmap: Bitmap? = BitmapFactory.decodeResource(
        target.resources,
        R.drawable.ic_calendar_status
    )

    private val markPaint = Paint(
        Paint.ANTI_ALIAS_FLAG or Paint.DITHER_FLAG
    )

    /**
     * 日文本画笔
     */
    private val textPaint =
        Paint(Paint.ANTI_ALIAS_FLAG or Paint.DITHER_FLAG).apply {
            textAlign = Paint.Align.CENTER
            color = Color.parseColor("#27292F")
            isFakeBoldText = true
            textSize = floatDpToPx(12f)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Resources.getFont exists only from API 26, so older devices keep the default
                // typeface.
                typeface = target.resources.getFont(R.font.font_calendar)
            }
        }

    // 上月，下月的字的画笔
    private val otherMonthPaint = Paint(textPaint).apply {
        // Paint(textPaint) copies size, alignment, bold and typeface, so only the colour differs
        // for days outside the shown month.
        color = Color.parseColor("#C7C7C7")
    }

    private val weekdayPaint: Paint = Paint(textPaint).apply {
        color = Color.parseColor("#ADAEB4")
    }

    var headerBackgroundPaint: Paint = Paint(
        Paint.ANTI_ALIAS_FLAG or Paint.DITHER_FLAG
    ).apply {
        style = Paint.Style.FILL
        color = Color.parseColor("#F9F9F9")
    }

    /**
     * 文本绘制工具
     */
    private val textRenderer = TextMeasurer(target.context, textPaint)

    private val weekdayNames = listOf("一", "二", "三", "四", "五", "六", "日")

    fun drawWeekdayHeader(canvas: Canvas) {
        canvas.drawRect(0f, 0f, canvas.width.toFloat(), HEADER_HEIGHT, headerBackgroundPaint)
        for (x in 0 until columns) {
            // Header labels centre on cellWidth steps without spacing, which matches the grid
            // because this painter passes no spacing.
            val centerX = (x + 0.5f) * cellWidth
            val centerY = textRenderer.toCenter(HEADER_HEIGHT / 2)
            canvas.drawText(weekdayNames[x], centerX, centerY, weekdayPaint)
        }
    }

    override fun computeCellHeight(width: Int, height: Int): Int {
        // Subtracts the header height so the rows fill the rest: with a 30px header, a 636px
        // canvas gives (636 - 30) / 6 = 101 per row.
        return super.computeCellHeight(width, height - intDpToPx(30))
    }

    override fun drawBackground(canvas: Canvas) {
        canvas.drawColor(Color.WHITE)
        drawWeekdayHeader(canvas)
    }

    /**
     * 背景画笔
     */
    val backgroundPaint = Paint(
        Paint.ANTI_ALIAS_FLAG
    ).apply {
        // 背景色
        color = Color.parseColor("#F9F9F9")
    }

    /**
     * 每一天的实体
     */
    data class MonthItem(
        // 这一天
        var day: Int = 0,
        // 是否需要标记
        var needDrawMark: Boolean = false,
        // 是否当前月份
        var isCurrentMonth: Boolean = false,
        // 状态
        var status: Int = 0
    )

    override fun drawDayText(canvas: Canvas, rect: Rect, index: Int) {
        val day = items.getOrNull(index) ?: return
        val view = view ?: return
        /**
         * Cell dates start at the Monday on or before the first of the month (getRangeStart with
         * alignWeek), then advance index days: if the 1st is a Wednesday, index 0 is the Monday
         * two days earlier and index 2 is the 1st.
         */
        monthCalendar.timeInMillis = MonthRange.getRangeStart(view.currentCalendar, view.curType, true)
        monthCalendar.add(Calendar.DAY_OF_YEAR, index)
        canvas.save()
        /**
         * Matches the translation in drawMark, keeping cells below the header; restore undoes it.
         */
        canvas.translate(0f, HEADER_HEIGHT)
        val textCenterY = textRenderer.toCenter(rect.exactCenterY())
        // 字的画笔,上月下月用otherMonthPaint，这个月用textPaint
        val paint =
            if (monthCalendar.getMonthIndex() == view.currentCalendar.getMonthIndex()) textPaint else otherMonthPaint
        canvas.drawText(
            "${monthCalendar.getDate()}",
            rect.exactCenterX(),
            textCenterY,
            paint
        )
        canvas.drawText(
            "${day.day}",
            rect.exactCenterX(),
            textCenterY,
            paint
        )
        canvas.restore()

    }

    // 没有背景颜色
    override fun drawCellBackground(canvas: Canvas, rect: Rect, index: Int) {
    }

    override fun drawMark(canvas: Canvas, rect: Rect, index: Int) {
        val day = items.getOrNull(index) ?: return
        if (!day.needDrawMark) return
        val offset = HEADER_HEIGHT
        // restoreToCount in finally drops the translation even if drawing throws, so the next cell
        // starts from the untranslated canvas.
        val checkPoint = canvas.save()
        canvas.translate(0f, offset)
        try {
            // Only status 1 has an icon; other statuses draw nothing even when needDrawMark is
            // set.
            val bitmap: Bitmap? = if (day.status == 1) statusBitmap else null
            if (bitmap != null) {
                // Full opacity for current-month days, half for the others: 0.5 * 255 truncates to
                // 127.
                markPaint.alpha = ((if (day.isCurrentMonth) 1f else 0.5f) * 0xFF).toInt()
                //状态图标
                canvas.drawBitmap(
                    bitmap,
                    rect.left + (rect.width() - bitmap.width) / 2f,
                    rect.top + (rect.height() - bitmap.height) / 2f,
                    markPaint
                )
            }
        } finally {
            canvas.restoreToCount(checkPoint)
        }
    }
}
