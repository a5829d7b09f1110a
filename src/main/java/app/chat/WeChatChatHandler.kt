/*
 * Opens a customer-service page inside the app's WebViewActivity and acts as one link of a
 * ChatHandler chain. openChat hands null responses and those of type "weixin" straight to next.
 * For any other response it calls tryOpenWeChatService, which turns any Throwable from
 * openWeChatService into false so the chain falls through to next. openWeChatService first checks
 * that WeChat is available, then finds a FragmentActivity from the context, builds the URL with
 * buildUrl and buildQuery, and opens it.
 */
package app.chat

import android.content.Context
import app.log.LogUtils
import app.request.WxChatResponse
import app.ui.AppInfoHelper
import app.ui.ConstantMethod
import challenge.findFragmentActivity
import cn.nt.lib.analytics.NTAnalytics
import com.valmevik.todolist.activity.WebViewActivity
import com.valmevik.todolist.user.login.LoginManager
import kotlin.io.encoding.Base64
import kotlin.io.encoding.ExperimentalEncodingApi

/**
 * 微信客服frame
 */
class WeChatChatHandler(override var next: ChatHandler? = null) : ChatHandler {

    override fun openChat(context: Context, response: WxChatResponse?) {
        if (response == null || response.type == "weixin") {
            next?.openChat(context, response)
            return
        }
        // The app id is a fixed literal, and the extras map is empty, so buildUrl returns
        // response.url unchanged.
        val result = tryOpenWeChatService(context,
            "YOUR_WECHAT_APP_ID",
            response.url,
            emptyMap())
        if (!result) {
            next?.openChat(context, response)
        }
    }

    fun tryOpenWeChatService(context: Context,
        weixin: String,
        url: String,
        extras: Map<String, String>): Boolean {
        return try {
            openWeChatService(context, weixin, url, extras)
            true
        } catch (t: Throwable) {
            t.printStackTrace()
            false
        }
    }

    fun openWeChatService(context: Context,
        appId: String,
        url: String,
        extras: Map<String, String>) {
        if (!ConstantMethod.isWeChatAppAvailable(context, appId)) {
            error("Unsupported Wechat Client")
        }
        // If no FragmentActivity is found, the method returns without opening anything, yet
        // tryOpenWeChatService still reports true, so next is not called.
        val activity = context.findFragmentActivity() ?: return
        val customServiceUrl = buildUrl(url, extras)
        WebViewActivity.openUrl(activity, customServiceUrl)
        LogUtils.logVerboseWithTag("qqqq", "customServiceUrl=$customServiceUrl")
    }

    fun buildUrl(url: String, extras: Map<String, String>): String {
        return buildString {
            append(url)
            if (extras.isNotEmpty()) {
                append(buildQuery(!url.contains("?"), extras))
            }
        }
    }

    fun buildQuery(needQuestionMark: Boolean, extras: Map<String, String>): String {
        return extras.entries.joinToString(separator = "&",
            prefix = if (needQuestionMark) "?" else "") { (key, value) -> "$key=$value" }
    }

    @OptIn(ExperimentalEncodingApi::class)
    fun buildSignature(context: Context, appId: String): String {
        val uid = LoginManager.getUserId().toString()
        val zt = NTAnalytics.getZt() ?: "0"
        val versionName = AppInfoHelper.getVersionName(context)
        // Joins appId, user id, zt and version name with underscores; zt falls back to "0" when
        // getZt returns null, and the UTF-8 bytes are then Base64-encoded.
        val signature = "${appId}_${uid}_${zt}_${versionName}"
        return Base64.Default.encode(signature.toByteArray())
    }
}
