package com.valmevik.todolist.land

import kotlinx.coroutines.flow.FlowCollector
import app.log.LogUtils
import state.UserUiState

class UserUiStateErrorHandler {
    // Logs failures of the user UI state flow; nothing is emitted
    suspend operator fun invoke(collector: FlowCollector<UserUiState>, error: Throwable) {
        // Only the error's toString goes into the log; the stack trace is not included.
        LogUtils.logVerboseWithTag("INAN_CHALLENGE_LAND", "HomeViewModel userUiState: $error")
    }
}
