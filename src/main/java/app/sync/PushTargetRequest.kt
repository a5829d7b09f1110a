/*
 * Push body for targets: sync time, added or edited targets, and delete strings, with timestamp
 * defaulting to now.
 */
package app.sync

import com.google.gson.annotations.SerializedName

data class PushTargetRequest(
    @SerializedName("sync_time") val syncTime: Long,
    @SerializedName("add") val addOrEdit: List<SyncTarget>,
    @SerializedName("delete") val delete: List<String>,
    @SerializedName("timestamp") val timestamp: Long = System.currentTimeMillis(),
)
