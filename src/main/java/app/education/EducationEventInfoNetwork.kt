/*
 * Gson maps the JSON product object onto this class; both prices are Long and vipDays is an Int.
 */
package app.education

import com.google.gson.annotations.SerializedName

data class EducationEventInfoNetwork(
    @SerializedName("market_price")
    val marketPrice: Long,
    @SerializedName("sale_price")
    val salePrice: Long,
    @SerializedName("title")
    val title: String,
    @SerializedName("vip_days")
    val vipDays: Int,
)
