/*
 * Gson request body naming one activity by id; the timestamp defaults to epoch milliseconds taken
 * when the object is built, not when it is sent.
 */
package app.challenge3

import com.google.gson.annotations.SerializedName

data class GetEventDetailsRequest(
    @SerializedName("activity_id")
    val activityId: Int,
    @SerializedName("timestamp")
    val timestamp: Long = System.currentTimeMillis()
)
