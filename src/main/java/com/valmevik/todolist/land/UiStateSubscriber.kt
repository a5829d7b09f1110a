package com.valmevik.todolist.land

import landstate.ZaldeTorUiState

// UI state updates need no extra handling here.
internal suspend fun ZaldeTorDetailsViewModel.uiStateSubscriber(state: ZaldeTorUiState) {
}
