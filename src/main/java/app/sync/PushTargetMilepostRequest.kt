package app.sync

import serialization.FieldAlias

/**
 * timestamp defaults to the device clock in milliseconds at construction.
 */
data class PushTargetMilepostRequest(
    @FieldAlias("sync_time") val syncTime: Long,
    @FieldAlias("add") val addOrEdit: List<SyncTargetMilepost>,
    @FieldAlias("delete") val delete: List<String>,
    @FieldAlias("timestamp") val timestamp: Long = System.currentTimeMillis()
)
