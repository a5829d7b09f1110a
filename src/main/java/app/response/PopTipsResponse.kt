package app.response

import Pe.c_2

/**
 * A null list and an empty list are distinct states here.
 */
data class PopTipsResponse (
    @c_2("server_time")
    val serverTime: Long?,
    @c_2("list")
    val list: List<PopTips>?
): BaseResponse()
