/*
 * Slides a wrapped view open or shut by animating its layout height. show() and hide() flip the
 * collapsed flag, cancel any running animator and build a new one between 0 and expandedHeight().
 * They then pass it to runAnimation(), which writes each frame into the view's layoutParams and
 * reports a completed, uncancelled run through onAnimationFinished().
 */
package aichat

import android.animation.Animator
import android.animation.ValueAnimator
import android.view.View

abstract class AbstractTodoAddDialog<T : View>(
    val view: T,
    val fullHeight: Int
) {

    var animator: ValueAnimator? = null

    /**
     * True after show() and false after hide(); a repeated call in the same direction does
     * nothing.
     */
    var collapsed = false

    open fun expandedHeight(): Int = fullHeight


    open fun hide() {
        if (collapsed) {
            collapsed = false
            cancelAnimation()
            animator =
                ValueAnimator.ofInt(expandedHeight(), 0)
            runAnimation()
        }
    }

    open fun show() {
        if (!collapsed) {
            collapsed = true
            cancelAnimation()
            animator =
                ValueAnimator.ofInt(0, expandedHeight())
            runAnimation()
        }
    }

    open fun onAnimationFinished(collapsed: Boolean) {

    }

    fun runAnimation() {
        animator!!.apply {
            // Drive the view's height from the animated value
            addUpdateListener { animation ->
                val params = view.layoutParams
                // With fullHeight 500, show() steps the height from 0 up to 500 over 250 ms, and
                // hide() runs the same range in reverse.
                params.height = animation.animatedValue as Int
                view.layoutParams = params
            }
            duration = 250
            addListener(object : Animator.AnimatorListener {
                private var cancelled = false
                override fun onAnimationRepeat(animation: Animator) {}
                override fun onAnimationEnd(animation: Animator) {
                    // Android calls onAnimationEnd after a cancel as well, so the flag keeps a
                    // cancelled run from reporting; the value passed is collapsed as read when the
                    // animation ends.
                    if (!cancelled) onAnimationFinished(collapsed)
                }

                override fun onAnimationCancel(animation: Animator) {
                    cancelled = true
                }
                override fun onAnimationStart(animation: Animator) {}
            })
            start()
        }
    }

    fun cancelAnimation() {
        animator?.apply {
            if (isRunning) {
                cancel()
                animator = null
            }
        }
    }
}
