package app.anim

import android.view.View

/**
 * Puts a view back to its resting look (no translation, full scale and alpha) after the spring
 * animations of app.ui.anim moved it, before it is shown again.
 */
fun View.resetView() {
    translationX = 0f
    translationY = 0f
    scaleX = 1f
    scaleY = 1f
    alpha = 1f
}
