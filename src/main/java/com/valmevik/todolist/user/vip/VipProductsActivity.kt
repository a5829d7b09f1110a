/*
 * Shows the VIP purchase screen to a logged-in user. It fills the header from LoginManager state,
 * loads products from VipRepository, and picks one of three headers: first-charge, VIP or normal.
 * A pay button click goes through onClick, which may require the agreement checkbox or a
 * subscription dialog before performPayment creates a WeChat or Alipay order. performPayment keeps
 * one PaymentSuccessReceiver per order on the local broadcast manager and replaces any earlier
 * one; the receiver unregisters itself when a result arrives and, on success, fetches and queues
 * reward dialogs. onCreate must run first, because it initializes binding and
 * localBroadcastManager, which the other handlers rely on.
 */
package com.valmevik.todolist.user.vip

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.GridLayoutManager
import com.alipay.sdk.app.PayTask
import com.blankj.utilcode.util.q0_2
import com.bumptech.glide.Glide
import com.google.android.material.appbar.AppBarLayout
import com.valmevik.todolist.Preference
import com.valmevik.todolist.R
import com.valmevik.todolist.network.entities.responses.VipProduct
import com.valmevik.todolist.user.login.LoginManager
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.umeng.analytics.MobclickAgent
import com.valmevik.todolist.databinding.ActivityVipProductsBinding
import decoration.GridSpacingDecoration
import dialogs.DialogQueueMachine
import dialogs.RewardDialog
import dresses.DressRewardMapper
import dresses.OwnedDresses
import java.text.SimpleDateFormat
import kotlin.math.abs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.log.LogUtils
import repository.VipRepository
import app.ui.UserEventReporter
import app.ui.SoundEffectManager
import ui.setupWindow
import ui.showOnce
import app.ext.showSafely
import app.ext.dp
import widget.ext.setOnClickListenerDebounced
import widget.ext.showShortToast
import widget.ext.hide
import widget.ext.show
import app.response.ReturnValues
import vipapi.PaymentResultData
import vipcore.AlipayResult
import vipcore.FirstCharge
import vipcore.FirstChargeObserver
import user.vip.VipPriceHelper
import vipcore.VipAgreementDialog
import user.vip.VipFirstChargeRefuseDialog
import vipcore.VipProductsViewModel
import vipcore.VipProductsViews
import user.vip.VipStateHolder
import vipdialog.FirstChargeDiscount
import vipdialog.VipLimit
import vipui.PaymentResultDialog
import app.subscription.SubscriptionAgreementDialog
import vipui.VipDialogFrame
import vipui.VipDialogStyle
import vipui.VipPrivilegeGrid
import vipui.VipPrivileges
import widgets.setEndIcon

/**
 * The activity is its own View.OnClickListener; onCreate attaches it only to the pay button, so
 * onClick is the pay entry point.
 */
class VipProductsActivity : AppCompatActivity(), View.OnClickListener {

    /**
     * Assigned in onCreate before any view access; reading it earlier throws because it is
     * lateinit.
     */
    private lateinit var binding: ActivityVipProductsBinding
    /**
     * Assigned in onCreate. Payment receivers are registered here, so only broadcasts sent through
     * the same local manager reach them.
     */
    private lateinit var localBroadcastManager: LocalBroadcastManager
    /**
     * Created and registered in onCreate; stays null until then, and the WeChat branch treats null
     * the same as the app not being installed.
     */
    private var wxApi: IWXAPI? = null
    /**
     * Holds at most one live receiver. It is replaced on each new order and cleared by the
     * receiver itself once a result broadcast arrives.
     */
    private var paymentReceiver: BroadcastReceiver? = null
    private var privilegeAdapter: VipPrivilegeAdapter? = null
    private val viewModel: VipProductsViewModel by viewModels()
    /**
     * Read from the KEY_LIMIT_TYPE extra in onCreate, and stays -1 when the extra is absent.
     */
    private var limitType: Int = -1
    /**
     * Fallback router used when the intent has no KEY_ROUTER extra; onCreate applies the same
     * fallback again.
     */
    private var router: String = "常驻_我的_会员banner"
    /**
     * Compose state, so assigning a new copy recomposes any content that reads it; each update
     * uses copy() so fields not named keep their values.
     */
    private var uiState by mutableStateOf(VipUiState())
    /**
     * Filled from the product response in onCreate and empty until then;
     * SubscriptionAgreementDialog receives whatever value it holds at click time.
     */
    private var paymentNote = ""

    /**
     * Makes onAppBarOffsetChanged run on every collapse or expand step, so the header alphas
     * follow the scroll.
     */
    private fun setupAppBar() {
        binding.appBarLayout.addOnOffsetChangedListener(
            AppBarLayout.OnOffsetChangedListener(this::onAppBarOffsetChanged)
        )
    }

    private fun observeTitle() {
        // The observer is bound to this activity's lifecycle; onCreate later sets payButtonText
        // from the VIP state, and this observer copies it onto the button.
        viewModel.payButtonText.observe(this) { newTitle -> binding.payButton.text = newTitle }
    }

    @Deprecated("没用了")
    private fun setupPrivileges() {
        // The item click callback ignores both of its arguments.
        privilegeAdapter = VipPrivilegeAdapter(this, R.layout.vip_privilege_item) { _, _ -> }
        binding.privileges.let { recyclerView ->
            recyclerView.layoutManager = GridLayoutManager(this, 4)
            // Only the decoration at index 0 is removed, so running setup again does not stack a
            // second spacing decoration.
            if (recyclerView.itemDecorationCount > 0) {
                recyclerView.removeItemDecorationAt(0)
            }
            recyclerView.addItemDecoration(GridSpacingDecoration(dp(20), 0))
            recyclerView.adapter = privilegeAdapter
        }
    }


    companion object {

        /**
         * Tag used for every debug and warning log in this screen.
         */
        const val TAG = "_TL_VIP_"
        const val KEY_ROUTER = "EXTRA_ROUTER"
        const val KEY_LIMIT_TYPE = "EXTRA_LIMIT_TYPE"
        /**
         * Integer extra read in onReceive; 0, or a missing extra, is handled as a failed payment.
         */
        const val KEY_PAYMENT_RESULT = "PAYMENT_RESULT"


        fun start(context: Context, router: String) {
            // Not logged in means the login prompt is shown and no activity starts.
            val login = LoginManager.isLoggedIn()
            if (!login) {
                LoginManager.showLoginPrompt(context)
                return
            }
            val intent = Intent(context, VipProductsActivity::class.java)
            // An empty router is replaced with the fixed fallback string, while a missing extra
            // gets the activity's own default in onCreate.
            val actualRouter = if (router.isEmpty()) "功能_默认_未设定" else router
            intent.putExtra(KEY_ROUTER, actualRouter)
            context.startActivity(intent)
        }

        /**
         * 带限制类型的启动方法
         */
        fun startWithLimit(context: Context, router: String, @VipLimit.Type limitType: Int) {
            // Uses the same login gate and router fallback as start and adds the limit type, which
            // onCreate reads back with -1 as its default.
            val login = LoginManager.isLoggedIn()
            if (!login) {
                LoginManager.showLoginPrompt(context)
                return
            }
            val intent = Intent(context, VipProductsActivity::class.java)
            val actualRouter = if (router.isEmpty()) "功能_默认_未设定" else router
            intent.putExtra(KEY_ROUTER, actualRouter)
            intent.putExtra(KEY_LIMIT_TYPE, limitType)
            context.startActivity(intent)
        }

    }

    /**
     * The badge and VIP time are always refreshed from LoginManager, whatever the argument. Only a
     * true argument switches to the VIP header, clears isFirstCharge and reloads products; false
     * leaves the headers as they are.
     */
    private fun onFirstChargeStatusChange(isVip: Boolean) {
        binding.vipBadge.run {
            isSelected = LoginManager.isVip()
        }
        binding.vipTime.run {

            val content = if (LoginManager.isVip())
                getString(
                    R.string.setting_vip_time_ph2,
                    SimpleDateFormat("yyyy-MM-dd").format(LoginManager.getVipEndTime() * 1000)
                ) else
                getString(R.string.vip_join_tips)

            text = content

            val iconId = if (LoginManager.isVip())
                0 else
                R.drawable.ic_vip_tips_eye

            setEndIcon(iconId)

        }

        if (isVip) {
            binding.topImage.setImageResource(R.drawable.bg_vip_products_cloud_top)
            binding.title.text = getString(R.string.vip_join_title1)
            binding.headerText.text = getString(R.string.vip_header_text)
            binding.vipHeader.visibility = View.VISIBLE
            binding.normalHeader.visibility = View.GONE
            binding.firstChargeHeader.visibility = View.GONE

            // Only isFirstCharge changes; the limit title and note stay as they were.
            uiState = uiState.copy(
                isFirstCharge = false,
            )

            // Reloads products so the list matches the new VIP state.
            refreshVipInfo()
        }


    }

    private fun performPayment() {
        // Returns silently when nothing is selected; payment methods other than WX and ALI do
        // nothing.
        val product = binding.products.getSelectedProduct() ?: return
        when (binding.payments.paymentMethod) {

            PaymentViewGroup.PaymentMethod.WX -> {
                // The != true check covers both a null wxApi and a missing WeChat app.
                if (wxApi?.isWXAppInstalled != true) {
                    showShortToast(R.string.vip_pay_wx_not_installed)
                    return
                }
                LogUtils.logDebugWithTag(TAG, "Pay by weixin")
                // Order creation runs on IO and the result is handled back on the main thread;
                // lifecycleScope cancels this when the activity is destroyed.
                lifecycleScope.launch {
                    val payRes = withContext(Dispatchers.IO) {
                        VipRepository.createWechatOrder(product)
                    }
                    LogUtils.logDebugWithTag(TAG, "Pay by weixin: ${payRes?.code}")
                    // Checks run in order: a null response counts as a network error, a non-200
                    // code shows the server message, and missing payParams counts as a network
                    // error. Only the else branch registers a receiver.
                    when {
                        payRes == null -> {
                            showShortToast(R.string.vip_pay_network_error)
                        }

                        payRes.code != 200 -> {
                            showShortToast(payRes.message)
                        }

                        payRes.data?.payParams == null -> {
                            showShortToast(R.string.vip_pay_network_error)
                        }

                        else -> {
                            // Any earlier receiver is unregistered first, so an unfinished order's
                            // receiver is not left registered alongside the new one.
                            paymentReceiver?.let(localBroadcastManager::unregisterReceiver)
                            // The receiver keeps this order's id so it can save it and fetch this
                            // order's rewards.
                            paymentReceiver = PaymentSuccessReceiver(payRes.data!!.orderId!!)
                            // Something must send this exact action through localBroadcastManager
                            // for the receiver to fire.
                            localBroadcastManager.registerReceiver(
                                paymentReceiver!!,
                                IntentFilter("com.valmevik.todolist.action.ACTION_WX_PAYMENT_SUCCESS")
                            )
                            val payment = payRes.data!!.payParams!!
                            wxApi?.run {
                                // Each server-provided field is copied into PayReq. sendReq hands
                                // off to WeChat, and the outcome arrives later through the
                                // broadcast, not here.
                                val wxPayRequest = PayReq().apply {
                                    appId = payment.appId
                                    partnerId = payment.partnerId
                                    prepayId = payment.prepayId
                                    packageValue = payment.packageValue
                                    nonceStr = payment.nonceStr
                                    timeStamp = payment.timeStamp
                                    sign = payment.sign
                                }
                                sendReq(wxPayRequest)
                            }
                        }
                    }

                }
            }

            PaymentViewGroup.PaymentMethod.ALI -> {
                LogUtils.logDebugWithTag(TAG, "Pay by Alipay")
                lifecycleScope.launch {
                    val payRes = withContext(Dispatchers.IO) {
                        VipRepository.createAlipayOrder(product)
                    }
                    LogUtils.logDebugWithTag(TAG, "Pay by Alipay: ${payRes?.code}")
                    when {
                        payRes == null -> {
                            showShortToast(R.string.vip_pay_network_error)
                        }

                        payRes.code != 200 -> {
                            showShortToast(payRes.message)
                        }


                        payRes.data?.orderInfo == null -> {
                            showShortToast(R.string.vip_pay_network_error)
                        }

                        else -> {

                            // Holds the orderInfo string that payV2 takes, not a number.
                            val amount = payRes.data?.orderInfo!!
                            // Same replace-then-register step as the WeChat branch, done before
                            // payV2 is called.
                            paymentReceiver?.let(localBroadcastManager::unregisterReceiver)
                            paymentReceiver = PaymentSuccessReceiver(payRes.data!!.orderId!!)
                            localBroadcastManager.registerReceiver(
                                paymentReceiver!!,
                                IntentFilter("com.valmevik.todolist.action.ACTION_ALIPAY_PAYMENT_SUCCESS")
                            )

                            // payV2 blocks until the Alipay flow returns, so it runs on IO; true
                            // asks the SDK to show its loading indicator.
                            withContext(Dispatchers.IO) {
                                AlipayResult(PayTask(this@VipProductsActivity).payV2(amount, true))
                            }.resultStatus
                        }
                    }

                }
            }

            else -> Unit
        }
    }

    /**
     * Public so outside views can switch the selected payment method.
     */
    fun selectPaymentMethod(payment: PaymentViewGroup.PaymentMethod) {
        binding.payments.selectPayment(payment)
    }

    fun clickAgreement() {
        // Goes through the pay button, so it re-enters onClick with all its checks.
        binding.payButton.performClick()
    }

    private fun refreshVipInfo() {
        // Unlike onCreate, getProducts is called here without switching to IO. A null response
        // ends the coroutine silently.
        lifecycleScope.launch {
            val res = VipRepository.getProducts() ?: return@launch

            // Only a 200 code with data updates state; an empty or null list keeps the products
            // already shown.
            if (res.code == 200
                && res.data != null
            ) {
                uiState = uiState.copy(
                    isFirstCharge = FirstCharge.isAvailable()
                )

                val products = res.data!!.list
                if (products?.isNotEmpty() == true)
                    setProducts(products)
                // Runs after setProducts, so setSubscriptionNotice checks the new list.
                res.data!!.subscriptionNotice?.let(::setSubscriptionNotice)

            }
        }
    }

    private fun setSubscriptionNotice(notice: String) {
        // The fixed subscription text is added on a new line only when a current product is a
        // subscription; otherwise the server notice is shown as is.
        binding.subscriptionNotice.text =
            when {
                binding.products.products.any(VipProduct::isSubscription) -> {
                    notice + "\n" + getString(R.string.subscription_notice)
                }

                else -> notice
            }
    }

    private fun setProducts(products: List<VipProduct>) {
        binding.products.setProducts(products)
    }

    private fun updateAgreementVisibility() {
        val startUpResponse = Preference.startupConfig
        // Only agreementCheck == 1 counts; a null config or any other value hides the checkbox and
        // agreement text.
        val isAgreementRequired = startUpResponse?.settings?.agreementCheck == 1

        when {
            isAgreementRequired -> {
                binding.tvXieyi.show()
                binding.cb.show()
                binding.bottomBar.background = ColorDrawable(Color.WHITE)
            }

            else -> {
                binding.tvXieyi.hide()
                binding.cb.hide()
                binding.bottomBar.background = ColorDrawable(Color.TRANSPARENT)
            }
        }
    }

    /**
     * A fragment in the container is removed first. Otherwise the first product feeds a retain
     * dialog when first charge is available, or the refuse dialog is shown. The activity only
     * closes when a dialog calls back, or when there is no product.
     */
    override fun onBackPressed() {
        val fragment = supportFragmentManager.findFragmentById(R.id.fragment_container)

        if (fragment != null) {
            supportFragmentManager.beginTransaction().remove(fragment).commit()
        } else if (FirstCharge.isAvailable()) {
            val firstChargeProduct = binding.products.products.getOrNull(0)
            if (firstChargeProduct == null) {
                super.onBackPressed()
                return
            }
            // Prices are in cents: a price of 3600 becomes 36.0 before formatting.
            val amount = VipPriceHelper.format(firstChargeProduct.price / 100.0)
            val virtualAmount = VipPriceHelper.format(firstChargeProduct.marketPrice / 100.0)
            FirstChargeRetainDialog.show(
                supportFragmentManager,
                amount,
                virtualAmount,
                firstChargeProduct.title
            ) {
                super.onBackPressed()
            }
        } else {
            // super.onBackPressed runs only if this dialog invokes its callback.
            VipFirstChargeRefuseDialog {
                super.onBackPressed()
            }.showOnce(supportFragmentManager, "VipFirstChargeRefuseDialog")
        }
    }

    override fun onClick(v: View) {
        // The sound and event report come before any check, so blocked clicks are reported too.
        SoundEffectManager.playClick()
        UserEventReporter.reportEvent("order_member_paynow_touch")
        if (!LoginManager.isLoggedIn()) {
            LogUtils.logWarnWithTag(TAG, "Login first")
            LoginManager.showLoginPrompt(this)
            return
        }
        // The checks run in order: login, then a selected product, then agreement, then
        // subscription.
        val product = binding.products.getSelectedProduct() ?: return

        val startUpResponse = Preference.startupConfig
        val isAgreementRequired = startUpResponse?.settings?.agreementCheck == 1

        when {
            // Agreeing ticks the box and clicks the pay button again, so onClick runs once more
            // and continues to the subscription or payment branch.
            isAgreementRequired && binding.cb.isSelected.not() -> {
                val dialog = VipAgreementDialog()
                dialog.setProduct(product)

                dialog.setOnAgree {
                    binding.cb.isSelected = true
                    binding.payButton.performClick()
                }

                dialog.showSafely(supportFragmentManager)
            }

            // For subscription products, payment runs only from the dialog's confirm callback, and
            // the dialog is given paymentNote.
            product.isSubscription -> {
                SubscriptionAgreementDialog.show(
                    supportFragmentManager,
                    paymentNote,
                    product
                ) {
                    performPayment()
                }
            }

            else -> performPayment()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The order here matters: window setup and the broadcast manager come first, the extras
        // are read, and binding is inflated before any view is touched.
        setupWindow(this)

        localBroadcastManager = LocalBroadcastManager.getInstance(this)

        router = intent.getStringExtra(KEY_ROUTER) ?: "常驻_我的_会员banner"
        limitType = intent.getIntExtra(KEY_LIMIT_TYPE, -1)

        binding = ActivityVipProductsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // When q0_2.L() is false, these two views are hidden but still take up layout space.
        if (!q0_2.L()) {
            binding.run {
                expandedHeader.visibility = View.INVISIBLE
                headerBackground.visibility = View.INVISIBLE
            }
        }

        setupAppBar()
        setupPrivileges()
        observeTitle()
        UserEventReporter.reportEvent("order_member_show")

        binding.back.setOnClickListener(this::onBackButtonClick)


        // Initial title from the current VIP state; onFirstChargeStatusChange can change it later.
        val title1 = if (LoginManager.isVip())
            R.string.vip_join_title1
        else
            R.string.vip_join_title0
        binding.title.text = getString(title1)

        // The header setup depends on login, but the product load below runs either way.
        lifecycleScope.launch {
            if (LoginManager.isLoggedIn()) {
                // The three headers are mutually exclusive, and first charge takes precedence over
                // the VIP header.
                if (FirstCharge.isAvailable()) {
                    binding.topImage.setImageResource(R.drawable.bg_vip_products_first_recharge_top)
                    binding.normalHeader.visibility = View.GONE
                    binding.vipHeader.visibility = View.GONE
                    binding.firstChargeHeader.visibility = View.VISIBLE
                    binding.headerText.text = getString(R.string.vip_first_charge_header_text)
                } else {
                    binding.topImage.setImageResource(R.drawable.bg_vip_products_cloud_top)
                    binding.normalHeader.visibility = if (LoginManager.isVip()) View.GONE else View.VISIBLE
                    binding.vipHeader.visibility = if (LoginManager.isVip()) View.VISIBLE else View.GONE
                    binding.firstChargeHeader.visibility = View.GONE
                    binding.headerText.text = getString(R.string.vip_header_text)
                }

                binding.nickname.text = LoginManager.getNickname()
                // From here on, first-charge changes go to onFirstChargeStatusChange for as long
                // as this activity is observed.
                FirstChargeObserver.observe(this@VipProductsActivity) { changed ->
                    onFirstChargeStatusChange(changed)
                }

                // Every VIP state change reloads products through refreshVipInfo, bound to this
                // lifecycle.
                VipStateHolder.registerVipStateWithLifecycle(this@VipProductsActivity) {
                    refreshVipInfo()
                }

                binding.vipBadge.isSelected = LoginManager.isVip()
                Glide
                    .with(this@VipProductsActivity)
                    .load(LoginManager.getPhoto())
                    .centerCrop()
                    .into(binding.avatar)
                binding.collapsedNickname.text = LoginManager.getNickname()
                Glide
                    .with(this@VipProductsActivity)
                    .load(LoginManager.getPhoto())
                    .centerCrop()
                    .into(binding.collapsedAvatar)
                binding.vipTime.run {
                    text = if (LoginManager.isVip()) {
                        context.getString(
                            R.string.setting_vip_time_ph2,
                            SimpleDateFormat("yyyy-MM-dd").format(LoginManager.getVipEndTime() * 1000)
                        )
                    } else {
                        context.getString(R.string.vip_join_tips)
                    }
                    setEndIcon(
                        if (LoginManager.isVip()) {
                            0
                        } else {
                            R.drawable.ic_vip_tips_eye
                        }
                    )
                }
                // observeTitle copies this value onto the pay button.
                viewModel.payButtonText.value =
                    if (LoginManager.isVip())
                        getString(R.string.vip_pay_now2)
                    else getString(R.string.vip_pay_now)

            }

            // 获取列表数据
            val res = withContext(Dispatchers.IO) {
                // A null response ends the coroutine and skips the discount, countdown, limit,
                // rise tag and spacing setup below.
                VipRepository.getProducts()
            } ?: return@launch

            if (res.code == 200 && res.data != null) {
                val products = res.data!!.list
                if (products?.isNotEmpty() == true)
                    setProducts(products)
                res.data!!.subscriptionNotice?.let(::setSubscriptionNotice)

                // Both values come from the first product, in cents. A price of 1800 and a
                // marketPrice of 9000 give 18.0 and 90.0; with no products the fixed fallbacks
                // 36.0 and 180.0 are used.
                val originalPrice =
                    if (products.isNullOrEmpty()) 36.0 else products[0].price / 100.0
                val currentPrice =
                    if (products.isNullOrEmpty()) 180.0 else products[0].marketPrice / 100.0
                val leftName =
                    if (products.isNullOrEmpty()) getString(R.string.vip_discount_default_title)
                    else products[0].title
                val leftDesc =
                    if (products.isNullOrEmpty()) getString(R.string.vip_discount_default_subtitle)
                    else products[0].subtitle
                when {
                    // With 18.0 and 90.0 and the flag unset, the dialog is shown; when the
                    // marketPrice value is not higher, or the flag is set, the inline discount is
                    // shown instead.
                    currentPrice <= originalPrice || Preference.isDiscountDialogShown -> {
                        binding.products.firstChargeView?.showDiscount()
                    }

                    else -> {
                        val amount = VipPriceHelper.format(originalPrice)
                        val virtualAmount = VipPriceHelper.format(currentPrice)
                        FirstChargeDiscount.show(
                            supportFragmentManager,
                            amount,
                            virtualAmount,
                            leftName,
                            leftDesc
                        ) {
                            // Closing the discount dialog reloads products.
                            refreshVipInfo()
                        }
                    }
                }
                // The countdown starts in both branches and is tied to this lifecycleScope.
                binding.products.firstChargeView?.startCountdown(lifecycleScope)

                paymentNote = res.data!!.paymentNote ?: ""

                val limitTitle = res.data!!.limitTitle
                val limitNote = res.data!!.limitNote

                // Limit fields are updated only when both title and note are present; otherwise
                // uiState keeps its earlier values.
                if (limitTitle != null && limitNote != null)
                    uiState = uiState.copy(
                        isFirstCharge = FirstCharge.isAvailable(),
                        limitTitle = limitTitle,
                        limitNote = limitNote
                    )

                binding.manageSubscription.setOnClickListenerDebounced(block = ::manageSubscriptionClick)

                val startUpResponse = Preference.startupConfig
                // The tag is shown only for riseTagType 3; a null config hides it.
                binding.riseTag.visibility =
                    if (startUpResponse?.settings?.riseTagType == 3)
                        View.VISIBLE
                    else
                        View.GONE

                // 用空格把文字向后推至少100dp
                val builder = StringBuilder()
                // The do-while always adds at least one space, then stops once the measured width
                // reaches dp(100) in the view's current paint.
                do {
                    builder.append(" ")
                } while (binding.riseText.paint.measureText(builder.toString()) < dp(100))
                binding.riseText.text = builder.toString() + getString(R.string.vip_rise_text)
            }
        }

        // Wires the product, payment, agreement, link and question views; it is built after
        // binding exists.
        VipProductsViews(
            this,
            binding.products,
            binding.payments,
            binding.cb,
            binding.tvXieyi,
            binding.links,
            binding.scrollView,
            binding.ctnVipQuestion,
            binding.tvVipQuestion,
            binding.ivVipQuestion
        ).setup()

        // The first-charge content is rendered inside the default dialog frame with its own icon.
        binding.firstChargeCompose.setContent {
            VipDialogFrame(
                VipDialogStyle.Default.copy(icon = R.drawable.vip_first_recharge_plus)
            ) {
                VipComposeContent()
            }
        }

        binding.privilegeCompose.setContent {
            val privileges = VipPrivileges.all()
            // Clicking a grid item passes the whole list and the clicked item to ProductTabSelect.
            VipPrivilegeGrid(
                Modifier.fillMaxWidth(),
                privileges,
                {
                    ProductTabSelect(privileges, it)
                }
            )
        }

        // Reads the startup config once at creation; later config changes do not show up until the
        // activity is recreated.
        updateAgreementVisibility()

        binding.payButton.setOnClickListener(this)
        // 拦截点击，避免穿透到下层
        binding.bottomBar.setOnClickListener(this::onEmptyClick)
        // isSelected is the checked state that onClick reads before paying.
        binding.cb.setOnClickListenerDebounced {
            binding.cb.isSelected = !binding.cb.isSelected
        }

        // The API is registered at creation, before any WeChat payment can be sent.
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true)
        wxApi?.registerApp("YOUR_WECHAT_APP_ID")
    }

    private fun onBackButtonClick(v: View) {
        SoundEffectManager.playClick()
        // Routes the back arrow through onBackPressed, so it gets the same fragment removal and
        // dialogs as the system back.
        onBackPressed()
    }

    override fun onPause() {
        super.onPause()
        // Umeng pause and resume are guarded by the same flag, so sessions stay paired.
        if (Preference.isUmengEnabled)
            MobclickAgent.onPause(this)
    }

    override fun onResume() {
        super.onResume()
        if (Preference.isUmengEnabled)
            MobclickAgent.onResume(this)
    }

    private fun onAppBarOffsetChanged(appBarLayout: AppBarLayout, offset: Int) {
        // The fraction is 0 when fully expanded and 1 when collapsed. An offset of -150 with a
        // range of 300 gives 0.5, so both headers sit at half alpha.
        val fraction = 1.0F * abs(offset) / appBarLayout.totalScrollRange

        val fraction1 = 1.0F - fraction

        binding.expandedHeader.alpha = fraction1
        binding.title.alpha = fraction1

        binding.collapsedAvatar.alpha = fraction
        binding.collapsedNickname.alpha = fraction
    }

    private fun manageSubscriptionClick(v: View) {
    }

    private fun onEmptyClick(v: View) {

    }

    /**
     * An inner class, so it can use the activity's fragment manager, paymentReceiver and
     * performPayment.
     */
    inner class PaymentSuccessReceiver(private val orderId: Long) : BroadcastReceiver() {

        private fun buildRewardItem(type: String, cover: String, title: String, des: String) =
            RewardDialog().apply {
                setType(type)
                setCover(cover)
                setTitle(title)
                setDesc(des)
            }

        private fun showPaymentRewards(result: ReturnValues<PaymentResultData>) {
            // The queue is cleared first, then the success dialog, the shrimp reward and each
            // dress reward are enqueued in that order.
            DialogQueueMachine.clear()
            val userName = LoginManager.getNickname()
            val userPortrait = LoginManager.getPhoto()
            // The VIP end time is passed as the third UserInfo value.
            val userGrade = LoginManager.getVipEndTime()
            val userInfo = VipSuccessDialog.UserInfo(
                userName,
                userPortrait,
                userGrade
            )
            val resultDialog = VipSuccessDialog()
            resultDialog.setUserInfo(userInfo)
            DialogQueueMachine.enqueue(DialogQueueMachine.DialogQueueModel(resultDialog, supportFragmentManager))

            // The shrimp dialog is enqueued when either the shrimp count is not 0 or dresses is
            // non-empty, so dresses with 0 shrimp still produce it.
            if (result.data?.reward?.shrimp != 0
                || result.data!!.reward!!.dresses!!.isNotEmpty()
            ) {
                val shrimpCount = result.data?.reward?.shrimp
                val title = getString(
                    R.string.task_center_shrimp_reward_format,
                    shrimpCount.toString()
                )
                val des = getString(R.string.vip_pay_shrimp_reward_desc)
                val reward = buildRewardItem(
                    type = "SHRIMP",
                    cover = "https://assets.example/attachment/2022/07/28/62e23d65e3800.png",
                    title = title,
                    des = des
                )
                DialogQueueMachine.enqueue(DialogQueueMachine.DialogQueueModel(reward, supportFragmentManager))

                val dresses = result.data?.reward?.dresses

                // Each item from dresses?.X4() is recorded in OwnedDresses and gets its own reward
                // dialog.
                dresses?.X4()?.forEach {
                    OwnedDresses.add(it.dressId, it.category)
                    val dressInfo = DressRewardMapper.toRewardInfo(it)
                    val dressReward = buildRewardItem(
                        type = dressInfo.type,
                        cover = dressInfo.cover,
                        title = dressInfo.title,
                        des = dressInfo.desc
                    )
                    DialogQueueMachine.enqueue(DialogQueueMachine.DialogQueueModel(dressReward, supportFragmentManager))
                }
            }
        }

        override fun onReceive(context: Context?, intent: Intent?) {
            when {
                context == null || intent == null -> Unit

                // A missing result extra defaults to 0 and is handled as a failure. The retry
                // callback calls performPayment, which creates a new order and receiver.
                intent.getIntExtra(KEY_PAYMENT_RESULT, 0) == 0 -> {
                    PaymentResultDialog.show(supportFragmentManager, {}) {
                        performPayment()
                    }
                    // 取消注册
                    if (paymentReceiver == this@PaymentSuccessReceiver) {
                        localBroadcastManager.unregisterReceiver(paymentReceiver!!)
                        paymentReceiver = null
                    }
                }

                else -> {
                    LogUtils.logDebugWithTag(TAG, "Receive payment success")
                    // Saved before the result fetch, so the id is kept even when the fetch returns
                    // null.
                    Preference.saveLastOrderId(orderId)

                    lifecycleScope.launch {
                        val rewardRes = withContext(Dispatchers.IO) {
                            VipRepository.getPaymentResult(orderId)
                        } ?: return@launch
                        showPaymentRewards(rewardRes)
                    }

                    // 取消注册
                    if (paymentReceiver == this@PaymentSuccessReceiver) {
                        localBroadcastManager.unregisterReceiver(paymentReceiver!!)
                        paymentReceiver = null
                    }
                }
            }
        }

    }

}
