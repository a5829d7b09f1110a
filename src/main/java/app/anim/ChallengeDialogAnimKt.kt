package app.anim

import android.view.View
import app.ui.anim.slideInFromBottom

/**
 * Slides this view up from the bottom edge of the screen and runs [onEnd] when it has settled.
 */
fun View.playSlideIn(onEnd: () -> Unit) {
    slideInFromBottom(onEnd)
}

/**
 * Fades [cover] in, while this view grows from 90% to full size.
 */
fun View.pulseCover(cover: View) {
    cover.alpha = 0f
    cover.animate().alpha(1f).setDuration(300L).start()
    scaleX = 0.9f
    scaleY = 0.9f
    animate().scaleX(1f).scaleY(1f).setDuration(300L).start()
}
