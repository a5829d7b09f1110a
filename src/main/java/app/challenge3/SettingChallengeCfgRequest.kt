/*
 * Request body setting a joined challenge's plan level and reminder time, with a millisecond
 * timestamp taken when the object is constructed.
 */
package app.challenge3

import com.google.gson.annotations.SerializedName

data class SettingChallengeCfgRequest(
    @SerializedName("join_id") val joinId: Int,
    @SerializedName("plan_level") val planLevel: Int,
    @SerializedName("reminder_time") val reminderTime: Int,
    @SerializedName("timestamp") val timestamp: Long = System.currentTimeMillis()
)
