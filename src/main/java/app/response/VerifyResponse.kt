package app.response

import com.google.gson.annotations.SerializedName

/**
 * 发送验证码请求的返回
 */
data class VerifyResponse(
    @SerializedName("server_time")
    val timestamp: Long,
    @SerializedName("smstoken")
    val token: String,
) : BaseResponse()
