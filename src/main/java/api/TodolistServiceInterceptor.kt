package api

import android.os.Build
import android.os.LocaleList
import app.currency.OverrunLogoutPipeline
import app.crypto.AesCipher
import app.crypto.Md5Hasher
import app.log.LogUtils
import cn.nt.lib.analytics.NTAnalytics
import com.blankj.utilcode.util.DeviceUtils
import com.google.gson.Gson
import com.valmevik.todolist.Preference
import cu.D_2
import cu.E_2
import cu.F_2
import cu.G_2.Companion.e
import cu.w_2
import serialization.FieldAlias
import tu.l_2
import java.io.IOException
import java.util.TimeZone
import org.json.JSONException
import org.json.JSONObject

class TodolistServiceInterceptor : w_2 {
    private val gson = Gson()
    private var deviceInfoCache: DeviceInfo? = null
    override fun intercept(chain: w_2.a_2): F_2 {
        return decodeResponse(
            chain.c(
                signRequest(
                    chain.V()
                )
            )
        )
    }

    fun signRequest(request: D_2): D_2 {
        // 异常掉数据为 GET 的请求
        if (request.m() == "GET") {
            return request
        }

        val signature =
            if (EncryptRouteFilter.isSyncRequest(request)) {
                NetworkClient.config.syncBaseUrl

            } else NetworkClient.config.baseUrl
        val nonce = System.currentTimeMillis()
        val builder = request.n().C(signature + request.q().x())
            .n(
                "Content-Type",
                "application/json; charset=UTF-8"
            )
            .n("appid", NetworkClient.config.appId)
            .n("apptime", nonce.toString())
            .n(
                "versioncode",
                NetworkClient.config.versionCode.toString()
            )
            .n("channelcode", NetworkClient.config.channelCode)
            .n(
                "authtoken", SessionStore.token
            ).n("timezone", TimeZone.getDefault().id)
            .n("Accept-Language", getAcceptLanguage())
            .n(
                "X-Api-Device",
                buildDeviceHeader(nonce)
            )
        builder.p(
            request.m(),
            buildSignedBody(request, builder, nonce)
        )
        return builder.b()
    }

    fun getAcceptLanguage(): String {
        val locale = LocaleList.getDefault().get(0)
        val language = locale.language
        val country = locale.country
        val script = locale.script

        return when (language) {
            "en" -> "en-US" // 英语为 en-US
            "zh" -> {
                when (script) {
                    "Hant" -> "zh-TW" // 繁体中文
                    "Hans" -> "zh-CN" // 简体中文
                    else -> "zh-CN"
                }
            }

            else -> "zh-CN" // 默认
        }
    }

    data class DeviceInfo(
        @FieldAlias("os") val os: Int,
        @FieldAlias("name") val name: String, // 设备名称  string
        @FieldAlias("brand") val brand: String, // 手机品牌  string
        @FieldAlias("model") val model: String,
        @FieldAlias("hash") val hash: String,// 设备唯一标识 string
        @FieldAlias("timestamp") var timestamp: Long, // 客户端时间
    )

    fun buildDeviceHeader(timestamp: Long): String {
        if (!Preference.isAuthorized) {
            return ""
        }
        try {
            if (deviceInfoCache == null) {
                deviceInfoCache = DeviceInfo(
                    2,
                    Build.DEVICE,
                    Build.BRAND,
                    DeviceUtils.getModel(),
                    NTAnalytics.getIMEI(),
                    timestamp
                )
            }
            deviceInfoCache?.timestamp = timestamp
            val deviceInfoText = gson.toJson(deviceInfoCache)
            LogUtils.logInfoWithTag("_TL_NW_", "得到设备信息头：$deviceInfoText")
            var deviceInfo =
                AesCipher.encryptText(
                    deviceInfoText,
                    NetworkClient.config.cipherKey,
                    NetworkClient.config.cipherIv
                )
            deviceInfo = fromUrlSafe(deviceInfo)
            LogUtils.logInfoWithTag("_TL_NW_", "加密设备信息头：$deviceInfo")
            return deviceInfo
        } catch (e: Throwable) {
            LogUtils.logErrorWithTag("_TL_NW_", "加密设备信息头出错！！", e)
        }
        return ""
    }


    fun buildSignedBody(
        request: D_2, builder: D_2.a_2, nonce: Long
    ): E_2 {
        val buffer = l_2()
        request.f()!!.F(buffer)
        var requestBody = buffer.F1(Charsets.UTF_8)
        if (EncryptRouteFilter.needsEncryption(request)) {
            LogUtils.logInfoWithTag("_TL_NW_", "得到序列化后的请求体：$requestBody。")
            try {
                requestBody =
                    AesCipher.encryptText(
                        requestBody,
                        NetworkClient.config.cipherKey,
                        NetworkClient.config.cipherIv
                    )
                requestBody = fromUrlSafe(requestBody)
                LogUtils.logInfoWithTag("_TL_NW_", "加密请求体：$requestBody。")
            } catch (e: Throwable) {
                LogUtils.logErrorWithTag("_TL_NW_", "加密请求体出错！！", e)
                throw IOException("加密请求体出错", e)
            }
            val signatureString =
                (Md5Hasher.md5Hex(requestBody) + NetworkClient.config.signSecret).toCharArray()
            val signature = Md5Hasher.md5Hex(signatureString.asList().joinToString("") + nonce)
            LogUtils.logInfoWithTag("_TL_NW_", "生成签名：$signature。")
            builder.n("signature", signature)
        }

        return E_2.h(
            requestBody, request.f()!!.f()
        )
    }

    fun decodeResponse(response: F_2): F_2 {
        var json: JSONObject? = null
        try {
            if (response.c0().m() == "GET") {
                return response
            }
            if (response.F() == 401) {
                OverrunLogoutPipeline.notifyOverrunLogout()
                return response.V().g(200)
                    .b(
                        JSONObject().apply {
                            put("code", 401)
                            put("message", "登录过期或未登录")
                            put("data", null)
                        }.toString().e(contentType = response.y()!!.contentType())
                    )
                    .c()
            }
            if (response.F() == 403) {
                return response.V().g(200)
                    .b(
                        JSONObject().apply {
                            put("code", 403)
                            put("message", "拒绝执行：API接口签名错误")
                            put("data", null)
                        }.toString().e(contentType = response.y()!!.contentType())
                    )
                    .c()
            }
            if (response.F() >= 500) {
                return response.V().g(200)
                    .b(
                        JSONObject().apply {
                            put("code", response.F())
                            put("message", "服务器内部错误")
                            put("data", null)
                        }.toString().e(contentType = response.y()!!.contentType())
                    )
                    .c()
            }
            if (response.F() != 200 || response.y() == null) {
                LogUtils.logWarnWithTag(
                    "_TL_NW_", "无法获取到响应体！！"
                )
                return response.V().b(
                    JSONObject().apply {
                        put("code", 0)
                        put("message", "获取服务器数据失败")
                        put("data", null)
                    }.toString().e(contentType = response.y()!!.contentType())
                ).c()
            }
            val source = response.y()!!.source()
            source.I0(Long.MAX_VALUE)
            val responseText = source.h().clone().F1(Charsets.UTF_8)
            LogUtils.logInfoWithTag("_TL_NW_", "获取到序列化的响应体：$responseText。")
            json = try {
                JSONObject(responseText)
            } catch (e: JSONException) {
                LogUtils.logErrorWithTag("_TL_NW_", "将响应体 JSON 化失败！！", e)
                null
            }
            if (json == null) {
                return response.V().b(
                    JSONObject().apply {
                        put(
                            "code", 0
                        )
                        put("message", "获取服务器数据失败")
                        put("data", null)
                    }.toString().e(contentType = response.y()!!.contentType())
                ).c()
            }
            val errNo = json.optInt("code", 0)
            if (errNo != 200) {
                return response.V().b(
                    JSONObject().apply {
                        put("code", errNo)
                        put(
                            "message",
                            json.optString("message")
                        )
                        put("data", null)
                    }.toString().e(contentType = response.y()!!.contentType())
                )
                    .c()
            }
            var encryptedData = json.optString("data")
            if (encryptedData.isEmpty()) {
                return response.V().b(
                    JSONObject().apply {
                        put("code", 0)
                        put("message", "获取服务器数据失败")
                        put("data", null)
                    }.toString().e(contentType = response.y()!!.contentType())
                ).c()
            }

            decryptData(response, encryptedData, json)
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        return response.V().b(json.toString().e(contentType = response.y()!!.contentType())).c()
    }

    fun decryptData(response: F_2, encryptedData: String, json: JSONObject) {
        var encryptedData1 = encryptedData
        if (!EncryptRouteFilter.needsDecryption(response)) {
            json.put("data", JSONObject(encryptedData1))
            LogUtils.logInfoWithTag("_TL_NW_", "获取到解密后的响应体：")
            logJson(json)
            return
        }
        try {
            encryptedData1 = toUrlSafe(encryptedData1)
            encryptedData1 =
                AesCipher.decryptText(
                    encryptedData1,
                    NetworkClient.config.cipherKey,
                    NetworkClient.config.cipherIv
                )
        } catch (e: Throwable) {
            LogUtils.logErrorWithTag("_TL_NW_", "解密响应体失败！！", e)
        }
        json.put("data", JSONObject(encryptedData1))
        LogUtils.logInfoWithTag(
            "_TL_NW_", "获取到解密后的响应体："
        )
        logJson(json)
    }


    fun logJson(json: JSONObject) {
        val prettyJson = json.toString(4) // 4 是缩进空格数
        if (prettyJson.length > 500) {
            for (line in prettyJson.lines()) {
                LogUtils.logInfoWithTag(
                    "_TL_NW_", line
                )
            }
            return
        }
        LogUtils.logInfoWithTag(
            "_TL_NW_", prettyJson
        )
    }

}
