package app.message.response

import com.google.gson.annotations.SerializedName
import com.valmevik.todolist.network.entities.responses.jobs.Syvinex

/**
 * reward_info and syvinex_info are each nullable, so check both before use.
 */
data class GetMessageRewardResponse(
    @SerializedName("reward_info")
    val rewardInfo: MessageReward?,
    @SerializedName("syvinex_info")
    val dressInfo: Syvinex?,
    @SerializedName("server_time")
    val serverTime: Long
)
