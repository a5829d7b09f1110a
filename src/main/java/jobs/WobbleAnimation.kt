package jobs

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View

/**
 * Makes the view wobble without end to draw the eye: it tilts a few degrees either way about its
 * pivot and settles, then rests, once every two seconds. A running wobble of this view is
 * replaced.
 */
fun View.startWobble() {
    (getTag(WOBBLE_TAG_KEY) as? ValueAnimator)?.cancel()
    val animator = ObjectAnimator.ofFloat(
        this, View.ROTATION,
        0f, -6f, 6f, -4f, 4f, 0f, 0f, 0f
    ).apply {
        duration = 2000
        repeatCount = ValueAnimator.INFINITE
        repeatMode = ValueAnimator.RESTART
    }
    setTag(WOBBLE_TAG_KEY, animator)
    animator.start()
}

private val WOBBLE_TAG_KEY = "jobs.startWobble".hashCode()
