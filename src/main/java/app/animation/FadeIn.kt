/*
 * Builds a single 300 ms linear alpha animation that fades a view from a chosen starting opacity
 * up to fully opaque, returned as a one-element array.
 */
package app.animation

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.LinearInterpolator

class FadeIn @JvmOverloads constructor(private val startAlpha: Float = DEFAULT_START_ALPHA) : ViewAnimation {
    override fun animate(view: View): Array<Animator> {
        return arrayOf(
            ObjectAnimator.ofFloat(view, "alpha", startAlpha, 1f).apply {
                duration = 300
                interpolator = LinearInterpolator()
            }
        )
    }

    companion object {
        /**
         * Zero makes the view start fully transparent.
         */
        const val DEFAULT_START_ALPHA = 0f
    }
}
