package com.valmevik.todolist.jobs.ui.center.newuser.ui

import app.ui.UserEventReporter
import kotlinx.coroutines.flow.FlowCollector

internal class PlanEventCollector(
    private val viewModel: NewUserExpeditionViewModel
) : FlowCollector<NewUserPlanChosenViewModel.Event> {
    /**
     * Each collected event is handled right away on the collecting coroutine.
     */
    override suspend fun emit(value: NewUserPlanChosenViewModel.Event) {
        handleEvent(value)
    }

    private fun handleEvent(event: NewUserPlanChosenViewModel.Event) {
        when (event) {
            is NewUserPlanChosenViewModel.Event.Selected -> {
                // The show event is logged before BindPlanAction is dispatched.
                UserEventReporter.reportEvent("todo_task_7days_map_show", params = mapOf("from" to "添加计划"))
                // Events other than Selected fall through and do nothing here.
                viewModel.dispatchAction(NewUserExpeditionViewModel.ExpeditionAction.BindPlanAction(event.id))
            }
        }
    }
}
