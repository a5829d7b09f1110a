/*
 * Gson request body naming one join by id, with a millisecond creation timestamp.
 */
package app.challenge3

import com.google.gson.annotations.SerializedName

data class GetInvolvedDetailsRequest(
    @SerializedName("join_id")
    val joinId: Int,
    @SerializedName("timestamp")
    val timestamp: Long = System.currentTimeMillis()
)
