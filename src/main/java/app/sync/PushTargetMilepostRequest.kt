/*
 * Request body pushing added or edited target mileposts and string ids to delete, with the sync
 * time and a timestamp defaulting to construction time.
 */
package app.sync

import com.google.gson.annotations.SerializedName

data class PushTargetMilepostRequest(
    @SerializedName("sync_time") val syncTime: Long,
    @SerializedName("add") val addOrEdit: List<SyncTargetMilepost>,
    @SerializedName("delete") val delete: List<String>,
    @SerializedName("timestamp") val timestamp: Long = System.currentTimeMillis()
)
