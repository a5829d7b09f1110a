/*
 * Order query result; gift is the only var, so it can be reassigned after parsing.
 */
package app.response

import com.google.gson.annotations.SerializedName

data class QueryOrderResponse (
    @SerializedName("gift")
    var gift: OrderGift?, // 赠送详情
    @SerializedName("server_time")
    val serverTime: Long?
): BaseResponse()
