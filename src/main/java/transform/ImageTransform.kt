/*
 * Glide transformation that crops each bitmap to a circle through
 * RoundedBitmapTransform.cropCircle, passing 0f and Color.TRANSPARENT as its last two arguments.
 * The cache key, equality and hash all come from one constant ID, so Glide treats every instance
 * as the same transformation.
 */
package transform

import android.graphics.Bitmap
import android.graphics.Color
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import image.transform.RoundedBitmapTransform
import java.security.MessageDigest

/**
 * Glide transformation for avatars: centre-crops the image into a circle, without a border.
 */
class ImageTransform : BitmapTransformation() {

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        return RoundedBitmapTransform.cropCircle(pool, toTransform, outWidth, outHeight, 0f, Color.TRANSPARENT)
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        // Changing ID changes this key, so images cached under the old key are no longer matched.
        messageDigest.update(ID_BYTES)
    }

    override fun equals(other: Any?): Boolean = other is ImageTransform

    override fun hashCode(): Int = ID.hashCode()

    private companion object {
        const val ID = "transform.ImageTransform"
        val ID_BYTES = ID.toByteArray(Charsets.UTF_8)
    }
}
