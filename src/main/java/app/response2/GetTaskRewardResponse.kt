package app.response2

import com.google.gson.annotations.SerializedName
import com.valmevik.todolist.network.entities.responses.jobs.Syvinex
import com.valmevik.todolist.network.entities.responses.jobs.Reward

/**
 * Reward and syvinex come under separate keys, so either one can be null on its own.
 */
data class GetTaskRewardResponse(
    @field:SerializedName("reward_info")
    val reward: Reward?,
    @field:SerializedName("syvinex_info")
    val syvinex: Syvinex?,
    @field:SerializedName("server_time")
    val serverTime: Long?
)
