package app.challenge.request

import Pe.c_2

/**
 * Keyed by prize_id, not challenge_id, unlike the other requests here.
 */
data class GetLevelUpRewardRequest constructor(
    @field:c_2("prize_id") val prizeId: Long,
    @field:c_2("timestamp") val timestamp: Long = System.currentTimeMillis(),
)
