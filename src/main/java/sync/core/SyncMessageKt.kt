/*
 * Converts between SyncMessage and WebSocketMessage, mapping each SyncType to a lowercase subtype
 * string under type "sync" and back again.
 */
package sync.core

import todolist.websocket.WebSocketMessage

fun SyncMessage.toSyncLogEntry(): WebSocketMessage {
    val subtype = when(syncType) {
        SyncType.TODOS -> "todos"
        SyncType.CATEGORY -> "category"
        SyncType.CONCENTRATE -> "concentrate"
        SyncType.TARGET -> "target"
        SyncType.MILEPOST -> "milepost"
        SyncType.UNKNOWN -> "unknown"
    }
    return WebSocketMessage(
        type = "sync",
        subtype = subtype
    )
}

fun WebSocketMessage.fromSyncLogEntry(): SyncMessage? {
    if (type != "sync") {
        return null
    }
    val syncType = when(subtype) {
        "todos" -> SyncType.TODOS
        "category" -> SyncType.CATEGORY
        "concentrate" -> SyncType.CONCENTRATE
        "target" -> SyncType.TARGET
        "milepost" -> SyncType.MILEPOST
        else -> SyncType.UNKNOWN
    }

    return SyncMessage(
        syncType = syncType
    )
}
