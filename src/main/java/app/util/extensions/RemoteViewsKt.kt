/*
 * Sets view properties inside RemoteViews by naming the view method that is to be called with the
 * value.
 */
package app.util.extensions

import android.widget.RemoteViews
import androidx.annotation.DrawableRes
import androidx.annotation.FloatRange
import androidx.annotation.IdRes

fun RemoteViews.setBackgroundResource(@IdRes viewId: Int, @DrawableRes resId: Int) {
    setInt(viewId, "setBackgroundResource", resId)
}

fun RemoteViews.setImageAlpha(@IdRes viewId: Int, @FloatRange(from = 0.0, to = 1.0) alpha: Float) {
    // The alpha is scaled to 0..255 and truncated, so 0.5 becomes 127.
    setInt(viewId, "setImageAlpha", (alpha * 255).toInt())
}

fun RemoteViews.setAlpha(@IdRes viewId: Int, @FloatRange(from = 0.0, to = 1.0) alpha: Float) {
    // Unlike setImageAlpha, the float is passed through unscaled.
    setFloat(viewId, "setAlpha", alpha)
}

fun RemoteViews.setVisibility(@IdRes viewId: Int, visibility: Int) {
    setInt(viewId, "setVisibility", visibility)
}
