package sync.processor

import com.valmevik.todolist.TodoCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import sync.core.ConfirmDialogs

/**
 * 分类同步处理器
 */
class SyncCategoryProcessor : SyncTask {
    
    override suspend fun execute() {
        // The check runs on the Dispatchers.IO context; its Boolean result decides whether
        // callbacks fire.
        val hasDataChanged = withContext(Dispatchers.IO) {
            ConfirmDialogs.checkCategoryChanged(true)
        }
        
        // Only a reported change triggers onDataChanged and then run(); nothing fires otherwise.
        if (hasDataChanged) {
            TodoCallback.notifyChange()
            TodoCallback.notifyRefresh()
        }
    }
}
