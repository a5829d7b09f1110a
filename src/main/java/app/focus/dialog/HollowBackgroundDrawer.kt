/*
 * Draws the overlay's hole as a rounded rectangle that reaches 5 dp past the target rect on each
 * side, with 4 dp corner radii.
 */
package app.focus.dialog

import widget.ext.floatDpToPx
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect

object HollowBackgroundDrawer : Function3<Canvas, Paint, Rect, Unit> {
    override fun invoke(canvas: Canvas, paint: Paint, rect: Rect) {
        canvas.drawRoundRect(
            rect.left - floatDpToPx(5f),
            rect.top - floatDpToPx(5f),
            rect.right + floatDpToPx(5f),
            rect.bottom + floatDpToPx(5f),
            floatDpToPx(4f),
            floatDpToPx(4f),
            paint,
        )
    }
}
