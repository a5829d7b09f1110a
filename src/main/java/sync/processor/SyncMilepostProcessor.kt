package sync.processor

import com.valmevik.todolist.TodoCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import sync.core.ConfirmDialogs

/**
 * 里程碑同步处理器
 */
class SyncMilepostProcessor : SyncTask {
    
    override suspend fun execute() {
        // The check finishes before execute continues, so listeners are notified only afterwards.
        val hasDataChanged = withContext(Dispatchers.IO) {
            ConfirmDialogs.checkMilepostChanged(true)
        }
        
        // Listeners are notified only when the check reports a change.
        if (hasDataChanged) {
            TodoCallback.notifyChange()
        }
    }
}
