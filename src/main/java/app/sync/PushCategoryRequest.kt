package app.sync

import Pe.c_2

/**
 * 推送分类请求
 */
data class PushCategoryRequest(
    @field:c_2("sync_time") val syncTime: Long,
    @field:c_2("add") val categories: List<SyncCategory>,
    @field:c_2("delete") val delete: List<String>,
    @field:c_2("timestamp") val timestamp: Long = System.currentTimeMillis(),
)
