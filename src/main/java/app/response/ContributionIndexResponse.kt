package app.response

import Pe.c_2

/**
 * Both fields are non-null. This type is not a BaseResponse subtype.
 */
data class ContributionIndexResponse (
    @c_2("info")
    val contributionInfo: ContributionInfo,
    @c_2("server_time")
    val serverTime: Long
)
