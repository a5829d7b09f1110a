/*
 * An empty Hilt view model that only receives a SavedStateHandle through injection and defines no
 * state or behavior of its own.
 */
package aim.ui.mountain

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class MilepostViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle
) : ViewModel() {
}
