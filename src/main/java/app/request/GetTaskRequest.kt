/*
 * Request body that sends id under the JSON key "activity_id", along with a timestamp taken at
 * construction.
 */
package app.request

import com.google.gson.annotations.SerializedName

data class GetTaskRequest(
    @field:SerializedName("activity_id") val id: Int,
    @field:SerializedName("timestamp") val timestamp: Long = System.currentTimeMillis()
) : BaseRequest()
