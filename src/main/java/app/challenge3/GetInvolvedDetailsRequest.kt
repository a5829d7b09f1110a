package app.challenge3

import Pe.c_2

/**
 * The timestamp is captured at construction; build a new request to refresh it.
 */
data class GetInvolvedDetailsRequest(
    @c_2("join_id")
    val joinId: Int,
    @c_2("timestamp")
    val timestamp: Long = System.currentTimeMillis()
)
