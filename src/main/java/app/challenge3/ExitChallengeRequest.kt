package app.challenge3

import com.google.gson.annotations.SerializedName

/**
 * 退出挑战/日更请求。
 */
data class ExitChallengeRequest(
    @SerializedName("join_id") val joinId: Int,
    @SerializedName("timestamp") val timestamp: Long = System.currentTimeMillis()
)
