package jobs

/**
 * 新增或删除待办触发
 */
suspend fun onTodoAddOrDel() {
    UnifiedJobsManager.notifyTaskListeners()
}
