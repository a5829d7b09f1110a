package app.response

import Pe.c_2

data class LoginResponse(
    @c_2("server_time") val serverTime: Long,
    @c_2("authtoken") val authtoken: String?,
    @c_2("info") val info: UserInfo,
    @c_2("newbie_weight") val newbieWeight: Int
) : BaseResponse(null) {
    override fun toString(): String {
        // This prints authtoken in full, so logging this object writes the token. The token may be
        // null.
        return "LoginResponse(timestamp=$serverTime, token=$authtoken, info=$info, newbieWeight=$newbieWeight)"
    }
}
