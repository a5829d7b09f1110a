/*
 * Span that applies an optional text size and typeface to the paint. The measuring pass and the
 * drawing pass both call the same routine, so text is laid out with the metrics it is drawn with.
 */
package app.analysis.chart

import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.MetricAffectingSpan

class TextStyleSpan(
    private val typeface: Typeface?, private val textSize: Float?
) : MetricAffectingSpan() {

    override fun updateDrawState(tp: TextPaint?) {
        tp?.let { applyStyle(it) }
    }

    override fun updateMeasureState(textPaint: TextPaint) {
        applyStyle(textPaint)
    }

    private fun applyStyle(paint: Paint) {
        textSize?.let { size ->
            paint.textSize = size
        }
        if (typeface == null) {
            return
        }
        val oldStyle: Int
        val old = paint.typeface
        oldStyle = old?.style ?: 0

        // Styles of the old typeface that the new one lacks are faked
        val fake = oldStyle and typeface.style.inv()
        paint.isFakeBoldText = (fake and Typeface.BOLD) != 0

        // When italic is not faked, the skew is reset to 0.
        paint.textSkewX = if ((fake and Typeface.ITALIC) != 0) -0.25f else 0f

        paint.typeface = typeface
    }
}
