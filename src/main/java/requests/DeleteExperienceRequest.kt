package requests

import Pe.c_2

/**
 * timestamp defaults to epoch milliseconds at construction, not at send time.
 */
data class DeleteExperienceRequest(
    @field:c_2("id") val id: Long,
    @field:c_2("timestamp") val timestamp: Long = System.currentTimeMillis()
)
