/*
 * transform paints the source through a clamped bitmap shader, clipped to one rounded-rectangle
 * path, into a pooled bitmap of the same size. radii turns mode into the eight radius values that
 * path needs. equals, hashCode and the disk cache key all use radius, margin and mode, so Glide
 * caches each setting separately.
 */
package app.transform

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.Shader
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.Key
import java.security.MessageDigest

/**
 * Glide transformation rounding some corners of the image by radius px, inset by margin px.
 * mode picks the corners: 1 all, 2 top-left, 3 top-right, 4 bottom-left, 5 bottom-right, 6 top,
 * 7 bottom, 8 left, 9 right; any other value rounds all corners.
 */
class RoundedCornersTransform(
    private val radius: Int,
    private val margin: Int,
    private val mode: Int,
) : BitmapTransformation() {

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        val width = toTransform.width
        val height = toTransform.height
        val result = pool.get(width, height, Bitmap.Config.ARGB_8888)
        // Marks the bitmap as having alpha, so the corners and margin left unpainted can be
        // transparent.
        result.setHasAlpha(true)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            // The shader maps each image pixel to its own position; the path decides which of them
            // get painted.
            shader = BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        }
        // A margin of 10 on a 200x100 image gives the rect 10,10 to 190,90.
        val rect = RectF(margin.toFloat(), margin.toFloat(), (width - margin).toFloat(), (height - margin).toFloat())
        val path = Path().apply { addRoundRect(rect, radii(), Path.Direction.CW) }
        Canvas(result).drawPath(path, paint)
        return result
    }

    /** Radii in x,y pairs for top-left, top-right, bottom-right, bottom-left. */
    private fun radii(): FloatArray {
        val r = radius.toFloat()
        // The destructuring takes the list's four values in path order.
        val (tl, tr, br, bl) = when (mode) {
            2 -> listOf(r, 0f, 0f, 0f)
            3 -> listOf(0f, r, 0f, 0f)
            4 -> listOf(0f, 0f, 0f, r)
            5 -> listOf(0f, 0f, r, 0f)
            6 -> listOf(r, r, 0f, 0f)
            7 -> listOf(0f, 0f, r, r)
            8 -> listOf(r, 0f, 0f, r)
            9 -> listOf(0f, r, r, 0f)
            else -> listOf(r, r, r, r)
        }
        // Each corner gets the same x and y radius, so its arc is circular: mode 6 with radius 8
        // gives 8,8,8,8,0,0,0,0.
        return floatArrayOf(tl, tl, tr, tr, br, br, bl, bl)
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        // All three fields are in the key, so differently set transforms never share cached
        // results.
        messageDigest.update("$ID$radius:$margin:$mode".toByteArray(Key.CHARSET))
    }

    override fun equals(other: Any?): Boolean =
        other is RoundedCornersTransform && other.radius == radius && other.margin == margin && other.mode == mode

    /**
     * Built from the same three fields that equals compares.
     */
    override fun hashCode(): Int = ID.hashCode() + radius * 10000 + margin * 100 + mode

    private companion object {
        const val ID = "app.transform.RoundedCornersTransform."
    }
}
