package com.valmevik.todolist.activity

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * Hilt supplies the SavedStateHandle from this screen's arguments and saved state.
 */
@HiltViewModel
class EditTodoViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
) : ViewModel()
