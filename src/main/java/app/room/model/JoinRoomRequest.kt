/*
 * Serialized request naming a room by number, plus the member's nickname and photo, a pet id, a
 * pet stage and a uuid, each under a snake_case key.
 */
package app.room.model

import com.google.gson.annotations.SerializedName

data class JoinRoomRequest(
    @SerializedName("member_nickname") val memberNickname: String,
    @SerializedName("member_photo") val memberPhoto: String,
    @SerializedName("pet_id") val petId: Int,
    @SerializedName("pet_stage") val petStage: String,
    @SerializedName("room_no") val roomNo: Int,
    @SerializedName("uuid") val uuid: String
)
