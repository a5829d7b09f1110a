/*
 * Grows a view to full size by returning two 300 ms decelerating animators, one for scaleX and one
 * for scaleY, sharing start, end and timing.
 */
package app.animation

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.DecelerateInterpolator

class ScaleIn @JvmOverloads constructor(private val startScale: Float = DEFAULT_START_SCALE) : ViewAnimation {
    override fun animate(view: View): Array<Animator> {
        return arrayOf(
            ObjectAnimator.ofFloat(view, "scaleX", startScale, 1f).apply {
                duration = 300
                interpolator = DecelerateInterpolator()
            },
            ObjectAnimator.ofFloat(view, "scaleY", startScale, 1f).apply {
                duration = 300
                interpolator = DecelerateInterpolator()
            }
        )
    }

    companion object {
        /**
         * At 0.5 the view starts at half its width and height, e.g. 200 px wide shows as 100 px.
         */
        const val DEFAULT_START_SCALE = 0.5f
    }
}
