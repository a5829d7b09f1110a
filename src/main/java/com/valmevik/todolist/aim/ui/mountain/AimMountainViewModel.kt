/*
 * A Hilt-injected view model that holds the saved state handle but defines no state or methods of
 * its own.
 */
package com.valmevik.todolist.aim.ui.mountain

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class AimMountainViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
) : ViewModel() {

}
