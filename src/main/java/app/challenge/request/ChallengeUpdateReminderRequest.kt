package app.challenge.request

import Pe.c_2

/**
 * reminderTime has no default and must be supplied; only timestamp is filled automatically.
 */
data class ChallengeUpdateReminderRequest constructor(
    @field:c_2("challenge_id") val challengeId: Long,
    @field:c_2("reminder_time") val reminderTime: Long,
    @field:c_2("timestamp") val timestamp: Long = System.currentTimeMillis(),
)
