package user.vip

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.graphics.Paint
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import app.common.nonNullArgument
import app.ext.isTraditionalChineseDefault
import app.ext.showDialogSafely
import com.valmevik.todolist.Preference
import com.valmevik.todolist.R
import app.ext.ignoreThrowable
import com.valmevik.todolist.databinding.DialogVipCombinationLimitedTimeDiscountBinding
import com.valmevik.todolist.user.vip.VipHelper
import dialog.BaseDialog
import kotlinx.coroutines.channels.ticker
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import androidx.dynamicanimation.animation.DynamicAnimation
import androidx.dynamicanimation.animation.SpringAnimation
import app.ext.dp
import widget.ext.setOnClickListenerDebounced

/**
 * VIP组合限时优惠弹窗
 */
class VipLimitedTimeDiscountDialog :
    BaseDialog<DialogVipCombinationLimitedTimeDiscountBinding>(DialogVipCombinationLimitedTimeDiscountBinding::inflate) {
    companion object {

        fun show(
            fm: FragmentManager,
            price: Double,
            markPrice: String,
            title: String,
            subtitle: String,
            rect: Rect,
            cb: (() -> Unit)
        ) {
            // Only fields are set here, before the dialog is shown; the UI reads them later in
            // onViewCreated, so show must be the entry point rather than a bare constructor call.
            VipLimitedTimeDiscountDialog().apply {
                this.price = price
                this.markPrice = markPrice
                this.title = title
                this.subtitle = subtitle
                this.sourceRect = rect
                this.onDismiss = cb
            }.showDialogSafely(fm, "VipLimitedTimeDiscountDialog")
        }

    }

    /**
     * Screen rectangle that the exit animation flies toward; when it is null, the dialog closes at
     * once without the fly-out.
     */
    private var sourceRect: Rect? = null
    /**
     * title, subtitle, price and markPrice go through the nonNullArgument delegate, while
     * sourceRect, onDismiss and loopAnim are plain fields.
     */
    private var title by nonNullArgument("")
    var subtitle by nonNullArgument("")
    var price by nonNullArgument(0.0)
    var markPrice by nonNullArgument("")

    /**
     * Runs from closeDialog just before the dialog is actually dismissed, once the exit animation
     * has ended or been skipped.
     */
    private var onDismiss: () -> Unit = {}
    /**
     * Holds the endless pulse set started after the enter animation, so onDestroyView can cancel
     * it.
     */
    private var loopAnim: AnimatorSet? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With cancel by back press or outside touch turned off, the receive button's
        // dismissDialog path is the way to close, so the flag and exit animation always run.
        isCancelable = false
        binding.ivReceive.setOnClickListenerDebounced(block = { dismissDialog() })
        // Picks the image folder for the gift animation by whether traditional Chinese is the
        // default, before playback starts below.
        binding.animGift.imageAssetsFolder =
            if (isTraditionalChineseDefault) "anim/vip/images_fan" else "anim/vip/images"
        binding.tvPrice.text = VipPriceHelper.formatDecimal(price)
        binding.tvPriceOriginal.text = "原价¥${markPrice}"
        // Assigning flags replaces every existing paint flag, leaving only strike-through and
        // anti-aliasing on the original price.
        binding.tvPriceOriginal.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
        binding.tvPriceOriginal.paint.isAntiAlias = true
        // The per-month figure is half the price, for example 30.0 becomes formatDecimal(15.0)
        // inserted into the format string.
        binding.per.text = getString(R.string.format_limited_time_price_month, VipPriceHelper.formatDecimal(price / 2.0))

        binding.title.text = title
        binding.subtitle.text = subtitle

        // The gift animation plays first; the rest of the content only animates in once it ends.
        binding.animGift.run {
            visibility = View.VISIBLE
            playAnimation()
            addAnimatorListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {

                }

                // The end callback hides the gift, plays the bubble 100 ms later in a child
                // coroutine, and runs the suspending enter animation, all inside ignoreThrowable.
                override fun onAnimationEnd(animation: Animator) {
                    // A coroutine is needed because showEnterAnim suspends on its 200 ms delay; it
                    // uses the fragment's lifecycleScope, not the view's.
                    lifecycleScope.launch {
                        ignoreThrowable {
                            binding.animGift.visibility = View.GONE

                            //延迟展示 气泡
                            launch {
                                delay(100)
                                binding.flag.playAnimation()
                            }

                            showEnterAnim()
                        }
                    }
                }

                override fun onAnimationCancel(animation: Animator) {}

                override fun onAnimationRepeat(animation: Animator) {}

            })
        }

        // Countdown tied to the view lifecycle, so it stops when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            //1秒一次
            val ticker = ticker(1000, 0)
            try {
                // ticker(1000, 0) emits at once and then every second, so the labels fill
                // immediately instead of after one second.
                for (tick in ticker) {
                    // Remaining time is the stored end time minus now; for example 90,061,000 ms
                    // left passes 90,061.0 seconds to getDurationParts.
                    val leftMills = Preference.vipTimeValue - System.currentTimeMillis()
                    if (leftMills > 0) {
                        // The four parts of the result go to the day, hour, minute and second
                        // labels in that order.
                        VipHelper.getDurationParts(leftMills / 1000.0).run {
                            binding.day.text = first
                            binding.hour.text = second
                            binding.minute.text = third
                            binding.second.text = fourth
                        }
                    } else {
                        // Cancelling the ticker ends the for loop, so the labels keep their last
                        // values once the time runs out.
                        ticker.cancel()
                    }
                }
            } finally {
                // Also cancels the ticker when the coroutine itself is cancelled with the view.
                ticker.cancel()
            }
        }
    }

    ///////////////////////////////////////////////////////////////////////////
    // 入场动画
    ///////////////////////////////////////////////////////////////////////////

    private suspend fun showEnterAnim() {
        // Both axes spring from 0 to 1 with stiffness 200 and damping 0.5; a ratio below 1 makes
        // the content overshoot and bounce before it settles.
        SpringAnimation(
            binding.constraintContent,
            DynamicAnimation.SCALE_X,
            1f
        ).apply {
            spring.setStiffness(200f)
            spring.setDampingRatio(0.5f)
            setStartValue(0f)
            start()
        }

        SpringAnimation(
            binding.constraintContent,
            DynamicAnimation.SCALE_Y,
            1f
        ).apply {
            spring.setStiffness(200f)
            spring.setDampingRatio(0.5f)
            // Alpha is set to 1 only when the reported scale equals exactly 0f, which is the start
            // value.
            addUpdateListener { _, value, _ ->
                if (value == 0f) {
                    binding.constraintContent.alpha = 1f
                }
            }
            setStartValue(0f)
            start()
        }

        // Pivot at the centre so the price block shrinks toward its middle instead of its top-left
        // corner.
        binding.ctnPrice.pivotX = binding.ctnPrice.width / 2f
        binding.ctnPrice.pivotY = binding.ctnPrice.height / 2f
        binding.ctnPrice.scaleX = 1.5f
        binding.ctnPrice.scaleY = 1.5f
        // Starting at 1.5x, the price block shrinks to 1x and fades to full alpha from 300 ms to
        // 600 ms after this call.
        val priceAnimator = binding.ctnPrice.animate().alpha(1f).scaleX(1f).scaleY(1f)
        priceAnimator.startDelay = 300
        priceAnimator.duration = 300
        priceAnimator.start()

        //领取按钮
        delay(200) //延迟200开始
        // Starts 200 ms after the springs; the receive button and its card grow from 0 to full
        // size over 400 ms, and the button also fades in.
        AnimatorSet().apply {
            duration = 400
            playTogether(
                ObjectAnimator.ofFloat(binding.ivReceive, "alpha", 0f, 1f),
                ObjectAnimator.ofFloat(
                    binding.ivReceive, "scaleX", 0f, 1f
                ),
                ObjectAnimator.ofFloat(
                    binding.ivReceive, "scaleY", 0f, 1f
                ),
                ObjectAnimator.ofFloat(
                    binding.cardReceive, "scaleX", 0f, 1f
                ),
                ObjectAnimator.ofFloat(
                    binding.cardReceive, "scaleY", 0f, 1f
                )
            )
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {

                }

                // The card's alpha is not animated above, so it is set here before the endless
                // pulse starts.
                override fun onAnimationEnd(animation: Animator) {
                    binding.cardReceive.alpha = 1f
                    startPulseAnimation()
                }

                override fun onAnimationCancel(animation: Animator) {

                }

                override fun onAnimationRepeat(animation: Animator) {

                }

            })
            start()
        }
    }

    ///////////////////////////////////////////////////////////////////////////
    // 出场动画
    ///////////////////////////////////////////////////////////////////////////

    private fun animateToSourceRect() {
        // Local copy lets the null check smart-cast the mutable field.
        val sourceRect = sourceRect
        if (sourceRect == null) {
            closeDialog()
            return
        }
        //获取价格区域当前坐标
        val currentRect = Rect()
        // Current screen position of the price block, compared with sourceRect to get the offsets.
        binding.ctnPrice.getGlobalVisibleRect(currentRect)

        // Only pivotX is set; pivotY keeps its current value.
        binding.constraintContent.pivotX = binding.constraintContent.width / 2f

        val animatorSet = AnimatorSet()
        animatorSet.duration = 300
        //平移动画
        val anim1 = ObjectAnimator.ofFloat(
            binding.constraintContent, "translationX",
            (sourceRect.left - currentRect.left) * 1f
        )
        //平移动画
        val anim1_2 = ObjectAnimator.ofFloat(
            binding.constraintContent, "translationY",
            (currentRect.top - sourceRect.top) / 2f
        )
        //透明度动画
        val anim2 = ObjectAnimator.ofFloat(
            binding.constraintContent, "alpha", 1f, 0f
        )
        //缩放动画
        val anim3 = ObjectAnimator.ofFloat(
            binding.constraintContent, "scaleX", 1f, 0.15f

        )
        //缩放动画
        val anim4 = ObjectAnimator.ofFloat(
            binding.constraintContent, "scaleY", 1f, 0.15f
        )
        // For example, with sourceRect.left 40 and currentRect.left 100, translationX goes to -60,
        // while translationY goes to half of currentRect.top minus sourceRect.top; meanwhile the
        // content fades out and shrinks to 15%.
        animatorSet.playTogether(anim1, anim1_2, anim2, anim3, anim4)
        animatorSet.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {

            }

            // Closing only when the set ends means the dialog stays on screen for the full 300 ms.
            override fun onAnimationEnd(animation: Animator) {
                closeDialog()
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }

        })
        animatorSet.start()
    }

    private fun closeDialog() {
        // The callback fires before the dismiss, while the dialog is still attached.
        onDismiss.invoke()
        // Must call super.dismissDialog(), not dismissDialog(); the override above would start the exit animation again
        // instead of closing.
        super.dismissDialog()
    }

    // 开始领取闪动动画
    private fun startPulseAnimation() {
        // 领取按钮缩放动画
        val iconAnimX = ObjectAnimator.ofFloat(binding.ivReceive, "scaleX", 1f, 1.1f).apply {
            duration = 400
            repeatCount = ObjectAnimator.INFINITE
            repeatMode = ObjectAnimator.REVERSE
        }
        val iconAnimY = ObjectAnimator.ofFloat(binding.ivReceive, "scaleY", 1f, 1.1f).apply {
            duration = 400
            repeatCount = ObjectAnimator.INFINITE
            repeatMode = ObjectAnimator.REVERSE
        }

        val cardAnimX = ObjectAnimator.ofFloat(binding.cardReceive, "scaleX", 1f, 1.1f).apply {
            duration = 400
            repeatCount = ObjectAnimator.INFINITE
            repeatMode = ObjectAnimator.REVERSE
        }
        val cardAnimY = ObjectAnimator.ofFloat(binding.cardReceive, "scaleY", 1f, 1.1f).apply {
            duration = 400
            repeatCount = ObjectAnimator.INFINITE
            repeatMode = ObjectAnimator.REVERSE
        }

        // The shine bar travels from minus to plus twice this offset; if 149.dp gives 298 px, it
        // moves from -298 to 596 px.
        val maxOffsetDp = 149
        val maxOffsetPx = maxOffsetDp.dp.toFloat()

        // RESTART with a linear interpolator makes the bar jump back and sweep again at a constant
        // speed every 1600 ms.
        val barAnim = ObjectAnimator.ofFloat(
            binding.viewLine,
            "translationX",
            -maxOffsetPx,
            maxOffsetPx * 2
        ).apply {
            duration = 1600
            repeatCount = ObjectAnimator.INFINITE
            repeatMode = ObjectAnimator.RESTART
            interpolator = LinearInterpolator()
        }

        // The button and card pulse between 1x and 1.1x, going back and forth every 400 ms,
        // together with the bar sweep.
        loopAnim = AnimatorSet().apply {
            playTogether(iconAnimX, iconAnimY, cardAnimX, cardAnimY, barAnim)
            start()
        }
    }

    /**
     * Infinite animators never end on their own, so they are cancelled here before the views go
     * away.
     */
    override fun onDestroyView() {
        loopAnim?.cancel()
        loopAnim = null
        super.onDestroyView()
    }

    /**
     * Runs from the receive button; it records that the dialog has been shown, then closes through
     * the exit animation instead of dismissing at once.
     */
    override fun dismissDialog() {
        Preference.vipCombinationDiscountDialogShowed = true
        animateToSourceRect()
    }
}
