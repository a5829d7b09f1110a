package wt

import android.content.res.Resources
import android.graphics.Bitmap

/**
 * Makes blank (transparent) bitmaps of a given pixel size, marked with the density of the given
 * resources so that views draw them at that size.
 */
object BitmapGenerator {

    fun generate(resources: Resources, width: Int, height: Int): Bitmap {
        val bitmap = Bitmap.createBitmap(
            width.coerceAtLeast(1),
            height.coerceAtLeast(1),
            Bitmap.Config.ARGB_8888
        )
        bitmap.density = resources.displayMetrics.densityDpi
        return bitmap
    }
}
