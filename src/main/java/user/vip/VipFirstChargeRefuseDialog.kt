/*
 * Fallback dialog with stay and leave actions. Showing it reports an event and plays a spring
 * animation that scales the content from 0 to full size. Stay reports its choice and closes
 * through the overridden dismiss, which fades and shrinks the content before the real dismiss
 * runs. Leave reports its choice and only invokes onRefuse, leaving the caller to decide what
 * happens next.
 */
package user.vip

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.graphics.Paint
import android.os.Bundle
import android.view.View
import app.ui.UserEventReporter
import com.valmevik.todolist.databinding.DialogVipFirstChargeRefuseBinding
import dialog.BaseDialog
import androidx.dynamicanimation.animation.SpringAnimation
import androidx.dynamicanimation.animation.DynamicAnimation as ViewProperties
import widget.ext.setOnClickListenerDebounced
import kotlin.jvm.JvmOverloads

/**
 * 会员页的兜底弹窗
 */
class VipFirstChargeRefuseDialog @JvmOverloads constructor(
    private val onRefuse: () -> Unit = {}
) : BaseDialog<DialogVipFirstChargeRefuseBinding>(DialogVipFirstChargeRefuseBinding::inflate) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reported each time the view is created, so it counts showings of the dialog.
        UserEventReporter.reportMap("order_member_backpop_normal_show")
        binding.ivJoinNow.setOnClickListenerDebounced {
            UserEventReporter.reportMap("order_member_backpop_normal_touch", mapOf("choose" to "留下"))
            dismiss()
        }
        binding.tvRefuse.setOnClickListenerDebounced {
            UserEventReporter.reportMap("order_member_backpop_normal_touch", mapOf("choose" to "离开"))
            // Does not dismiss the dialog; closing, if any, is up to the onRefuse callback.
            onRefuse.invoke()
        }
        // Assigning flags replaces every paint flag, including anti-aliasing, so the next line
        // turns anti-aliasing back on.
        binding.tvRefuse.paint.flags = Paint.UNDERLINE_TEXT_FLAG
        binding.tvRefuse.paint.isAntiAlias = true
        // Started last, after the listeners and text styling are set.
        playSpringAnimations()
    }

    // Every dismiss, including the stay button's, runs a 300 ms fade to transparent and shrink to
    // 15% scale. The base dismiss is called only from onAnimationEnd, so the dialog remains on
    // screen until the animation finishes.
    override fun dismiss() {
        // 兜底弹窗关闭缩放动画
        val animatorSet = AnimatorSet()
        animatorSet.duration = 300L
        animatorSet.playTogether(
            ObjectAnimator.ofFloat(binding.constraintContent, "alpha", 1f, 0f),
            ObjectAnimator.ofFloat(binding.constraintContent, "scaleX", 1f, 0.15f),
            ObjectAnimator.ofFloat(binding.constraintContent, "scaleY", 1f, 0.15f)
        )
        animatorSet.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {}

            // Android also delivers onAnimationEnd after a cancel, so a cancelled set still closes
            // the dialog.
            override fun onAnimationEnd(animation: Animator) {
                super@VipFirstChargeRefuseDialog.dismiss()
            }

            override fun onAnimationCancel(animation: Animator) {}

            override fun onAnimationStart(animation: Animator) {}
        })
        animatorSet.start()
    }

    // 设置弹窗弹簧效果
    private fun playSpringAnimations() {
        // Both springs start at 0 and settle at 1 with damping 0.5, so they overshoot and bounce
        // before resting. X and Y scale are animated together.
        val positionAnimation: SpringAnimation = SpringAnimation(binding.constraintContent, ViewProperties.SCALE_Y, 1f).apply {
            spring.stiffness = 200f
            spring.dampingRatio = 0.5f
            // Forcing a start value of 0 makes the content grow from zero size whatever its
            // current scale.
            setStartValue(0f)
        }
        positionAnimation.start()

        // Same spring settings as the vertical one, so both axes grow in step.
        val scaleAnimation: SpringAnimation = SpringAnimation(binding.constraintContent, ViewProperties.SCALE_X, 1f).apply {
            spring.stiffness = 200f
            spring.dampingRatio = 0.5f
            setStartValue(0f)
        }
        scaleAnimation.start()

    }
}
