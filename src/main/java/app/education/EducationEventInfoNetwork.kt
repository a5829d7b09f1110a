package app.education

import Pe.c_2

/**
 * Prices are held as Long, so fractional amounts cannot be represented here.
 */
data class EducationEventInfoNetwork(
    @c_2("market_price")
    val marketPrice: Long,
    @c_2("sale_price")
    val salePrice: Long,
    @c_2("title")
    val title: String,
    @c_2("vip_days")
    val vipDays: Int,
)
