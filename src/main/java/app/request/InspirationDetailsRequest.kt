/*
 * Gson-mapped request body that sends templateId under the JSON key "id", plus a construction-time
 * timestamp.
 */
package app.request

import com.google.gson.annotations.SerializedName

data class InspirationDetailsRequest(
        @field:SerializedName("id")
        val templateId: Int,
        @field:SerializedName("timestamp")
        val timestamp: Long = System.currentTimeMillis()
)
