/*
 * Holds a challenge id and a timestamp, in epoch milliseconds, that is taken when the object is
 * built; Gson writes both under snake_case keys.
 */
package app.challenge.request

import com.google.gson.annotations.SerializedName

data class
ChallengeEncourageRequest constructor(
    @field:SerializedName("challenge_id") val challengeId: Long,
    @field:SerializedName("timestamp") val timestamp: Long = System.currentTimeMillis(),
)
