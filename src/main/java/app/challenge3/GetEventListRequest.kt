/*
 * Gson request body carrying a level string plus a millisecond creation timestamp.
 */
package app.challenge3

import com.google.gson.annotations.SerializedName

data class GetEventListRequest(
    @SerializedName("level")
    val level: String,
    @SerializedName("timestamp")
    val timestamp: Long = System.currentTimeMillis()
)
