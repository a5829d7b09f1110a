/*
 * Shows a full-screen offer for the device config's popup VIP product and leads the user to
 * payment. When the view is created it reports a show event, builds a looping review banner and
 * wires its clicks. It also makes two separate settings-summary requests: one fills a Compose gift
 * and privilege block, the other sets the agreement text, default pay method and price label. The
 * chosen pay method lives in the isSelected flags of the two pay-way rows, and agreement consent
 * lives in binding.cb.isSelected. purchaseProduct may show a consent or subscription-agreement
 * dialog before payNow, and payNow reads those flags.
 */
package com.valmevik.todolist.user.vip

import widget.ext.intDpToPx
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.core.text.HtmlCompat
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.valmevik.todolist.Preference
import com.valmevik.todolist.R
import com.valmevik.todolist.activity.todolist.GuideManager
import com.valmevik.todolist.databinding.ActivityVipFirstRechargeBinding
import com.valmevik.todolist.network.entities.responses.VipProduct
import com.valmevik.todolist.user.login.LoginManager
import api.NetworkClient
import app.ext.dismissSafely
import app.ext.showDialogSafely
import app.log.LogUtils
import app.response.VipGift
import app.response.VipThemePrivilege
import app.subscription.PrivilegeState
import app.subscription.VipRechargeTheme
import app.subscription.SubscriptionAgreementDialog
import app.subscription.VipRechargePrivilegeComponent
import app.subscription.VipThemePrivilegeDialog
import app.ui.ConstantMethod
import app.ui.SoundEffectManager
import app.ui.UserEventReporter
import challenge.applySpans
import countdown.startDefaultCountDown
import dialog.BaseDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import user.vip.VipPriceHelper
import payment.VipEvaluateAdapter
import user.vip.VipPayConfirmDialog
import user.vip.toPaymentProduct
import widget.ext.setOnClickListenerDebounced

/**
 * VIP首次充值全屏弹窗
 */
class VipFirstRechargeFullScreenDialog :
    BaseDialog<ActivityVipFirstRechargeBinding>(ActivityVipFirstRechargeBinding::inflate), GuideManager.Listener {
    
    /**
     * Set in attachManager and used to show this dialog on the manager's activity and to
     * unregister on dismiss; while it is null, onWindowReady shows nothing.
     */
    private var dialogManager: GuideManager? = null
    /**
     * Passed unchanged to the payment launcher as the purchase source.
     */
    private var sourceName = "常驻_做计划_全屏弹窗"
    /**
     * Filled from subscriptionAgent only when determineViewStatus gets a 200 response with data,
     * and handed to SubscriptionAgreementDialog.
     */
    private var remoteText = ""
    //banner
    private var bannerAdapter: VipEvaluateAdapter? = null

    override fun getThemeResId(): Int = R.style.dialog_no_status_base

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState)
    }

    /**
     * Keeps the manager so the dialog can later show itself through it and remove itself as its
     * listener.
     */
    override fun attachManager(manager: GuideManager) {
        super.attachManager(manager)
        this.dialogManager = manager
    }

    companion object {

        fun newInstance(): VipFirstRechargeFullScreenDialog {
            return VipFirstRechargeFullScreenDialog()
        }
    }

    /**
     * Reports the show event before any view setup. The privilege block and initViews each start
     * their own coroutine, so their requests can finish in either order.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // 上报首充弹窗显示事件
        UserEventReporter.reportEvent("todo_paypop_fullscreen_show")
        setupBanner()
        initVipPrivilegeComponents()
        initViews()
    }

    private fun setupBanner() {
        bannerAdapter = VipEvaluateAdapter()
        binding.bannerEvaluate.apply {
            // The reveal width lets the neighbouring pages peek in on both sides, and looping is
            // on while auto-play stays off.
            setPageMargin(intDpToPx(10))
            setRevealWidth(intDpToPx(40), intDpToPx(40))
            setAutoPlay(false)
            setCanLoop(true)
            setAdapter(bannerAdapter).create(listOf(
                R.drawable.iv_evaluate1,
                R.drawable.iv_evaluate2,
                R.drawable.iv_evaluate3,
                R.drawable.iv_evaluate4,
                R.drawable.iv_evaluate5,
                R.drawable.iv_evaluate6
            ))
        }
        // Opens on list index 1 after the banner is created.
        binding.bannerEvaluate.setCurrentItem(1)
    }

    private fun initViews() {
        // Launch runs on the main thread, so every listener is set before determineViewStatus
        // first suspends. Code after the fetch is cancelled along with the view lifecycle.
        viewLifecycleOwner.lifecycleScope.launch {
            binding.ivBack.setOnClickListenerDebounced {
                SoundEffectManager.playClick()
                // 上报点击关闭事件
                UserEventReporter.reportEvent("todo_paypop_fullscreen_close_touch")
                dismissSafely()
            }
            binding.viewConfirm.setOnClickListenerDebounced {
                confirmPurchase()
            }
            binding.payWayAli.setOnClickListenerDebounced {
                selectAliPay()
            }
            binding.payWayWechat.setOnClickListenerDebounced {
                selectWechatPay()
            }
            // These countdowns use the dialog's own lifecycleScope, not the view lifecycle's scope
            // used by the surrounding launch.
            binding.countDownTop.startDefaultCountDown(lifecycleScope)
            binding.countDownBottom.startDefaultCountDown(lifecycleScope)
            binding.cb.setOnClickListenerDebounced {
                toggleAgreement()
            }
            determineViewStatus()
        }
    }

    private fun selectAliPay() {
        // 选择支付宝支付
        SoundEffectManager.playClick()
        // Exactly one pay row stays selected after this call, and payNow reads
        // payWayWechat.isSelected to pick the method.
        binding.payWayAli.isSelected = true
        binding.payWayWechat.isSelected = false
        binding.ivPayWayAliSelect.setImageResource(R.drawable.ic_pay_way_select)
        binding.ivPayWayWechatSelect.setImageResource(R.drawable.ic_pay_way_unselect)
    }

    private fun selectWechatPay() {
        // 选择微信支付
        SoundEffectManager.playClick()
        binding.payWayAli.isSelected = false
        binding.payWayWechat.isSelected = true
        binding.ivPayWayWechatSelect.setImageResource(R.drawable.ic_pay_way_select)
        binding.ivPayWayAliSelect.setImageResource(R.drawable.ic_pay_way_unselect)
    }

    /**
     * Flips the consent flag that purchaseProduct checks when the config requires agreement.
     */
    private fun toggleAgreement() {
        // 切换协议同意状态
        binding.cb.isSelected = !binding.cb.isSelected
    }

    private fun confirmPurchase() {
        // 确认购买
        purchaseProduct()
    }

    /**
     * Runs as the confirm action of VipPayConfirmDialog. The tick is set first so that
     * purchaseProduct passes its consent check instead of opening the same dialog again.
     */
    private fun selectAgreementAndPurchase() {
        // 选择协议并购买
        binding.cb.isSelected = true
        purchaseProduct()
    }

    /**
     * Passed as the callback for SubscriptionAgreementDialog, so payment starts only after that
     * dialog confirms.
     */
    private fun payNowAfterPrompt() {
        // 提示后立即支付
        payNow()
    }

    /**
     * Returns silently when there is no device config or popup product. Otherwise, in order: ask
     * for consent if the config requires it, show the subscription agreement for agreement
     * products, or pay directly.
     */
    fun purchaseProduct() {
        // 购买产品
        val config = Preference.deviceConfig ?: return
        val product = config.popupProduct ?: return
        // The consent dialog only appears when isVipAgree is exactly 1 and the box is unticked.
        // Any other value skips consent.
        if (Preference.deviceConfig?.config?.isVipAgree == 1 && !binding.cb.isSelected) {
            // 调起勾选协议弹窗
            VipPayConfirmDialog().also {
                it.vipProduct = product
                it.onConfirmAction = {
                    selectAgreementAndPurchase()
                }
            }.showDialogSafely(childFragmentManager)
            return
        }
        // Agreement products get the extra confirmation step with the fetched remoteText before
        // payNow runs.
        if (product.isAgreement) {
            // 调起订阅协议确认弹窗
            SubscriptionAgreementDialog.show(childFragmentManager, remoteText, product, ::payNowAfterPrompt)
        } else {
            payNow()
        }
    }

    /**
     * Shows the dialog on the manager activity's fragment manager once the window is ready. With
     * no manager attached this does nothing.
     */
    override fun onWindowReady() {
        super.onWindowReady()
        dialogManager?.let { showDialogSafely(it.activity.supportFragmentManager) }
    }

    /**
     * Unregisters from the manager so it stops sending guide callbacks to a dismissed dialog.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dialogManager?.removeListener(this)
    }

    /**
     * Waits for the settings summary, then sets the agreement text, the default pay method and the
     * product labels.
     */
    private suspend fun determineViewStatus() {
        val config = Preference.deviceConfig
        LogUtils.logVerboseWithTag("DEV_DEBUG", "VipFirstRechargeFullScreenDialog determineViewStatus: ${config?.popupProduct}")
        val response = withContext(Dispatchers.IO) {
            NetworkClient.instance.fetchSettingsSummary()
        }
        val data = response?.data
        // A non-200 code or missing data returns before anything is set. Both pay rows then stay
        // unselected, so payNow falls back to ALI.
        if (response?.code != 200 || data == null) return
        remoteText = data.subscriptionAgent ?: ""
        // The product is read again after the request, and the method stops if it has gone missing
        // since the log line.
        val product = Preference.deviceConfig?.popupProduct ?: return
        setupServiceText(product)
        // Agreement products hide both pay rows and select Alipay through its click handler, which
        // also plays the click sound.
        if (product.isAgreement) {
            binding.payWayWechat.isVisible = false
            binding.payWayAli.isVisible = false
            binding.payWayAli.performClick()
        } else {
            // Other products default to WeChat Pay through the same click path.
            binding.payWayWechat.performClick()
        }
        
        // salePrice is divided by 100 before formatting. For example, a salePrice of 1800 gives
        // VipPriceHelper.format(18.0), shown in the highlighted colour ahead of the title.
        val activateText = "<font color='#FFD03D'>¥${VipPriceHelper.formatDecimal(product.salePrice / 100.0)}</font> ${product.title}立即开通"
        // HtmlCompat renders the font colour tag, so only the price part is highlighted.
        binding.tvVipActivate.text = HtmlCompat.fromHtml(activateText, HtmlCompat.FROM_HTML_MODE_COMPACT)
        binding.toptext1.text = product.tagText
        binding.toptext2.text = product.subtitle
    }

    /**
     * Makes its own settings request. If either vipGift or vipThemePrivilege is missing, the
     * Compose block is never filled.
     */
    private fun initVipPrivilegeComponents() {
        viewLifecycleOwner.lifecycleScope.launch {
            val response = withContext(Dispatchers.IO) { NetworkClient.instance.fetchSettingsSummary()?.data }
            val gift = response?.vipGift ?: return@launch
            val privilege = response.vipThemePrivilege ?: return@launch

            binding.giftComponent.setContent {
                privilegeContent(gift, privilege)
            }
        }
    }

    /**
     * Wraps the privilege component in a theme with first-recharge colours and shapes. Tapping
     * theme details opens the privilege dialog for the privilege's dress id.
     */
    @Composable
    private fun privilegeContent(
        gift: VipGift,
        privilege: VipThemePrivilege
    ) {
        VipRechargeTheme(
            scheme = VipRechargeTheme.createScheme(
                primaryColor = Color(0xFFFFE6E5),
                primaryShape = RoundedCornerShape(8.dp),
                primaryBorder = BorderStroke(0.dp, Color.Transparent),
                secondaryColor = Color.White,
                secondaryShape = RoundedCornerShape(4.dp),
                tertiaryColor = Color.White,
                tertiaryShape = RoundedCornerShape(6.dp),
                tertiaryBorder = BorderStroke(1.dp, Color(0xFFE4CE8A)),
                onSecondaryColor = Color(0xFF28292F),
                extraIcon = R.drawable.vip_first_recharge_fc_plus
            )
        ) {
            // The aspect ratio fixes height from width: a 335dp-wide block gets a height of about
            // 104dp.
            VipRechargePrivilegeComponent(
                state = PrivilegeState(
                    isFirstRecharge = true,
                    vipGift = gift,
                    vipThemePrivilege = privilege
                ),
                showThemeDetails = {
                    VipThemePrivilegeDialog.show(childFragmentManager, privilege.getDressIdValue())
                },
                modifier = Modifier.fillMaxWidth().aspectRatio(3.2211537f)
            )
        }
    }

    /**
     * Builds the service line with tappable links. Agreement products get a second link to the
     * product purchase terms.
     */
    private fun setupServiceText(product: VipProduct) {
        // 设置服务条款文本
        binding.tvVipService.movementMethod = LinkMovementMethod.getInstance()
        if (product.isAgreement) {
            val usage = getString(R.string.usage_regulations)
            val userAgreement = getString(R.string.user_agreement)
            val privacyPolicy = ""
            val serviceText = getString(R.string.vip_service_alt, usage,userAgreement, privacyPolicy)
            // Each text piece is matched to its span array, so a piece missing from the formatted
            // string gets no link.
            binding.tvVipService.text = serviceText.applySpans(
                usage to arrayOf(object : ClickableSpan() {
                    override fun onClick(widget: android.view.View) {
                        SoundEffectManager.playClick()
                        ConstantMethod.openArticle79(requireActivity())
                    }

                    override fun updateDrawState(ds: android.text.TextPaint) {
                        // Keeps the link text free of the default underline.
                        ds.isUnderlineText = false
                    }
                }),
                userAgreement to arrayOf(object : ClickableSpan() {
                    override fun onClick(widget: android.view.View) {
                        SoundEffectManager.playClick()
                        ConstantMethod.openProductPurchase(requireActivity(), product)
                    }

                    override fun updateDrawState(ds: android.text.TextPaint) {
                        ds.isUnderlineText = false
                    }
                })
            )
        } else {
            // Non-agreement products show only the usage-regulations link.
            val usage = getString(R.string.usage_regulations)
            val serviceText = getString(R.string.vip_service_text, usage)
            // 应用span到特定文本
            binding.tvVipService.text = serviceText.applySpans(
                usage to arrayOf(object : ClickableSpan() {
                    override fun onClick(widget: android.view.View) {
                        SoundEffectManager.playClick()
                        ConstantMethod.openArticle79(requireActivity())
                    }

                    override fun updateDrawState(ds: android.text.TextPaint) {
                        ds.isUnderlineText = false
                    }
                })
            )
        }
    }
    
    /**
     * Reports the pay-now tap, requires login, then launches payment for the popup product with
     * the selected method.
     */
    fun payNow() {
        // 立即支付逻辑
        UserEventReporter.reportEvent("todo_paypop_fullscreen_paynow_touch")
        // Logged-out users only get the login prompt and must tap pay again after signing in.
        if (!LoginManager.isLoggedIn()) {
            // 未登录：直接跳转到登录页面
            LoginManager.showLoginPrompt(requireContext())
            return
        }

        val product = Preference.deviceConfig?.popupProduct ?: return
        // WX is used only when the WeChat row is selected. Every other state, including neither
        // row selected, maps to ALI.
        val paymentMethod = if (binding.payWayWechat.isSelected) PaymentViewGroup.PaymentMethod.WX else PaymentViewGroup.PaymentMethod.ALI

        // 调起支付
        VipPaymentDialog.Launcher.show(
            requireActivity(),
            sourceName,
            product.toPaymentProduct(),
            paymentMethod = paymentMethod
        )
    }
}
