/*
 * A promotional dialog for the VIP purchase. It reports show, tap and close events, and plays a
 * staged entry animation. Lifecycle order matters: `attachManager` stores the `GuideManager`, and
 * `onWindowReady` then shows the dialog through that manager's activity. `onViewCreated` wires the
 * clicks and starts the animation coroutine. `onDestroyView` stops the looping animators, and
 * `onDismiss` notifies the external listener before unregistering from the manager.
 */
package com.valmevik.todolist.user.vip

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.dynamicanimation.animation.DynamicAnimation
import androidx.dynamicanimation.animation.SpringAnimation
import androidx.dynamicanimation.animation.SpringForce
import androidx.lifecycle.lifecycleScope
import app.ext.showDialogSafely
import app.log.LogUtils
import app.ui.UserEventReporter
import app.ui.ext.getScreenWidth
import com.valmevik.todolist.activity.todolist.GuideManager
import com.valmevik.todolist.activity.widget.statistics.extend.singleClick
import com.valmevik.todolist.databinding.DialogVipFirstChargeBinding
import dialog.BaseDialog
import dialogs.DismissListenerSetter as DismissListenerAware
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 常驻引导:会员弹窗
 */
class VipFirstRechargeDialog: BaseDialog<DialogVipFirstChargeBinding>(DialogVipFirstChargeBinding::inflate),
    DismissListenerAware, GuideManager.Listener {

    /**
     * Stays null until `attachManager` runs; while null, `onWindowReady` shows nothing and
     * `onDismiss` skips unregistering.
     */
    private var guideManager: GuideManager? = null
    /**
     * Only one listener is kept, so a later call replaces the earlier one.
     */
    private var dismissListener: DialogInterface.OnDismissListener? = null
    /**
     * Holds the sets whose animators repeat forever, so `onDestroyView` can cancel them; the
     * spring animations are not stored here.
     */
    private val enterAnimators = mutableListOf<AnimatorSet>()

    override fun getWidth(): Int =
        getScreenWidth(requireContext())

    override fun setOnDismissListener(listener: DialogInterface.OnDismissListener) {
        this.dismissListener = listener
    }

    override fun attachManager(manager: GuideManager) {
        super.attachManager(manager)
        this.guideManager = manager
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        UserEventReporter.reportMap("todo_paypop_pop_show")
        // Reports the tap, opens the products screen with a fixed source label, then dismisses the
        // dialog.
        binding.btnFirstChargeGet.singleClick {
            UserEventReporter.reportMap("todo_paypop_pop_go_touch")
            VipProductsV2Activity.start(requireContext(), "常驻_做计划_首页弹窗")
            dismiss()
        }
        // The cover and all three prize images reuse the button's click through `performClick`, so
        // they report the same event and open the same screen.
        binding.cover.singleClick {
            binding.btnFirstChargeGet.performClick()
        }
        binding.ivPrize1.singleClick {
            binding.btnFirstChargeGet.performClick()
        }
        binding.ivPrize2.singleClick {
            binding.btnFirstChargeGet.performClick()
        }
        binding.ivPrize3.singleClick {
            binding.btnFirstChargeGet.performClick()
        }
        binding.close.singleClick {
            UserEventReporter.reportMap("todo_paypop_pop_close_touch")
            dismiss()
        }

        // 弹入动画:
        // 第一步：优惠券弹入，就像下坠的苹果，撞击地面弹起来一样
        // 第二步：领取按钮弹入
        // 第三步：优惠标签弹入
        lifecycleScope.launch {
            // Runs in the fragment's `lifecycleScope`, and any throwable from the animation steps,
            // including cancellation during a `delay`, is only logged here.
            try {
                showEnterAnim()
            } catch (e: Throwable) {
                LogUtils.logErrorWithTag("_TL_", "Ignore throwable: ", e)
                // ignore
            }
        }
    }

    /**
     * Timeline: at 0 ms the cover springs, at about 200 ms the button appears and starts pulsing,
     * and at about 400 ms the prizes start bobbing.
     */
    private suspend fun showEnterAnim() {
        binding.cover.visibility = View.VISIBLE
        // Both springs run from the cover's current scale to a final value of 1.0. With low
        // stiffness and medium bounce they overshoot and settle.
        val springXPosition: SpringAnimation = SpringAnimation(binding.cover, DynamicAnimation.SCALE_X, 1.0f)
        val springXScale: SpringAnimation = SpringAnimation(binding.cover, DynamicAnimation.SCALE_Y, 1.0f)
        springXPosition.spring.stiffness = SpringForce.STIFFNESS_LOW // 设置弹簧的刚度
        springXPosition.spring.dampingRatio = SpringForce.DAMPING_RATIO_MEDIUM_BOUNCY // 设置弹簧的阻尼比
        springXPosition.setStartVelocity(0f) // 设置动画的初速度
        springXPosition.start()
        springXScale.spring.stiffness = SpringForce.STIFFNESS_LOW
        springXScale.spring.dampingRatio = SpringForce.DAMPING_RATIO_MEDIUM_BOUNCY
        springXScale.setStartVelocity(0f)
        springXScale.start()

        delay(200)
        binding.btnFirstChargeGet.visibility = View.VISIBLE

        // The alpha animator runs once over 400 ms. The two scale animators use `INFINITE` with
        // `REVERSE`, so they loop 1 → 1.1 → 1 every 800 ms.
        val alpha = ObjectAnimator.ofFloat(binding.btnFirstChargeGet, "alpha", 0f, 1f)
        //设置放大动画
        val scaleX: ObjectAnimator = ObjectAnimator.ofFloat(binding.btnFirstChargeGet, "scaleX", 1f, 1.1f)
        val scaleY: ObjectAnimator = ObjectAnimator.ofFloat(binding.btnFirstChargeGet, "scaleY", 1f, 1.1f)
        scaleX.repeatCount = ValueAnimator.INFINITE
        scaleY.repeatCount = ValueAnimator.INFINITE
        scaleX.repeatMode = ValueAnimator.REVERSE
        scaleY.repeatMode = ValueAnimator.REVERSE

        //组合动画
        enterAnimators += AnimatorSet().apply {
            duration = 400
            playTogether(alpha, scaleX, scaleY)
            start()
        }
        delay(200)
        binding.ivPrize1.visibility = View.VISIBLE
        binding.ivPrize2.visibility = View.VISIBLE
        binding.ivPrize3.visibility = View.VISIBLE

        // With a single value, each animator runs from the view's current `translationY` to -15.
        // With `REVERSE` it moves up and back every 1600 ms, since each leg takes 800 ms.
        val translate1 = ObjectAnimator.ofFloat(binding.ivPrize1, "translationY", -15f)
        translate1.repeatCount = ValueAnimator.INFINITE
        translate1.repeatMode = ValueAnimator.REVERSE
        val translate2 = ObjectAnimator.ofFloat(binding.ivPrize2, "translationY", -15f)
        translate2.repeatCount = ValueAnimator.INFINITE
        translate2.repeatMode = ValueAnimator.REVERSE
        val translate3 = ObjectAnimator.ofFloat(binding.ivPrize3, "translationY", -15f)
        translate3.repeatCount = ValueAnimator.INFINITE
        translate3.repeatMode = ValueAnimator.REVERSE


        enterAnimators += AnimatorSet().apply {
            duration = 800
            playTogether(translate1, translate2, translate3)
            start()
        }
    }

    /**
     * The dialog shows itself on the manager's activity; without an attached manager this does
     * nothing.
     */
    override fun onWindowReady() {
        super.onWindowReady()
        guideManager?.apply {
            this@VipFirstRechargeDialog.showDialogSafely(activity.supportFragmentManager)
        }
    }

    override fun onDestroyView() {
        // Cancelling before `super` stops the infinite animators so they do not keep driving views
        // that are being torn down.
        enterAnimators.forEach { it.cancel() }
        enterAnimators.clear()
        super.onDestroyView()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // The external listener hears the dismiss first, and then this dialog is removed from the
        // manager's listeners.
        dismissListener?.onDismiss(dialog)
        guideManager?.removeListener(this)
    }

}
