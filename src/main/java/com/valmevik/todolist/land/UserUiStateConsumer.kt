package com.valmevik.todolist.land

import state.UserUiState

/**
 * The body is empty, so every state it receives is dropped.
 */
class UserUiStateConsumer {
    // Each emitted state is accepted without further handling
    suspend operator fun invoke(uiState: UserUiState) {
    }
}
