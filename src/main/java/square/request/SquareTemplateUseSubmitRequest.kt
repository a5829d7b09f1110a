/*
 * Gson body sending a single template id, with a default millisecond timestamp taken at
 * construction.
 */
package square.request

import com.google.gson.annotations.SerializedName

data class SquareTemplateUseSubmitRequest(
    @SerializedName("id")
    val id: Int,
    @SerializedName("timestamp")
    val timestamp: Long = System.currentTimeMillis(),
)
