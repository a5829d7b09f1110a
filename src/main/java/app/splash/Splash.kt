package app.splash

import com.google.gson.annotations.SerializedName

/**
 * 开机页 响应属性
 */
data class Splash(
    @SerializedName("id")
    val id: Int,
    @SerializedName("title")
    val title: String?,
    @SerializedName("cover_img")
    val coverImg: String?,
    @SerializedName("target_link")
    val targetLink: String,
    @SerializedName("start_time")
    val startTime: Long,
    @SerializedName("end_time")
    val endTime: Long,
    @SerializedName("view_num")
    val viewNum: Int,
    @SerializedName("channels")
    val channels: String?,
    @SerializedName("is_full")
    val isFull: Int,
)
