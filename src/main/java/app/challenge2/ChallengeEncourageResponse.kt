/*
 * Holds the encourage reply that Gson fills from reward_info, syvinex_info and server_time; every
 * field is nullable, so an absent key leaves its field null.
 */
package app.challenge2

import com.google.gson.annotations.SerializedName
import com.valmevik.todolist.network.entities.responses.jobs.Syvinex
import com.valmevik.todolist.network.entities.responses.jobs.Reward

data class ChallengeEncourageResponse(
    @SerializedName("reward_info")
    val rewardInfo: Reward?,
    @SerializedName("syvinex_info")
    val syvinex: Syvinex?,
    @SerializedName("server_time")
    val serverTime: Long?
)
