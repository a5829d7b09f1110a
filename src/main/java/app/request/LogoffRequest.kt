/*
 * Gson-mapped request body whose only own field is a construction-time millisecond timestamp.
 */
package app.request

import com.google.gson.annotations.SerializedName

data class LogoffRequest(
    @field:SerializedName("timestamp")
    val timestamp: Long = System.currentTimeMillis()
): BaseRequest()
