/*
 * Request body for an activity id, stamped with the creation time in milliseconds.
 */
package app.challenge3

import com.google.gson.annotations.SerializedName

data class JoinChallengeRequest(
    @SerializedName("activity_id") val activityId: Int,
    @SerializedName("timestamp") val timestamp: Long = System.currentTimeMillis()
)
