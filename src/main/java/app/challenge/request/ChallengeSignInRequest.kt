/*
 * Pairs a challenge id with a timestamp read from the clock at construction; Gson writes them as
 * challenge_id and timestamp.
 */
package app.challenge.request

import com.google.gson.annotations.SerializedName

data
class ChallengeSignInRequest constructor(
    @field:SerializedName("challenge_id") val challengeId: Long,
    @field:SerializedName("timestamp") val timestamp: Long = System.currentTimeMillis(),
)
