package app.challenge3

import com.google.gson.annotations.SerializedName

/**
 * 打卡分页记录请求。
 */
data class GetChallengeClockedRecordPageRequest(
    @SerializedName("activity_id") val activityId: Int,
    @SerializedName("type") val type: String,
    @SerializedName("p") val page: Int,
    @SerializedName("row") val pageSize: Int,
    @SerializedName("timestamp") val timestamp: Long = System.currentTimeMillis()
)
