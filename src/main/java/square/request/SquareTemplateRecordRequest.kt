/*
 * Gson body carrying the ids as one string, with a millisecond timestamp set at construction.
 */
package square.request

import com.google.gson.annotations.SerializedName

data class SquareTemplateRecordRequest(
    @SerializedName("ids")
    val ids: String,
    @SerializedName("timestamp")
    val timestamp: Long = System.currentTimeMillis(),
)
