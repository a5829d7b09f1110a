package app.response

import com.google.gson.annotations.SerializedName

/**
 * Answer of v1/order/create.html: the new order's id and what the payment SDK needs (WxPayInfo for
 * WeChat Pay, the order string for Alipay).
 */
data class CreateOrderResponse<Info>(
    @SerializedName("order_id") val orderId: Long?,
    @SerializedName("info") val info: Info?
)

/**
 * The fields of a WeChat Pay request (PayReq).
 */
data class WxPayInfo(
    @SerializedName("appId") val appId: String?,
    @SerializedName("partnerId") val partnerId: String?,
    @SerializedName("prepayId") val prepayId: String?,
    @SerializedName("packageValue") val packageValue: String?,
    @SerializedName("nonceStr") val nonceStr: String?,
    @SerializedName("timeStamp") val timeStamp: String?,
    @SerializedName("sign") val sign: String?
)
