/*
 * Gson response pairing a nullable list of labels with the server time.
 */
package app.mood3

import com.google.gson.annotations.SerializedName

data class MoodLabelsResponse(
    @SerializedName("list")
    val labels: List<MoodLabel>?,

    @SerializedName("server_time")
    val timestamp: Long,
)
