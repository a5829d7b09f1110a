/*
 * Gson fields for a challenge id, a date range and a timestamp taken at construction.
 */
package app.challenge.request

import com.google.gson.annotations.SerializedName

data class
GetChallengeClockInLogsRequest constructor(
    @field:SerializedName("challenge_id") val challengeId: Long,
    @field:SerializedName("start_date") val startDate: String,
    @field:SerializedName("end_date") val endDate: String,
    @field:SerializedName("timestamp") val timestamp: Long = System.currentTimeMillis(),
)
