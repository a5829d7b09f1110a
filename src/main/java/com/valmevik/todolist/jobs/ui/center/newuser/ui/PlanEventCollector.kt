/*
 * Collects plan-chosen effects. For each AddResult, it reports an analytics event and then has the
 * expedition view model bind the new plan.
 */
package com.valmevik.todolist.jobs.ui.center.newuser.ui

import app.ui.UserEventReporter
import kotlinx.coroutines.flow.FlowCollector

internal class PlanEventCollector(
    private val viewModel: NewUserExpeditionViewModel
) : FlowCollector<NewUserPlanChosenViewModel.Effect> {
    override suspend fun emit(value: NewUserPlanChosenViewModel.Effect) {
        handleEvent(value)
    }

    private fun handleEvent(event: NewUserPlanChosenViewModel.Effect) {
        when (event) {
            is NewUserPlanChosenViewModel.Effect.AddResult -> {
                // Reported before binding, with a fixed label as the "from" value.
                UserEventReporter.reportEvent("todo_task_7days_map_show", values = mapOf("from" to "添加计划"))
                // The planId carried by the effect selects the plan to bind.
                viewModel.dispatchAction(NewUserExpeditionViewModel.ExpeditionAction.BindPlan(event.planId))
            }
        }
    }
}
