package com.valmevik.todolist.challenge.ui.detail

import app.log.LogUtils
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects view-model intents and routes each one to the view-model method of the same name,
 * passing along the intent's payload.
 */
internal class IntentCollector(
    private val viewModel: ChallengeDetailViewModel
) : FlowCollector<ChallengeDetailViewModel.ChallengeDetailIntent> {
    override suspend fun emit(value: ChallengeDetailViewModel.ChallengeDetailIntent) {
        // Every intent is logged before it is dispatched.
        LogUtils.logInfoWithTag("INAN_CHALLENGE", "ChallengeDetailViewModel intent: $value")
        when (value) {
            is ChallengeDetailViewModel.ChallengeDetailIntent.EnterIntent ->
                viewModel.enter()
            is ChallengeDetailViewModel.ChallengeDetailIntent.LeaveIntent ->
                viewModel.leave()
            // Retry and Refresh carry no data, so they are matched by equality instead of an `is`
            // check.
            ChallengeDetailViewModel.ChallengeDetailIntent.RetryIntent ->
                viewModel.retry()
            is ChallengeDetailViewModel.ChallengeDetailIntent.UpdateIntent ->
                viewModel.update(value.first, value.second)
            is ChallengeDetailViewModel.ChallengeDetailIntent.SelectIntent ->
                viewModel.select(value.item)
            ChallengeDetailViewModel.ChallengeDetailIntent.RefreshIntent ->
                viewModel.refresh()
            is ChallengeDetailViewModel.ChallengeDetailIntent.RemindIntent ->
                viewModel.remind(value.item)
        }
    }
}
