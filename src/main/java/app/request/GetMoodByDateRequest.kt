/*
 * Request body that sends a date string together with a timestamp read from the clock when the
 * object is built.
 */
package app.request

import com.google.gson.annotations.SerializedName

data class GetMoodByDateRequest(
    @field:SerializedName("date") val date: String,
    @field:SerializedName("timestamp") val timestamp: Long = System.currentTimeMillis()
) : BaseRequest()
