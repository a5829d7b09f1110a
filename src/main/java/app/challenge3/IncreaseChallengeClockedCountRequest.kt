package app.challenge3

import Pe.c_2

/**
 * copy() keeps the original timestamp; only a new constructor call takes a fresh one.
 */
data class IncreaseChallengeClockedCountRequest(
    @c_2("clocked_id")
    val clockedId: Int,
    @c_2("timestamp")
    val timestamp: Long = System.currentTimeMillis()
)
