/*
 * Gson fields for a challenge id and a timestamp set to the epoch milliseconds at which the object
 * is built.
 */
package app.challenge.request

import com.google.gson.annotations.SerializedName

data class GetChallengeMessageRequest constructor(
    @field:SerializedName("challenge_id") val challengeId: Long,
    @field:SerializedName("timestamp") val timestamp: Long = System.currentTimeMillis(),
)
