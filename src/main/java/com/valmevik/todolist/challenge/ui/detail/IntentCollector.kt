package com.valmevik.todolist.challenge.ui.detail

import app.log.LogUtils
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects view-model intents and hands each one, with its payload, to the view model's handler.
 */
internal class IntentCollector(
    private val viewModel: ChallengeDetailViewModel
) : FlowCollector<ChallengeDetailViewModel.ChallengeDetailIntent> {
    override suspend fun emit(value: ChallengeDetailViewModel.ChallengeDetailIntent) {
        // Every intent is logged before it is dispatched.
        LogUtils.logInfoWithTag("INAN_CHALLENGE", "ChallengeDetailViewModel intent: $value")
        viewModel.handleIntent(value)
    }
}
