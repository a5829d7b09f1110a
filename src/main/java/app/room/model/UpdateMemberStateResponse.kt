/*
 * Gson-mapped notice that one member's state changed in the given room number.
 */
package app.room.model

import zaldetor.mapping.NetworkMember
import com.google.gson.annotations.SerializedName

data class UpdateMemberStateResponse(
    @SerializedName("room_no")
    val roomNo: Int,
    @SerializedName("user")
    val user: NetworkMember
) {

}
