/*
 * Gson model of the user's discount offer; toDiscountDomain turns its nullable texts into empty
 * strings and isHomePop into a Boolean that is true only for 1.
 */
package app.education

import com.google.gson.annotations.SerializedName

data class UserDiscountInfoNetwork(
    @field:SerializedName("vip_days") val vipDays: Int,
    @field:SerializedName("vip_text") val vipText: String?,
    @field:SerializedName("product_title") val productTitle: String?,
    @field:SerializedName("discount_text") val discountText: String?,
    @field:SerializedName("discount_tips") val discountTips: String?,
    @field:SerializedName("is_home_pop") val isHomePop: Int,
    @field:SerializedName("discount_rate") val discountRate: Float,
)
