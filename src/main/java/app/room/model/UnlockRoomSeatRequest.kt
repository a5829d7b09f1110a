/*
 * Gson request body for unlocking a room seat, stamped with creation-time milliseconds.
 */
package app.room.model

import com.google.gson.annotations.SerializedName

data class UnlockRoomSeatRequest(
    @SerializedName("room_no")
    val roomNo: Int,
    @SerializedName("timestamp")
    val timestamp: Long = System.currentTimeMillis()
) {
}
