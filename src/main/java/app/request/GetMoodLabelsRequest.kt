/*
 * Request body whose only field is a timestamp, which defaults to the current milliseconds at
 * construction.
 */
package app.request

import com.google.gson.annotations.SerializedName

data class GetMoodLabelsRequest(
    @field:SerializedName("timestamp") val timestamp: Long = System.currentTimeMillis()
) : BaseRequest()
