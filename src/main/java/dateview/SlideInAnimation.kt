/*
 * Slides a view down into place by moving translationY from minus its measured height to 0. An
 * unmeasured view has height 0 and doesn't move.
 */
package dateview

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View
import app.animation.ViewAnimation

class SlideInAnimation : ViewAnimation {

    override fun animate(view: View): Array<Animator> {
        val measuredHeight = view.measuredHeight.toFloat()
        return arrayOf(ObjectAnimator.ofFloat(view, "translationY", -measuredHeight, 0f))
    }
}
