/*
 * Gson-decoded reply carrying the room as a NetworkRoom together with the server's time value.
 */
package app.room.model

import zaldetor.mapping.NetworkRoom
import com.google.gson.annotations.SerializedName

data class FinishFocusRoomResponse(
    @SerializedName("info") val info: NetworkRoom,
    @SerializedName("server_time") val serverTime: Long
)
