/*
 * Gson body requesting one template by id, timestamped in milliseconds when the object is
 * constructed.
 */
package square.request

import com.google.gson.annotations.SerializedName

data class SquareTemplateDetailsRequest(
    @SerializedName("id")
    val id: Int,
    @SerializedName("timestamp")
    val timestamp: Long = System.currentTimeMillis(),
)
