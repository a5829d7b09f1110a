/*
 * Wraps an activity_id and a millisecond timestamp in a Gson request body.
 */
package app.challenge3

data class UnlockChallengeRequest(
    @com.google.gson.annotations.SerializedName("activity_id")
    val activityId: Int,
    @com.google.gson.annotations.SerializedName("timestamp")
    val timestamp: Long = System.currentTimeMillis()
)
