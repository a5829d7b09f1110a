/*
 * Sends a clocked_id and a millisecond timestamp as a Gson request body.
 */
package app.challenge3

data class ZaldeTorLikeRequest(
    @com.google.gson.annotations.SerializedName("clocked_id")
    val clockedId: Int,
    @com.google.gson.annotations.SerializedName("timestamp")
    val timestamp: Long = System.currentTimeMillis()
)
