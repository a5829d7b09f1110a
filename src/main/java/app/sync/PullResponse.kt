package app.sync

import Pe.c_2

/**
 * 拉取响应
 */
data class PullResponse(
    @field:c_2("sync_time") val syncTime: Long,
    @field:c_2("todos") val todos: List<SyncTodo>,
    @field:c_2("category") val categories: List<SyncCategory>,
    @field:c_2("concentrate") val concentrations: List<SyncConcentration>,
    @field:c_2("server_time") val serverTime: Long
)
