/*
 * Shows a subscription confirmation dialog. The companion show sets the confirm callback and the
 * subscription info, then shows the dialog. Once the view exists, a coroutine tied to the view
 * lifecycle fetches a settings summary on the IO dispatcher and picks the 30-day product. It then
 * fills the description and, only after that, wires the cancel and confirm buttons. Dismissal
 * first runs an animation on the content view.
 */
package app.subscription

import anim.resetAnimState
import app.ui.anim.slideInFromBottom
import kotlinx.coroutines.Dispatchers
import android.graphics.Color
import android.graphics.Paint
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import api.NetworkClient
import app.common.lazyFragmentExtra
import app.ext.dismissSafely
import app.ext.showDialogSafely
import app.log.LogUtils
import challenge.highlightPatterns
import com.valmevik.todolist.R
import com.valmevik.todolist.databinding.DialogSubscriptionConfirmBinding
import com.valmevik.todolist.network.entities.responses.SubscriptionInfo
import dialog.BaseDialog
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import user.vip.VipPriceHelper
import widget.ext.setOnClickListenerDebounced

/**
 * 订阅确认弹窗：展示订阅说明与价格，点击"确认"后回调 [onConfirm]
 */
class SubscriptionConfirmDialog :
    BaseDialog<DialogSubscriptionConfirmBinding>(DialogSubscriptionConfirmBinding::inflate) {

    /**
     * Held only as a plain field with an empty default, so if show never sets it, confirming just
     * dismisses the dialog.
     */
    var onConfirm: () -> Unit = {}

    var info: SubscriptionInfo? by lazyFragmentExtra()

    companion object {
        // Both fields are assigned before showDialogSafely, so they are in place when
        // onViewCreated reads them.
        fun show(
            fm: FragmentManager,
            info: SubscriptionInfo,
            onConfirm: () -> Unit
        ) {
            val dialog = SubscriptionConfirmDialog()
            dialog.onConfirm = onConfirm
            dialog.info = info
            dialog.showDialogSafely(fm)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.content.resetAnimState()

        // If the summary, its data or its list is null, the list counts as empty: no price is
        // shown, but both buttons still get their click handlers.
        viewLifecycleOwner.lifecycleScope.launch {
            // 加载会员商品列表，取 30 天的商品用于展示价格
            withContext(Dispatchers.IO) { NetworkClient.instance.fetchSettingsSummary() }?.data?.list.orEmpty()
                .let { list ->
                    val product = list.firstOrNull { it.vipDays == 30 }

                    // 确认按钮加下划线
                    binding.confirm.apply {
                        // ORs the underline flag into the current flags, so flags already on the
                        // paint are kept.
                        paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
                        paint.isAntiAlias = true
                    }

                    // 30 天订阅时展示并高亮价格，其余只展示说明
                    info?.let { info ->
                        if (info.period == 30 && product != null) {
                            val periodStr =
                                VipPriceHelper.getPeriodLabel(requireContext(), info.period)
                            // salePrice is divided by 100.0 before formatting, so a salePrice of
                            // 1800 is formatted from 18.0.
                            val priceStr =
                                VipPriceHelper.formatDecimal((product.salePrice / 100.0))
                            // Logs info.singleAmount, both divided and raw; the displayed price
                            // comes from the product's salePrice instead.
                            LogUtils.logVerboseWithTag(
                                "INAN_SUBSCRIPTION",
                                "${info.singleAmount / 100.0}, ${info.singleAmount}"
                            )
                            // The same string is appended to the message and passed as the pattern
                            // to highlight, so both must match exactly; for example, priceStr "18"
                            // gives "18元/" followed by the period label.
                            val highlight = "${priceStr}元/$periodStr"
                            // The price text is passed with a full-width colon in front, so the
                            // message reads as its text plus a colon and the price.
                            val msg = getString(R.string.subscribe_virtual_currency_deducted, "：$highlight")
                            binding.desc.text = msg.highlightPatterns(
                                Color.parseColor("#B8403F"),
                                highlight
                            )
                        } else {
                            // An empty format argument keeps the message without any price.
                            binding.desc.text =
                                getString(R.string.subscribe_virtual_currency_deducted, "")
                        }
                    }

                    // 取消
                    binding.cancel.setOnClickListenerDebounced {
                        dismissSafely()
                    }

                    // 确认订阅
                    binding.confirm.setOnClickListenerDebounced {
                        // The callback runs before the dismiss starts, so it fires even though the
                        // dialog animates out afterwards.
                        onConfirm()
                        dismissSafely()
                    }
                }
        }
    }

    override fun dismiss() {
        binding.content.slideInFromBottom {
            // The base dismiss runs only after the slide-down ends, and any exception it throws
            // is dropped.
            runCatching { super.dismiss() }
        }
    }
}
