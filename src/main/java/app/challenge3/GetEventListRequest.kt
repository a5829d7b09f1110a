package app.challenge3

import Pe.c_2

/**
 * The default timestamp is taken per instance, so otherwise identical requests rarely compare
 * equal.
 */
data class GetEventListRequest(
    @c_2("level")
    val level: String,
    @c_2("timestamp")
    val timestamp: Long = System.currentTimeMillis()
)
