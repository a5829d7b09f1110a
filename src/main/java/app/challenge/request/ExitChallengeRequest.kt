/*
 * Holds a challenge id and the epoch milliseconds at construction; because data-class equality
 * includes timestamp, separately built copies rarely compare equal.
 */
package app.challenge.request

import com.google.gson.annotations.SerializedName

data class ExitChallengeRequest constructor(
    @field:SerializedName("challenge_id") val challengeId: Long,
    @field:SerializedName("timestamp") val timestamp: Long = System.currentTimeMillis(),
)
