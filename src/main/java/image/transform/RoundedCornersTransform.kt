/*
 * The image is centre-cropped to the target size and copied into a pooled ARGB bitmap through a
 * rounded-rect path filled with a bitmap shader. An optional border is then stroked on the same
 * path. equals, hashCode and the disk cache key all use the same three fields, so each
 * configuration gets its own cache entries.
 */
package image.transform

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.Shader
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.TransformationUtils
import com.valmevik.todolist.App
import java.security.MessageDigest

/**
 * Glide transformation: centre-crops the image, rounds its corners with radii (top-left,
 * top-right, bottom-right, bottom-left, in px) and draws a border of borderWidth px in the colour
 * resource borderColor.
 */
class RoundedCornersTransform(
    private val radii: IntArray,
    private val borderWidth: Float,
    @ColorRes private val borderColor: Int
) : BitmapTransformation() {

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        val source = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight)
        val result = pool.get(source.width, source.height, Bitmap.Config.ARGB_8888)
        // Each corner needs an x and a y radius, and index it / 2 gives both the same value. For
        // example, radii [8, 8, 0, 0] becomes [8, 8, 8, 8, 0, 0, 0, 0]: the top corners are
        // rounded and the bottom ones square. Missing entries count as 0.
        val corners = FloatArray(8) { radii.getOrElse(it / 2) { 0 }.toFloat() }
        val half = borderWidth / 2
        // The stroke is centred on the path, so insetting by half the border keeps it inside the
        // bitmap. For example, a 4 px border on 100 px gives a rect from 2 to 98, and the stroke
        // then covers 0 to 100.
        val rect = RectF(half, half, source.width - half, source.height - half)
        val path = Path().apply { addRoundRect(rect, corners, Path.Direction.CW) }
        val canvas = Canvas(result)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            // The result is the same size as the source, so the shader maps source pixels one to
            // one.
            shader = BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        }
        canvas.drawPath(path, paint)
        // A border width of zero or less draws no border.
        if (borderWidth > 0f) {
            val border = Paint(Paint.ANTI_ALIAS_FLAG).apply {
                style = Paint.Style.STROKE
                strokeWidth = borderWidth
                // The colour resource is resolved against the app context on each transform.
                color = ContextCompat.getColor(App.context, borderColor)
            }
            canvas.drawPath(path, border)
        }
        return result
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        // All three fields go into the key, so different radii, widths or colours never share a
        // cached result.
        messageDigest.update("image.transform.RoundedCornersTransform${radii.contentToString()}$borderWidth$borderColor".toByteArray())
    }

    /**
     * contentEquals is used because arrays compare by identity otherwise.
     */
    override fun equals(other: Any?): Boolean =
        other is RoundedCornersTransform && other.radii.contentEquals(radii) &&
            other.borderWidth == borderWidth && other.borderColor == borderColor

    override fun hashCode(): Int = 31 * (31 * radii.contentHashCode() + borderWidth.hashCode()) + borderColor
}
