package viewext

import com.bumptech.glide.request.target.ViewTarget
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Glide

/**
 * The Glide request is scoped to this view; returns the target it fills.
 */
fun ImageView.loadImage(url: String?): ViewTarget<ImageView, Drawable> = Glide.with(this).load(url).into(this)
