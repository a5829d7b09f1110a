package com.valmevik.todolist.appwidget.ui.config

import android.view.View

class TodoBeansChangedLoader(
    private val activity: AppWidgetTimeConfigurationActivity
) {
    suspend fun load() {
        val timestamp = activity.getCurrentTimestamp()
        val plans = activity.fetchTodoBeans(timestamp)
        val hasPlans = plans.isNotEmpty()
        activity.binding.chooser.visibility = if (hasPlans) View.VISIBLE else View.GONE
        activity.binding.noPlan.visibility = if (!hasPlans) View.VISIBLE else View.GONE
        // With no plans, the chooser stays hidden and its beans are not rebound.
        if (!hasPlans) return
        // Keep the current todo when it is among the loaded plans, otherwise fall back to the first plan
        val selected = if (plans.any { it.id == activity.getCurrentTodo()?.id }) {
            activity.getCurrentTodo()
        } else {
            plans[0]
        }
        activity.binding.chooser.bindBeans(
            plans.toMutableList(),
            selected?.id ?: "",
            activity.getCurrentTimestamp()
        )
        if (selected != null) {
            activity.bindTodo(selected)
        }
    }
}
