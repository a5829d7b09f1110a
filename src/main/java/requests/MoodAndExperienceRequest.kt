/*
 * Gson request body pairing a date string with an integer type, timestamped when constructed.
 */
package requests

import com.google.gson.annotations.SerializedName

data class MoodAndExperienceRequest(
    @field:SerializedName("date") val date: String,
    @field:SerializedName("type") val type: Int,
    @field:SerializedName("timestamp") val timestamp: Long = System.currentTimeMillis()
)
