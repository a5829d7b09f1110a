package com.valmevik.todolist.appwidget.ui.config

class TodoBeansChangedLoader(
    private val activity: AppWidgetTimeConfigurationActivity
) {
    suspend fun load() {
        val timestamp = activity.invokeGetCurrentTimestamp()
        val plans = activity.invokeLoadPlansForDate(timestamp)
        val hasPlans = plans.isNotEmpty()
        activity.invokeGetBinding().chooser.visibility = activity.invokeToVisibility(hasPlans)
        activity.invokeGetBinding().emptyView.visibility = activity.invokeToVisibility(!hasPlans)
        if (!hasPlans) return
        // Keep the current todo when it is among the loaded plans, otherwise fall back to the first plan
        val selected = if (plans.any { it.id == activity.invokeGetCurrentTodo()?.id }) {
            activity.invokeGetCurrentTodo()
        } else {
            plans[0]
        }
        // An empty id is sent when the selection is null; the timestamp is read again here.
        activity.invokeGetBinding().chooser.setPlans(
            plans.toMutableList(),
            selected?.id ?: "",
            activity.invokeGetCurrentTimestamp()
        )
        if (selected != null) {
            activity.invokeBindTodo(selected)
        }
    }
}
