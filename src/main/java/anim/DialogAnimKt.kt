package anim

import android.view.View
import android.view.animation.OvershootInterpolator

/**
 * Pops a dialog's content in from scale 0 to 1; the cover, when given, fades in behind it.
 */
fun animateShow(content: View, cover: View? = null) {
    content.scaleX = 0f
    content.scaleY = 0f
    content.animate().scaleX(1f).scaleY(1f).setInterpolator(OvershootInterpolator()).setDuration(300L).start()
    cover?.let {
        it.alpha = 0f
        it.animate().alpha(1f).setDuration(300L).start()
    }
}

/**
 * Clears the running flag the spring animations keep in the view's tag, so the next one plays.
 */
fun View.resetAnimState() {
    tag = false
}
