/*
 * Activity helpers: one reads the platform status bar height dimension, falling back to 0 when it
 * is not defined; the other makes the content frame's first child fit system windows on a
 * transparent background.
 */
package app.ui.ext

import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity

const val MODE_DEFAULT = 0
const val MODE_TRANSPARENT = 1

fun AppCompatActivity.getStatusBarHeight(): Int {
    val resourceId =
        resources.getIdentifier("status_bar_height","dimen","android")

    val result = if (resourceId > 0) {
        // Get the height of the status bar
        resources?.getDimensionPixelSize(resourceId) ?: 0
    } else {
        0
    }

    return result
}

/**
 * A null activity or a content frame with no child makes this a no-op.
 */
fun AppCompatActivity?.makeContentTransparent() {
    this?.let {
        val contentLayout = it.findViewById<ViewGroup>(android.R.id.content)
        val rootView = contentLayout?.getChildAt(0)
        rootView?.let { root ->
            root.fitsSystemWindows = true
            root.setBackgroundColor(
                root
                    .context
                    .resources
                    .getColor(android.R.color.transparent)
            )
        }
    }
}
