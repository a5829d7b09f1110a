/*
 * Makes a FrameLayout's height change smoothly. When its content measures to a new height, it
 * reports the old height and drives a ValueAnimator toward the new one. Each animation frame
 * stores the interpolated value and requests layout. onMeasure keeps reporting that stored value
 * while the content still measures to the target.
 */
package com.valmevik.todolist.activity.fragment.todo

import android.animation.Animator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import app.log.LogUtils

class AnimatedContentHeightContainer @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
    /**
     * Duration in milliseconds, read each time a new animator is created.
     */
    var animationDuration = 300L
    /**
     * Holds -1 until the first measure; afterwards it is the height last reported or reached by
     * the animation.
     */
    private var lastMeasuredHeight = -1
    private var animator: Animator? = null
    private var targetHeight = -1

    @SuppressLint("DrawAllocation")
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val measuredHeight = measuredHeight
        // The first measurement only records a starting height; nothing animates.
        if (lastMeasuredHeight == -1) {
            lastMeasuredHeight = measuredHeight
            return
        }
        // Mid-animation, e.g. going from 100 to 300 with the value at 180, the content measures
        // 300 again, so 180 is reported instead.
        if (animator?.isRunning == true && measuredHeight == targetHeight) {
            setMeasuredDimension(this.measuredWidth, lastMeasuredHeight)
            return
        }
        // A different height arriving mid-animation cancels the old animator and starts from the
        // current value, e.g. from 180 toward a new 50.
        if (lastMeasuredHeight != measuredHeight) {
            animator?.cancel()
            LogUtils.logInfoWithTag(
                "INAN_QUADRANT", "previous=${lastMeasuredHeight}, current=$measuredHeight"
            )
            val valueAnimator = ValueAnimator.ofInt(lastMeasuredHeight, measuredHeight)
            valueAnimator.duration = animationDuration
            targetHeight = measuredHeight
            valueAnimator.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                    animator = valueAnimator
                }

                override fun onAnimationEnd(animation: Animator) {

                }

                override fun onAnimationCancel(animation: Animator) {

                }

                override fun onAnimationRepeat(animation: Animator) {

                }

            })
            valueAnimator.addUpdateListener { animation ->
                val value = animation.animatedValue as Int
                LogUtils.logVerboseWithTag("INAN_QUADRANT", "value = $value")
                requestLayout()
                lastMeasuredHeight = value
            }
            valueAnimator.start()
            // This pass still reports the starting height; the update listener grows or shrinks it
            // from the next frame on.
            setMeasuredDimension(this.measuredWidth, lastMeasuredHeight)
        }
    }
}
