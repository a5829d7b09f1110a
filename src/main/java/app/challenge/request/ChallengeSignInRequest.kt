package app.challenge.request

import Pe.c_2

/**
 * Equal ids built at different moments differ, because equals compares timestamp.
 */
data
class ChallengeSignInRequest constructor(
    @field:c_2("challenge_id") val challengeId: Long,
    @field:c_2("timestamp") val timestamp: Long = System.currentTimeMillis(),
)
