/*
 * Gson model for a batch reward reply: a prize list plus server time.
 */
package app.message.response

import com.google.gson.annotations.SerializedName

data class GetBatchMessageRewardResponse(
    @SerializedName("prize_list")
    val prizeList: List<MessageReward>,
    @SerializedName("server_time")
    val serverTime: Long
)
