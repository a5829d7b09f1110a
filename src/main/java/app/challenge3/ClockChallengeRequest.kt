/*
 * Holds a challenge clock-in as a Gson request body. Each property is written under the snake_case
 * key in its SerializedName annotation, and images goes out as a JSON array of strings.
 */
package app.challenge3

/**
 * isOpen is an Int, so it serializes as a number, not a JSON boolean; timestamp defaults to the
 * millisecond clock when the object is built.
 */
data class ClockChallengeRequest(
    @com.google.gson.annotations.SerializedName("join_id")
    val joinId: Int,
    @com.google.gson.annotations.SerializedName("images")
    val images: List<String>,
    @com.google.gson.annotations.SerializedName("message")
    val message: String,
    @com.google.gson.annotations.SerializedName("is_open")
    val isOpen: Int,
    @com.google.gson.annotations.SerializedName("episode_id")
    val episodeId: Int,
    @com.google.gson.annotations.SerializedName("task_id")
    val taskId: Int,
    @com.google.gson.annotations.SerializedName("timestamp")
    val timestamp: Long = System.currentTimeMillis()
)
