/*
 * Holds one room member as read by Gson, where each SerializedName maps a snake_case JSON key to a
 * camelCase property.
 */
package zaldetor.mapping

import com.google.gson.annotations.SerializedName

data class NetworkMember(
    @SerializedName(value = "create_time")
    val createTime: Int,
    @SerializedName(value = "exit_time")
    val exitTime: Int,
    @SerializedName(value = "focus_duration")
    val focusDuration: Int,
    @SerializedName(value = "focus_status")
    val focusStatus: Int,
    @SerializedName(value = "focus_times")
    val focusTimes: Int,
    @SerializedName(value = "level")
    val level: Int,
    @SerializedName(value = "member_id")
    val memberId: Int,
    @SerializedName(value = "member_nickname")
    val memberNickname: String,
    @SerializedName(value = "member_photo")
    val memberPhoto: String,
    @SerializedName(value = "pet_id")
    val petId: Int,
    @SerializedName(value = "pet_stage")
    val petStage: String,
    @SerializedName(value = "rest_duration")
    val restDuration: Int,
    @SerializedName(value = "sort")
    val sort: Int,
    @SerializedName(value = "wstoken")
    val wstoken: String
)
