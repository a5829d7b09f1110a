/*
 * Gson request body naming one clocked entry by id, stamped with its creation time in
 * milliseconds.
 */
package app.challenge3

import com.google.gson.annotations.SerializedName

data class IncreaseChallengeClockedCountRequest(
    @SerializedName("clocked_id")
    val clockedId: Int,
    @SerializedName("timestamp")
    val timestamp: Long = System.currentTimeMillis()
)
