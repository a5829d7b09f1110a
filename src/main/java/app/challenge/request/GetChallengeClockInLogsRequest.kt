package app.challenge.request

import Pe.c_2

/**
 * The date strings are passed through unchecked; callers must supply the expected format.
 */
data class
GetChallengeClockInLogsRequest constructor(
    @field:c_2("challenge_id") val challengeId: Long,
    @field:c_2("start_date") val startDate: String,
    @field:c_2("end_date") val endDate: String,
    @field:c_2("timestamp") val timestamp: Long = System.currentTimeMillis(),
)
