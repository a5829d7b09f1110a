/*
 * Glide helpers that load a URL into an ImageView, with or without rounded corners. Each returns
 * the ViewTarget, which can be used to clear the request.
 */
package viewext

import com.bumptech.glide.request.target.ViewTarget
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Glide

/**
 * Glide cancels any earlier request made into the same view.
 */
fun ImageView.loadImage(url: String?): ViewTarget<ImageView, Drawable> = Glide.with(this).load(url).into(this)

/**
 * As [loadImage], with the picture's corners rounded by [radiusDp] dp.
 */
fun ImageView.loadImage(url: String?, radiusDp: Int): ViewTarget<ImageView, Drawable> =
    Glide.with(this).load(url)
        .transform(com.bumptech.glide.load.resource.bitmap.RoundedCorners(maxOf(1, widget.ext.intDpToPx(radiusDp))))
        .into(this)
