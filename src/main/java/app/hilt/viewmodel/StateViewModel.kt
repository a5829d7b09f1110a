/*
 * Hilt-injected ViewModel whose only role is exposing its injected SavedStateHandle to callers.
 */
package app.hilt.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class StateViewModel @Inject constructor(val savedStateHandle: SavedStateHandle):ViewModel()
