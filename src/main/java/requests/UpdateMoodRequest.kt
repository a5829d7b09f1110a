/*
 * Gson request body setting an integer state for one record_date, timestamped in milliseconds at
 * construction.
 */
package requests

import com.google.gson.annotations.SerializedName

data class UpdateMoodRequest(
    @field:SerializedName("record_date") val date: String,
    @field:SerializedName("state") val state: Int,
    @field:SerializedName("timestamp") val timestamp: Long = System.currentTimeMillis()
)
