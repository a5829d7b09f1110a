/*
 * Builds the bills screen state by combining a fixed two-tab list with the selected index into one
 * StateFlow, which is collected eagerly in the ViewModel scope.
 */
package app.subscription

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn

@HiltViewModel
class VipBillsViewModel @Inject constructor() : ViewModel() {

    /**
     * Cold flow that emits one list and completes; combine keeps that last list for later index
     * changes.
     */
    private val tabs: Flow<List<VipBillsTab>> = flow {
        emit(
            listOf(
                VipBillsTab.First,
                VipBillsTab.Second
            )
        )
    }

    private val selectedTabIndex = MutableStateFlow(0)

    // Stays null until the tab list has been emitted.
    val uiState: StateFlow<VipBillsUiState?> = combine(
        tabs,
        selectedTabIndex,
        transform = ::VipBillsUiState
    ).stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /**
     * Setting the MutableStateFlow makes combine emit a new state with the cached tabs; an equal
     * index emits nothing.
     */
    fun selectTab(tabIndex: Int) {
        selectedTabIndex.value = tabIndex
    }
}
