package animation

import android.view.View

/**
 * Shows a dialog's content with an entrance: the content rises from below its own height while the
 * optional cover (dim layer) fades in.
 */
fun View.animateIn(cover: View? = null, duration: Long = 300L) {
    cover?.let {
        it.alpha = 0f
        it.animate().alpha(1f).setDuration(duration).start()
    }
    post {
        translationY = height.toFloat()
        animate().translationY(0f).setDuration(duration).start()
    }
}
