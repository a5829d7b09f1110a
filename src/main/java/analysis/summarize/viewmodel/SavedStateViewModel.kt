package analysis.summarize.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow

/**
 * Shared by the report pages through their parent (AnalysisMainFragment), whose arguments fill the
 * handle: true when the reports are the main screen's tab, so the header opens the settings.
 */
@HiltViewModel
class SavedStateViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
) : ViewModel() {
    val showSettingsFlow: StateFlow<Boolean> = savedStateHandle.getStateFlow("from_main_page", false)
}
