package app.response

import Pe.c_2

data class LoginMethod(
    @c_2("type") val type: String,
    @c_2("status") val status: Boolean,
    @c_2("nickname") val nickname: String,
    @c_2("create_time") val createTime: Long
) {
    override fun toString(): String {
        // The status flag prints as isBound.
        return "LoginMethod(type=$type, isBound=$status, nickname=$nickname, time=$createTime)"
    }
}
