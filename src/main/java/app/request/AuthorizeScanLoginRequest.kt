package app.request

import com.google.gson.annotations.SerializedName

/**
 * 授权扫码登陆
 */
data class AuthorizeScanLoginRequest(
    @field:SerializedName("code") val code: String,
    @field:SerializedName("timestamp") val timestamp: Long = System.currentTimeMillis()
)
