package app.domain

/**
 * The returning user's personal VIP discount, as VipProductRepository publishes it (mapped from
 * UserDiscountInfoNetwork by toDiscountDomain). Missing texts arrive as empty strings.
 */
data class UserDiscountInfo(
    val vipDays: Int,
    val vipText: String,
    val productTitle: String,
    val discountText: String,
    val discountTips: String,
    val isHome: Boolean,
    val discountRate: Float,
)
