package app.response

import com.google.gson.annotations.SerializedName
import com.valmevik.todolist.network.entities.responses.Dress

/**
 * What a paid order gives besides VIP time: points and dresses (QueryOrderResponse.gift).
 */
data class OrderGift(
    @SerializedName("jifen") val jifen: Int,
    @SerializedName("syvinex") val syvinex: List<Dress>?
)
