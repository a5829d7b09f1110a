/*
 * Shows a price that counts through whole numbers over one second. A ValueAnimator writes each
 * step as text. animateTo sets the target, stores an optional finish listener and starts the
 * animator, and the listener is told when the run ends. Detaching from the window cancels the
 * animator and clears it and the format, so animateTo does nothing after that.
 */
package countdown

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import java.text.DecimalFormat

class RunningPriceTextView constructor(context: Context, attrs: AttributeSet?) :
    AppCompatTextView(context, attrs) {

    interface OnAnimationFinishListener {
        fun onAnimationFinished()
    }

    private var finishListener: OnAnimationFinishListener? = null

    /**
     * The pattern "0" prints an integer with no grouping or decimals, so 1299 shows as 1299.
     */
    private var priceFormat: DecimalFormat? = DecimalFormat("0")

    private var animator: ValueAnimator? = ValueAnimator.ofInt(0, 0).apply {
        duration = 1000
        addUpdateListener {
            text = priceFormat?.format(it.animatedValue as Int).toString()
        }
        addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {

            }

            override fun onAnimationEnd(animation: Animator) {
                finishListener?.onAnimationFinished()
            }

            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationRepeat(animation: Animator) {

            }
        })
    }

    override fun onDetachedFromWindow() {
        animator?.removeAllUpdateListeners()
        animator?.cancel()
        animator = null
        priceFormat = null
        super.onDetachedFromWindow()
    }

    fun animateTo(value: Int, listener: OnAnimationFinishListener? = null) {
        // Each call replaces the stored listener, so only the latest caller hears when a run ends.
        finishListener = listener
        // Every run starts at 180, not at the shown text. A value of 299 counts up from 180 to
        // 299, and a value below 180 counts down.
        animator?.setIntValues(180, value)
        animator?.start()
    }
}
