package app.response

import Pe.c_2

/**
 * gift is a var, so reassigning it changes equals and hashCode.
 */
data class QueryOrderResponse (
    @c_2("gift")
    var gift: OrderGift?, // 赠送详情
    @c_2("server_time")
    val serverTime: Long?
): BaseResponse()
