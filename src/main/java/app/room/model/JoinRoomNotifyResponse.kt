/*
 * Gson-decoded notification pairing a room number with a NetworkMember, in the same shape as
 * ExitRoomResponse.
 */
package app.room.model

import zaldetor.mapping.NetworkMember
import com.google.gson.annotations.SerializedName

data class JoinRoomNotifyResponse(
    @SerializedName("room_no") val roomNo: Int,
    @SerializedName("user") val user: NetworkMember
)
