/*
 * Shows a retention dialog for a discounted VIP product and reports the user's choice through
 * paymentCallback. Price, countdown and agreement text come from the product passed to show.
 * Giving up invokes the callback with cancel true. Paying invokes it with cancel false and the
 * method selected in the payments view. When device config enables the agreement checkbox and it
 * is unticked, a confirmation dialog runs first; confirming ticks the box and clicks pay again.
 * When the countdown finishes, the dialog is dismissed directly.
 */
package com.valmevik.todolist.user.vip

import anim.resetAnimState
import android.graphics.Color
import android.graphics.Paint
import android.os.Bundle
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import app.common.lazyFragmentExtra
import app.ext.dismissSafely
import app.ext.showDialogSafely
import app.log.LogUtils
import app.ui.ConstantMethod
import app.ui.SoundEffectManager
import app.ui.UserEventReporter
import challenge.applySpans
import challenge.highlightPatterns
import com.valmevik.todolist.Preference
import com.valmevik.todolist.databinding.DialogVipLimitedTimeDiscountRetentionV2Binding
import com.valmevik.todolist.network.entities.responses.VipProduct
import com.valmevik.todolist.user.vip.PaymentViewGroup.PaymentMethod
import countdown.startDiscountCountDown
import countdown.startDefaultCountDown
import dialog.BaseDialog
import jobs.startWobble
import user.vip.VipExpiryChecker
import user.vip.VipPayConfirmDialog
import user.vip.VipPriceHelper
import widget.ext.setOnClickListenerDebounced

/**
 * 限时优惠弹窗 V2
 */
class VipLimitedTimeDiscountDialog2 : BaseDialog<DialogVipLimitedTimeDiscountRetentionV2Binding>(
    DialogVipLimitedTimeDiscountRetentionV2Binding::inflate
) {

    companion object {

        /**
         * Sets the product and callback on a new instance before it is shown under a fixed tag.
         */
        fun show(
            fm: FragmentManager,
            product: VipProduct,
            callback: (cancel: Boolean, paymentMethod: PaymentMethod) -> Unit
        ) {
            VipLimitedTimeDiscountDialog2().apply {
                this.product = product
                this.paymentCallback = callback
            }.showDialogSafely(fm, "VipLimitedTimeDiscountDialog")
        }
    }

    private var product by lazyFragmentExtra<VipProduct?>()

    /**
     * The first argument is true when the user gives up and false when they choose to pay.
     */
    var paymentCallback: ((cancel: Boolean, paymentMethod: PaymentMethod) -> Unit)? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        UserEventReporter.reportMap("order_member_backpop_pay_show")
        binding.root.resetAnimState()
        binding.giveup.setOnClickListenerDebounced {
            UserEventReporter.reportMap(
                "order_member_backpop_pay_touch", mapOf("choose" to "以后原价购买")
            )
            // Giving up always reports WX, whatever method is selected in the payments view.
            paymentCallback?.invoke(true, PaymentMethod.WX)
            dismissSafely()
        }
        binding.pay.setOnClickListenerDebounced { onPayClick(it) }

        // If product is null, both buttons still work, but no price, countdown or agreement text
        // is set up.
        val vipProduct = product ?: return

        // Prices are held in hundredths, so a salePrice of 1990 becomes 19.9 before formatting.
        val salePriceText = VipPriceHelper.formatDecimal(vipProduct.salePrice / 100.0)
        val marketPriceText = VipPriceHelper.formatDecimal(vipProduct.marketPrice / 100.0)
        val title = vipProduct.title

        binding.title.text = "确定放弃随机限时优惠？".highlightPatterns(
            Color.parseColor("#D65650"),
            "随机限时优惠"
        )
        binding.productName.text = "${title}限时优惠"
        binding.salePrice.text = salePriceText
        binding.markPrice.text = "原价¥$marketPriceText"
        // OR-ing keeps the existing paint flags and adds strike-through and anti-aliasing.
        binding.markPrice.paintFlags =
            binding.markPrice.paintFlags or (Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG)
        // The saving shown is the price difference, e.g. marketPrice 3000 and salePrice 1990 give
        // 10.1.
        val discount = (vipProduct.marketPrice - vipProduct.salePrice) / 100.0
        binding.discount.text = "¥${VipPriceHelper.formatDecimal(discount)}"

        // 按钮文案
        binding.pay.text = "¥${salePriceText}元立即开通"

        // 支付按钮动画
        binding.root.post { animatePayButton() }

        // 启动倒计时
        if (VipExpiryChecker.INSTANCE.isTierTwoOffer()) {
            // The tier two offer is checked first; if neither tier applies, no countdown is
            // started, though onFinish is still assigned.
            binding.countdown.startDiscountCountDown(viewLifecycleOwner.lifecycleScope)
        } else if (VipExpiryChecker.INSTANCE.isTierOneOffer()) {
            binding.countdown.startDefaultCountDown(viewLifecycleOwner.lifecycleScope)
        }
        binding.countdown.onFinish = {
            onCountdownFinish()
        }
        // Products with isAgreement also get the renewal agreement link.
        val privacyLink = if (vipProduct.isAgreement) {
            "开通会员即表示同意《会员服务协议》《续费协议》"
        } else {
            "开通会员即表示同意《会员服务协议》"
        }
        // Without LinkMovementMethod the ClickableSpans below would not receive taps.
        binding.privacy.movementMethod = LinkMovementMethod.getInstance()
        binding.privacy.text = privacyLink.applySpans(
            "《会员服务协议》" to arrayOf(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    SoundEffectManager.playClick()
                    ConstantMethod.openArticle79(requireActivity())
                }

                // super is not called, so the link keeps this fixed colour and gets no underline
                // or default link colour.
                override fun updateDrawState(ds: TextPaint) {
                    ds.color = Color.parseColor("#28292f")
                }
            }),
            "《续费协议》" to arrayOf(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    SoundEffectManager.playClick()
                    // Reads product again at tap time; nothing opens if it is null.
                    product?.let { p -> ConstantMethod.openProductPurchase(requireActivity(), p) }
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.color = Color.parseColor("#28292f")
                }
            })
        )

        // 开通协议勾选（配置开关）
        binding.agree.isVisible = Preference.getDeviceConfig()?.config?.isVipAgree == 1
        // The checkbox's selected flag is the agreed state that onPayClick checks.
        binding.cb.setOnClickListenerDebounced { onAgreeToggle(it) }
    }

    private fun onPayClick(view: View) {
        UserEventReporter.reportMap("order_member_backpop_pay_touch", mapOf("choose" to "立即支付"))

        // Device config is read again on each tap rather than taken from the visibility set in
        // onViewCreated.
        val isVipAgree = Preference.getDeviceConfig()?.config?.isVipAgree
        val isAgree = isVipAgree == 1

        // 复选框开启且未同意 → 弹出确认弹窗
        if (isAgree && !binding.cb.isSelected) {
            // The confirmation dialog is shown in this dialog's child fragment manager; the return
            // below keeps this dialog open and skips the callback.
            val confirmDialog = VipPayConfirmDialog()
            confirmDialog.vipProduct = product
            confirmDialog.onConfirmAction = {
                // 点了确定支付 → 自动勾选同意，继续走支付
                selectAgreeAndPay()
            }
            confirmDialog.showDialogSafely(childFragmentManager)
            return
        }

        // 已同意或复选框未开启 → 正常支付
        LogUtils.logVerboseWithTag("V_470", "VipLimitedTimeDiscountRetentionDialogV2: ${binding.payments.paymentMethod}")
        // Passes the method currently selected in the payments view, then closes.
        paymentCallback?.invoke(false, binding.payments.paymentMethod)
        dismissSafely()
    }

    /**
     * Selecting first means the repeated click passes the agreement check in onPayClick and goes
     * straight to payment.
     */
    private fun selectAgreeAndPay() {
        binding.cb.isSelected = true
        binding.pay.performClick()
    }

    private fun animatePayButton() {
        binding.ctnPay.apply {
            // Pivots need measured width and height, which is why onViewCreated posts this call
            // instead of calling it directly.
            pivotX = width / 2f
            pivotY = height / 2f
            startWobble()
        }
    }

    private fun onCountdownFinish() {
        dismissSafely()
    }

    private fun onAgreeToggle(view: View) {
        binding.cb.isSelected = !binding.cb.isSelected
    }
}
