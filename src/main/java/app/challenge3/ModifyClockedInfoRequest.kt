package app.challenge3

import json.FieldAlias

/**
 * Timestamp is fixed at construction, and copy() reuses that old value.
 */
data class ModifyClockedInfoRequest(
    @FieldAlias("clocked_id") val clockedId: Int,
    @FieldAlias("images") val images: List<String>,
    @FieldAlias("message") val message: String,
    @FieldAlias("is_open") val isOpen: Int,
    @FieldAlias("timestamp") val timestamp: Long = System.currentTimeMillis()
)
