/*
 * Gson-mapped reminder payload naming the sending and receiving user ids, its message, and the
 * room.
 */
package app.room.model

import com.google.gson.annotations.SerializedName

data class RemindMemberResponse(
    @SerializedName("from_user_id")
    val fromUserId: Int,
    @SerializedName("message")
    val message: String,
    @SerializedName("room_no")
    val roomNo: Int,
    @SerializedName("to_user_id")
    val toUserId: Int
) {

}
