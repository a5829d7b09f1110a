package com.valmevik.todolist.user.currency

import android.app.Activity
import api.NetworkClient
import app.log.LogUtils
import app.response.CreateOrderResponse
import app.response.ReturnValues
import app.response.WxPayInfo
import app.ui.SoundEffectManager
import com.alipay.sdk.app.PayTask
import com.google.gson.Gson
import com.valmevik.todolist.Preference
import com.valmevik.todolist.user.login.LoginManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import user.vip.AlipayPaymentHandler
import widget.ext.showLongToast

/*
 * The order and result steps of the diamond recharge page, on the same order endpoints as the VIP
 * payment dialog. The router sent with the order is the page's feature source.
 */

/** Creates a WeChat Pay order for the diamond product; null when the request fails. */
internal suspend fun requestWxOrder(
    productId: Int,
    activity: DiamondProductsActivity
): ReturnValues<CreateOrderResponse<WxPayInfo>>? =
    NetworkClient.fetchCheckInDetail(productId = productId, couponId = 0, exchangeType = activity.featureSource)

/** Creates an Alipay order (its order string) for the diamond product; null when the request fails. */
internal suspend fun requestAlipayOrder(
    productId: Int,
    activity: DiamondProductsActivity
): ReturnValues<CreateOrderResponse<String>>? =
    NetworkClient.fetchWorkRecords(productId = productId, couponId = 0, exchangeType = activity.featureSource)

/**
 * Runs the Alipay flow for the order string; blocks until the user leaves it, so call it off the
 * main thread. The returned handler broadcasts the result when handleResult runs.
 */
internal fun createAlipayHandler(activity: Activity, orderInfo: String): AlipayPaymentHandler {
    val result = PayTask(activity).payV2(orderInfo, true)
    return AlipayPaymentHandler(activity.applicationContext, result)
}

/**
 * A paid order: the server is asked for the order's state; when it confirms, the user info (and
 * so the diamond balance) is read again and shown, and the stored order id is cleared.
 */
internal suspend fun onPaymentSuccess(
    activity: DiamondProductsActivity,
    receiver: DiamondProductsActivity.PaymentReceiver
) {
    val response = withContext(Dispatchers.IO) { NetworkClient.fetchMemberLand(receiver.orderId) }
    LogUtils.logVerboseWithTag(DiamondProductsActivity.TAG, "Query order: $response")
    if (response.code != 200) {
        activity.showLongToast(response.message)
        return
    }
    SoundEffectManager.playFocusFinished()
    val userInfo = withContext(Dispatchers.IO) { NetworkClient.fetchRecommendations() }
    if (userInfo != null && userInfo.code == 200) {
        LoginManager.saveUserInfo(Gson().toJson(userInfo.data))
    }
    activity.binding.tvDiamondNum.text = LoginManager.getDiamond().toString()
    Preference.setOrderIdPayment(-1L)
}
