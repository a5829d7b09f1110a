package app.util

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF

/**
 * A guide overlay of [width] x [height] px: translucent black with [hole] cut out (rounded), so the
 * highlighted area shows through.
 */
fun createMaskBitmap(width: Int, height: Int, hole: Rect): Bitmap {
    val bitmap = Bitmap.createBitmap(width.coerceAtLeast(1), height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)
    canvas.drawColor(Color.argb(178, 0, 0, 0))
    val clear = Paint(Paint.ANTI_ALIAS_FLAG).apply { xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR) }
    val radius = 12f * Resources.getSystem().displayMetrics.density
    canvas.drawRoundRect(RectF(hole), radius, radius, clear)
    return bitmap
}
