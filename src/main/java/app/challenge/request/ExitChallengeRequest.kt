package app.challenge.request

import Pe.c_2

/**
 * Reuse through copy() keeps the first timestamp; construct anew for a fresh one.
 */
data class ExitChallengeRequest constructor(
    @field:c_2("challenge_id") val challengeId: Long,
    @field:c_2("timestamp") val timestamp: Long = System.currentTimeMillis(),
)
