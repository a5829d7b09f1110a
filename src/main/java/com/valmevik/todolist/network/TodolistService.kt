package com.valmevik.todolist.network

import android.os.Build
import android.util.Log

import com.google.gson.Gson
import com.google.gson.GsonBuilder

import com.valmevik.todolist.network.TodolistNetworkKt.LOGOUT
import com.valmevik.todolist.network.TodolistServiceInterceptorKt.decryptReplace
import com.valmevik.todolist.network.entities.requests.ActivateRequest
import com.valmevik.todolist.network.entities.requests.GetUserInfoRequest
import com.valmevik.todolist.network.entities.requests.IndexRequest
import com.valmevik.todolist.network.entities.requests.LoginRequest
import com.valmevik.todolist.network.entities.requests.LogoffRequest
import com.valmevik.todolist.network.entities.requests.TodolistPullRequest
import com.valmevik.todolist.network.entities.requests.TodolistPushRequest
import com.valmevik.todolist.network.entities.requests.UpdateUserInfoRequest
import com.valmevik.todolist.network.entities.requests.UploadAvatarRequest
import com.valmevik.todolist.network.entities.requests.VerifyRequest
import com.valmevik.todolist.network.entities.responses.IndexResponse
import com.valmevik.todolist.network.entities.responses.LogoffResponse
import com.valmevik.todolist.network.entities.responses.ReturnValues
import com.valmevik.todolist.network.entities.responses.TodolistPushResponse
import com.valmevik.todolist.network.entities.responses.UserInfo

import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

internal class TodolistService : TodolistServiceProtocol {

    /**
     * Plain Gson without the Boolean adapter. It is used only to parse decrypted payloads, never
     * HTTP responses.
     */
    private val gson = Gson()

    private val api: RetrofitServiceDescribe

    init {
        val retrofit = Retrofit.Builder()
            .baseUrl("https://www.baidu.com/")
            .addConverterFactory(
                GsonConverterFactory.create(
                    GsonBuilder()
                        .registerTypeAdapter(Boolean::class.java, BooleanJsonDeserializer())
                        .create()
                )
            )
            .client(
                OkHttpClient.Builder()
                    .addInterceptor(TodolistServiceInterceptor())
                    .addInterceptor(HttpLoggingInterceptor(object : HttpLoggingInterceptor.Logger {
                        // Level BODY sends full headers and bodies here. They are dropped unless
                        // LOGOUT is true.
                        override fun log(message: String) {
                            if (LOGOUT) {
                                Log.i("_TL_NW_", "HttpLoggingInterceptor: $message.")
                            }
                        }
                    }).apply { level = HttpLoggingInterceptor.Level.BODY })
                    .build()
            )
            .build()
        api = retrofit.create(RetrofitServiceDescribe::class.java)
        if (LOGOUT) {
            Log.d("_TL_NW_", "初始化 Retrofit 完毕。")
        }
    }

    /**
     * Returns null when not logged in, when the call throws, or when the download or body read
     * fails. A non-200 code is passed through with no data.
     */
    override suspend fun backDown(request: TodolistPullRequest): ReturnValues<TodolistPushRequest>? {
        if (TodolistNetworkPreference.INSTANCE.token.isEmpty()) {
            // 未登录，不执行操作。
            return null
        }
        val response = kotlin.runCatching { api.backDown(request) }.getOrNull()
        if (response == null) {
            return null
        }
        if (response.code != 200) {
            return ReturnValues(response.code, null, response.message)
        }

        // A 200 response must carry data here. Only the first entry of fileBeans is restored.
        val fileBeans = response.data!!.fileBeans
        if (fileBeans != null && fileBeans.isNotEmpty()) {
            // 有备份数据时需要解密使用
            val fileBean = fileBeans[0]
            // fileBean.file is passed to download as the address of the backup file.
            val downloadResponse = kotlin.runCatching { api.download(fileBean.file) }.getOrNull() ?: return null
            val body = downloadResponse.body()
                ?: return ReturnValues(code = 0, data = null, message = "备份数据不可用")
            // The raw text goes through decryptReplace before Base64 decoding. fetchSensitiveWords
            // uses the same order.
            val base64 = decryptReplace(kotlin.runCatching { body.string() }.getOrNull() ?: return null)

            // Decoding, decrypting and parsing all run inside runCatching. onSuccess returns from
            // backDown, so the statement after this chain only runs when one of those steps
            // failed.
            kotlin.runCatching {
                // AES/CBC 解密备份文件，未提供 iv 时只用密钥初始化
                val password = fileBean.pwd
                val iv: String? = fileBean.iv
                val bytes = android.util.Base64.decode(base64, android.util.Base64.NO_WRAP)
                val cipher = Cipher.getInstance("AES/CBC/PKCS7Padding")
                if (iv == null) {
                    // The key is the UTF-8 bytes of pwd, so AES needs it to be 16, 24 or 32 bytes.
                    // When given, iv must likewise encode to 16 bytes.
                    cipher.init(Cipher.DECRYPT_MODE, SecretKeySpec(password.toByteArray(Charsets.UTF_8), "AES"))
                } else {
                    cipher.init(
                        Cipher.DECRYPT_MODE,
                        SecretKeySpec(password.toByteArray(Charsets.UTF_8), "AES"),
                        IvParameterSpec(iv.toByteArray(Charsets.UTF_8))
                    )
                }
                // doFinal removes the PKCS7 padding. A wrong key or iv usually throws here and
                // ends in onFailure.
                val uncryp = String(cipher.doFinal(bytes), Charsets.UTF_8)
                if (LOGOUT) {
                    android.util.Log.i("_TL_NW_", "解密文件后获得字符串：${uncryp}。")
                }
                gson.fromJson(uncryp, TodolistPushRequest::class.java).also {
                    if (LOGOUT) {
                        android.util.Log.i("_TL_NW_", "将 JSON 转换为对象：$it")
                    }
                }
            }.onFailure {
                if (LOGOUT) {
                    android.util.Log.e("_TL_NW_", "解密响应体失败！！", it)
                }
            }.onSuccess {
                return ReturnValues(code = 200, data = it, message = "")
            }
            return ReturnValues(code = 0, data = null, message = "备份数据不可用")
        } else {
            // Having no backup counts as success. The caller gets code 200 and empty arrays
            // stamped with the current time.
            return ReturnValues(
                code = 200,
                data = TodolistPushRequest(
                    System.currentTimeMillis(),
                    arrayOf(),
                    arrayOf()
                ),
                message = "没有备份数据"
            )
        }
    }

    /**
     * 下载敏感词。
     *
     * 下载文件时请注意：各个敏感词之间的断点在换行处，解析文件时可用换行符对文件内容进行分隔。
     */
    override suspend fun fetchSensitiveWords(assets: java.io.InputStream, impl: java.io.File) {
        // 任何一步出错都直接忽略
        runCatching {
            // 下载失败时读取本地资源中的敏感词
            val string = runCatching {
                // Any exception, including a null body hitting !!, makes getOrNull return null.
                // Reading then falls back to the bundled assets stream.
                api.download("https://downloads.example/download/sensitive_word.txt")
                    .body()!!.string()
            }.getOrNull() ?: assets.bufferedReader().use { it.readText() }
            val fileBeanDecrypt = decryptReplace(string)
            val bytes = android.util.Base64.decode(fileBeanDecrypt, android.util.Base64.NO_WRAP)
            val cipher = Cipher.getInstance("AES/CBC/PKCS7Padding")
            // The key and iv are fixed here, unlike backDown, which takes them from each file
            // entry.
            cipher.init(
                Cipher.DECRYPT_MODE,
                SecretKeySpec("<AES_KEY>".toByteArray(Charsets.UTF_8), "AES"),
                IvParameterSpec("3813869889424722".toByteArray(Charsets.UTF_8))
            )
            val uncryp = String(cipher.doFinal(bytes), Charsets.UTF_8)
            if (LOGOUT) {
                android.util.Log.d("_TL_NW_", uncryp)
            }
            // The plaintext must be a JSON array of strings. Each word goes on its own line, and
            // printWriter overwrites impl. A failure before this point leaves impl untouched.
            val data = gson.fromJson(uncryp, Array<String>::class.java)
            impl.printWriter().use { pen ->
                for (word in data) pen.println(word)
            }
        }
    }

    /**
     * Sends imei with the device model. The response and any exception are discarded.
     */
    override suspend fun activate(imei: String) {
        if (LOGOUT) {
            android.util.Log.d("_TL_NW_", "开始执行设备激活操作。")
        }
        runCatching {
            api.activate(ActivateRequest(imei, Build.MODEL))
        }
    }

    /**
     * Passes the server's code, data and message through unchanged. Null means not logged in or
     * the call threw.
     */
    override suspend fun backup(request: TodolistPushRequest): ReturnValues<TodolistPushResponse>? {
        if (TodolistNetworkPreference.INSTANCE.token.isEmpty()) {
            // 未登录，不执行操作。
            return null
        }
        val response = kotlin.runCatching { api.backup(request) }.getOrNull()
        if (response == null) {
            return null
        }
        return ReturnValues(response.code, response.data, response.message)
    }

    /**
     * Needs no token. Only data is returned, so the server code and message are lost, and null
     * covers both a failed call and a missing payload.
     */
    override suspend fun fucksIndex(): IndexResponse? {
        val response = kotlin.runCatching { api.fucksIndex(IndexRequest()) }.getOrNull()
        if (response == null) {
            return null
        }
        return response.data
    }

    /**
     * Unwraps info from the response data. The code and message are kept even when data is null.
     */
    override suspend fun getUserInfo(): ReturnValues<UserInfo>? {
        if (TodolistNetworkPreference.INSTANCE.token.isEmpty()) {
            // 未登录，不执行操作。
            return null
        }
        val response = kotlin.runCatching { api.getUserInfo(GetUserInfoRequest()) }.getOrNull()
        if (response == null) {
            return null
        }
        return ReturnValues(response.code, response.data?.info, response.message)
    }

    /**
     * Needs no token. The eighth LoginRequest argument is always 0L.
     */
    override suspend fun login(
        account: String,
        accountType: String,
        imei: String,
        platform: Int,
        token: String,
        version: String,
        appId: String,
        rawInfo: String,
        name: String,
        avatar: String
    ): UserInfo? {
        val response = kotlin.runCatching {
            api.login(
                LoginRequest(account, accountType, imei, platform, token, version, appId, 0L, rawInfo, name, avatar)
            )
        }.getOrNull()
        if (response == null) {
            return null
        }

        // The token is saved whenever data is present, whatever the response code. Later token
        // checks depend on this write.
        response.data?.let {
            TodolistNetworkPreference.INSTANCE.token = it.token
        }
        return response.data?.info
    }

    /**
     * The token is cleared only on code 200, so after a failed logoff the session stays usable by
     * the other calls.
     */
    override suspend fun logoff(): ReturnValues<LogoffResponse>? {
        if (TodolistNetworkPreference.INSTANCE.token.isEmpty()) {
            // 未登录，不执行操作。
            return null
        }
        val response = kotlin.runCatching { api.logoff(LogoffRequest()) }.getOrNull()
        if (response == null) {
            return null
        }
        if (response.code == 200) {
            TodolistNetworkPreference.INSTANCE.token = ""
        }
        return ReturnValues(response.code, response.data, response.message)
    }

    /**
     * Each null argument is sent as null. The call is skipped when all five are null.
     */
    override suspend fun updateUserInfo(name: String?, sex: Int?, addr: String?, birth: String?, avatar: String?): ReturnValues<UserInfo>? {
        if (TodolistNetworkPreference.INSTANCE.token.isEmpty()) {
            // 未登录，不执行操作。
            return null
        }
        if (name == null && sex == null && addr == null && birth == null && avatar == null) {
            // 都为空，不执行操作。
            return null
        }
        val response = kotlin.runCatching { api.updateUserInfo(UpdateUserInfoRequest(name, sex, addr, birth, avatar)) }.getOrNull()
        if (response == null) {
            return null
        }
        return ReturnValues(response.code, response.data?.info, response.message)
    }

    /**
     * Returns null when not logged in or when pathname cannot be decoded as an image.
     */
    override suspend fun uploadAvatar(pathname: String): ReturnValues<UserInfo>? {
        if (TodolistNetworkPreference.INSTANCE.token.isEmpty()) {
            // 未登录，不执行操作。
            return null
        }
        val baos = java.io.ByteArrayOutputStream()
        val bitmap = android.graphics.BitmapFactory.decodeFile(pathname) ?: return null
        // The bitmap is re-encoded as PNG, which is lossless and ignores the quality value 100.
        bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, baos)
        val bytes = baos.toByteArray()
        // DEFAULT inserts line breaks into the Base64 text, unlike the NO_WRAP used when decoding
        // elsewhere in this class.
        val base64 = android.util.Base64.encodeToString(bytes, android.util.Base64.DEFAULT)
        val response = kotlin.runCatching { api.uploadAvatar(UploadAvatarRequest(base64)) }.getOrNull()
        if (response == null) {
            return null
        }
        return ReturnValues(response.code, response.data?.info, response.message)
    }

    /**
     * Needs no token. Returns only the token field of the response data, or null if the call fails
     * or data is absent.
     */
    override suspend fun verify(account: String): String? {
        val response = kotlin.runCatching { api.verify(VerifyRequest(account)) }.getOrNull()
        if (response == null) {
            return null
        }
        return response.data?.token
    }
}
