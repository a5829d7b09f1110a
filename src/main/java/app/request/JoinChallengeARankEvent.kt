/*
 * Gson-mapped body carrying an activity id and a construction-time timestamp, alongside two
 * negative status constants.
 */
package app.request

import com.google.gson.annotations.SerializedName

data class JoinChallengeARankEvent(
    @field:SerializedName("activity_id")
    val activityId: Int,
    @field:SerializedName("timestamp")
    val timestamp: Long = System.currentTimeMillis()
) {
    /**
     * As companion constants these are static, so Gson leaves them out of the serialized body.
     */
    companion object {
        const val STATUS_ERROR = -2
        const val STATUS_PENDING = -1
    }
}
