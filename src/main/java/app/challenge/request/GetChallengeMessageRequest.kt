package app.challenge.request

import Pe.c_2

/**
 * timestamp defaults to the construction time, not the time of sending.
 */
data class GetChallengeMessageRequest constructor(
    @field:c_2("challenge_id") val challengeId: Long,
    @field:c_2("timestamp") val timestamp: Long = System.currentTimeMillis(),
)
