/*
 * Hilt-provided ViewModel that only exposes its injected SavedStateHandle and declares no other
 * state or behavior.
 */
package app.injection

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class SavedStateTodoViewModel @Inject constructor(
    val savedStateHandle: SavedStateHandle
) : ViewModel() {

}
