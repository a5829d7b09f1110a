/*
 * Carries the challenge to look up and a timestamp taken at construction.
 */
package app.challenge.request

import com.google.gson.annotations.SerializedName

data class GetChallengeDetailRequest constructor(
    @field:SerializedName("challenge_id") val id: Long,
    @field:SerializedName("timestamp") val timestamp: Long = System.currentTimeMillis(),
)
