/*
 * A text span that copies a Compose DrawStyle onto the Android TextPaint each time the text is
 * drawn. Fill switches the paint to fill style. Stroke switches it to stroke style and copies the
 * width, miter, join, cap and path effect, using the two mapping helpers. Any other DrawStyle
 * leaves the paint unchanged.
 */
package ui.text.style

import android.graphics.Paint
import android.text.TextPaint
import android.text.style.CharacterStyle
import android.text.style.UpdateAppearance
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.asAndroidPathEffect
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke

/** Applies a fill or stroke draw style to the text paint. */
class DrawStyleSpan(val brush: DrawStyle) : CharacterStyle(), UpdateAppearance {
    /**
     * Any cap not listed here falls back to BUTT.
     */
    fun toStrokeCap(cap: StrokeCap): Paint.Cap = when (cap) {
        StrokeCap.Butt -> Paint.Cap.BUTT
        StrokeCap.Round -> Paint.Cap.ROUND
        StrokeCap.Square -> Paint.Cap.SQUARE
        else -> Paint.Cap.BUTT
    }

    /**
     * Any join not listed here falls back to MITER.
     */
    fun toStrokeJoin(join: StrokeJoin): Paint.Join = when (join) {
        StrokeJoin.Miter -> Paint.Join.MITER
        StrokeJoin.Round -> Paint.Join.ROUND
        StrokeJoin.Bevel -> Paint.Join.BEVEL
        else -> Paint.Join.MITER
    }

    /**
     * A null paint is ignored.
     */
    override fun updateDrawState(paint: TextPaint?) {
        paint?.run {
            if (brush == Fill) {
                style = Paint.Style.FILL
            } else if (brush is Stroke) {
                style = Paint.Style.STROKE
                strokeWidth = brush.width
                strokeMiter = brush.miter
                strokeJoin = toStrokeJoin(brush.join)
                strokeCap = toStrokeCap(brush.cap)
                // A null path effect clears any effect already set on the paint.
                pathEffect = brush.pathEffect?.asAndroidPathEffect()
            }
        }
    }
}
