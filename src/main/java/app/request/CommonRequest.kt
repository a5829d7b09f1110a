/*
 * Request body carrying only a timestamp, taken in milliseconds when constructed.
 */
package app.request

import com.google.gson.annotations.SerializedName

data class CommonRequest(
    @SerializedName("timestamp")
    val timestamp: Long = System.currentTimeMillis()
) : BaseRequest()
