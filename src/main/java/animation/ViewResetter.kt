/*
 * Resets a view's transform properties to identity values, centers the pivot, and clears the
 * animator's interpolator and start delay.
 */
package animation

import android.view.View

object ViewResetter {
    @JvmStatic
    fun reset(v: View) {
        with(v) {
            alpha = 1f
            scaleX = 1f
            scaleY = 1f
            translationX = 0f
            translationY = 0f
            rotation = 0f
            rotationX = 0f
            rotationY = 0f
            // The pivot comes from the measured size, so an unmeasured view gets a pivot of 0, 0.
            pivotX = measuredWidth / 2f
            pivotY = measuredHeight / 2f
            animate()
                .setInterpolator(null)
                .setStartDelay(0)
        }
    }
}
