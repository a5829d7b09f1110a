package app.inspiration

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.qualifiers.Dispatcher
import app.qualifiers.DispatcherType
import com.valmevik.todolist.network.entities.responses.InspirationTplResponse.InspirationItem
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * The inspiration list: the templates from [InspirationRepository], and the "saved" toast, shown
 * once the details screen reports through [InspirationEventBus] that its templates were added.
 */
@HiltViewModel
class InspirationViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    @Dispatcher(dispatcher = DispatcherType.IO) private val io: CoroutineDispatcher,
    private val repository: InspirationRepository,
) : ViewModel() {

    data class InspirationUiState(
        val items: List<InspirationItem> = emptyList(),
        val visible: Boolean = false,
    )

    private val visible = MutableStateFlow(false)

    val uiState: StateFlow<InspirationUiState> = combine(
        repository.getInspirations().map { it.getOrDefault(emptyList()) }.flowOn(io),
        visible
    ) { items, visible ->
        InspirationUiState(items, visible)
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), InspirationUiState())

    init {
        viewModelScope.launch {
            InspirationEventBus.eventFlow.collect { event ->
                if (event == InspirationEventBus.InspirationEvent.IdleEvent) {
                    visible.value = true
                }
            }
        }
    }
}
