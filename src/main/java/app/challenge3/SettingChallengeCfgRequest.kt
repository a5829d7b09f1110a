package app.challenge3

import json.FieldAlias

/**
 * Timestamp is captured on construction; build a new request to refresh it.
 */
data class SettingChallengeCfgRequest(
    @FieldAlias("join_id") val joinId: Int,
    @FieldAlias("plan_level") val planLevel: Int,
    @FieldAlias("reminder_time") val reminderTime: Int,
    @FieldAlias("timestamp") val timestamp: Long = System.currentTimeMillis()
)
