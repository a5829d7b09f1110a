package sync.core

/**
 * The kind of data a sync message (websocket "sync" subtype) refers to; SyncProcessorFactory maps
 * each one to its processor.
 */
enum class SyncType {
    TODOS,
    CATEGORY,
    CONCENTRATE,
    TARGET,
    MILEPOST,
    UNKNOWN,
}
