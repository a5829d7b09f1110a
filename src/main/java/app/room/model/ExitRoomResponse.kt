/*
 * Gson-decoded payload pairing a room number with a NetworkMember under the user key.
 */
package app.room.model

import zaldetor.mapping.NetworkMember
import com.google.gson.annotations.SerializedName

data class ExitRoomResponse(
    @SerializedName("room_no") val roomNo: Int,
    @SerializedName("user") val user: NetworkMember
)
