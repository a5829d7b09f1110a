package requests

import Pe.c_2

/**
 * state is an unchecked Int; timestamp is set once, when built.
 */
data class UpdateMoodRequest(
    @field:c_2("record_date") val date: String,
    @field:c_2("state") val state: Int,
    @field:c_2("timestamp") val timestamp: Long = System.currentTimeMillis()
)
