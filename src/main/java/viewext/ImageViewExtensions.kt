package viewext

import K9.r_2
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Glide

/**
 * The Glide request is scoped to this view; returns the target it fills.
 */
fun ImageView.loadImage(url: String?): r_2<ImageView, Drawable> = Glide.with(this).load(url).into(this)
