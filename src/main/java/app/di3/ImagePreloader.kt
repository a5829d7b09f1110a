/*
 * Warms Glide's caches for each URL in a fixed companion list, so that later loads of the same URL
 * can be served from cache. preload() starts one request per URL and returns without waiting for
 * any of them. Each request carries a PreloadListener that only logs the outcome under LOG_TAG, so
 * nothing is handed back to the caller.
 */
package app.di3

import com.bumptech.glide.request.target.Target
import android.content.Context
import android.graphics.drawable.Drawable
import app.log.LogUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.load.DataSource

class ImagePreloader(private val context: Context) {
    fun preload() {
        for (url in preloadUrls) {
            LogUtils.logVerboseWithTag(
                LOG_TAG,
                "Glide preload $url"
            )
            // DiskCacheStrategy.ALL keeps both the source data and the decoded, transformed result
            // on disk, so a later load with matching options can skip fetching and decoding.
            Glide.with(context).load(url).diskCacheStrategy(DiskCacheStrategy.ALL)
                .listener(PreloadListener(url)).preload()
        }
    }

    class PreloadListener(private val url: String) : RequestListener<Drawable> {
        override fun onLoadFailed(
            e: GlideException?,
            model: Any?,
            target: Target<Drawable>,
            isFirstResource: Boolean
        ): Boolean {
            LogUtils.logErrorWithTag(
                ImagePreloader.LOG_TAG,
                "Glide load failed: " + this.url
            )
            // Returning false here and in onResourceReady means the listener doesn't consume the
            // event, so Glide finishes the request as it would without a listener.
            return false
        }

        override fun onResourceReady(
            resource: Drawable,
            model: Any,
            target: Target<Drawable>?,
            dataSource: DataSource,
            isFirstResource: Boolean
        ): Boolean {
            LogUtils.logVerboseWithTag(
                ImagePreloader.LOG_TAG,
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
