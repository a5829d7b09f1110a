/*
 * Gson request body for a date range: JSON key "date" carries the start, "end_date" the end.
 */
package requests

import com.google.gson.annotations.SerializedName

data class ExperiencesRequest(
    @field:SerializedName("date") val date: String,
    @field:SerializedName("end_date") val dateEnd: String,
    @field:SerializedName("timestamp") val timestamp: Long = System.currentTimeMillis()
)
