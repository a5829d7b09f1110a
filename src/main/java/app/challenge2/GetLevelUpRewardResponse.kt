package app.challenge2

import com.google.gson.annotations.SerializedName
import com.valmevik.todolist.network.entities.responses.jobs.Syvinex
import com.valmevik.todolist.network.entities.responses.jobs.Reward

/**
 * JSON keys differ from property names, e.g. "syvinex_info" maps to dress; all fields nullable.
 */
data class GetLevelUpRewardResponse(
    @field:SerializedName(
        "reward_info"
    ) val rewardInfo: Reward?,
    @field:SerializedName(
        "syvinex_info"
    ) val dress: Syvinex?,
    @field:SerializedName(
        "server_time"
    ) val serverTime: Long?
)
