package app.challenge.request

import Pe.c_2

/**
 * Timestamp is read at construction in epoch milliseconds; copy() keeps the old value.
 */
data class
ChallengeEncourageRequest constructor(
    @field:c_2("challenge_id") val challengeId: Long,
    @field:c_2("timestamp") val timestamp: Long = System.currentTimeMillis(),
)
