/*
 * Receives WeChat SDK callbacks by handing the launch intent to the API instance held by the login
 * activity, which then calls onReq or onResp on this object. Responses of type 1 are cast to
 * SendAuth.Resp and passed to the one-shot callback in the companion object. Other responses go to
 * the inherited mWxHandler. The activity finishes after every response.
 */
package com.valmevik.todolist.wxapi

import android.os.Bundle
import app.log.LogUtils.logVerboseWithTag
import com.valmevik.todolist.user.login.TodolistLoginActivity
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.umeng.socialize.utils.SLog
import com.umeng.socialize.weixin.view.WXCallbackActivity

class WXEntryActivity : WXCallbackActivity(), IWXAPIEventHandler {
    private val TAG = "_TL_LOGIN_"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If the login activity has not set wxApi, the call is skipped and nothing is dispatched
        // from here.
        val api = TodolistLoginActivity.wxApi
        api?.handleIntent(intent, this)
    }

    override fun onReq(req: BaseReq?) {
        logVerboseWithTag(TAG, "WX onReq: $req")
    }

    override fun onResp(resp: BaseResp?) {
        logVerboseWithTag(TAG, "WX onResp: ${resp}, ${resp?.type}, ${callback != null}, wxHandler=${mWxHandler != null}")
        if (resp != null && resp.type == 1) {
            val sendResp = resp as SendAuth.Resp?
            // The auth code is a credential, so only its presence is logged
            logVerboseWithTag(TAG, "wechatCode = ${if (sendResp?.code != null) "***" else null}")
            if (callback != null) {
                logVerboseWithTag(TAG, "invoke wxCodeCall")
                callback?.onCodeReceived(sendResp)
                // The callback is cleared after one delivery, so a later type-1 response cannot
                // invoke the same callback again.
                callback = null
            }
        } else if (mWxHandler != null && resp != null) {
            logVerboseWithTag(TAG, "invoke mWxHandler")
            // An exception from the handler is logged instead of thrown, so finish below still
            // runs.
            try {
                mWxHandler.wxEventHandler.onResp(resp)
            } catch (e: Exception) {
                SLog.error(e)
            }
        }
        logVerboseWithTag(TAG, "********************")
        finish()
    }

    interface WxCodeCallback {
        fun onCodeReceived(resp: SendAuth.Resp?)
    }

    companion object {
        /**
         * This is static state: it lives beyond any single activity instance and is read and
         * cleared in onResp.
         */
        var callback: WxCodeCallback? = null
        var code: String? = null
    }
}
