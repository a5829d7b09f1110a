/*
 * Shows the end-of-trial dialog for a trial theme and offers a VIP purchase from it. When the view
 * is created it reads the trial state once, dismisses at once unless that state is Trialing, then
 * resets the theme, marks the trial over, fills cover, title and texts, and loads products over
 * the network. A purchase runs from onPaymentClick through an optional login prompt, a confirm
 * dialog or a subscription agreement dialog, into startPurchase and VipPaymentDialog, and ends in
 * onPurchaseCompleted. sourceTag and the buy button's listener are set only by a successful
 * settings fetch.
 */
package theme.trial

import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.valmevik.todolist.Preference
import com.valmevik.todolist.activity.todolist.GuideManager
import api.NetworkClient
import app.syvinex.SyviNexManager
import app.ext.dismissSafely
import app.ext.showDialogSafely
import app.log.LogUtils
import app.response.QueryOrderResponse
import app.subscription.SubscriptionAgreementDialog
import app.ui.SoundEffectManager
import app.ui.UserEventReporter
import app.ui.anim.fadeInContent
import app.ui.ext.gone
import widget.ext.setOnClickListenerDebounced
import app.ui.anim.slideInFromBottom
import app.ui.ext.visible
import app.vip.dialog.VipGiveShareBindDialogFragment
import challenge.highlightPatterns
import com.valmevik.todolist.databinding.DialogThemeTrialTimeOverBinding
import dialog.BaseDialog
import com.valmevik.todolist.pet.core.network.model.MemberDoubleVipInfo
import com.valmevik.todolist.user.login.LoginManager
import com.valmevik.todolist.user.vip.PaymentViewGroup
import com.valmevik.todolist.user.vip.VipComponentMediator
import com.valmevik.todolist.user.vip.VipHelper
import user.vip.VipPayConfirmDialog
import com.valmevik.todolist.user.vip.VipPaymentDialog
import com.valmevik.todolist.user.vip.VipProductsV2Activity
import user.vip.toPaymentProduct
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 皮肤试用结束弹窗。
 *
 * 内容取自 [ThemeTrialManager.state] 中的试用皮肤，没有试用皮肤时直接关闭。
 */
class ThemeTrialTimeOverDialog : BaseDialog<DialogThemeTrialTimeOverBinding>(DialogThemeTrialTimeOverBinding::inflate),
    GuideManager.Listener {

    /**
     * Set only by attachManager. onWindowReady does nothing while it is null, and onDismiss uses
     * it to unregister this listener.
     */
    private var dialogHost: GuideManager? = null
    /**
     * Holds the settings response's subscriptionAgent, or empty when that is null, and is passed
     * to SubscriptionAgreementDialog. It stays empty if the fetch fails.
     */
    private var sourceTag = ""

    override fun attachManager(manager: GuideManager) {
        super.attachManager(manager)
        dialogHost = manager
    }

    companion object {
        fun newInstance(): ThemeTrialTimeOverDialog = ThemeTrialTimeOverDialog()
    }

    /**
     * The guide manager drives when the dialog appears: on window-ready the dialog shows itself on
     * the host activity's fragment manager.
     */
    override fun onWindowReady() {
        super.onWindowReady()
        val manager = dialogHost ?: return
        showDialogSafely(manager.activity.supportFragmentManager)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This is a one-time snapshot that is not observed, so later state changes do not update
        // the dialog.
        val state = ThemeTrialManager.state.value
        // Any state other than Trialing, including one with no dress, dismisses the dialog and
        // returns before anything is bound or reported.
        val dress = (state as? Trialing)?.dress ?: run {
            dismissSafely()
            return
        }
        UserEventReporter.reportMap("dressfree_end_pop_show")

        binding.content.fadeInContent()
        // The dress is captured above before these calls run, so the cover and title below come
        // from it whatever setupTheme(null) and timeOver do to the state.
        viewLifecycleOwner.lifecycleScope.launch {
            SyviNexManager.setupTheme(null)
            ThemeTrialManager.timeOver()
        }

        binding.close.setOnClickListenerDebounced { onCloseClicked(it) }

        Glide.with(this).load(dress.cover).into(binding.img)
        binding.tittle.text = dress.title

        val highlight = resources.getString(com.valmevik.todolist.R.string.dress_trial_time_over_theme_highlight)
        val themeName = resources.getString(com.valmevik.todolist.R.string.dress_trial_time_over_theme_desc, highlight)
        // The highlight string is formatted into the description, then that same substring is
        // found again and coloured, so the argument and the pattern must stay identical.
        binding.desc.text = themeName.highlightPatterns(Color.parseColor("#B8403F"), highlight)

        // "15" is used both as the format argument and as the highlight pattern. Changing one
        // without the other leaves the number uncoloured.
        binding.privilege.text = resources.getString(com.valmevik.todolist.R.string.dress_trial_card_privilege, "15")
            .highlightPatterns(Color.parseColor("#B8403F"), "15")
        binding.privilege.setOnClickListenerDebounced { onPrivilegeClick(it) }

        initVipComponents()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Unregisters from the guide manager that was attached in attachManager.
        dialogHost?.removeListener(this)
    }

    /**
     * super.onWindowShown is delayed until the slide-in animation finishes, and any throwable from
     * it is logged and swallowed rather than crashing.
     */
    override fun onWindowShown() {
        binding.content.slideInFromBottom {
            try {
                super.onWindowShown()
            } catch (e: Throwable) {
                LogUtils.logErrorWithTag("_TL_", "Ignore throwable: ", e)
            }
        }
    }

    // region VIP 支付组件

    private fun initVipComponents() {
        binding.cb.setOnClickListenerDebounced { toggleAgreement(it) }

        // Links the product list, payment methods, checkbox and agreement text so that they react
        // to one another.
        VipComponentMediator(
            activity = requireActivity(),
            productViewGroup = binding.products,
            paymentViewGroup = binding.payments,
            selectedMarker = binding.cb,
            agreementText = binding.tvXieyi,
        ).bindViews()

        viewLifecycleOwner.lifecycleScope.launch {
            // The fetch runs on IO. A null result, a non-200 code or null data leaves the product
            // list empty and the buy button without this listener.
            val res = withContext(Dispatchers.IO) {
                NetworkClient.fetchSettingsSummary()
            } ?: return@launch
            if (res.code == 200 && res.data != null) {
                val products = res.data.list ?: emptyList()
                if (products.isNotEmpty()) {
                    binding.products.products = products
                    // Preselecting index 0 keeps selectedProduct non-null, which both purchase
                    // paths require.
                    binding.products.selectIndex(0)
                    binding.products.firstChargeView?.startCountDown(lifecycleScope)
                    binding.products.firstChargeView?.showSalePrice()
                }
                sourceTag = res.data.subscriptionAgent.orEmpty()
                binding.vip.setOnClickListener { onPaymentClick() }
                updateAgreementVisibility()
            }
        }
    }

    // region 协议勾选 & 购买流程

    private fun toggleAgreement(view: View) {
        // The checkbox's selected flag stands for agreement acceptance and is read by
        // onPaymentClick.
        binding.cb.isSelected = !binding.cb.isSelected
    }

    private fun onPaymentClick() {
        val isVipAgree = Preference.deviceConfig?.config?.isVipAgree
        val cbSelected = binding.cb.isSelected
        LogUtils.logDebugWithTag("V_462","ThemeTrialTimeOverDialog onPaymentClick: isVipAgree=$isVipAgree, cb=$cbSelected")
        SoundEffectManager.playClick()
        if (!LoginManager.isLoggedIn()) {
            LoginManager.showLoginPrompt(requireContext())
            return
        }
        // With no selected product, the click returns silently after the sound and the login
        // check.
        val product = binding.products.selectedProduct ?: return

        val isAgree = Preference.deviceConfig?.config?.isVipAgree
        // Only when the device config's isVipAgree equals 1 and the box is unchecked does a
        // confirm dialog appear first. Confirming it ticks the box and clicks the buy button
        // again.
        if (isAgree == 1 && !binding.cb.isSelected) {
            VipPayConfirmDialog().apply {
                vipProduct = product
                onConfirmAction = { agreeAndRetryVip() }
            }.showDialogSafely(childFragmentManager)
            return
        }

        if (product.isAgreement) {
            SubscriptionAgreementDialog.show(childFragmentManager, sourceTag, product) {
                proceedPurchaseAfterDialog()
            }
        } else {
            startPurchase()
        }
    }

    private fun agreeAndRetryVip() {
        binding.cb.isSelected = true
        // performClick re-enters onPaymentClick with the box ticked, so the login and product
        // checks run again and the agreement check now passes.
        binding.vip.performClick()
    }

    private fun proceedPurchaseAfterDialog() {
        startPurchase()
    }

    // endregion

    // region 交互回调

    private fun onCloseClicked(view: View) {
        UserEventReporter.reportMap("dressfree_end_pop_touch", mapOf("choose" to "关闭"))
        dismissSafely()
    }

    private fun onPrivilegeClick(view: View) {
        VipProductsV2Activity.start(requireContext(), "活动_新用户_皮肤试用")
    }

    // endregion

    // region 购买完成

    private fun onPurchaseCompleted(queryOrderResponse: QueryOrderResponse, doubleVipInfo: MemberDoubleVipInfo?) {
        // Every method other than WX is reported as Alipay.
        val wayLabel = when (binding.payments.paymentMethod) {
            PaymentViewGroup.PaymentMethod.WX -> "微信支付"
            else -> "支付宝支付"
        }
        UserEventReporter.reportMap("dressfree_end_pop_pay", mapOf("way" to wayLabel))
        val activity = requireActivity()
        // The share-bind dialog is shown once, after every queued reward dialog is dismissed (the
        // helper waits in the activity's scope, so it outlives this dialog), and only when
        // doubleVipInfo is non-null.
        VipHelper.safeShowRewardDialog(activity, queryOrderResponse, doubleVipInfo != null) {
            doubleVipInfo?.let { info ->
                VipGiveShareBindDialogFragment.newInstance(info).showDialogSafely(activity.supportFragmentManager)
            }
        }
        // The dialog closes right away, and the reward dialogs are shown on the activity instead.
        dismissSafely()
    }

    // endregion

    // region 辅助方法

    private fun updateAgreementVisibility() {
        // Only a value of exactly 1 shows the agreement controls. A missing config or any other
        // value hides them.
        if (Preference.deviceConfig?.config?.isVipAgree == 1) {
            binding.tvXieyi.visible()
            binding.cb.visible()
        } else {
            binding.tvXieyi.gone()
            binding.cb.gone()
        }
    }

    // endregion

    // endregion

    // region 购买流程

    fun startPurchase() {
        // The selection is read again here, so a product changed after the agreement dialog is the
        // one that gets bought. Its sale price is reported as the choice.
        val data = binding.products.selectedProduct ?: return
        UserEventReporter.reportMap("dressfree_end_pop_touch", mapOf("choose" to "${data.salePrice}"))

        VipPaymentDialog.show(
            fragmentActivity = requireActivity(),
            router = "活动_新用户_皮肤试用",
            product = data.toPaymentProduct(),
            paymentMethod = binding.payments.paymentMethod,
        ) { qr, info -> onPurchaseCompleted(qr, info) }
    }

    // endregion
}
