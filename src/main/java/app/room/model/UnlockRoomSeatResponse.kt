/*
 * Gson-mapped result of unlocking a seat: the updated room and the server-reported time.
 */
package app.room.model

import zaldetor.mapping.NetworkRoom
import com.google.gson.annotations.SerializedName

data class UnlockRoomSeatResponse(
    @SerializedName("info")
    val info: NetworkRoom,
    @SerializedName("server_time")
    val serverTime: Long
) {
}
