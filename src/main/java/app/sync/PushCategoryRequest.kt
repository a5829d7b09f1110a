package app.sync

import com.google.gson.annotations.SerializedName

/**
 * 推送分类请求
 */
data class PushCategoryRequest(
    @field:SerializedName("sync_time") val syncTime: Long,
    @field:SerializedName("add") val categories: List<SyncCategory>,
    @field:SerializedName("delete") val delete: List<String>,
    @field:SerializedName("timestamp") val timestamp: Long = System.currentTimeMillis(),
)
