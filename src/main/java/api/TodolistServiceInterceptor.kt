/*
 * Rewrites each non-GET request and normalizes its response as an OkHttp interceptor. signRequest
 * points the URL at a configured base and adds app, token, locale and encrypted device headers,
 * and buildSignedBody may AES-encrypt the body and add an MD5 signature. On the way back,
 * decodeResponse turns 401, 403, 5xx, unparsable and error-coded replies into HTTP 200 JSON
 * envelopes of code, message and data. For good replies, decryptData replaces data with its
 * parsed, possibly decrypted object. GET requests and responses pass through untouched.
 */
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
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okhttp3.Interceptor
import com.google.gson.annotations.SerializedName
import okio.Buffer
import java.io.IOException
import java.util.TimeZone
import org.json.JSONException
import org.json.JSONObject
import okhttp3.RequestBody.Companion.toRequestBody

class TodolistServiceInterceptor : Interceptor {
    private val gson = Gson()
    /**
     * Built on the first authorized call and then reused; only its timestamp changes per request,
     * under the lock of buildDeviceHeader.
     */
    private var deviceInfoCache: DeviceInfo? = null
    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(signRequest(chain.request()))
        // When decodeResponse has swapped in a new body, the original response is closed so its
        // connection is released; a pass-through response keeps its body open for the caller.
        return decodeResponse(response).also { if (it.body !== response.body) response.close() }
    }

    fun signRequest(request: Request): Request {
        // 异常掉数据为 GET 的请求
        if (request.method == "GET") {
            return request
        }

        // The new URL is the chosen base URL plus the request's encoded path; nothing else of the
        // original URL is carried over.
        val signature =
            if (EncryptRouteFilter.isSyncRequest(request)) {
                NetworkClient.config.syncBaseUrl

            } else NetworkClient.config.baseUrl
        // The same millisecond value goes into the apptime header, the device header and the body
        // signature, so all three match for one request.
        val nonce = System.currentTimeMillis()
        val builder = request.newBuilder().url(signature + request.url.encodedPath)
            .header(
                "Content-Type",
                "application/json; charset=UTF-8"
            )
            .header("appid", NetworkClient.config.appId)
            .header("apptime", nonce.toString())
            .header(
                "versioncode",
                NetworkClient.config.versionCode.toString()
            )
            .header("channelcode", NetworkClient.config.channelCode)
            .header(
                "authtoken", SessionStore.token
            ).header("timezone", TimeZone.getDefault().id)
            .header("Accept-Language", getAcceptLanguage())
            .header(
                "X-Api-Device",
                buildDeviceHeader(nonce)
            )
        // Runs after the headers are set because buildSignedBody may add the signature header to
        // this same builder.
        builder.method(
            request.method,
            buildSignedBody(request, builder, nonce)
        )
        return builder.build()
    }

    /**
     * Only the first default locale is read. For example, zh with script Hant gives zh-TW, zh with
     * no script and country HK also gives zh-TW, and fr falls through to zh-CN.
     */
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
                    else -> if (country == "TW" || country == "HK") "zh-TW" else "zh-CN"
                }
            }

            else -> "zh-CN" // 默认
        }
    }

    data class DeviceInfo(
        @SerializedName("os") val os: Int,
        @SerializedName("name") val name: String, // 设备名称  string
        @SerializedName("brand") val brand: String, // 手机品牌  string
        @SerializedName("model") val model: String,
        @SerializedName("hash") val hash: String,// 设备唯一标识 string
        @SerializedName("timestamp") var timestamp: Long, // 客户端时间
    )

    /**
     * Returns an empty string when not authorized or when building or encrypting fails, so the
     * header is sent empty and the request still goes out.
     */
    @Synchronized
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
            // Refreshed on every call because the cached object is shared across requests.
            deviceInfoCache?.timestamp = timestamp
            val deviceInfoText = gson.toJson(deviceInfoCache)
            LogUtils.logInfoWithTag("_TL_NW_", "得到设备信息头：$deviceInfoText")
            var deviceInfo =
                AesCipher.encryptText(
                    deviceInfoText,
                    NetworkClient.config.cipherKey,
                    NetworkClient.config.cipherIv
                )
            // Outgoing cipher text goes through fromUrlSafe; decryptData applies toUrlSafe before
            // decrypting.
            deviceInfo = deviceInfo.fromUrlSafe()
            LogUtils.logInfoWithTag("_TL_NW_", "加密设备信息头：$deviceInfo")
            return deviceInfo
        } catch (e: Throwable) {
            LogUtils.logErrorWithTag("_TL_NW_", "加密设备信息头出错！！", e)
        }
        return ""
    }


    fun buildSignedBody(
        request: Request, builder: Request.Builder, nonce: Long
    ): RequestBody {
        val buffer = Buffer()
        // The whole body is read into memory as UTF-8, and a non-GET request with no body throws
        // NullPointerException here.
        request.body!!.writeTo(buffer)
        var requestBody = buffer.readString(Charsets.UTF_8)
        // Routes not chosen for encryption keep their plain body and get no signature header.
        if (EncryptRouteFilter.needsEncryption(request)) {
            LogUtils.logInfoWithTag("_TL_NW_", "得到序列化后的请求体：$requestBody。")
            try {
                requestBody =
                    AesCipher.encryptText(
                        requestBody,
                        NetworkClient.config.cipherKey,
                        NetworkClient.config.cipherIv
                    )
                requestBody = requestBody.fromUrlSafe()
                LogUtils.logInfoWithTag("_TL_NW_", "加密请求体：$requestBody。")
            } catch (e: Throwable) {
                LogUtils.logErrorWithTag("_TL_NW_", "加密请求体出错！！", e)
                // A failure is rethrown as IOException so OkHttp fails the call instead of sending
                // the plain body.
                throw IOException("加密请求体出错", e)
            }
            // The signature is md5Hex(md5Hex(encryptedBody) + signSecret + nonce); the toCharArray
            // and joinToString steps give back the same string.
            val signatureString =
                (Md5Hasher.md5Hex(requestBody) + NetworkClient.config.signSecret).toCharArray()
            val signature = Md5Hasher.md5Hex(signatureString.asList().joinToString("") + nonce)
            LogUtils.logInfoWithTag("_TL_NW_", "生成签名：$signature。")
            builder.header("signature", signature)
        }

        // The original content type is kept even when the body is now cipher text.
        return requestBody.toRequestBody(request.body!!.contentType())
    }

    fun decodeResponse(response: Response): Response {
        var json: JSONObject? = null
        try {
            if (response.request.method == "GET") {
                return response
            }
            // Error statuses are rewritten to HTTP 200 with the status in the JSON code field, so
            // callers parse one envelope shape instead of handling HTTP failures.
            if (response.code == 401) {
                // A 401 also notifies the logout pipeline before the envelope is returned.
                OverrunLogoutPipeline.notifyAuthorizeFailedByRetrofit()
                return response.newBuilder().code(200)
                    .body(
                        JSONObject().apply {
                            put("code", 401)
                            put("message", "登录过期或未登录")
                            put("data", null)
                        }.toString().toResponseBody(contentType = response.body!!.contentType())
                    )
                    .build()
            }
            if (response.code == 403) {
                return response.newBuilder().code(200)
                    .body(
                        JSONObject().apply {
                            put("code", 403)
                            put("message", "拒绝执行：API接口签名错误")
                            put("data", null)
                        }.toString().toResponseBody(contentType = response.body!!.contentType())
                    )
                    .build()
            }
            // For example, a 502 becomes HTTP 200 with {"code":502,"message":…,"data":null}.
            if (response.code >= 500) {
                return response.newBuilder().code(200)
                    .body(
                        JSONObject().apply {
                            put("code", response.code)
                            put("message", "服务器内部错误")
                            put("data", null)
                        }.toString().toResponseBody(contentType = response.body!!.contentType())
                    )
                    .build()
            }
            // Other non-200 statuses keep their HTTP code but get a code 0 envelope. With a null
            // body, the !! below throws, and the catch builds the same envelope with a null
            // content type.
            if (response.code != 200 || response.body == null) {
                LogUtils.logWarnWithTag(
                    "_TL_NW_", "无法获取到响应体！！"
                )
                return response.newBuilder().body(
                    JSONObject().apply {
                        put("code", 0)
                        put("message", "获取服务器数据失败")
                        put("data", null)
                    }.toString().toResponseBody(contentType = response.body!!.contentType())
                ).build()
            }
            val source = response.body!!.source()
            // The whole body is buffered and a clone is read, so the source's own buffer is left
            // unconsumed.
            source.request(Long.MAX_VALUE)
            val responseText = source.buffer.clone().readString(Charsets.UTF_8)
            LogUtils.logInfoWithTag("_TL_NW_", "获取到序列化的响应体：$responseText。")
            json = try {
                JSONObject(responseText)
            } catch (e: JSONException) {
                LogUtils.logErrorWithTag("_TL_NW_", "将响应体 JSON 化失败！！", e)
                null
            }
            if (json == null) {
                return response.newBuilder().body(
                    JSONObject().apply {
                        put(
                            "code", 0
                        )
                        put("message", "获取服务器数据失败")
                        put("data", null)
                    }.toString().toResponseBody(contentType = response.body!!.contentType())
                ).build()
            }
            // A missing code reads as 0 and counts as an error; the server's message is kept but
            // data is dropped.
            val errNo = json.optInt("code", 0)
            if (errNo != 200) {
                return response.newBuilder().body(
                    JSONObject().apply {
                        put("code", errNo)
                        put(
                            "message",
                            json.optString("message")
                        )
                        put("data", null)
                    }.toString().toResponseBody(contentType = response.body!!.contentType())
                )
                    .build()
            }
            var encryptedData = json.optString("data")
            // A missing or empty data field gives a code 0 envelope even when code was 200.
            if (encryptedData.isEmpty()) {
                return response.newBuilder().body(
                    JSONObject().apply {
                        put("code", 0)
                        put("message", "获取服务器数据失败")
                        put("data", null)
                    }.toString().toResponseBody(contentType = response.body!!.contentType())
                ).build()
            }

            // json is changed in place, and the final return re-serializes it as the new body.
            decryptData(response, encryptedData, json)
        } catch (e: Throwable) {
            e.printStackTrace()
            return response.newBuilder().body(
                JSONObject().apply {
                    put("code", 0)
                    put("message", "获取服务器数据失败")
                    put("data", null)
                }.toString().toResponseBody(contentType = response.body?.contentType())
            ).build()
        }
        return response.newBuilder().body(json.toString().toResponseBody(contentType = response.body!!.contentType())).build()
    }

    fun decryptData(response: Response, encryptedData: String, json: JSONObject) {
        var encryptedData1 = encryptedData
        if (!EncryptRouteFilter.needsEncryption(response)) {
            // Unencrypted routes still need data to be a JSON object string; any other value
            // throws JSONException, which decodeResponse catches.
            json.put("data", JSONObject(encryptedData1))
            LogUtils.logInfoWithTag("_TL_NW_", "获取到解密后的响应体：")
            logJson(json)
            return
        }
        try {
            // toUrlSafe runs before AES decryption, which uses the same key and IV as the
            // requests.
            encryptedData1 = encryptedData1.toUrlSafe()
            encryptedData1 =
                AesCipher.decryptText(
                    encryptedData1,
                    NetworkClient.config.cipherKey,
                    NetworkClient.config.cipherIv
                )
        } catch (e: Throwable) {
            LogUtils.logErrorWithTag("_TL_NW_", "解密响应体失败！！", e)
            throw IOException("解密响应体失败", e)
        }
        json.put("data", JSONObject(encryptedData1))
        LogUtils.logInfoWithTag(
            "_TL_NW_", "获取到解密后的响应体："
        )
        logJson(json)
    }


    fun logJson(json: JSONObject) {
        val prettyJson = json.toString(4) // 4 是缩进空格数
        // Pretty-printed text over 500 characters is logged one line per call; shorter text goes
        // in a single call.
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
