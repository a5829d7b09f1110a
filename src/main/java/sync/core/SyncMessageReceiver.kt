package sync.core

import app.log.LogUtils
import javax.inject.Inject
import javax.inject.Singleton
import sync.processor.SyncProcessorFactory
import todolist.websocket.MessageReceiver
import todolist.websocket.WebSocketMessage

/**
 * Takes the server's "sync" messages off the WebSocket and runs the processor of the data kind
 * they name (todos, categories, focus records, goals, mileposts); other messages are ignored.
 */
@Singleton
class SyncMessageReceiver @Inject constructor() : MessageReceiver {

    override suspend fun receive(message: WebSocketMessage) {
        val syncMessage = message.fromSyncLogEntry() ?: return
        LogUtils.logVerboseWithTag("SyncMessageReceiver", "sync message: $syncMessage")
        SyncProcessorFactory.createProcessor(syncMessage.syncType)?.execute()
    }
}
