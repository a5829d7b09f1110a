/*
 * Holds a login reply as a BaseResponse with server time, an optional auth token, user info and a
 * newbie weight.
 */
package app.response

import com.google.gson.annotations.SerializedName

data class LoginResponse(
    @SerializedName("server_time") val serverTime: Long,
    @SerializedName("authtoken") val authtoken: String?,
    @SerializedName("info") val info: UserInfo,
    @SerializedName("newbie_weight") val newbieWeight: Int
) : BaseResponse() {
    override fun toString(): String {
        return "LoginResponse(timestamp=$serverTime, token=$authtoken, info=$info, newbieWeight=$newbieWeight)"
    }
}
