/*
 * Keyed by prize_id instead of challenge_id, with the same construction-time timestamp default as
 * the other requests.
 */
package app.challenge.request

import com.google.gson.annotations.SerializedName

data class GetLevelUpRewardRequest constructor(
    @field:SerializedName("prize_id") val prizeId: Long,
    @field:SerializedName("timestamp") val timestamp: Long = System.currentTimeMillis(),
)
