package app.sync

import Pe.c_2

/**
 * 拉取请求
 */
data class PullRequest(
    @field:c_2("sync_time") val syncTime: Long,
    @field:c_2("timestamp") val timestamp: Long = System.currentTimeMillis(),
)
