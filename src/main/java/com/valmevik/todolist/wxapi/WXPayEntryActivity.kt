/*
 * Handles WeChat payment results. The SDK intent is routed to this activity's onResp. Success and
 * user cancellation are reported to receivers in the same process through a local broadcast, with
 * a toast. ERR_COMM shows only a toast and sends no broadcast. Any other error code does neither.
 * The activity finishes after every response, including ones that are not payments.
 */
package com.valmevik.todolist.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.log.LogUtils.logVerboseWithTag
import com.valmevik.todolist.R
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

class WXPayEntryActivity : Activity(), IWXAPIEventHandler {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        logVerboseWithTag(TAG, "WXPayEntryActivity create")
        // A new API instance is created on each launch instead of being shared, and handleIntent
        // routes the intent to onReq or onResp on this object.
        WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", false).handleIntent(intent, this)
    }

    override fun onReq(req: BaseReq?) {
        logVerboseWithTag(TAG, "WXPayEntryActivity request: $req")
    }

    override fun onResp(resp: BaseResp?) {
        logVerboseWithTag(TAG, "WXPayEntryActivity response: $resp")
        // A null response, or one of another type, skips all handling and goes straight to finish.
        if (resp?.type == ConstantsAPI.COMMAND_PAY_BY_WX) {
            logVerboseWithTag(TAG, "WXPayEntryActivity response code: ${resp.errCode}")
            when (resp.errCode) {
                BaseResp.ErrCode.ERR_OK -> {
                    // Success and cancel use the same action. Receivers tell them apart by the
                    // PAYMENT_RESULT extra: 1 for success, 0 for cancel.
                    LocalBroadcastManager.getInstance(this)
                            .sendBroadcast(Intent(ACTION_PAYMENT_SUCCESS)
                                    .putExtra("PAYMENT_RESULT", 1))
                    Toast.makeText(this, R.string.tips_payment_success, Toast.LENGTH_LONG).show()
                }
                BaseResp.ErrCode.ERR_USER_CANCEL -> {
                    LocalBroadcastManager.getInstance(this)
                            .sendBroadcast(Intent(ACTION_PAYMENT_SUCCESS)
                                    .putExtra("PAYMENT_RESULT", 0))
                    Toast.makeText(this, R.string.tips_payment_cancel, Toast.LENGTH_LONG).show()
                }
                // No broadcast is sent here, so receivers listening for ACTION_PAYMENT_SUCCESS get
                // nothing for this failure.
                BaseResp.ErrCode.ERR_COMM -> {
                    Toast.makeText(this, R.string.tips_payment_failed, Toast.LENGTH_LONG).show()
                }
            }
        }
        finish()
    }

    companion object {
        /** Broadcast action carrying the payment result in the "PAYMENT_RESULT" extra. */
        const val ACTION_PAYMENT_SUCCESS = "com.valmevik.todolist.action.ACTION_WX_PAYMENT_SUCCESS"

        private const val TAG = "_TL_VIP_"
    }
}
