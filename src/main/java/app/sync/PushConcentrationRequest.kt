/*
 * Request body pushing concentrations to add and string ids to delete, with the sync time and a
 * timestamp defaulting to construction time.
 */
package app.sync

import com.google.gson.annotations.SerializedName

data class PushConcentrationRequest(
    @SerializedName("sync_time") val syncTime: Long,
    @SerializedName("add") val concentrations: List<SyncConcentration>,
    @SerializedName("delete") val delete: List<String>,
    @SerializedName("timestamp") val timestamp: Long = System.currentTimeMillis()
)
