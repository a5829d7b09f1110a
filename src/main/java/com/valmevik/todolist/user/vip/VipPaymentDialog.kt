/*
 * Runs a single VIP purchase inside a dialog fragment. The companion's show stores the arguments
 * and callbacks, and onViewCreated starts performPayment as soon as a product is present.
 * performPayment asks the server to create a WeChat or Alipay order, registers a
 * PaymentSuccessReceiver for that order id on the local broadcast manager, then hands the signed
 * order parameters to the payment SDK. The receiver reads the broadcast result: zero leads to the
 * retention dialog or the failure callback, while any other value queries the order, refreshes
 * user info and reports success. At most one receiver stays registered; it is replaced on each new
 * order and released in onDestroyView.
 */
package com.valmevik.todolist.user.vip

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.alipay.sdk.app.PayTask
import com.google.gson.Gson
import com.valmevik.todolist.Preference
import com.valmevik.todolist.R
import com.valmevik.todolist.databinding.DialogVipPaymentBinding
import com.valmevik.todolist.pet.core.network.model.MemberDoubleVipInfo
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import api.NetworkClient
import app.common.fragmentExtra
import app.common.lazyFragmentExtra
import app.ext.dismissSafely
import app.ext.showDialogSafely
import app.log.LogUtils.logVerboseWithTag
import app.response.QueryOrderResponse
import app.subscription.SubscriptionRetentionDialog
import app.ui.SoundEffectManager
import app.ui.VipRepository
import user.vip.AlipayPaymentHandler
import widget.ext.showLongToast
import dialog.BaseDialog
import com.valmevik.todolist.user.login.LoginManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.first

class VipPaymentDialog : BaseDialog<DialogVipPaymentBinding>(DialogVipPaymentBinding::inflate) {
    /**
     * Sent as exchangeType when an order is created, and reused unchanged when the retention
     * dialog retries the payment.
     */
    private var router: String by fragmentExtra("\u529f\u80fd_\u9ed8\u8ba4_\u672a\u8bbe\u5b9a")
    /**
     * When this is null, onViewCreated starts no payment.
     */
    private var product: PaymentProduct? by lazyFragmentExtra()
    /**
     * Holds a PaymentMethod ordinal. performPayment handles only the WX and ALI ordinals; any
     * other value does nothing.
     */
    private var paymentMethod: Int by fragmentExtra(PaymentViewGroup.PaymentMethod.WX.ordinal)
    /**
     * Read only on a successful result, to decide whether VipHelper shows the reward dialog.
     */
    private var autoShowRewardDialog: Boolean by fragmentExtra(true)
    /**
     * Read only on a zero result. When false, failure is reported at once instead of offering the
     * retention dialog.
     */
    private var autoShowRetentionDialog: Boolean by fragmentExtra(true)

    private var wxApi: IWXAPI? = null
    private lateinit var lbm: LocalBroadcastManager
    private var countDownTimer: CountDownTimer? = null
    /**
     * Set to true whenever a result broadcast arrives, and reset to false after each hand-off to a
     * payment SDK.
     */
    private var paymentReceived: Boolean = false
    /**
     * Holds the receiver for the newest order. onReceive compares against it by identity, so an
     * older receiver never unregisters a newer one.
     */
    private var paymentReceiver: BroadcastReceiver? = null
    /**
     * Both callbacks are plain fields assigned by show, and default to doing nothing.
     */
    private var onPaymentFailure: () -> Unit = {}
    private var onPaymentSuccess: (QueryOrderResponse, MemberDoubleVipInfo?) -> Unit = { _, _ -> }

    override fun getDimAmount(): Float {
        return 0f
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.root.setOnClickListener {
        }
        // Must be set before performPayment runs, because both payment branches and onDestroyView
        // use this lateinit field.
        lbm = LocalBroadcastManager.getInstance(requireContext())

        // The WeChat API object is created and registered before any payment, so the install check
        // and sendReq have an instance to use.
        wxApi = WXAPIFactory.createWXAPI(requireContext(), "YOUR_WECHAT_APP_ID", true)
        wxApi?.registerApp("YOUR_WECHAT_APP_ID")

        // Payment starts as soon as the view exists, without any user action inside this dialog.
        product?.let {
            performPayment(
                router = router,
                product = it,
                paymentMethod = paymentMethod
            )
        }
    }

    fun onPaymentCompleted() {

    }

    /**
     * Captures the order id created by performPayment, so a success broadcast is matched to the
     * order that was just placed.
     */
    inner class PaymentSuccessReceiver(private val orderId: Long) : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (context == null || intent == null) {
                return
            }
            logVerboseWithTag("V_462", "VipPaymentDialog onReceive:")
            paymentReceived = true
            // A missing PAYMENT_RESULT extra defaults to 0 and is therefore treated as a failed
            // payment.
            if (intent.getIntExtra("PAYMENT_RESULT", 0) == 0) {
                if (!autoShowRetentionDialog) {
                    onPaymentFailure()
                    this@VipPaymentDialog.dismissSafely()
                    return
                }
                // Cancelling the retention dialog reports failure and closes this dialog. Its cb
                // retries performPayment with the same router, product and method, which creates a
                // fresh order and a fresh receiver.
                SubscriptionRetentionDialog.show(
                    fm = this@VipPaymentDialog.requireActivity().supportFragmentManager,
                    openPrivilegeDetails = {
                    },
                    onCancel = {
                        onPaymentFailure()
                        dismissSafely()
                    },
                    cb = {
                        product?.let {
                            performPayment(
                                router = router,
                                product = it,
                                paymentMethod = paymentMethod
                            )
                        }
                    }
                )
                // The receiver is unregistered right after showing the retention dialog, so a
                // retry registers its own receiver instead of reusing this one.
                if (paymentReceiver == this) {
                    lbm.unregisterReceiver(paymentReceiver!!)
                    paymentReceiver = null
                }
            } else {
                logVerboseWithTag(LOG_TAG, "Receive payment success")
                // The order id is saved before the query and reset to -1 only once order data
                // comes back, so it stays stored if the query fails or returns no data.
                Preference.setOrderIdPayment(orderId)
                lifecycleScope.launch {
                    val queryOrderResponse = withContext(Dispatchers.IO) {
                        NetworkClient.fetchMemberLand(orderId)
                    }
                    val doubleVipInfo = withContext(Dispatchers.IO) {
                        // Only the first value emitted by the flow is taken. A null or failed
                        // result yields null, and isDoubleVip then becomes false.
                        VipRepository.getMyMemberDoubleVipInfo().first()
                    }?.getOrNull()
                    val isDoubleVip = doubleVipInfo != null
                    logVerboseWithTag(LOG_TAG, "Query order: $queryOrderResponse")
                    // A null response ends the coroutine without dismissing the dialog or calling
                    // either callback.
                    if (queryOrderResponse == null) {
                        return@launch
                    }
                    if (queryOrderResponse.code != 200) {
                        context.showLongToast(queryOrderResponse.message)
                        return@launch
                    }

                    SoundEffectManager.playFocusFinished()
                    // Refreshing user info is best effort: a null response or a non-200 code skips
                    // saving but does not stop the success path.
                    val userInfoResponse = NetworkClient.fetchRecommendations()
                    if (userInfoResponse != null && userInfoResponse.code == 200) {
                        logVerboseWithTag(LOG_TAG, "Refresh user info: $userInfoResponse")
                        LoginManager.saveUserInfo(Gson().toJson(userInfoResponse.data))
                    }

                    // The reward dialog, the order-id reset and onPaymentSuccess all need response
                    // data; the dialog is dismissed either way.
                    queryOrderResponse.data?.let {
                        if (autoShowRewardDialog) {
                            VipHelper.safeShowRewardDialog(
                                this@VipPaymentDialog.requireActivity(),
                                it,
                                isDoubleVip
                            )
                        }
                        Preference.setOrderIdPayment(-1L)
                        onPaymentSuccess(it, doubleVipInfo)
                    }
                    this@VipPaymentDialog.dismissSafely()
                }
                // Unregistering before the coroutine finishes means a repeated broadcast for the
                // same order is not processed twice.
                if (paymentReceiver == this) {
                    lbm.unregisterReceiver(paymentReceiver!!)
                    paymentReceiver = null
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops the timer and releases any receiver still registered when the view is torn down.
        countDownTimer?.cancel()
        paymentReceiver?.let {
            lbm.unregisterReceiver(it)
        }
    }

    fun performPayment(router: String, product: PaymentProduct, paymentMethod: Int) {
        if (paymentMethod == PaymentViewGroup.PaymentMethod.WX.ordinal) {
            // Only an explicit false from the install check blocks the payment, and it does so
            // before any network request is made.
            if (wxApi?.isWXAppInstalled == false) {
                requireContext().showLongToast(R.string.wechat_not_installed)
                return
            }

            logVerboseWithTag(LOG_TAG, "Pay by weixin")
            lifecycleScope.launch {
                val queryOrderResponse = withContext(Dispatchers.IO) {
                    // The order is created on the IO dispatcher. couponId is the first coupon id,
                    // or 0 when couponIds is null or empty.
                    NetworkClient.fetchCheckInDetail(
                        productId = product.id.toInt(),
                        couponId = product.couponIds?.firstOrNull()?.toInt() ?: 0,
                        exchangeType = router
                    )
                }
                logVerboseWithTag(LOG_TAG, "Pay by weixin: $queryOrderResponse")
                // A null response shows a generic retry toast, while a non-200 code shows the
                // server's own message.
                if (queryOrderResponse == null) {
                    requireContext().showLongToast(R.string.local_max_try_later)
                    return@launch
                }

                if (queryOrderResponse.code != 200) {
                    requireContext().showLongToast(queryOrderResponse.message)
                    return@launch
                }

                val orderInfo = queryOrderResponse.data
                val orderParams = orderInfo?.info
                val toastRes = R.string.local_max_try_later

                // Both the order and its signed info are required; without either, no receiver is
                // registered and the SDK is never called.
                if (orderInfo == null || orderParams == null) {
                    requireContext().showLongToast(toastRes)
                    return@launch
                }
                // Removing the previous receiver first keeps only one listener, so only the newest
                // order's broadcast is handled.
                paymentReceiver?.let {
                    lbm.unregisterReceiver(it)
                }
                // 注册支付成功的回调
                paymentReceiver = PaymentSuccessReceiver(orderInfo.orderId!!)
                // Registration happens before sendReq, so a result broadcast cannot arrive before
                // a listener exists.
                lbm.registerReceiver(
                    paymentReceiver!!,
                    IntentFilter("com.valmevik.todolist.action.ACTION_WX_PAYMENT_SUCCESS")
                )

                // Every PayReq field is copied from the server's signed order info; none of them
                // is computed on the device.
                wxApi?.also { api ->
                    val req = PayReq().apply {
                        appId = orderParams.appId
                        partnerId = orderParams.partnerId
                        prepayId = orderParams.prepayId
                        packageValue = orderParams.packageValue
                        nonceStr = orderParams.nonceStr
                        timeStamp = orderParams.timeStamp
                        sign = orderParams.sign
                    }
                    api.sendReq(req)
                }

                paymentReceived = false
                onPaymentCompleted()
            }
        } else if (paymentMethod == PaymentViewGroup.PaymentMethod.ALI.ordinal) {
            logVerboseWithTag(LOG_TAG, "Pay by Alipay")
            lifecycleScope.launch {
                val aliOrderResponse = withContext(Dispatchers.IO) {
                    // For Alipay, the info field of the order is passed to payV2 as the order
                    // string rather than split into separate fields.
                    NetworkClient.fetchWorkRecords(
                        productId = product.id.toInt(),
                        couponId = product.couponIds?.firstOrNull()?.toInt() ?: 0,
                        exchangeType = router,
                    )
                }
                logVerboseWithTag(LOG_TAG, "Pay by Alipay: $aliOrderResponse")
                if (aliOrderResponse == null) {
                    requireContext().showLongToast(R.string.local_max_try_later)
                    return@launch
                }

                if (aliOrderResponse.code != 200) {
                    requireContext().showLongToast(aliOrderResponse.message)
                    return@launch
                }

                val orderInfo = aliOrderResponse.data
                val orderParams = orderInfo?.info
                val toastRes = R.string.local_max_try_later

                if (orderInfo == null || orderParams == null) {
                    requireContext().showLongToast(toastRes)
                    return@launch
                }
                paymentReceiver?.let {
                    lbm.unregisterReceiver(it)
                }
                // 注册支付成功的回调
                paymentReceiver = PaymentSuccessReceiver(orderInfo.orderId!!)
                lbm.registerReceiver(
                    paymentReceiver!!,
                    IntentFilter("com.valmevik.todolist.action.ACTION_ALIPAY_PAYMENT_SUCCESS")
                )

                // payV2 runs on the IO dispatcher. Its result is wrapped in AlipayPaymentHandler
                // together with the application context.
                val alipayResult = withContext(Dispatchers.IO) {
                    val applicationContext = requireContext().applicationContext!!
                    val payTask =
                        PayTask(this@VipPaymentDialog.requireActivity())
                    val resultInfo = payTask.payV2(orderParams, true)
                    AlipayPaymentHandler(applicationContext, resultInfo)
                }
                // handleResult runs after withContext returns, back on lifecycleScope's main
                // dispatcher.
                alipayResult.handleResult()
                paymentReceived = false
                onPaymentCompleted()
            }
        }
    }

    companion object Launcher {
        const val LOG_TAG = "_TL_VIP_"

        fun show(
            fragmentActivity: FragmentActivity,
            router: String,
            product: PaymentProduct,
            paymentMethod: PaymentViewGroup.PaymentMethod,
            autoShowRetentionDialog: Boolean = true,
            autoShowRewardDialog: Boolean = true,
            onPaymentFailure: () -> Unit = {},
            onPaymentSuccess: (QueryOrderResponse, MemberDoubleVipInfo?) -> Unit = { _, _ -> },
        ) {
            // Arguments and callbacks are assigned to the new instance before showDialogSafely
            // attaches it to the activity's fragment manager.
            VipPaymentDialog().apply {
                this.router = router
                this.product = product
                // The enum is stored as its ordinal, to match the Int field that performPayment
                // compares against.
                this.paymentMethod = paymentMethod.ordinal
                this.autoShowRetentionDialog = autoShowRetentionDialog
                this.autoShowRewardDialog = autoShowRewardDialog
                this.onPaymentFailure = onPaymentFailure
                this.onPaymentSuccess = onPaymentSuccess
            }.showDialogSafely(fragmentActivity.supportFragmentManager)
        }
    }
}
