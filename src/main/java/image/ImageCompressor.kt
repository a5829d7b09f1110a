package image

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.io.File
import java.io.FileOutputStream

/**
 * Shrinks a picture before upload (mood images, review images): decoded with a power-of-two
 * sample size so its longer side is at most [MAX_SIDE] px, written as JPEG (quality [QUALITY]) to
 * the cache dir. A file that cannot be decoded is returned as it is.
 */
object ImageCompressor {
    private const val MAX_SIDE = 1920
    private const val QUALITY = 80

    fun compress(context: Context, file: File): File {
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(file.absolutePath, bounds)
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) return file
        var sample = 1
        while (maxOf(bounds.outWidth, bounds.outHeight) > MAX_SIDE * sample) sample *= 2
        val bitmap = BitmapFactory.decodeFile(
            file.absolutePath,
            BitmapFactory.Options().apply { inSampleSize = sample }
        ) ?: return file
        val dir = File(context.cacheDir, "compressed").apply { mkdirs() }
        val out = File(dir, "c_" + System.currentTimeMillis() + "_" + file.nameWithoutExtension + ".jpg")
        FileOutputStream(out).use { bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, it) }
        bitmap.recycle()
        return out
    }
}
