/*
 * Stores each non-empty emitted plan list, plus a trailing custom entry, as localPlans in the view
 * model's state flow.
 */
package com.valmevik.todolist.jobs.ui.center.newuser.ui

import app.model.LocalPlan
import kotlinx.coroutines.flow.FlowCollector

/**
 * 计划列表收集器
 * 封装处理计划列表更新的 FlowCollector
 */
private class PlanListCollector(
    private val viewModel: NewUserPlanChosenViewModel
) : FlowCollector<List<LocalPlan>> {
    
    override suspend fun emit(value: List<LocalPlan>) {
        updatePlans(value)
    }
    
    private fun updatePlans(plans: List<LocalPlan>) {
        // Empty lists change nothing, and no custom entry is added.
        if (plans.isEmpty()) {
            return
        }
        // Append the "custom" entry; its third constructor argument keeps its default
        val mutable = plans + LocalPlan(
            id = "custom",
            title = "创建一条新的每日重复计划"
        )
        val flow = viewModel.stateFlow
        // Retries if another writer changed the state after it was read, so that change is kept;
        // three plans are stored as four, with custom last.
        while (true) {
            val current = flow.value
            val updated = current.copy(localPlans = mutable)
            if (flow.compareAndSet(current, updated)) {
                break
            }
        }
    }
}
