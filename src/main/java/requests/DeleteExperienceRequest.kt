/*
 * Gson request body naming an experience by id, timestamped in epoch milliseconds when built.
 */
package requests

import com.google.gson.annotations.SerializedName

data class DeleteExperienceRequest(
    @field:SerializedName("id") val id: Long,
    @field:SerializedName("timestamp") val timestamp: Long = System.currentTimeMillis()
)
