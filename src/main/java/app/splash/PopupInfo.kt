package app.splash

import com.google.gson.annotations.SerializedName

/**
 * 弹窗信息 响应属性
 */
data class PopupInfo(
    @SerializedName("event_code")
    val eventCode: String,
    @SerializedName("channels")
    val channels: String?,
    @SerializedName("cover_img")
    val coverImg: String,
    @SerializedName("end_time")
    val endTime: Long,
    @SerializedName("id")
    val id: Int,
    @SerializedName("is_full")
    val isFull: Int,
    @SerializedName("is_ipad")
    val isIpad: Int,//ipad特显，是否可以在ipad 生效
    @SerializedName("start_time")
    val startTime: Long,
    @SerializedName("target_link")
    val targetLink: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("view_num")
    val viewNum: Int,
    @SerializedName("is_close")
    val isClose: Int  //是否可以关闭
)
