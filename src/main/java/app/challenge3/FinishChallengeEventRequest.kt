package app.challenge3

import com.google.gson.annotations.SerializedName

/** 完成挑战计划/日更的请求体。 */
data class FinishChallengeEventRequest(
    @SerializedName("join_id") val joinId: Int,
    @SerializedName("timestamp") val timestamp: Long = System.currentTimeMillis()
)
