package app.challenge.request

import Pe.c_2

/**
 * planLevel is nullable and defaults to null when no level is chosen.
 */
data
class JoinChallengeRequest constructor(
    @field:c_2("challenge_id") val challengeId: Long,
    @field:c_2("plan_level") val planLevel: Int? = null,
    @field:c_2("timestamp") val timestamp: Long = System.currentTimeMillis(),
)
