package app.imageload

import com.bumptech.glide.load.resource.gif.GifDrawable
import android.graphics.drawable.Drawable
import android.view.View
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

class ImageLoader {
    /**
     * Applies the loop count to animated drawables once they are loaded.
     * A count of 0 or below -1 plays the animation once and stops it.
     */
    class DrawableReadyListener(
        private val loopCount: Int?,
        private val view: View,
    ) : RequestListener<Drawable> {
        override fun onResourceReady(
            resource: Drawable,
            model: Any,
            target: Target<Drawable>?,
            dataSource: DataSource,
            isFirstResource: Boolean
        ): Boolean {
            if (resource is GifDrawable && loopCount != null) {
                // A null loopCount is left alone; values of -1 and above, except 0, pass through
                // unchanged.
                if (loopCount != 0 && loopCount >= -1) {
                    resource.setLoopCount(loopCount)
                } else {
                    // Deferred through the view's message queue, then limited to one loop and
                    // stopped.
                    view.post { (resource as GifDrawable).run { setLoopCount(1); stop(); } }
                }
            }
            // Returning false lets Glide go on to set the resource on the target.
            return false
        }

        override fun onLoadFailed(
            e: GlideException?,
            model: Any?,
            target: Target<Drawable>,
            isFirstResource: Boolean
        ): Boolean {
            // Returning false leaves failure handling to Glide's default path.
            return false
        }
    }
}
