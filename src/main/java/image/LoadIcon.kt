package image

import android.widget.ImageView
import com.bumptech.glide.Glide

/**
 * Loads a category or target icon url into the view; a null url clears the view.
 */
fun ImageView.loadIcon(url: String?) {
    if (url.isNullOrEmpty()) {
        Glide.with(this).clear(this)
        setImageDrawable(null)
        return
    }
    Glide.with(this).load(url).into(this)
}
