/*
 * Kotlin extensions for animating views: animateWidthTo drives a size change frame by frame
 * through applyAnimatedSize, and playAnimator runs an Animator resource on the view.
 */
package app.helpers

import android.animation.AnimatorInflater
import android.animation.ValueAnimator
import android.util.Log
import android.util.TypedValue
import android.view.View
import androidx.annotation.AnimRes

/**
 * 动画相关扩展方法
 */

// 将view宽高变化到dp大小
fun View.animateWidthTo(dp: Int, duration: Long = 250) {
    // Converts dp to pixels; 48 dp at density 2.0 gives 96 px.
    val widthTo = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        dp.toFloat(),
        resources.displayMetrics
    ).toInt()
    // Starts from measuredWidth, which is 0 before the view has been measured.
    val animator = ValueAnimator.ofInt(measuredWidth, widthTo)
    animator.addUpdateListener { applyAnimatedSize(it) }
    animator.duration = duration
    animator.start()
}

// 应用动画变化的值
fun View.applyAnimatedSize(animator: ValueAnimator) {
    // The cast needs an int-valued animator, such as the one from ofInt.
    val animatedSize: Int = animator.animatedValue as Int
    val layoutParams = layoutParams
    layoutParams.width = animatedSize
    // Height gets the same value, so the view becomes square.
    layoutParams.height = animatedSize
    setLayoutParams(layoutParams)
    Log.i("_TL_AM_", animatedSize.toString())
}

// 执行动画
fun View.playAnimator(@AnimRes id: Int) {
    val scaleAnimator = AnimatorInflater.loadAnimator(context, id)
    scaleAnimator.setTarget(this)
    scaleAnimator.start()
}
