package requests

import Pe.c_2

/**
 * copy() keeps the original timestamp unless a new one is passed.
 */
data class MoodAndExperienceRequest(
    @field:c_2("date") val date: String,
    @field:c_2("type") val type: Int,
    @field:c_2("timestamp") val timestamp: Long = System.currentTimeMillis()
)
