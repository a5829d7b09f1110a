package jobs

/**
 * A task screen UnifiedJobsManager tells when task data changed; each screen overrides the call
 * it reacts to.
 */
interface RefreshableFragment {
    /** The task lists changed (taskListeners). */
    fun onRefresh() {}

    /** The daily data changed (dataChangeListeners). */
    fun refresh() {}

    /** The "new" marks (new dresses, tasks) changed. */
    fun refreshTaskNewTag() {}
}
