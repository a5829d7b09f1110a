package app.request

import com.google.gson.annotations.SerializedName

/**
 * 创建订单
 */
data class BuildOrderRequest(
    @field:SerializedName("product_id") val productId: Int,
    @field:SerializedName("coupon_id") val couponId: Int,
    @field:SerializedName("pay_channel") val payChannel: String,
    @field:SerializedName("route_path") val routePath: String,
    @field:SerializedName("uuid") val uuid: String,
    @field:SerializedName("timestamp") val timestamp: Long = System.currentTimeMillis()
)
