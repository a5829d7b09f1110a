package app.response

import Pe.c_2

data class MyOrder(
    @c_2("create_time") val createTime: Long,
    @c_2("is_sub") val isSub: Int,
    @c_2("order_sn") val orderSn: String,
    @c_2("pay_channel") val payChannel: String,
    @c_2("pay_time") val payTime: Long,
    @c_2("product_str") val productStr: String
)
