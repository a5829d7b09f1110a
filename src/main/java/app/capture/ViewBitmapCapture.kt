package app.capture

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View

/**
 * Draws a view into a bitmap of its size times scale and hands the bitmap to onCaptured on the
 * calling thread. A view without size (before layout) gives nothing.
 */
object ViewBitmapCapture {
    fun capture(view: View, width: Int, height: Int, scale: Float, onCaptured: (Bitmap) -> Unit) {
        val w = (width * scale).toInt()
        val h = (height * scale).toInt()
        if (w <= 0 || h <= 0) return
        val bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.scale(scale, scale)
        view.draw(canvas)
        onCaptured(bitmap)
    }
}
