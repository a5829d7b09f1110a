package jobs

/**
 * 待办完成状态变化
 */
suspend fun onTodoFinishChanged() {
    // Finish state changes only notify listeners; the new state isn't passed.
    UnifiedJobsManager.notifyTaskListeners()
}
