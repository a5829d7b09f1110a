package app.response

import Pe.c_2

/**
 * The notice list is nullable; handle null as well as empty.
 */
data class GetNoticesResponse(
    @c_2("list") val notices: List<Notice>?,
    @c_2("server_time") val timestamp: Long
) : BaseResponse()
