package requests

import Pe.c_2

/**
 * date and dateEnd are plain strings; no format or ordering is checked.
 */
data class ExperiencesRequest(
    @field:c_2("date") val date: String,
    @field:c_2("end_date") val dateEnd: String,
    @field:c_2("timestamp") val timestamp: Long = System.currentTimeMillis()
)
