/*
 * Starts the app's third-party SDKs: analytics, one-key login, social platform config, sharing and
 * push. init2 flags privacy consent on NTAnalytics first, then runs the one-key login, analytics,
 * platform and push setups in that order. The push callback feeds back into LoginManager: a
 * logged-in user's new push id is sent through NetworkClient, and the returned user data replaces
 * the stored user info.
 */
package com.valmevik.todolist

import android.app.Application
import android.util.Log
import api.NetworkClient
import cn.nt.lib.analytics.ChannelConfig
import cn.nt.lib.analytics.NTAnalytics
import com.chuanglan.shanyan_sdk.OneKeyLoginManager
import com.google.gson.Gson
import com.valmevik.todolist.user.login.LoginManager
import com.tencent.tauth.Tencent
import com.umeng.socialize.PlatformConfig
import app.ext.channelName
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.log.LogUtils
import push.PushHelper
import share.ShareInitializer

object ThirdLibInterface {
    private const val oneKeyAppId: String = "YOUR_ONE_KEY_APP_ID"

    var application: Application? = null
    fun init2(context: Application,simple: Boolean = false, channel: String = "test") {
        NTAnalytics.setPrivacyAgree(true)
        initOneKeyLogin(context)
        initAnalytics(context)
        initPlatformConfig(context)
        ThirdLibInterface.initPushSdk(context)
    }

    fun initPushSdk(context: Application) {
        PushHelper.register(false, context, object : PushHelper.Callback {
            override fun onSuccess(id: String?) {
                LogUtils.logInfoWithTag("InanMessage", "ThirdLibInterface jpushInit: before=${LoginManager.getPushToken()}, now=$id")
                // Empty or null ids are ignored, and the server is contacted only when logged in
                // and the id differs from the stored token; for example, stored "a" and new "b"
                // triggers an update, while a repeated "b" does not.
                if(!id.isNullOrEmpty()) {
                    if (LoginManager.isLoggedIn() && LoginManager.getPushToken() != id) {
                        App.appScope.launch {
                            val response = withContext(Dispatchers.IO) {
                                NetworkClient.instance.updateUserInfo(
                                    pushId = id
                                )
                            }
                            // A null response or null data ends the coroutine without touching the
                            // saved user info.
                            val data = response?.data ?: return@launch

                            LoginManager.saveUserInfo(Gson().toJson(data))
                        }
                    }
                }
            }
        })
    }

    fun initAnalytics(context: Application) {
        val channelConfig = getChannelConfig(context.channelName)
        // Login state is sent as 1 or 0, and only the OTHER channel also passes the raw channel
        // name: "huawei" gives HUAWEI with "", while "myshop" gives OTHER with "myshop".
        NTAnalytics.init(
            context, "YOUR_ANALYTICS_APP_ID", "YOUR_ANALYTICS_APP_KEY", channelConfig,
            if (LoginManager.isLoggedIn()) 1 else 0,
            if (channelConfig == ChannelConfig.OTHER) context.channelName else "",
        ) {
        }

        NTAnalytics.initBdConvert(context, "YOUR_BD_CONVERT_ID")
    }

    fun initOneKeyLogin(context: Application) {
        // The callback only logs the pre-fetch code and result, and no failure is acted on.
        OneKeyLoginManager.getInstance().init(context, oneKeyAppId) { code, result ->
            Log.e("VVV", "预取号：code=" + code + "result==" + result)
        }
    }

    private fun getChannelConfig(channelName: String): ChannelConfig? {
        // Matching is exact and case-sensitive: "KUAISHOU" and "DOUYIN" are upper case and the
        // rest are lower case, so "douyin" falls through to OTHER; null is never returned despite
        // the nullable type.
        return when (channelName) {
            //应用宝
            "qqyingyongbao" -> ChannelConfig.QQYINGYONGBAO
            //华为
            "huawei" -> ChannelConfig.HUAWEI
            //小米
            "xiaomi" -> ChannelConfig.XIAOMI
            //oppo
            "oppo" -> ChannelConfig.OPPO
            //vivo
            "vivo" -> ChannelConfig.VIVO
            //百度
            "baidu" -> ChannelConfig.BAIDU
            //荣耀
            "honor" -> ChannelConfig.HONOR
            //魅族
            "meizu" -> ChannelConfig.MEIZU
            //三星
            "samsung" -> ChannelConfig.SAMSUNG
            //快手
            "KUAISHOU" -> ChannelConfig.KS
            //抖音
            "DOUYIN" -> ChannelConfig.DY
            else -> ChannelConfig.OTHER
        }
    }

    private const val defaultAppKey = "YOUR_UMENG_APP_KEY" //默认UMeng appKey
    const val wechatAppId = "YOUR_WECHAT_APP_ID" //微信 appId
    private const val wechatAppSecret = "YOUR_WECHAT_APP_SECRET" // 微信secret
    const val qqAppId = "YOUR_QQ_APP_ID"       //qq appId
    private const val qqAppKey = "YOUR_QQ_APP_KEY"          // qqKey
    fun  initPlatformConfig(context: Application){
        // QQ and WeChat share one file provider authority, and the Tencent permission flag is set
        // to granted before ShareInitializer runs.
        PlatformConfig.setQQZone(qqAppId, qqAppKey);
        PlatformConfig.setWeixin(wechatAppId, wechatAppSecret);
        PlatformConfig.setWXFileProvider("com.valmevik.todolist.fileProvider");
        PlatformConfig.setQQFileProvider("com.valmevik.todolist.fileProvider");
        Tencent.setIsPermissionGranted(true);
        ShareInitializer.initialize()
    }

}
