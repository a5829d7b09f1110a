package app.response

import Pe.c_2

/**
 * server_time is exposed as timestamp, and info is declared non-null.
 */
data class UpdateUserInfoResponse(
        @field:c_2("server_time")
        val timestamp: Long,
        @field:c_2("info")
        val info: UserInfo
) : BaseResponse()
