/*
 * Carries a WebSocket token, which may be null, and its expiry time, read back through getters.
 */
package app.response

import com.google.gson.annotations.SerializedName

/**
 * WebSocket 访问码
 */
data class WebSocketAccessCode(
    @SerializedName("token") private val token: String?,
    @SerializedName("expire_time") private val expireTime: Long
) {
    fun getExpireTimeMillis(): Long = expireTime
    fun getTokenValue(): String? = token
}
