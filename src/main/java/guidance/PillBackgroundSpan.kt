/*
 * Draws a run of text as white glyphs on a dark rounded pill. It uses the inter_medium font on API
 * 26 and above.
 */
package guidance

import widget.ext.floatDpToPx
import widget.ext.intDpToPx
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Typeface
import android.os.Build
import android.text.style.ReplacementSpan
import com.valmevik.todolist.R
import kotlin.math.roundToInt

class PillBackgroundSpan(context: Context) : ReplacementSpan() {
    /**
     * Null below API 26; there, draw and getSize keep the paint's current typeface.
     */
    private val font: Typeface? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        context.getResources().getFont(R.font.inter_medium)
    } else {
        null
    }

    override fun draw(
        canvas: Canvas,
        text: CharSequence?,
        start: Int,
        end: Int,
        x: Float,
        top: Int,
        y: Int,
        bottom: Int,
        paint: Paint
    ) {
        if (font != null) {
            paint.typeface = font
        }
        // The pill reaches 4 dp past the text on each side and fills the line from top to bottom.
        // getSize reports only the text width, so this padding lies outside it.
        val rect = RectF(
            x - intDpToPx(4),
            top.toFloat(),
            x + paint.measureText(text!!, start, end) + intDpToPx(4),
            bottom.toFloat()
        )
        paint.color = Color.parseColor("#28292F")
        canvas.drawRoundRect(
            rect,
            floatDpToPx(14.5f),
            floatDpToPx(14.5f),
            paint
        )
        // Recolours the caller's paint: dark first for the pill, then white for the text.
        paint.color = Color.WHITE
        canvas.drawText(text, start, end, x, y.toFloat(), paint)
    }

    override fun getSize(
        paint: Paint, text: CharSequence?, start: Int, end: Int,
        fontMetrics: Paint.FontMetricsInt?
    ): Int {
        // Applies the same font as draw, so the measured width matches the drawn text.
        if (font != null) {
            paint.typeface = font
        }
        return paint.measureText(text, start, end).roundToInt()
    }
}
