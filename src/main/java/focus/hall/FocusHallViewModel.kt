/*
 * Backs the focus hall screen with a room state stream and a stream of one-shot toast effects.
 * uiState comes from focusHallUiState over the repository, and effects are fed only through
 * dispatchEffect. A collector started in init turns app-wide room events into effects. The user
 * actions call the repository or the join use case, and some of them emit an effect once the call
 * has finished.
 */
package focus.hall

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analysis.inject.AppEvent
import app.analysis.inject.StateProvider
import app.focus.room.JoinFocusRoomUseCase
import app.log.LogUtils.logInfoWithTag
import app.qualifiers.ScopeQualifier
import app.qualifiers.ScopeType
import dagger.hilt.android.lifecycle.HiltViewModel
import focus.room.repository.RoomRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

@HiltViewModel
class FocusHallViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val roomRepository: RoomRepository,
    private val roomEventObservable: StateProvider,
    private val joinFocusRoom: JoinFocusRoomUseCase,
    @ScopeQualifier(scope = ScopeType.APP) private val appCoroutineScope: CoroutineScope
) : ViewModel() {
    /**
     * The shared upstream keeps running for 5 seconds after the last subscriber leaves, so a quick
     * resubscribe does not restart it; subscribers see RoomState.Empty until the first value
     * arrives.
     */
    val uiState: StateFlow<RoomState> =
        focusHallUiState(roomRepository)
            .stateIn(
                viewModelScope,
                SharingStarted.WhileSubscribed(5_000),
                RoomState.Empty
            )

    /**
     * With no replay or buffer, an effect emitted while nothing is collecting is lost.
     */
    private val effectChannel: MutableSharedFlow<ToastEffect> = MutableSharedFlow()
    val effects: SharedFlow<ToastEffect> = effectChannel.asSharedFlow()

    init {
        viewModelScope.launch {
            roomEventObservable.stateFlow().collect { appEvent ->
                when (appEvent) {
                    is AppEvent.OnExitEvent -> {
                       (uiState.value as? RoomState.Success)?.let {
                           if (it.room.ownerId == appEvent.memberId) {
                               dispatchEffect(ToastEffect.Idle)
                           }
                       }
                    }
                    AppEvent.EmptyEvent -> {
                        dispatchEffect(ToastEffect.Hidden)
                    }
                }
            }
        }

    }

    fun exitRoom() {
        // Runs in the app scope so the exit call can continue after this ViewModel is cleared.
        appCoroutineScope.launch {
            logInfoWithTag("INAN_FOCUS_ROOM", "FocusHallViewModel exitRoom:")
            roomRepository.exit()
        }
    }

    fun joinRoom(roomNo: Int) {
        viewModelScope.launch {
            joinFocusRoom(JoinFocusRoomUseCase.Param(roomNo))
        }
    }

    fun startToFocus() {
        viewModelScope.launch {
            roomRepository.start()
            // Hidden is sent only after start() returns normally.
            dispatchEffect(ToastEffect.Hidden)
        }
    }

    fun unlockSeat(seatNumber: Int) {
        viewModelScope.launch {
            val result = roomRepository.unlockSeat(seatNumber)
            if (result.isSuccess) {
                logInfoWithTag("INAN_FOCUS_ROOM", "ViewModel: PurchaseSeatSuccess")
                dispatchEffect(ToastEffect.Dismissed)
            }

            // A Result is either a success or a failure, so exactly one effect is sent; a null
            // message becomes an empty toast text.
            result.exceptionOrNull()?.let {
                dispatchEffect(
                    ToastEffect.ShowToast(it.message.orEmpty())
                )
            }
        }
    }

    /**
     * Emits in its own coroutine so callers never suspend on emit.
     */
    private fun dispatchEffect(effect: ToastEffect) = viewModelScope.launch {
        effectChannel.emit(effect)
    }
}
