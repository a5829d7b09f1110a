package app.education

import Pe.c_2

/**
 * Both properties are non-null, so each must be supplied to construct this.
 */
data class GetEducationInfoResponse(
        @c_2("info")
        val info: EducationInfoNetwork,
        @c_2("server_time")
        val serverTime: Long,
)
