/*
 * Gson request body for a date range, sent under JSON keys start_date and end_date.
 */
package requests

import com.google.gson.annotations.SerializedName

data class MoodsRequest(
    @field:SerializedName("start_date") val dateStart: String,
    @field:SerializedName("end_date") val dateEnd: String,
    @field:SerializedName("timestamp") val timestamp: Long = System.currentTimeMillis()
)
