package widget.ext

import android.graphics.Canvas
import android.graphics.Paint

/**
 * Draw text on bottom
 */
fun Canvas.drawTextBottom(text: String, x: Float, y: Float, paint: Paint) {
    // bottom lies below the baseline, so the text's lowest extent lands on y.
    val h = y - paint.fontMetrics.bottom
    drawText(text, x, h, paint)
}

/**
 * Draw text on top
 */
fun Canvas.drawTextTop(text: String, x: Float, y: Float, paint: Paint) {
    // top is negative, so the glyph tops line up with y.
    val h = y - paint.fontMetrics.top
    drawText(text, x, h, paint)
}
