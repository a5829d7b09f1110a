/*
 * Shows a grid of diamond products and lets the user pay for the checked one through WeChat Pay or
 * Alipay. onCreate builds the views, starts observing the view model's product list and asks it to
 * load, then sets up the local broadcast manager and the WeChat API. payment() requests an order
 * off the main thread, checks the reply, and registers a PaymentReceiver for that order's id. It
 * then hands the signed data to the WeChat SDK or to an Alipay handler. The paymentReceiver field
 * holds at most one receiver, which records the order and calls onPaymentSuccess when a nonzero
 * result is broadcast.
 */
package com.valmevik.todolist.user.currency

import adapter.ProductAdapter
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.AbsoluteSizeSpan
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.GridLayoutManager
import com.valmevik.todolist.Preference
import com.valmevik.todolist.R
import com.valmevik.todolist.activity.BaseActivity
import app.common.observeWithLifecycle
import com.valmevik.todolist.databinding.ActivityDiamondProductsBinding
import com.valmevik.todolist.user.login.LoginManager
import com.valmevik.todolist.user.vip.DiamondPaymentViewGroup
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import widget.ext.setOnClickListenerDebounced
import widget.ext.showLongToast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.log.LogUtils
import app.ui.ConstantMethod
import app.ui.SoundEffectManager

class DiamondProductsActivity :
    BaseActivity<ActivityDiamondProductsBinding>(ActivityDiamondProductsBinding::inflate) {

    companion object {
        const val TAG = "DiamondProductsActivity"
        /**
         * Starts the activity with no extras, so featureSource keeps its default value.
         */
        fun start(context: Context) {
            context.startActivity(
                Intent(
                    context,
                    DiamondProductsActivity::class.java
                )
            )
        }
    }

    val viewModel by viewModels<DiamondProductsViewModel>()
    private var productAdapter: ProductAdapter? = null
    private lateinit var lbm: LocalBroadcastManager
    private var wxApi: IWXAPI? = null
    /**
     * Holds the receiver for the newest order only. It is replaced before each new order is
     * registered and is cleared by the receiver itself.
     */
    private var paymentReceiver: BroadcastReceiver? = null
    var featureSource: String = "功能_默认_未设定"

    private fun initViews() {
        binding.back.setOnClickListenerDebounced(block = ::onBackClicked)
        binding.tvDiamondDetail.setOnClickListenerDebounced(block = ::onBillClicked)
        binding.paymentNow.setOnClickListenerDebounced(block = ::onPaymentNowClicked)
        // The balance is read once at setup, and nothing in this class rewrites this text view
        // later.
        binding.tvDiamondNum.text = LoginManager.getDiamond().toString()

        // 设置产品列表
        productAdapter = ProductAdapter()
        // Two columns, filled row by row and scrolling vertically.
        binding.recyclerview.layoutManager =
            GridLayoutManager(this, 2, GridLayoutManager.VERTICAL, false)
        binding.recyclerview.adapter = productAdapter

        setupNotice()
        setupAgreementLinks()
    }

    private fun initObservers() {
        // Only DiamondData states reach the adapter, and any other state is ignored. Collection
        // runs only while the activity is at least STARTED.
        viewModel.products.observeWithLifecycle(this, Lifecycle.State.STARTED) { state ->
            if (state is DiamondProductsViewModel.ProductUiState.DiamondData) {
                productAdapter?.submitList(state.list)
            }
        }
        // The load is requested after the observer is attached.
        viewModel.getDiamondProduct()
    }

    private fun onBackClicked(v: View) {
        SoundEffectManager.playClick()
        onBackPressed()
    }

    private fun onBillClicked(v: View) {
        BillListActivity.start(this, "diamond")
    }

    private fun onPaymentNowClicked(v: View) {
        SoundEffectManager.playClick()
        payment()
    }

    fun payment() {
        when (binding.paymentGroup.paymentMethod) {
            DiamondPaymentViewGroup.PaymentMethod.WX -> {
                if (wxApi?.isWXAppInstalled == false) {
                    showLongToast(R.string.friendly_err_no_weixin)
                    return
                }
                lifecycleScope.launch {
                    // The first checked item is the one bought. If nothing is checked, the
                    // coroutine ends with no toast.
                    val list = productAdapter ?: return@launch
                    val selectedId = list.items?.firstOrNull { it.isCheck }?.id ?: return@launch
                    // The order request runs on the IO dispatcher, and the coroutine resumes on
                    // the main thread with the result.
                    val r = withContext(Dispatchers.IO) {
                        requestWxOrder(selectedId, this@DiamondProductsActivity)
                    }
                    LogUtils.logVerboseWithTag(TAG, "Pay by weixin: $r")
                    // There are three failure paths: a null reply and a reply without info both
                    // show the no-network toast, and a non-200 code shows the server's message.
                    if (r == null) {
                        showLongToast(R.string.friendly_err_no_net)
                        return@launch
                    }
                    if (r.code != 200) {
                        showLongToast(r.message)
                        return@launch
                    }
                    val payInfo = r.data?.info ?: run {
                        showLongToast(R.string.friendly_err_no_net)
                        return@launch
                    }
                    // Unregistering the previous receiver keeps an earlier order's receiver from
                    // also reacting to this order's broadcast.
                    paymentReceiver?.let {
                        lbm.unregisterReceiver(it)
                    }
                    // The receiver is registered before sendReq, so the success broadcast cannot
                    // arrive before anything is listening.
                    paymentReceiver = PaymentReceiver(r.data.orderId!!).also {
                        lbm.registerReceiver(
                            it,
                            IntentFilter("com.valmevik.todolist.action.ACTION_WX_PAYMENT_SUCCESS")
                        )
                    }
                    // Each field of the server's info is copied unchanged into the request that
                    // the WeChat SDK sends. The outcome returns later only as a local broadcast.
                    val payReq = PayReq()
                    payReq.appId = payInfo.appId
                    payReq.partnerId = payInfo.partnerId
                    payReq.prepayId = payInfo.prepayId
                    payReq.packageValue = payInfo.packageValue
                    payReq.nonceStr = payInfo.nonceStr
                    payReq.timeStamp = payInfo.timeStamp
                    payReq.sign = payInfo.sign
                    wxApi?.sendReq(payReq)
                }
            }

            DiamondPaymentViewGroup.PaymentMethod.ALI -> {
                lifecycleScope.launch {
                    val list = productAdapter ?: return@launch
                    val selectedId = list.items?.firstOrNull { it.isCheck }?.id ?: return@launch
                    val r = withContext(Dispatchers.IO) {
                        requestAlipayOrder(selectedId, this@DiamondProductsActivity)
                    }
                    LogUtils.logVerboseWithTag(TAG, "Pay by Alipay: $r")
                    if (r == null) {
                        showLongToast(R.string.friendly_err_no_net)
                        return@launch
                    }
                    if (r.code != 200) {
                        showLongToast(r.message)
                        return@launch
                    }
                    val payInfo = r.data?.info ?: run {
                        showLongToast(R.string.friendly_err_no_net)
                        return@launch
                    }
                    paymentReceiver?.let {
                        lbm.unregisterReceiver(it)
                    }
                    // Alipay uses its own action string, so a WeChat success broadcast does not
                    // trigger this receiver.
                    paymentReceiver = PaymentReceiver(r.data.orderId!!).also {
                        lbm.registerReceiver(
                            it,
                            IntentFilter("com.valmevik.todolist.action.ACTION_ALIPAY_PAYMENT_SUCCESS")
                        )
                    }
                    // The handler is built on the IO dispatcher, and handleResult then runs back
                    // on the main thread.
                    val alipayHandler = withContext(Dispatchers.IO) {
                        createAlipayHandler(this@DiamondProductsActivity, payInfo)
                    }
                    alipayHandler.handleResult()
                }
            }
        }
    }

    fun addClickableSpan(
        string: SpannableString,
        subString: String,
        onClick: () -> Unit
    ) {
        // Only the first occurrence is linked. For example, if privacy is 4 characters and service
        // is 5, service is found at 7 (4 plus the 3 of " | "), and the span covers 7 to 12.
        val start = string.indexOf(subString)
        string.setSpan(
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    onClick.invoke()
                }
            },
            start,
            start + subString.length,
            Spannable.SPAN_EXCLUSIVE_INCLUSIVE
        )
    }

    fun setupAgreementLinks() {
        val privacy = getString(R.string.agreement_privacy)
        val service = getString(R.string.user_agreement)
        val face99 = getString(R.string.agreement_99)
        val text = (privacy + " | " + service + " | " + face99)
        // LinkMovementMethod is needed for ClickableSpan to receive taps on this TextView.
        binding.links.movementMethod = LinkMovementMethod.getInstance()
        val ss = SpannableString(text)
        // The three ranges do not overlap, so the order in which the spans are added does not
        // change the result.
        addClickableSpan(ss, service) { ConstantMethod.openArticle65(this) }
        addClickableSpan(ss, privacy) { ConstantMethod.openArticle69(this) }
        addClickableSpan(ss, face99) { ConstantMethod.openArticle98(this) }
        binding.links.text = ss
    }

    fun setupNotice() {
        val notice = getString(R.string.consume_notice)
        val ss = SpannableString(notice)
        // Colour and size cover the whole string. The true flag makes 12 a dip value rather than
        // pixels.
        ss.setSpan(
            ForegroundColorSpan(Color.parseColor("#28292F")),
            0, notice.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        ss.setSpan(
            AbsoluteSizeSpan(12, true),
            0, notice.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.notice.text = ss
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViews()
        initObservers()
        // lbm is set here before any click can call payment(), which relies on it already being
        // initialized.
        lbm = LocalBroadcastManager.getInstance(this)
        // createWXAPI is called with signature checking enabled, then the same id is registered,
        // before payment() can use wxApi.
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", true)
        wxApi?.registerApp("YOUR_WX_APP_ID")
    }

    inner class PaymentReceiver(
        val orderId: Long
    ) : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // Here the receiver stays registered, unlike in the failure path below.
            if (context == null || intent == null) return
            // A missing extra reads as 0 and is handled like a failed payment: the receiver
            // unregisters itself and nothing is recorded.
            val paymentResult = intent.getIntExtra("PAYMENT_RESULT", 0)
            if (paymentResult == 0) {
                // Comparing with this keeps a stale receiver from unregistering a newer order's
                // receiver.
                if (paymentReceiver == this) {
                    lbm.unregisterReceiver(paymentReceiver!!)
                    paymentReceiver = null
                }
                return
            }
            LogUtils.logVerboseWithTag(TAG, "Receive payment success")
            // The order id is stored before onPaymentSuccess is launched.
            Preference.setOrderIdPayment(orderId)
            // Launched in lifecycleScope, so the work is cancelled if the activity is destroyed
            // first.
            lifecycleScope.launch {
                onPaymentSuccess(this@DiamondProductsActivity, this@PaymentReceiver)
            }
            // Cleanup happens after the launch but does not wait for onPaymentSuccess to finish.
            if (paymentReceiver == this) {
                lbm.unregisterReceiver(paymentReceiver!!)
                paymentReceiver = null
            }
        }
    }
}
