package app.response

import com.google.gson.annotations.SerializedName

/**
 * One announcement of the notice list (v1/notice/list.html). Times are in seconds; isValid is 0
 * (not started), 1 (running) or 2 (ended).
 */
data class Notice(
    @SerializedName("id") val idValue: Int,
    @SerializedName("title") val titleText: String,
    @SerializedName("content") val content: String?,
    @SerializedName("cover_img") val coverImgUrl: String?,
    @SerializedName("link_url") val linkUrl: String = "",
    @SerializedName("create_time") val createTimeValue: Long,
    @SerializedName("start_time") val startTimeValue: Long,
    @SerializedName("end_time") val endTime: Long,
    @SerializedName("is_valid") val isValidValue: Int,
)
