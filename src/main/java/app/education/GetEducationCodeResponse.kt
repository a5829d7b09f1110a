package app.education

import Pe.c_2

/**
 * serverTime is kept as a raw Long, with no conversion here.
 */
data class GetEducationCodeResponse(
    @c_2("check_token")
    val checkToken: String,
    @c_2("server_time")
    val serverTime: Long,
)
