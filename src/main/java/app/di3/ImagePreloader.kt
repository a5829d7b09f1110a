package app.di3

import K9.p_2
import android.content.Context
import android.graphics.drawable.Drawable
import app.log.LogUtils
import com.bumptech.glide.Glide
import s9.q_2

class ImagePreloader(private val context: Context) {
    fun preload() {
        // Requests are only started here; each result arrives later on its own PreloadListener.
        // With no URLs listed, nothing is loaded.
        for (str in preloadUrls) {
            LogUtils.logVerboseWithTag(
                LOG_TAG,
                "Glide preload $str"
            )
            Glide.with(context).load(str).o(s9.j_2.a)
                .A1(PreloadListener(str)).N1()
        }
    }

    /**
     * Only logs. Both callbacks return false, so Glide still delivers the failure or resource to
     * the target as usual.
     */
    class PreloadListener(private val url: String) : J9.h_2<Drawable> {
        override fun e(
            e: q_2?,
            model: Any?,
            target: p_2<Drawable>?,
            isFirstResource: Boolean
        ): Boolean {
            val str = ImagePreloader.LOG_TAG
            LogUtils.logErrorWithTag(
                str,
                "Glide load failed: " + this.url
            )
            return false
        }

        override fun d(
            resource: Drawable?,
            model: Any?,
            target: p_2<Drawable>?,
            dataSource: q9.a_2?,
            isFirstResource: Boolean
        ): Boolean {
            val str = ImagePreloader.LOG_TAG
            LogUtils.logVerboseWithTag(
                str,
                "Glide load " + this.url
            )
            return false
        }
    }

    companion object {
        const val LOG_TAG: String = "_TL_PRELOAD_"
        private val preloadUrls: Array<String> = arrayOf()
    }
}
