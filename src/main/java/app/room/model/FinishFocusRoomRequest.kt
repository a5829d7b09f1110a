/*
 * Request body naming a room by number, whose timestamp defaults to the current epoch milliseconds
 * at construction.
 */
package app.room.model

import com.google.gson.annotations.SerializedName

data class FinishFocusRoomRequest(
    @SerializedName("room_no") val roomNo: Int,
    @SerializedName("timestamp") val timestamp: Long = System.currentTimeMillis()
)
