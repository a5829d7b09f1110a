/*
 * Builds a drawable the size of a wall rect, filled with a translucent white, with a hole rect cut
 * out to full transparency. Both rects are in the same screen coordinates.
 */
package app.geometry

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.drawable.Drawable
import androidx.core.graphics.createBitmap
import androidx.core.graphics.drawable.toDrawable
import androidx.core.graphics.toColorInt
import androidx.core.graphics.toRectF

object HoleOverlayFactory {
    /**
     * Alpha 0x99 lets content under the overlay show through.
     */
    val overlayColor    = "#99FFFFFF".toColorInt()

    // Fills the wall area with the overlay color and punches the hole out of it
    fun createOverlay(context: Context, hole: Rect, wall: Rect): Drawable {
        val bmp = createBitmap(wall.width(), wall.height())
        val canvas = Canvas(bmp)
        // Shifts screen coordinates to the bitmap origin; with wall.left 100, a hole at x 150
        // draws at bitmap x 50.
        canvas.translate(-wall.left.toFloat(), -wall.top.toFloat())
        val p = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }
        // The separate layer lets DST_OUT erase only the fill drawn inside it.
        val save = canvas.saveLayer(wall.toRectF(), p)
        p.color = overlayColor; canvas.drawRect(wall, p)
        p.xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_OUT)
        // DST_OUT uses only the source alpha, so opaque black clears the hole completely.
        p.color = Color.BLACK; canvas.drawRect(hole, p)
        canvas.restoreToCount(save)
        return bmp.toDrawable(context.resources)
    }
}
