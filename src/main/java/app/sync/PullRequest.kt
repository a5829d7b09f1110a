package app.sync

import com.google.gson.annotations.SerializedName

/**
 * 拉取请求
 */
data class PullRequest(
    @field:SerializedName("sync_time") val syncTime: Long,
    @field:SerializedName("timestamp") val timestamp: Long = System.currentTimeMillis(),
)
