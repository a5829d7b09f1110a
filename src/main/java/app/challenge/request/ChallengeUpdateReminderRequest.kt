/*
 * Gson fields for a challenge id, a reminder time the caller must supply, and a timestamp that
 * defaults to construction time.
 */
package app.challenge.request

import com.google.gson.annotations.SerializedName

data class ChallengeUpdateReminderRequest constructor(
    @field:SerializedName("challenge_id") val challengeId: Long,
    @field:SerializedName("reminder_time") val reminderTime: Long,
    @field:SerializedName("timestamp") val timestamp: Long = System.currentTimeMillis(),
)
