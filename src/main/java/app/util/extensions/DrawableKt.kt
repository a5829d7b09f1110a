/*
 * Renders any drawable into a new ARGB_8888 bitmap of the requested size, unless it already wraps
 * a bitmap.
 */
package app.util.extensions

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable

fun Drawable.toBitmap(width: Int = intrinsicWidth, height: Int = intrinsicHeight): Bitmap {
    // A BitmapDrawable returns its own bitmap, so width and height have no effect for it.
    if (this is BitmapDrawable) {
        return this.bitmap
    }

    // createBitmap throws when either size is zero or less.
    val bitmap: Bitmap =
        Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)
    this.setBounds(0, 0, width, height)
    this.draw(canvas)
    return bitmap
}
