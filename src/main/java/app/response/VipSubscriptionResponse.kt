/*
 * Gson model of a VIP subscription reply: optional subscription info plus server time.
 */
package app.response

import com.google.gson.annotations.SerializedName
import com.valmevik.todolist.network.entities.responses.SubscriptionInfo

data class VipSubscriptionResponse(
    @SerializedName("info") val info: SubscriptionInfo?,
    @SerializedName("server_time") val serverTime: Long?
)
