/*
 * Carries a challenge id, an optional plan level and a timestamp taken at construction.
 */
package app.challenge.request

import com.google.gson.annotations.SerializedName

data
class JoinChallengeRequest constructor(
    @field:SerializedName("challenge_id") val challengeId: Long,
    @field:SerializedName("plan_level") val planLevel: Int? = null,
    @field:SerializedName("timestamp") val timestamp: Long = System.currentTimeMillis(),
)
