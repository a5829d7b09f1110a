package sync.processor

import com.valmevik.todolist.database.TodolistDatabase
import com.valmevik.todolist.TodoCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import sync.core.ConfirmDialogs

/**
 * Todo 同步处理器
 */
class SyncTodoProcessor : SyncTask {

    
    override suspend fun execute() {
        val hasDataChanged = withContext(Dispatchers.IO) {
            ConfirmDialogs.checkTodoChanged(true)
        }
        
        // With no reported change, neither the callback nor the database refresh runs.
        if (hasDataChanged) {
            // 通知回调
            TodoCallback.notifyChange()
            // The refresh runs after listeners are notified, back in the caller's context.
            TodolistDatabase.refreshAfterChange()
        }
    }
}
