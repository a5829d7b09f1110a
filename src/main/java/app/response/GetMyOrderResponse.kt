/*
 * Gson reads the order list and the server time from an order reply.
 */
package app.response

import com.google.gson.annotations.SerializedName

data class GetMyOrderResponse(
    @SerializedName("list")
    val list: List<MyOrder>,

    @SerializedName("server_time")
    val serverTime: Long
)
