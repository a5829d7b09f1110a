/*
 * Holds fixed web addresses and small launchers for help pages, articles, purchase pages and
 * customer-service chats. Most launchers put a "URL" string, and sometimes a "SHARE" flag, into a
 * Bundle and pass it to WebViewActivity.open. Other launchers read addresses from
 * Preference.deviceConfig at call time and start an intent, or build a request through the WeChat
 * open SDK. autoSelectCustomerServiceMethod fetches chat settings by device id and gives them to a
 * nested set of chat handlers, which pick how the chat is opened.
 */
package app.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Toast
import api.NetworkClient
import app.chat.WeChatChatHandler
import app.chat.DefaultChatHandler
import app.chat.WeChatCustomerServiceHandler
import app.ext.isTraditionalChineseDefault
import app.log.LogUtils
import challenge.findFragmentActivity
import cn.nt.lib.analytics.NTAnalytics
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.DeviceUtils
import com.valmevik.todolist.Preference
import com.valmevik.todolist.activity.WebViewActivity
import com.valmevik.todolist.network.entities.responses.VipProduct
import com.valmevik.todolist.user.login.LoginManager
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import widget.ext.StringUtils
import kotlin.io.encoding.Base64
import kotlin.io.encoding.ExperimentalEncodingApi

/**
 * Singleton with no fields of its own; user, device and config values are read from LoginManager,
 * Preference and NTAnalytics each time a method runs.
 */
object ConstantMethod {

    //开始登录页
    const val loginUrl = "https://m.sample.example/pc/#/login"

    //Q&A网页版
    const val commonProblemUrl = "https://m.sample.example/webapp/commonProblem/index?nav=0"
    /**
     * Opened by openQqSupport together with a DATA string of user and device fields.
     */
    const val qqSupportUrl = "https://support.qq.com/product/YOUR_PRODUCT_ID"

    /**
     * Pages 66 and 73 are opened with sharing turned on, while 65, 69, 74, 79 and 98 are opened
     * without it.
     */
    const val articleUrl66 = "https://www.sample.example/web/apppage/article/view.html?id=66"

    const val articleUrl73 = "https://www.sample.example/web/apppage/article/view.html?id=73"

    const val articleUrl74 = "https://www.sample.example/web/apppage/article/view.html?id=74"

    //16型人格测试：
    const val personalityTestUrlTw = "https://www.16personalities.com/tw/%E6%80%A7%E6%A0%BC%E6%B8%AC%E8%A9%A6"
    /**
     * Used when isTraditionalChineseDefault is false; otherwise the Tw address is used.
     */
    const val personalityTestUrlCh = "https://www.16personalities.com/ch/%E4%BA%BA%E6%A0%BC%E6%B5%8B%E8%AF%95"

    const val qqServiceChatUrl = "https://wpa1.qq.com/YOUR_WPA_KEY?_type=wpa&qidian=true"

    const val articleUrl65 = "https://www.sample.example/web/apppage/article/view.html?id=65"

    const val articleUrl69 = "https://www.sample.example/web/apppage/article/view.html?id=69"

    //会员产品内容id=107
    const val productPurchaseUrl = "https://www.sample.example/web/apppage/article/view.html?id=107"

    const val articleUrl79 = "https://www.sample.example/web/apppage/article/view.html?id=79"
    const val articleUrl98 = "https://www.sample.example/web/apppage/article/view.html?id=98"

    fun openCommonProblem(activity: Activity) {
        val bundle = Bundle().apply {
            putString("URL", commonProblemUrl)
        }
        WebViewActivity.open(activity, bundle)
    }

    /**
     * DATA is a query-style string of key=value pairs joined by "&", for example
     * "nickname=...&avatar=...&openid=...&os=Android&...". The values are inserted as they are,
     * without encoding.
     */
    fun openQqSupport(context: Activity) {
        val bundle = Bundle().apply {
            putString("URL", qqSupportUrl)
            putString(
                "DATA",
                "nickname=${LoginManager.getNickname()}&avatar=${LoginManager.getPhoto()}&openid=${LoginManager.getUserId()}" +
                    "&clientInfo=${DeviceUtils.getModel()}&clientVersion=${AppInfoHelper.getVersionName(context)}" +
                    "&os=Android&osVersion=${DeviceUtils.getSDKVersionName()}&netType=${NetworkUtils.getNetworkType()}",
            )
        }
        WebViewActivity.open(context, bundle)
    }

    fun openPersonalityTest(activity: Activity) {
        val bundle = Bundle().apply {
            putString("URL", if (isTraditionalChineseDefault) personalityTestUrlTw else personalityTestUrlCh)
            // SHARE is set to true here, unlike openCommonProblem, which passes only the URL.
            putBoolean("SHARE", true)
        }
        WebViewActivity.open(activity, bundle)
    }

    fun openServerShareUrl(activity: Activity) {
        // The address comes from server-side device config, so it is null when the config or its
        // inner config object has not been loaded.
        val url = Preference.deviceConfig?.config?.publicizeParter

        // On a null or empty address the method does nothing and shows no message.
        if (StringUtils.isNotEmpty(url)) {
            val bundle = Bundle().apply {
                putString("URL", url)
                putBoolean("SHARE", true)
            }
            WebViewActivity.open(activity, bundle)
        }
    }

    fun openArticle69(activity: Activity) {
        val bundle = Bundle().apply {
            putString("URL", articleUrl69)
        }
        WebViewActivity.open(activity, bundle)
    }

    fun openArticle65(activity: Activity) {
        val bundle = Bundle().apply {
            putString("URL", articleUrl65)
        }
        WebViewActivity.open(activity, bundle)
    }

    fun openArticle74(activity: Activity) {
        val bundle = Bundle().apply {
            putString("URL", articleUrl74)
        }
        WebViewActivity.open(activity, bundle)
    }

    fun openArticle98(activity: Activity) {
        val bundle = Bundle().apply {
            putString("URL", articleUrl98)
        }
        WebViewActivity.open(activity, bundle)
    }

    fun openArticle79(activity: Activity) {
        val bundle = Bundle().apply {
            putString("URL", articleUrl79)
        }
        WebViewActivity.open(activity, bundle)
    }

    fun openArticleShare66(activity: Activity) {
        val bundle = Bundle().apply {
            putString("URL", articleUrl66)
            putBoolean("SHARE", true)
        }
        WebViewActivity.open(activity, bundle)
    }

    fun openArticleShare73(activity: Activity) {
        val bundle = Bundle().apply {
            putString("URL", articleUrl73)
            putBoolean("SHARE", true)
        }
        WebViewActivity.open(activity, bundle)
    }

    fun openProductPurchase(activity: Activity, product: VipProduct) {
        val bundle = Bundle().apply {
            // The address already contains "?id=107", so the extra fields start with "&". For
            // example, an amount of 30 and 365 days gives "...id=107&price=30&day=365".
            putString("URL", "$productPurchaseUrl&price=${product.agreementAmount}&day=${product.agreementDays}")
        }
        WebViewActivity.open(activity, bundle)
    }

    @OptIn(ExperimentalEncodingApi::class)
    private fun buildRequestSignature(context: Context, subject: String): String {
        // The four parts are joined with "_", then encoded as UTF-8 and Base64. For example,
        // subject "chat", user 123, a null getZt and version 1.2.0 give the Base64 of
        // "chat_123_0_1.2.0".
        val unionId = LoginManager.getUserId().toString()
        // When getZt returns null, "0" is used so the joined string always has four fields.
        val testpc = NTAnalytics.getZt() ?: "0"
        return listOf(subject, unionId, testpc, AppInfoHelper.getVersionName(context))
            .joinToString(separator = "_")
            .toByteArray(Charsets.UTF_8)
            .let { s -> Base64.Default.encode(s) }

    }

    // 拉取客服配置后交给处理链选择打开方式
    suspend fun autoSelectCustomerServiceMethod(context: Context) {
        // This is a suspend function, so it must be called from a coroutine while the network
        // fetch runs.
        val imei = NTAnalytics.getIMEI()
        // A failed fetch or missing data leaves bean null, and the null is still passed to the
        // handlers.
        val bean = NetworkClient.fetchWxChat(imei)?.data
        val h = DefaultChatHandler()
        val h1 = WeChatCustomerServiceHandler(h)
        // WeChatChatHandler receives the openChat call, with the other two handlers passed in as
        // constructor arguments.
        WeChatChatHandler(h1).openChat(context, bean)
    }

    private fun openCustomerServiceUrl(context: Context, url: String, map: MutableMap<String, String>) {
        // Returns without opening anything when no FragmentActivity can be found from the given
        // context.
        val activity = findFragmentActivity(context) ?: return

        val sb = StringBuilder()
        sb.append(url)

        if (map.isNotEmpty()) {
            val prefix = if (url.contains("?")) "&" else "?"

            map.entries.joinTo(
                sb,
                separator = "&",
                prefix = prefix,
                transform = { "${it.key}=${it.value}" },
            )

        }

        val customUrl = sb.toString()

        // Logs the full built address, parameters included, at verbose level.
        LogUtils.logVerboseWithTag("qqqq", "customServiceUrl=$customUrl")

        WebViewActivity.openUrl(activity, customUrl)
    }

    private fun sendCustomerServiceChatReq(
        context: Context,
        url: String,
        wechatAppId: String,
        corpId: String,
    ) {
        val api = WXAPIFactory.createWXAPI(context, wechatAppId)
        val req = WXOpenCustomerServiceChat.Req()
        req.corpId = corpId
        req.url = url
        // The Boolean returned by sendReq is not used, so success here only means no exception was
        // thrown.
        api.sendReq(req)
    }

    private fun openWeChatCustomerService(
        context: Context,
        url: String,
        wechatAppId: String,
        corpId: String,
    ): Boolean {
        // Any Throwable from creating the API or sending the request is printed and turned into
        // false. A true result only means nothing threw.
        try {
            sendCustomerServiceChatReq(context, url, wechatAppId, corpId)
            return true
        } catch (e: Throwable) {
            e.printStackTrace()
            return false
        }
    }

    fun isBeforeDeadline(): Boolean {
        // Compares the device clock with a fixed millisecond timestamp, so the answer follows the
        // phone's own time setting.
        return System.currentTimeMillis() < 1699632000000L
    }

    fun isWeChatAppAvailable(context: Context, appId: String): Boolean {
        val api = WXAPIFactory.createWXAPI(context, appId)
        // Both checks must pass: the app has to be installed and report an API level at least as
        // high as this constant.
        return api.isWXAppInstalled && api.wxAppSupportAPI >= 671090490
    }

    fun openXiaohongshuChat(context: Context) {
        try {
            val intent = Intent()
            // The intent has data but no action, and the link comes from device config. Any
            // failure to parse or start it lands in the catch below.
            intent.data = Uri.parse(Preference.deviceConfig?.config?.xiaohongshuLink)
            // FLAG_ACTIVITY_NEW_TASK is needed because the context may not be an Activity.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or
                Intent.FLAG_ACTIVITY_CLEAR_TOP or
                Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED
            context.startActivity(intent)
        } catch (e: Throwable) {
            // The same not-installed message is shown whatever the real cause of the failure was.
            Toast.makeText(context, "您尚未安装小红书，请先安装。", Toast.LENGTH_SHORT).show()
        }
    }

    fun openQqChat(context: Context) {
        try {
            val intent = Intent()
            intent.data = Uri.parse(Preference.deviceConfig?.config?.contactUsQq)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or
                Intent.FLAG_ACTIVITY_CLEAR_TOP or
                Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED
            context.startActivity(intent)
        } catch (e: Exception) {
            Toast.makeText(context, "您尚未安装手机QQ，请先安装。", Toast.LENGTH_SHORT).show()
        }
    }

    fun openWebUrl(context: Context) {
        try {
            val uri =
                Preference.deviceConfig?.config?.onlineServiceUrl?.let { Uri.parse(it) }
            val intent = Intent(Intent.ACTION_VIEW, uri)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }


}
