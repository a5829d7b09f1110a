/*
 * Describes one order read from JSON, with both times as Long values and the product as a single
 * string.
 */
package app.response

import com.google.gson.annotations.SerializedName

data class MyOrder(
    @SerializedName("create_time") val createTime: Long,
    @SerializedName("is_sub") val isSub: Int,
    @SerializedName("order_sn") val orderSn: String,
    @SerializedName("pay_channel") val payChannel: String,
    @SerializedName("pay_time") val payTime: Long,
    @SerializedName("product_str") val productStr: String
)
