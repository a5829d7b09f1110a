/*
 * Hilt builds this view model, injecting the saved-state handle and the coroutine dispatcher
 * qualified as IO, and keeps both as private properties.
 */
package com.valmevik.todolist.challenge.ui.star

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import app.qualifiers.Dispatcher
import app.qualifiers.DispatcherType.IO
import kotlinx.coroutines.CoroutineDispatcher
import javax.inject.Inject

@HiltViewModel
class ChallengeStarViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    @Dispatcher(dispatcher = IO) private val io: CoroutineDispatcher
) : ViewModel()
