package app.ui.anim

import android.view.View

/**
 * Fades this view in from fully transparent over [duration] ms.
 */
fun View.fadeInContent(duration: Long = 300L) {
    alpha = 0f
    animate().alpha(1f).setDuration(duration).start()
}
