/*
 * Request carrying a mobile number and a type, stamped with the creation time.
 */
package app.request

import com.google.gson.annotations.SerializedName

data class VerifyRequest(
    @field:SerializedName("mobile") val mobile: String,
    @field:SerializedName("type") val type: String,
    @field:SerializedName("timestamp") val timestamp: Long = System.currentTimeMillis()
) : BaseRequest() {
    /**
     * Values for type are defined here, but the constructor accepts any string.
     */
    companion object {
        // 用户登陆
        const val TYPE_LOGIN = "login"

        // 绑定手机
        const val TYPE_BIND = "bind"

        // 解绑手机
        const val TYPE_UNBIND = "unbind"
    }
}
