/*
 * Runs the concentrate change check on the IO dispatcher, suspending the caller until that check
 * returns.
 */
package sync.processor

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import sync.core.ConfirmDialogs

/**
 * 专注统计同步处理器
 */
class SyncConcentrateProcessor : SyncTask {
    
    override suspend fun execute() {
        withContext(Dispatchers.IO) {
            ConfirmDialogs.checkConcentrateChanged(true)
        }
    }
}
