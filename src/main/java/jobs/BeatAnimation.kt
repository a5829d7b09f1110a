package jobs

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.view.View

/**
 * Makes the view beat without end: it grows by a tenth about its pivot and shrinks back, once a
 * second. A running beat of this view is replaced.
 */
fun View.startBeat() {
    (getTag(BEAT_TAG_KEY) as? ValueAnimator)?.cancel()
    val animator = ObjectAnimator.ofPropertyValuesHolder(
        this,
        PropertyValuesHolder.ofFloat(View.SCALE_X, 1f, 1.1f, 1f),
        PropertyValuesHolder.ofFloat(View.SCALE_Y, 1f, 1.1f, 1f)
    ).apply {
        duration = 1000
        repeatCount = ValueAnimator.INFINITE
        repeatMode = ValueAnimator.RESTART
    }
    setTag(BEAT_TAG_KEY, animator)
    animator.start()
}

private val BEAT_TAG_KEY = "jobs.startBeat".hashCode()
