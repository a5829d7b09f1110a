package app.widget.stub

import android.graphics.Bitmap
import com.bumptech.glide.Glide
import java.util.concurrent.TimeUnit
import s9.j_2
import widget.ext.DensityUtils

/**
 * 用 Glide 同步加载图片，最多等待 3 秒，失败时返回 null。
 */
fun bitmapDecodeFetch(
    stub: AppWidgetStubImpl<*, *>,
    data: String
): Bitmap? {
    // Blocks the caller for up to 3 seconds; a timeout, interruption or load failure all return
    // null.
    return try {
        Glide.with(stub.context)
            .asBitmap()
            .E0((DensityUtils.dp2px(16)))
            .load(data)
            .o(j_2.a)
            .submit()
            .get(3, TimeUnit.SECONDS)
    } catch (e: Exception) {
        null
    }
}
