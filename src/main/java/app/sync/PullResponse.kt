package app.sync

import com.google.gson.annotations.SerializedName

/**
 * 拉取响应
 */
data class PullResponse(
    @field:SerializedName("sync_time") val syncTime: Long,
    @field:SerializedName("todos") val todos: List<SyncTodo>,
    @field:SerializedName("category") val categories: List<SyncCategory>,
    @field:SerializedName("concentrate") val concentrations: List<SyncConcentration>,
    @field:SerializedName("server_time") val serverTime: Long
)
