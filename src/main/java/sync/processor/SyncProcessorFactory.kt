/*
 * Maps a SyncType to a new processor instance on every call; UNKNOWN yields null, which callers
 * must handle.
 */
package sync.processor

import sync.core.SyncType

/**
 * 同步处理器工厂
 * 根据子类型创建对应的同步处理器
 */
object SyncProcessorFactory {
    
    /**
     * 根据 SyncSubType 创建对应的同步处理器
     * 
     * @param subType 同步子类型
     * @return 对应的同步处理器，如果类型未知则返回 null
     */
    fun createProcessor(subType: SyncType): SyncTask? {
        // Because this when is used as an expression, it must cover every SyncType constant, so a
        // new constant fails to compile until it is mapped here.
        return when (subType) {
            SyncType.TODOS -> SyncTodoProcessor()
            SyncType.CATEGORY -> SyncCategoryProcessor()
            SyncType.CONCENTRATE -> SyncConcentrateProcessor()
            SyncType.TARGET -> SyncTargetProcessor()
            SyncType.MILEPOST -> SyncMilepostProcessor()
            SyncType.UNKNOWN -> null
        }
    }
}
