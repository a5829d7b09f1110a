/*
 * Holds a full room record as read by Gson from snake_case JSON keys.
 */
package zaldetor.mapping

import com.google.gson.annotations.SerializedName

/**
 * It carries the same session settings as NetworkRoomConfiguration: autoNext, bgmUrl, focus and
 * rest settings, musicUrl, title and type. It adds id, roomNo, the owning memberId, create, start
 * and end times, status, and the occupancy fields peopleNum and peopleMaxNum. Codes such as
 * status, type and focusStyle stay raw integers.
 */
data class NetworkRoom(
    @SerializedName(value = "auto_next")
    val autoNext: Int,
    @SerializedName(value = "bgm_url")
    val bgmUrl: String,
    @SerializedName(value = "create_time")
    val createTime: Int,
    @SerializedName(value = "end_time")
    val endTime: Int,
    @SerializedName(value = "focus_duration")
    val focusDuration: Int,
    @SerializedName(value = "focus_style")
    val focusStyle: Int,
    @SerializedName(value = "focus_times")
    val focusTimes: Int,
    @SerializedName(value = "id")
    val id: Int,
    @SerializedName(value = "member_id")
    val memberId: Int,
    @SerializedName(value = "music_url")
    val musicUrl: String,
    @SerializedName(value = "rest_duration")
    val restDuration: Int,
    @SerializedName(value = "room_no")
    val roomNo: Int,
    @SerializedName(value = "start_time")
    val startTime: Int,
    @SerializedName(value = "status")
    val status: Int,
    @SerializedName(value = "title")
    val title: String,
    @SerializedName(value = "type")
    val type: Int,
    @SerializedName(value = "people_num")
    val peopleNum: Int,
    @SerializedName(value = "people_max_num")
    val peopleMaxNum: Int
)
