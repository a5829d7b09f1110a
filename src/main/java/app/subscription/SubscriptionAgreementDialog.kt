package app.subscription

import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import app.common.fragmentExtra
import app.common.lazyFragmentExtra
import app.ext.dismissSafely
import app.ext.showDialogSafely
import app.log.LogUtils
import animation.animateIn
import app.ui.anim.slideInFromBottom
import app.ui.ext.gone
import app.ui.ext.visible
import com.valmevik.todolist.R
import com.valmevik.todolist.databinding.DialogSubscriptionAgreementBinding
import com.valmevik.todolist.network.entities.responses.VipProduct
import dialog.BaseDialog
import androidx.fragment.app.FragmentManager
import widget.ext.setOnClickListenerDebounced

/**
 * Dialog with a two-step flow: the first agree click swaps the agreement view for the rule view
 * and starts a countdown, and only after that does the button run the callback and dismiss.
 */
class SubscriptionAgreementDialog :
    BaseDialog<DialogSubscriptionAgreementBinding>(DialogSubscriptionAgreementBinding::inflate) {

    companion object {
        fun show(
            fm: FragmentManager, agreement: String, product: VipProduct,
            cb: () -> Unit,
        ) {
            // The product, agreement and callback are all set on the new instance before
            // showDialogSafely, so onViewCreated can read them.
            val dialog = SubscriptionAgreementDialog()
            dialog.productArgument = product
            dialog.agreementArgument = agreement
            dialog.callback = cb
            dialog.showDialogSafely(fm)
        }
    }

    /**
     * Stays null until the first agree click creates the timer.
     */
    private var countDownTimer: CountDownTimer? = null

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancelling here keeps onTick and onFinish from writing to the binding after the view is
        // gone.
        countDownTimer?.cancel()
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        binding.content.animateIn(binding.cover)
        binding.agreementContent.setText(agreementArgument)
        // With a null product, the three workflow texts keep their layout values.
        productArgument?.let { product ->
            val amount = if (product.agreementAmount == product.salePrice) {
                getString(
                    R.string.agreement_workflow0,
                    "%.2f".format(product.agreementAmount / 100f)
                )
            } else {
                getString(
                    R.string.agreement_workflow00,
                    "%.2f".format(product.salePrice / 100f),
                    "%.2f".format(product.agreementAmount / 100f),
                    getPeriodUnit(product)
                )
            }
            binding.workflow0.text = amount
            binding.workflow1.text = getString(R.string.agreement_workflow1, product.agreementDays)
            binding.workflow2.text = "订阅周期到期前2天自动续费扣费"
        }
        binding.close.setOnClickListenerDebounced(block = ::onCloseClick)
        binding.button.setOnClickListenerDebounced(block = ::onAgreeClick)
        binding.webView.loadUrl("https://www.example-app.example/web/apppage/article/view.html?id=107")
    }

    private var productArgument: VipProduct? by lazyFragmentExtra()
    private var agreementArgument: String by fragmentExtra("")
    /**
     * This is a plain field, not a delegate, so an instance not built through show keeps the no-op
     * callback.
     */
    private var callback: () -> Unit = ::noopCallback
    /**
     * Only 7, 30, 90 and 365 days have a unit. Any other agreementDays gives an empty string,
     * which then goes into the price text.
     */
    fun getPeriodUnit(product: VipProduct): String {
        return when (product.agreementDays) {
            7 -> "周"
            30 -> "月"
            90 -> "季"
            365 -> "年"
            else -> ""
        }
    }

    /**
     * Same day mapping as getPeriodUnit, but read from string resources.
     */
    fun getPeriodName(product: VipProduct): String {
        return when (product.agreementDays) {
            7 -> getString(R.string.week)
            30 -> getString(R.string.month)
            90 -> getString(R.string.season)
            365 -> getString(R.string.year)
            else -> ""
        }
    }

    private fun onAgreeClick(ignored: View) {
        binding.agreement.gone()
        binding.rule.visible()
        // The no-op listener and half alpha make the button inert while the countdown runs.
        binding.button.setOnClickListenerDebounced(block = ::noOpClick)
        binding.button.alpha = .5f
        // The agree button only becomes usable after a five-second countdown.
        countDownTimer = object : CountDownTimer(5 * 1000, 1 * 1000) {
            override fun onFinish() {
                binding.button.alpha = 1.0f
                binding.button.text = getString(R.string.agreement_agree)
                binding.button.setOnClickListenerDebounced {
                    callback()
                    dismissSafely()
                }
            }

            override fun onTick(millisUntilFinished: Long) {
                // Adding 1 makes the whole-second count run from 5 down to 1: 4999 ms shows 5, and
                // 999 ms shows 1.
                binding.button.text =
                    getString(R.string.agreement_agree_count_down, millisUntilFinished / 1000 + 1)
            }
        }
        countDownTimer?.start()
    }

    private fun onCloseClick(ignored: View) {
        dismissSafely()
    }

    /**
     * The slide animation runs first, and the real dismiss happens in its completion block. Any
     * throwable from that is logged and dropped.
     */
    override fun dismiss() {
        binding.content.slideInFromBottom {
            runCatching { super.dismiss() }.onFailure {
                LogUtils.logErrorWithTag("_TL_", "Ignore throwable: ", it)
            }
        }
    }

    /**
     * Listener used during the countdown so clicks do nothing.
     */
    private fun noOpClick(ignored: View) {
    }

    private fun noopCallback() {
    }
}
