/*
 * Request body carrying an integer type code and a millisecond timestamp.
 */
package app.request

import com.google.gson.annotations.SerializedName

data class FocusesMusicRequest(
    @SerializedName("type")
    val type: Int,
    @SerializedName("timestamp")
    val timestamp: Long = System.currentTimeMillis(),
)
