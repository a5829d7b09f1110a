/*
 * Shows a VIP offer bottom sheet in one of two layouts, with a live countdown, the popup product's
 * prices and an agreement line, and routes a pay tap through login, agreement and settings checks
 * to a payment dialog. onViewCreated picks the layout from style, starts the countdown and, when
 * Preference.deviceConfig has a popupProduct, fills in the prices and wires the checkbox and pay
 * button. confirmAgreementIsChecked and launchPayment each read popupProduct from Preference again
 * rather than keeping it. The countdown ending and a successful payment both dismiss the sheet,
 * and dismiss plays the slide animation before the base dismiss runs.
 */
package com.valmevik.todolist.user.vip

import android.graphics.Color
import android.graphics.Paint
import android.os.Bundle
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import animation.animateIn
import app.ui.anim.slideInFromBottom
import api.NetworkClient
import com.valmevik.todolist.Preference
import com.valmevik.todolist.R
import widget.ext.setOnClickListenerDebounced
import com.valmevik.todolist.databinding.BottomSheetVipRechargeBinding
import com.valmevik.todolist.network.entities.responses.VipProduct
import com.valmevik.todolist.user.login.LoginManager
import app.common.nonNullArgument
import dialog.BaseDialog
import app.ext.dismissSafely
import app.ext.showDialogSafely
import java.util.concurrent.TimeUnit
import kotlin.math.floor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.cancellable
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.log.LogUtils
import challenge.applySpans
import challenge.highlightPatterns
import com.valmevik.todolist.database.TodolistDatabase
import app.subscription.SubscriptionAgreementDialog
import app.ui.ConstantMethod
import app.ui.SoundEffectManager
import app.ui.ext.gone
import app.ui.ext.visible
import user.vip.VipExpiryChecker
import user.vip.VipPayConfirmDialog
import user.vip.VipPriceHelper
import user.vip.toPaymentProduct

/**
 * 营销弹窗：添加计划成功营销弹窗
 */
class VipRechargeBottomSheet : BaseDialog<BottomSheetVipRechargeBinding>(
    BottomSheetVipRechargeBinding::inflate, ) {
    /**
     * Kept as a fragment argument with default 1 and set only through show; 1 picks the reminder
     * layout and payment source label, and any other value picks the second layout and the repeat
     * label.
     */
    var style: Int by nonNullArgument(1)
        private set

    override fun getThemeResId(): Int = R.style.BottomSheetDialogTheme

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.content.animateIn(binding.cover)
        binding.close.setOnClickListenerDebounced(1000) {
            dismissSafely()
        }
        // Both branches build a formatted string around a placeholder and color only that
        // placeholder text with #B8403F; style 1 also shows icon_vip_5 and the style1 group, while
        // other styles show icon_vip_4 and style2.
        if(style == 1){
            binding.img.setImageResource(R.drawable.icon_vip_5)
            binding.style1.visible()
            binding.style2.gone()
            val s1 = getString(R.string.vip_30)
            val str = getString(R.string.vip_3, s1)
            binding.style1Text1.text =  str.highlightPatterns(Color.parseColor("#B8403F"), s1)
        }else{
            binding.img.setImageResource(R.drawable.icon_vip_4)
            binding.style1.gone()
            binding.style2.visible()
            val s1 = getString(R.string.vip_recharge_bs_style2_text1_placeholder)
            val str = getString(R.string.vip_2, s1)
            binding.style2Text1.text =  str.highlightPatterns(Color.parseColor("#B8403F"), s1)
        }
        startCountdown()
        viewLifecycleOwner.lifecycleScope.launch {
            // Without a popupProduct this coroutine stops here, so prices, agreement text and the
            // checkbox and pay listeners stay unset while the countdown already runs.
            val vipProduct = Preference.deviceConfig?.popupProduct ?: return@launch
            setAgreementText(vipProduct)
            // Prices are divided by 100 before formatting, so a salePrice of 1990 is passed on as
            // 19.9.
            binding.salePrice.text = VipPriceHelper.formatDecimal(vipProduct.salePrice / 100.0)
            binding.marketPrice.text = VipPriceHelper.formatDecimal(vipProduct.marketPrice / 100.0)
            // Adding the flags with or keeps the view's existing paint flags and only adds
            // strike-through and anti-aliasing.
            binding.marketPrice.paintFlags =
                binding.marketPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
            // Subscription products label their period with agreementDays, and other products use
            // vipDays.
            val vipDays =
                if (vipProduct.isAgreement) vipProduct.agreementDays else vipProduct.vipDays
            binding.interval.text = "/" + VipPriceHelper.getPeriodLabel(requireContext(), vipDays)
            // The checkbox state lives only in cb.isSelected, which confirmAgreementIsChecked
            // reads to decide whether to ask for consent first.
            binding.cb.setOnClickListenerDebounced(1000) {
                binding.cb.isSelected = !binding.cb.isSelected
            }
            binding.pay.setOnClickListenerDebounced(1000) {
                // confirmAgreementIsChecked suspends for the network call, so each tap starts it
                // in a coroutine tied to the view lifecycle.
                viewLifecycleOwner.lifecycleScope.launch {
                    confirmAgreementIsChecked()
                }
            }
        }
    }
    private fun setAgreementText(product: VipProduct) {
        // LinkMovementMethod is what lets the ClickableSpans below receive taps.
        binding.tvXieyi.movementMethod = LinkMovementMethod.getInstance()
        if (product.isAgreement) {
            val text1 = getString(R.string.pls_read_vip_)
            val text2 = getString(R.string.vip_agreement)
            val text3 = ""
            val content = getString(R.string.vip_payment_subscription_xieyi_format, text1, text2, text3)
            // The first link opens an article and the second opens the purchase page for this
            // product; updateDrawState sets the color without calling super, so the links get no
            // underline or default link color.
            binding.tvXieyi.text = content.applySpans(
                text1 to arrayOf(
                    object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            SoundEffectManager.playClick()
                            ConstantMethod.openArticle79(requireActivity())
                        }

                        override fun updateDrawState(ds: TextPaint) {
                            ds.color = android.graphics.Color.parseColor("#28292f")
                        }
                    }
                ),
                text2 to arrayOf(
                    object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            SoundEffectManager.playClick()
                            ConstantMethod.openProductPurchase(requireActivity(), product)
                        }

                        override fun updateDrawState(ds: TextPaint) {
                            ds.color = android.graphics.Color.parseColor("#28292f")
                        }
                    }
                ),
            )
        } else {
            // Non-subscription products get only the article link.
            val text1 = getString(R.string.pls_read_vip_)
            val content = getString(R.string.pls_read_and_, text1)
            binding.tvXieyi.text = content.applySpans(
                text1 to arrayOf(
                    object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            SoundEffectManager.playClick()
                            ConstantMethod.openArticle79(requireActivity())
                        }

                        override fun updateDrawState(ds: TextPaint) {
                            ds.color = android.graphics.Color.parseColor("#28292f")
                        }
                    }
                )
            )
        }
    }
    /**
     * Splits seconds into two-character hour, minute and second parts, one digit per text view;
     * for example 3725 gives 01, 02 and 05. Each part must have at least two characters, or the
     * index reads below fail.
     */
    private fun showCountdown(time: Double) {
        // 计算小时、分钟和秒
        var hours = floor(time / 3600).toInt().toString()
        var mins = floor(time % 3600 / 60).toInt().toString()
        var secs = floor(time % 60).toInt().toString()

        // 确保分钟和秒是两位数字
        if (hours.length == 1) hours = "0$hours";
        if (mins.length == 1) mins = "0$mins";
        if (secs.length == 1) secs = "0$secs";
        LogUtils.logVerbose("vip 倒计时: $hours:$mins:$secs")
        binding.tvHour1.text = hours[0].toString()
        binding.tvHour2.text = hours[1].toString()
        binding.tvMin1.text = mins[0].toString()
        binding.tvMin2.text = mins[1].toString()
        binding.tvSecond1.text = secs[0].toString()
        binding.tvSecond2.text = secs[1].toString()
    }


    private fun startCountdown() {
        viewLifecycleOwner.lifecycleScope.launch {
            // end and begin are both in seconds; begin is 0 when no VIP time record exists, and
            // diffTime is the length of the countdown window.
            val end = TimeUnit.MILLISECONDS.toSeconds(VipExpiryChecker.INSTANCE.getTierOneTime())
            val endTime = TodolistDatabase.getVipTimeRecord()?.FixTime ?: 0L
            val begin = endTime / 1000L
            val diffTime = end - begin
            LogUtils.logInfoWithTag("INAN_SUBSCRIPTION", "countdown_view: end=$end, begin=$begin, diff=$diffTime")
            kotlinx.coroutines.flow.flow {
                // Emits diffTime plus one ticks, one second apart; the emitted value is ignored,
                // and collect works out the remaining time from the wall clock so the display
                // follows real elapsed time. If diffTime is negative the range is empty and the
                // flow completes at once.
                for (remaining in diffTime downTo 0) {
                    emit(remaining)
                    delay(1000)
                }
            }
                .onStart {
                }.onCompletion {
                    // onCompletion also runs when the flow is cancelled, such as when the view
                    // lifecycle ends, so the sheet is dismissed then as well.
                    dismissSafely()
                }.catch { e ->
                    e.printStackTrace()
                    LogUtils.logVerbose("vip 倒计时: ${e.message}")
                }.cancellable()
                .collect { _ ->
                    val now = System.currentTimeMillis() / 1000L
                    // For example, with diffTime 600, begin 1000 and now 1100, the display shows
                    // 500 seconds.
                    val countdown = diffTime - (now - begin)
                    showCountdown(countdown.toDouble())
                }
        }
    }

    // 同意协议逻辑
    suspend fun confirmAgreementIsChecked() {
        // Order of checks: login, then product, then consent, then settings; each failure returns
        // without feedback except the login prompt and the consent dialog.
        if (!LoginManager.isLoggedIn()) {
            LoginManager.showLoginPrompt(requireContext())
            return
        }
        val product = Preference.deviceConfig?.popupProduct ?: return

        // When the config requires consent and the box is unticked, the confirm dialog ticks it
        // and calls this method again, which then gets past this check.
        if (Preference.deviceConfig?.config?.isVipAgree == 1 && !binding.cb.isSelected ) {
            VipPayConfirmDialog().apply {
                vipProduct = product
                onConfirmAction = {
                    this@VipRechargeBottomSheet.binding.cb.isSelected = true
                    viewLifecycleOwner.lifecycleScope.launch {  confirmAgreementIsChecked() }
                }
            }.showDialogSafely(childFragmentManager)
            return
        }
        // The settings request runs on the IO dispatcher; a null response, a code other than 200
        // or missing data stops the flow here.
        val response = withContext(Dispatchers.IO) { NetworkClient.fetchSettingsSummary() }
        if(response == null) return
        val settingsSummary=response.data
        if(response.code != 200 || settingsSummary == null) return
        // Subscription products must pass SubscriptionAgreementDialog, whose callback starts
        // payment, and its agent text falls back to an empty string.
        if (product.isAgreement) {
            SubscriptionAgreementDialog.show(
                childFragmentManager,
                settingsSummary.subscriptionAgent ?: "",
                product
            ) {
               launchPayment()
            }
        } else {
            launchPayment()
        }
    }
    private fun launchPayment() {
        val product = Preference.deviceConfig?.popupProduct ?: return
        // Subscription products always use ALI; other products use ALI only when vipPayWay equals
        // "alipay", and WX otherwise, including when the config is missing.
        val paymentMethod = if (!product.isAgreement) {
            if (Preference.deviceConfig?.config?.vipPayWay != "alipay") {
                PaymentViewGroup.PaymentMethod.WX
            } else {
                PaymentViewGroup.PaymentMethod.ALI
            }
        } else {
            PaymentViewGroup.PaymentMethod.ALI
        }
        // The source label passed to the payment dialog depends on which layout style opened the
        // sheet.
        val fromValue = if(style == 1){
            "活动_计划完成添加_提醒"
        } else{
            "活动_计划完成添加_重复"
        }
        VipPaymentDialog.show(
            requireActivity(),
            fromValue,
            product.toPaymentProduct(),
            paymentMethod,
            onPaymentSuccess = { _, _ ->
                // 微信/支付宝支付成功回调
                dismissSafely()
            },
        )
    }
    override fun dismiss() {
        // Every dismiss first plays the content's slide animation, so the sheet stays visible
        // until it finishes.
        binding.content.slideInFromBottom {
            // The base dismiss runs inside the slide-in callback, and any exception it throws is
            // ignored.
            runCatching { super.dismiss() }
        }
    }
    companion object {
        /**
         * 显示弹窗
         * @param fm FragmentManager
         * @param style 样式
         */
        fun show(
            fm: FragmentManager,
            style: Int
        ) {
            // style is set before showDialogSafely, so the argument is already there when
            // onViewCreated reads it.
            VipRechargeBottomSheet().apply {
                this.style = style
            }.showDialogSafely(fm)
        }
    }
}
