package app.education

import Pe.c_2

/**
 * timestamp defaults to epoch milliseconds and is evaluated at each construction, not once.
 */
data class GetEducationCodeRequest(
    @c_2("email")
    val email: String,
    @c_2("timestamp")
    val timestamp: Long = System.currentTimeMillis(),
)
