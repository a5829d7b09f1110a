/*
 * Loads an image synchronously through Glide and blocks the calling thread until the bitmap
 * arrives, giving up after three seconds.
 */
package app.widget.stub

import widget.ext.intDpToPx
import android.graphics.Bitmap
import com.bumptech.glide.Glide
import java.util.concurrent.TimeUnit
import com.bumptech.glide.load.engine.DiskCacheStrategy

/**
 * 用 Glide 同步加载图片，最多等待 3 秒，失败时返回 null。
 */
fun bitmapDecodeFetch(
    stub: AppWidgetStubImpl,
    data: String
): Bitmap? {
    // Any failure, including a timeout or a failed load, yields null.
    return try {
        Glide.with(stub.context)
            .asBitmap()
            .override((intDpToPx(16)))
            .load(data)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .submit()
            .get(3, TimeUnit.SECONDS)
    } catch (e: Exception) {
        null
    }
}
