package app.room.model

import zaldetor.mapping.NetworkMember
import zaldetor.mapping.NetworkRoom
import com.google.gson.annotations.SerializedName

//加入房间
data class JoinRoomResponse(
    @SerializedName("info")
    val info: NetworkRoom,
    @SerializedName("users")
    val users: List<NetworkMember>
) {

}
