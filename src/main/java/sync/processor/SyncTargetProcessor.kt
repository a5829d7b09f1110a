package sync.processor

import com.valmevik.todolist.TodoCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import sync.core.ConfirmDialogs

/**
 * 目标同步处理器
 */
class SyncTargetProcessor : SyncTask {
    
    override suspend fun execute() {
        // The check runs on the Dispatchers.IO context before any notification.
        val hasDataChanged = withContext(Dispatchers.IO) {
            ConfirmDialogs.checkTargetChanged(true)
        }
        
        // Listeners are notified only when the check reports a change.
        if (hasDataChanged) {
            TodoCallback.notifyChange()
        }
    }
}
