/*
 * Forwards each emitted plan action to the view model: emit hands it to handleAction, which logs
 * it verbosely and awaits the view model's handler, so the next emission waits until that
 * finishes.
 */
package com.valmevik.todolist.jobs.ui.center.newuser.ui

import app.log.LogUtils
import kotlinx.coroutines.flow.FlowCollector

/**
 * 计划行为收集器
 * 封装处理计划相关操作的 FlowCollector
 */
private class PlanActionCollector(
    private val viewModel: NewUserPlanChosenViewModel
) : FlowCollector<NewUserPlanChosenViewModel.Action> {
    
    override suspend fun emit(value: NewUserPlanChosenViewModel.Action) {
        handleAction(value)
    }
    
    private suspend fun handleAction(action: NewUserPlanChosenViewModel.Action) {
        LogUtils.logVerboseWithTag("INAN_EXPEDITION", "plan chosen: action=$action")
        viewModel.handleAction(action)
    }
}
