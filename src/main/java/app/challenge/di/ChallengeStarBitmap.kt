/*
 * Builds one ARGB_8888 bitmap that holds a row of copies of a given bitmap, with even spacing
 * between copies and none after the last.
 */
package app.challenge.di

import android.graphics.Bitmap
import android.graphics.Canvas

object ChallengeStarBitmap {
    fun repeatBitmap(item: Bitmap, spacing: Float, repeat: Int): Bitmap {
        // Example: width 20, spacing 5 and repeat 3 give 25 * 3 - 5 = 70, with copies starting at
        // 0, 25 and 50. With repeat 0 the width is negative, so it is clamped to 1.
        val newWidth = (item.width + spacing) * repeat - spacing
        val newHeight = item.height
        val resultBitmap =
            Bitmap.createBitmap(newWidth.toInt().coerceAtLeast(1), newHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(resultBitmap)
        for (i in 0 until repeat) {
            val left = i * (item.width + spacing)
            canvas.drawBitmap(item, left, 0f, null)
        }
        return resultBitmap
    }
}
