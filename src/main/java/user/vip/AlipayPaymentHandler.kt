/*
 * Turns a payment SDK result map into a local broadcast that other screens can act on. It logs the
 * "memo", "resultStatus" and "result" entries, then branches on the status. A status of "9000"
 * sends a broadcast with PAYMENT_RESULT set to 1. Any other status parses the JSON in "result"
 * into AlipayResult only to log its messages, shows a failure toast, and sends the same broadcast
 * with PAYMENT_RESULT set to 0.
 */
package user.vip

import android.content.Context
import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.valmevik.todolist.R
import widget.ext.showLongToast
import app.log.LogUtils

class AlipayPaymentHandler(
    private val context: Context,
    private val result: Map<String, String>
) {
    companion object {
        /**
         * Success and failure both use this action, so a receiver must read the PAYMENT_RESULT
         * extra (1 or 0) to tell them apart.
         */
        const val ACTION_ALIPAY_PAYMENT_SUCCESS = "com.valmevik.todolist.action.ACTION_ALIPAY_PAYMENT_SUCCESS"
    }

    /**
     * Gson model of the JSON in the "result" entry; every field is nullable because keys missing
     * from the JSON stay null.
     */
    data class AlipayResult(
        @SerializedName("alipay_trade_app_pay_response") val response: Response?,
        @SerializedName("sign") val sign: String?,
        @SerializedName("sign_type") val signType: String?
    ) {
        data class Response(
            @SerializedName("code") val code: String?,
            @SerializedName("msg") val msg: String?,
            @SerializedName("sub_code") val subCode: String?,
            @SerializedName("sub_msg") val subMsg: String?,
            @SerializedName("app_id") val appId: String?,
            @SerializedName("out_trade_no") val outTradeNo: String?,
            @SerializedName("trade_no") val tradeNo: String?,
            @SerializedName("total_amount") val totalAmount: String?,
            @SerializedName("seller_id") val sellerId: String?,
            @SerializedName("charset") val charset: String?,
            @SerializedName("timestamp") val timestamp: String?
        )
    }

    /**
     * Local broadcasts reach only receivers registered with this same LocalBroadcastManager inside
     * the app process.
     */
    private val broadcastManager = LocalBroadcastManager.getInstance(context)

    fun handleResult() {
        LogUtils.logVerboseWithTag("_TL_VIP_", "Alipay memo: ${result["memo"]}")

        val resultStatus = result["resultStatus"]
        LogUtils.logVerboseWithTag("_TL_VIP_", "Alipay result status: $resultStatus")

        val resultRaw = result["result"]
        LogUtils.logVerboseWithTag("_TL_VIP_", "Alipay result: $resultRaw")

        // Only the exact string "9000" counts as success; a missing status (null) or any other
        // code takes the failure branch.
        when (resultStatus) {
            "9000" -> {
                broadcastManager.sendBroadcast(
                    Intent(ACTION_ALIPAY_PAYMENT_SUCCESS)
                        .putExtra("PAYMENT_RESULT", 1)
                )
            }
            else -> {
                // Exceptions from malformed JSON are caught and become null, so the failure path
                // still shows the toast and broadcasts.
                val parsedResult = try {
                    Gson().fromJson(resultRaw, AlipayResult::class.java)
                } catch (e: Throwable) {
                    LogUtils.logErrorWithTag("_TL_VIP_", "Alipay result parse error", e)
                    null
                }

                val msg = parsedResult?.response?.msg
                LogUtils.logNoticeWithTag("_TL_VIP_", "Alipay result msg: $msg")

                val subMsg = parsedResult?.response?.subMsg
                LogUtils.logNoticeWithTag("_TL_VIP_", "Alipay result sub msg: $subMsg")

                // The toast is shown before the broadcast, so the user is told even if no receiver
                // is registered.
                context.showLongToast(R.string.mall_payment_failed)
                broadcastManager.sendBroadcast(
                    Intent(ACTION_ALIPAY_PAYMENT_SUCCESS)
                        .putExtra("PAYMENT_RESULT", 0)
                )
            }
        }
    }
}
