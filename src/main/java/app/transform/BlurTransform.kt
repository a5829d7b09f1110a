/*
 * transform draws the source into a smaller pooled bitmap, copies its pixels into an int array,
 * and lets boxBlur swap data between that array and a buffer one pass at a time before writing the
 * result back. equals, hashCode and the disk cache key all use radius and sampling, so Glide
 * caches each setting separately.
 */
package app.transform

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.Key
import java.security.MessageDigest

/**
 * Glide transformation blurring the image: it is scaled down by sampling (1 keeps the size), box
 * blurred with radius px in three passes each way (close to a Gaussian blur), and returned at the
 * small size; the view scales it back up.
 */
class BlurTransform(
    private val radius: Int,
    private val sampling: Int = 1,
) : BitmapTransformation() {

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        // Sampling below 1 acts as 1, so the scale below never divides by zero.
        val step = sampling.coerceAtLeast(1)
        // Integer division: a 1000x601 image at sampling 4 gives 250x150, and a tiny image still
        // gives at least 1x1.
        val width = (toTransform.width / step).coerceAtLeast(1)
        val height = (toTransform.height / step).coerceAtLeast(1)
        val bitmap = pool.get(width, height, Bitmap.Config.ARGB_8888)
        Canvas(bitmap).apply {
            // The scale fits the whole source into the smaller bitmap; the filter flag smooths the
            // downscale.
            scale(1f / step, 1f / step)
            drawBitmap(toTransform, 0f, 0f, Paint(Paint.FILTER_BITMAP_FLAG))
        }
        // The radius is kept to 0..25; 0 returns the downscaled copy unblurred.
        val r = radius.coerceIn(0, 25)
        if (r == 0) return bitmap
        val pixels = IntArray(width * height)
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height)
        val buffer = IntArray(pixels.size)
        // Each round blurs rows from pixels into buffer, then columns back into pixels, so the
        // result ends in pixels.
        repeat(3) {
            boxBlur(pixels, buffer, width, height, r, horizontal = true)
            boxBlur(buffer, pixels, width, height, r, horizontal = false)
        }
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height)
        return bitmap
    }

    /** One box-blur pass along rows (horizontal) or columns, from src into dst; edges clamp. */
    private fun boxBlur(src: IntArray, dst: IntArray, width: Int, height: Int, r: Int, horizontal: Boolean) {
        val lines = if (horizontal) height else width
        val length = if (horizontal) width else height
        // With r = 2 each output averages 5 pixels.
        val window = 2 * r + 1
        for (line in 0 until lines) {
            fun at(i: Int): Int {
                // Positions past either end repeat the edge pixel.
                val c = i.coerceIn(0, length - 1)
                return if (horizontal) src[line * width + c] else src[c * width + line]
            }
            var a = 0; var red = 0; var g = 0; var b = 0
            // Fills the running sums with the window centred on position 0.
            for (i in -r..r) {
                val p = at(i)
                // ushr reads alpha unsigned; each channel keeps its own sum.
                a += p ushr 24; red += (p shr 16) and 0xFF; g += (p shr 8) and 0xFF; b += p and 0xFF
            }
            for (i in 0 until length) {
                val index = if (horizontal) line * width + i else i * width + line
                dst[index] = ((a / window) shl 24) or ((red / window) shl 16) or ((g / window) shl 8) or (b / window)
                // Slides the window one step: the leftmost pixel leaves and the next one enters.
                val out = at(i - r)
                val inc = at(i + r + 1)
                a += (inc ushr 24) - (out ushr 24)
                red += ((inc shr 16) and 0xFF) - ((out shr 16) and 0xFF)
                g += ((inc shr 8) and 0xFF) - ((out shr 8) and 0xFF)
                b += (inc and 0xFF) - (out and 0xFF)
            }
        }
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        // Radius and sampling are in the key so differently set blurs never share cached results.
        messageDigest.update("$ID$radius:$sampling".toByteArray(Key.CHARSET))
    }

    override fun equals(other: Any?): Boolean =
        other is BlurTransform && other.radius == radius && other.sampling == sampling

    override fun hashCode(): Int = ID.hashCode() + radius * 1000 + sampling

    private companion object {
        const val ID = "app.transform.BlurTransform."
    }
}
