/*
 * Gson-mapped login body in which type picks the login method from the companion constants.
 * Identity and profile fields are required, mobile and smscode may be null, reg_system defaults to
 * 2, and timestamp defaults to the construction time.
 */
package app.request

import com.google.gson.annotations.SerializedName

/**
 * Several Kotlin names differ from their JSON keys: id is sent as unionid, imei as reg_imei,
 * activate as activate_time, push as push_token, code as smscode and os as reg_system.
 */
data class LoginRequest(
    @field:SerializedName("type")
    val type: String,
    @field:SerializedName("unionid")
    val id: String,
    @field:SerializedName("birthday")
    val birthday: String,
    @field:SerializedName("sex")
    val sex: Int,
    @field:SerializedName("nickname")
    val nickname: String,
    @field:SerializedName("photo")
    val photo: String,
    @field:SerializedName("reg_imei")
    val imei: String,
    @field:SerializedName("activate_time")
    val activate: Long,
    @field:SerializedName("push_token")
    val push: String,
    @field:SerializedName("mobile")
    val mobile: String?,
    @field:SerializedName("smscode")
    val code: String?,
    @field:SerializedName("reg_system")
    val os: Int = 2,
    @field:SerializedName("timestamp")
    val timestamp: Long = System.currentTimeMillis()
) : BaseRequest() {

    companion object {
        const val WECHAT = "wechat"
        const val QQ = "qq"
        const val WEIBO = "weibo"
        const val APPLE = "apple"
        const val MOBILE = "mobile"
        const val SMS = "sms"
        const val VISITOR = "visitor"
        const val HONOR = "honor"

        /**
         * Gives a display label only for WECHAT, QQ, SMS and MOBILE. WEIBO, APPLE, VISITOR, HONOR
         * and any unknown string all fall to the else branch and return an empty string.
         */
        fun getTypeLabel(type: String): String {
            return when (type) {
                WECHAT -> { "微信" }
                QQ -> { "QQ" }
                SMS -> { "验证码" }
                MOBILE -> { "一键登录" }
                else -> ""
            }
        }
    }
}
