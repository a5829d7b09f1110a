/*
 * Offers sign-in patches in exchange for an in-app currency, or a way to learn about membership
 * instead. The description and the button are both formatted from signDays, and the currency name
 * in each is given a diamond drawable span. Each action reports a tracking event, runs its
 * callback, then dismisses. Members see neither the membership link nor the description.
 */
package ui.signin.patch

import app.ui.anim.springInView
import app.ui.anim.slideInFromBottom
import android.os.Bundle
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import app.di3.WeakDrawableSpan
import app.ext.dismissSafely
import app.ui.UserEventReporter
import challenge.applySpans
import com.valmevik.todolist.R
import app.ext.ignoreThrowable
import com.valmevik.todolist.databinding.DialogPurchaseSignInPatchBinding
import com.valmevik.todolist.user.login.LoginManager
import dialog.BaseDialog
import widget.ext.setOnClickListenerDebounced

/**
 * 补签兑换弹窗
 */
class SignInPatchPurchaseDialog :
    BaseDialog<DialogPurchaseSignInPatchBinding>(DialogPurchaseSignInPatchBinding::inflate) {
    /**
     * These are plain fields, unlike the argument-delegated ones in the sibling dialogs.
     * onViewCreated reads them, so they must be set before the view is created.
     */
    var signDays = 0
    var exchangeCallback: () -> Unit = {}
    var learnCallback: () -> Unit = {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        UserEventReporter.reportMap("todo_task_getsignin_show")
        binding.content.springInView()
        val diamond = getString(R.string.sign_in_patch_currency_name)
        val primaryColor = ContextCompat.getColor(requireContext(), R.color.dos_tab_select_color)
        // The literal 3 is both a format argument and the text that gets the primary color span.
        // The currency name is the text that gets the drawable span.
        binding.tvDesc.text = getString(R.string.sign_in_patch_purchase_desc, 3, signDays, diamond).applySpans(
            "3" to arrayOf(ForegroundColorSpan(primaryColor)),
            diamond to arrayOf(
                WeakDrawableSpan(requireContext(), R.drawable.ic_diamond, 2)
            )
        )
        // A second WeakDrawableSpan is built here instead of reusing the description's, so each
        // text has its own span instance.
        binding.tvPurchase.text = getString(R.string.sign_in_patch_purchase_button, signDays, diamond).applySpans(
            diamond to arrayOf(
                WeakDrawableSpan(requireContext(), R.drawable.ic_diamond, 2)
            )
        )
        binding.close.setOnClickListenerDebounced { dismissSafely() }
        binding.tvVip.setOnClickListenerDebounced {
            UserEventReporter.reportMap(
                "todo_task_getsignin_touch",
                mapOf(
                    "choose" to "了解饲养员"
                )
            )
            learnCallback()
            dismissSafely()
        }
        // The choice is reported before exchangeCallback runs, and the callback runs before
        // dismissSafely is called.
        binding.tvPurchase.setOnClickListenerDebounced {
            UserEventReporter.reportMap(
                "todo_task_getsignin_touch",
                mapOf(
                    "choose" to "虾仁兑换"
                )
            )
            exchangeCallback()
            dismissSafely()
        }
        // When LoginManager.isVip() is true, both views are gone; otherwise both are shown.
        binding.tvVip.isGone = LoginManager.isVip()
        binding.tvDesc.isGone = LoginManager.isVip()
    }

    /**
     * The base onShowAnimation runs only after the slide-in ends, wrapped in ignoreThrowable.
     */
    override fun onShowAnimation() {
        binding.content.slideInFromBottom {
            ignoreThrowable {
                super.onShowAnimation()
            }
        }
    }
}
