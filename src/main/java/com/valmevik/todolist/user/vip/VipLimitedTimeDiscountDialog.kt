/*
 * Shows a modal limited-time VIP price offer that plays a gift animation, then brings in its
 * content with a spring, pulses the receive button and card, and counts down, all on the lifecycle
 * scope. The companion's show() fills the properties, the target rectangle and the callback before
 * the dialog is shown, and onViewCreated copies the text values into the views. The gift
 * animation's end starts showEnterAnim(), whose animator set ends by starting the endless loop
 * held in loopAnim, which onDestroyView() cancels. Closing runs dismiss(), then playExitAnim(),
 * then dismissAfterExitAnim(), which invokes the callback and only then really dismisses.
 */
package com.valmevik.todolist.user.vip

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.graphics.Paint
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.dynamicanimation.animation.DynamicAnimation
import androidx.dynamicanimation.animation.SpringAnimation
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import app.common.nonNullArgument
import app.ext.isTraditionalChineseDefault
import app.ext.showDialogSafely
import com.valmevik.todolist.Preference
import com.valmevik.todolist.R
import app.ext.ignoreThrowable
import com.valmevik.todolist.databinding.DialogVipLimitedTimeDiscountBinding
import com.valmevik.todolist.user.login.LoginManager
import countdown.startDefaultCountDown
import dialog.BaseDialog
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.ext.dpToPx
import widget.ext.setOnClickListenerDebounced

class VipLimitedTimeDiscountDialog :
    dialog.BaseDialog<DialogVipLimitedTimeDiscountBinding>(DialogVipLimitedTimeDiscountBinding::inflate) {

    /**
     * The screen rectangle that the exit animation shrinks the content toward; if it is null,
     * playExitAnim() dismisses at once with no animation. Unlike the delegated properties below,
     * it is a plain field.
     */
    private var targetRect: Rect? = null
    private var title: String by nonNullArgument("")
    private var subtitle: String by nonNullArgument("")
    var price: String by nonNullArgument("")
    private var markPrice: String by nonNullArgument("")
    /**
     * A no-op by default, and invoked from dismissAfterExitAnim() just before the real dismissal.
     */
    private var onDismissCallback: () -> Unit = { }
    /**
     * Null until startLoopAnim() runs; it is kept only so onDestroyView() can cancel the
     * infinitely repeating animators.
     */
    private var loopAnim: AnimatorSet? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back presses and outside taps are ignored, so within this class the receive button's
        // click is the only path into dismiss().
        isCancelable = false

        binding.ivReceive.setOnClickListenerDebounced {
            dismiss()
        }
        binding.animGift.setImageAssetsFolder(if (isTraditionalChineseDefault) "anim/vip/images_fan" else "anim/vip/images")
        // A missing user, a missing invited value or any other prefix compares as not true, so
        // these fall back to the default cover.
        binding.ivCover.setImageResource(if (LoginManager.userInfo?.invited?.startsWith("DY-") == true) {
            R.mipmap.img_vip_limited_time_cover_ys
        } else {
            R.mipmap.img_vip_limited_time_cover
        })

        binding.tvPrice.text = price
        // Only the original price gets the currency sign, while price is shown exactly as passed.
        binding.tvPriceOriginal.text = "¥$markPrice"
        // Assigning flags replaces all existing paint flags with strike-through plus
        // anti-aliasing.
        binding.tvPriceOriginal.paint.flags = (Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG)
        binding.tvPriceOriginal.paint.isAntiAlias = true

        binding.title.text = title
        binding.subtitle.text = subtitle

        binding.animGift.visibility = View.VISIBLE

        binding.animGift.playAnimation()
        binding.animGift.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {

            }

            // Once the gift finishes, it is hidden and the entry animation starts, with the flag
            // animation following 100 ms later.
            override fun onAnimationEnd(animation: Animator) {
                lifecycleScope.launch {
                    ignoreThrowable {
                        binding.animGift.visibility = View.GONE
                        // A child coroutine is used so the 100 ms delay does not hold back
                        // showEnterAnim(), which runs alongside it.
                        launch {
                            delay(100)
                            binding.flag.playAnimation()
                        }
                        showEnterAnim()
                    }
                }
            }

            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationRepeat(animation: Animator) {

            }

        })
        binding.countDownTime.startDefaultCountDown(lifecycleScope)

    }

    /**
     * Suspends because of the 200 ms pause that staggers the receive button after the content
     * springs. With stiffness 200 and damping ratio 0.5, the springs are underdamped, so the
     * content scales from 0 past 1 and settles back to 1.
     */
    private suspend fun showEnterAnim() {
        SpringAnimation(binding.constraintContent, DynamicAnimation.SCALE_X, 1.0F).apply {
            spring.stiffness = 200.0f
            spring.dampingRatio = 0.5f
            setStartValue(0f)
            start()
        }

        SpringAnimation(binding.constraintContent, DynamicAnimation.SCALE_Y, 1.0F).apply {
            spring.stiffness = 200.0f
            spring.dampingRatio = 0.5f
            setStartValue(0f)
            // This sets the content's alpha to 1 only on an update whose value is exactly 0f, the
            // spring's start value.
            addUpdateListener { animation, value, _ ->
                if (value == 0f) {
                    binding.constraintContent.alpha = 1f
                }
            }
            start()
        }

        // Centring the pivot makes the 1.5 to 1 shrink stay in place. It runs 300 ms after this
        // call and lasts 300 ms.
        binding.ctnPrice.pivotX = binding.ctnPrice.width / 2f
        binding.ctnPrice.pivotY = binding.ctnPrice.height / 2f
        binding.ctnPrice.scaleX = 1.5f
        binding.ctnPrice.scaleY = 1.5f
        binding.ctnPrice.animate()
            .alpha(1f)
            .scaleX(1f)
            .scaleY(1f)
            .apply {
                startDelay = 300
                duration = 300
            }
            .start()

        // This is measured from when the springs start, so the button and card begin 200 ms into
        // the content's entry.
        delay(200)

        val enterSet = AnimatorSet().apply {
            duration = 400
            playTogether(
                ObjectAnimator.ofFloat(binding.ivReceive, "alpha", 0f, 1f),
                ObjectAnimator.ofFloat(binding.ivReceive, "scaleX", 0f, 1f),
                ObjectAnimator.ofFloat(binding.ivReceive, "scaleY", 0f, 1f),
                ObjectAnimator.ofFloat(binding.cardReceive, "scaleX", 0f, 1f),
                ObjectAnimator.ofFloat(binding.cardReceive, "scaleY", 0f, 1f)
            )
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {

                }

                override fun onAnimationEnd(animation: Animator) {
                    // The card's alpha is never animated, so it is set to 1 here before the
                    // endless pulse starts.
                    binding.cardReceive.alpha = 1f
                    startLoopAnim()
                }

                override fun onAnimationCancel(animation: Animator) {

                }

                override fun onAnimationRepeat(animation: Animator) {

                }
            })
            start()
        }
    }

    /**
     * One-value ObjectAnimators animate from the view's current value to the given one. For
     * example, a target left of 900 and a price left of 300 give translationX 600, and a price top
     * of 700 with a target top of 100 gives translationY (700−100)/2 = 300. Meanwhile, the content
     * fades out and scales to 0.15 over 300 ms.
     */
    private fun playExitAnim() {
        val rect = targetRect ?: run {
            dismissAfterExitAnim()
            return
        }
        val tempRect = Rect()
        binding.ctnPrice.getGlobalVisibleRect(tempRect)
        binding.constraintContent.pivotX = binding.constraintContent.width / 2f
        val scaleSet = AnimatorSet().apply {
            duration = 300
            playTogether(
                ObjectAnimator.ofFloat(
                    binding.constraintContent,
                    "translationX",
                    ((rect.left - tempRect.left).toFloat() * 1f)
                ),
                ObjectAnimator.ofFloat(
                    binding.constraintContent,
                    "translationY",
                    ((tempRect.top - rect.top).toFloat() / 2f)
                ),
                ObjectAnimator.ofFloat(binding.constraintContent, "alpha", 1f, 0f),
                ObjectAnimator.ofFloat(binding.constraintContent, "scaleX", 1f, 0.15f),
                ObjectAnimator.ofFloat(binding.constraintContent, "scaleY", 1f, 0.15f)
            )
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {

                }

                override fun onAnimationEnd(animation: Animator) {
                    // The real dismissal waits for the exit animation to finish, so the shrink is
                    // visible.
                    dismissAfterExitAnim()
                }

                override fun onAnimationCancel(animation: Animator) {

                }

                override fun onAnimationRepeat(animation: Animator) {

                }
            })
            start()
        }
    }

    /**
     * Calls super.dismiss() rather than dismiss(), because the override below runs playExitAnim(),
     * which ends here again and would recurse without end.
     */
    private fun dismissAfterExitAnim() {
        // The callback runs while the dialog is still attached, before super.dismiss().
        onDismissCallback()
        super.dismiss()
    }

    /**
     * The button and card both pulse from 1 to 1.1 and back, each way taking 400 ms, and repeat
     * forever.
     */
    private fun startLoopAnim() {
        val enter = ObjectAnimator.ofFloat(binding.ivReceive, "scaleX", 1f, 1.1f).apply {
            duration = 400
            repeatCount = ObjectAnimator.INFINITE
            repeatMode = ObjectAnimator.REVERSE
        }
        val enterY = ObjectAnimator.ofFloat(binding.ivReceive, "scaleY", 1f, 1.1f).apply {
            duration = 400
            repeatCount = ObjectAnimator.INFINITE
            repeatMode = ObjectAnimator.REVERSE
        }

        val cardScaleX = ObjectAnimator.ofFloat(binding.cardReceive, "scaleX", 1f, 1.1f).apply {
            duration = 400
            repeatCount = ObjectAnimator.INFINITE
            repeatMode = ObjectAnimator.REVERSE
        }

        val cardScaleY = ObjectAnimator.ofFloat(binding.cardReceive, "scaleY", 1f, 1.1f).apply {
            duration = 400
            repeatCount = ObjectAnimator.INFINITE
            repeatMode = ObjectAnimator.REVERSE
        }

        // For example, at 3 px per dp the distance is 447 px, so the line sweeps from −447 to 894
        // px every 1600 ms at a constant speed, then jumps back to the start.
        val distance = 149.dpToPx().toFloat()
        val lineAnim = ObjectAnimator.ofFloat(binding.viewLine, "translationX", -distance, distance * 2).apply {
            duration = 1600
            repeatCount = ObjectAnimator.INFINITE
            repeatMode = ObjectAnimator.RESTART
            interpolator = LinearInterpolator()
        }

        // Because every child repeats infinitely, the set never ends by itself and must be
        // cancelled.
        loopAnim = AnimatorSet().apply {
            playTogether(enter, enterY, cardScaleX, cardScaleY, lineAnim)
            start()
        }
    }

    override fun onDestroyView() {
        // The loop is cancelled before the view is torn down, so the infinite animators stop
        // driving this dialog's views once they are gone.
        loopAnim?.cancel()
        loopAnim = null
        super.onDestroyView()
    }

    override fun dismiss() {
        // The dialog is marked as shown as soon as dismissal begins, before the exit animation and
        // before the callback.
        Preference.setVipLimitTimeDialogShowed(true)
        playExitAnim()
    }

    companion object {
        fun show(
            fm: FragmentManager,
            price: String,
            markPrice: String,
            title: String,
            subtitle: String,
            rect: Rect,
            cb: () -> Unit
        ) {

            // Every value is set before showing, so onViewCreated can read them. The fixed tag
            // names the dialog in the fragment manager.
            VipLimitedTimeDiscountDialog().also {
                it.price = price
                it.markPrice = markPrice
                it.title = title
                it.subtitle = subtitle
                it.targetRect = rect
                it.onDismissCallback = cb
            }.showDialogSafely(fm, "VipLimitedTimeDiscountDialog")

        }


    }

}
