package app.challenge.request

import Pe.c_2

/**
 * The property is named id, but its annotation key is challenge_id.
 */
data class GetChallengeDetailRequest constructor(
    @field:c_2("challenge_id") val id: Long,
    @field:c_2("timestamp") val timestamp: Long = System.currentTimeMillis(),
)
