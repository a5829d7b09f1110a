package sync.core

/**
 * Carries only the kind of data a sync message refers to.
 */
data class SyncMessage(
    val syncType: SyncType
)
