package app.challenge3

import Pe.c_2

/**
 * timestamp defaults to epoch milliseconds at construction, not at send time.
 */
data class GetEventDetailsRequest(
    @c_2("activity_id")
    val activityId: Int,
    @c_2("timestamp")
    val timestamp: Long = System.currentTimeMillis()
)
