/*
 * Opens a WeChat customer-service chat through the WeChat Open SDK, and acts as one link of a
 * ChatHandler chain. It handles only responses whose type is "weixin"; null or other responses go
 * to next. If openCustomerService throws, tryOpenCustomerService turns the Throwable into false
 * and the response also goes to next.
 */
package app.chat

import android.content.Context
import app.request.WxChatResponse
import app.ui.ConstantMethod
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * 微信客服frame
 */
class WeChatCustomerServiceHandler(override var next: ChatHandler? = null) : ChatHandler {

    override fun openChat(context: Context, response: WxChatResponse?) {
        if (response == null || response.type != "weixin") {
            next?.openChat(context, response)
            return
        }
        val result = tryOpenCustomerService(context,
            response.url,
            response.wxAppid,
            response.wxCorpid)
        if (!result) {
            next?.openChat(context, response)
        }
    }

    fun tryOpenCustomerService(context: Context,
        url: String,
        appid: String,
        wechat: String): Boolean {
        return try {
            openCustomerService(context, url, appid, wechat)
            true
        } catch (t: Throwable) {
            t.printStackTrace()
            false
        }
    }

    fun openCustomerService(context: Context,
        url: String,
        appid: String,
        wechat: String) {
        if (!ConstantMethod.isWeChatAppAvailable(context, appid)) {
            error("Unsupported Wechat Client")
        }
        // wxAppid registers the API and wxCorpid becomes the request's corpId. The result of
        // sendReq is not checked, so only thrown errors cause a fall-through.
        val api = WXAPIFactory.createWXAPI(context, appid)
        val req = WXOpenCustomerServiceChat.Req().apply {
            corpId = wechat
            this.url = url
        }
        api.sendReq(req)
    }
}
