/*
 * Paints each cell of a challenge calendar: the day-of-month number in the Viga font at 14dp, grey
 * for out-of-range days and dark otherwise, plus a centred star bitmap when the cell has a
 * ChallengeScheme. All painting happens in drawBackground. The paints, the measurer and the star
 * bitmap are built once and reused for every cell, so each cell's colour and alpha are set on the
 * shared paints right before it is drawn.
 */
package app.challenge.di

import widget.ext.floatDpToPx
import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.text.TextPaint
import app.calendar.TextMeasurer
import app.calendar.formatTime
import com.valmevik.todolist.R
import com.valmevik.todolist.mood.widget.calendar.CalendarRender
import com.valmevik.todolist.mood.widget.calendar.CommonCalendarView
import androidx.core.content.res.ResourcesCompat
import java.util.Calendar

class ChallengeCalendarRenderer(private val context: Context) :
    CalendarRender<ChallengeScheme>() {
    /**
     * Shared instance, used only to format each cell's time as the day of month ("d").
     */
    private val calendar = Calendar.getInstance()
    val textPaint =
        TextPaint(Paint.ANTI_ALIAS_FLAG or Paint.DITHER_FLAG).apply {
            textSize = floatDpToPx(14f)
            textAlign = Paint.Align.CENTER
            typeface = ResourcesCompat.getFont(context, R.font.viga)
        }
    /**
     * Built from textPaint, so it measures with the same font and size that drawText uses.
     */
    private val textMeasurer = TextMeasurer(context, textPaint)
    private val bitmapPaint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.DITHER_FLAG)
    private val starBitmap = BitmapFactory.decodeResource(context.resources, R.drawable.bg_star)
    override fun drawBackground(
        canvas: Canvas,
        rectF: RectF,
        position: Int,
        calendarItem: CommonCalendarView.CalendarItem,
        scheme: ChallengeScheme?
    ) {
        // Set on every call because textPaint is shared across all cells.
        textPaint.color =
            Color.parseColor(if (calendarItem.outRange) "#C7C7C7" else "#28292F")
        // drawText takes a baseline y, so the rect's vertical centre goes through the measurer
        // rather than straight into drawText.
        val centerY = textMeasurer.toCenter(rectF.centerY())

        canvas.drawText(
            calendar.formatTime(calendarItem.time, "d"),
            rectF.centerX(),
            centerY,
            textPaint
        )

        if (scheme != null) {
            // Out-of-range days get a half-transparent star: 255 * 0.5 = 127.5, truncated to 127.
            bitmapPaint.alpha = (255 * if (calendarItem.outRange) 0.5f else 1f).toInt()
            // Centres the star in the cell. A 48px-wide cell with a 40px star puts it 4px in from
            // rectF.left. A star larger than the cell gives a negative offset and spills over both
            // sides.
            canvas.drawBitmap(
                starBitmap,
                (rectF.left) + (rectF.width() - starBitmap.width) / 2,
                rectF.top + (rectF.height() - starBitmap.height) / 2,
                bitmapPaint
            )
        }

    }

    override fun drawDayText(
        canvas: Canvas,
        rectF: RectF,
        position: Int,
        calendarItem: CommonCalendarView.CalendarItem,
        scheme: ChallengeScheme?
    ) {

    }

    override fun drawOverlay(
        canvas: Canvas,
        rectF: RectF,
        position: Int,
        calendarItem: CommonCalendarView.CalendarItem,
        scheme: ChallengeScheme?
    ) {
    }
}
