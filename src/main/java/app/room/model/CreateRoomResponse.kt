/*
 * Gson-decoded reply to room creation: the room as a NetworkRoom, the server time, an
 * unlock_diamond integer and a tips string.
 */
package app.room.model

import zaldetor.mapping.NetworkRoom
import com.google.gson.annotations.SerializedName

data class CreateRoomResponse(
    @SerializedName("info") val info: NetworkRoom,
    @SerializedName("server_time") val serverTime: Long,
    @SerializedName("unlock_diamond") val unlockDiamond: Int,
    @SerializedName("tips") val tips: String
)
