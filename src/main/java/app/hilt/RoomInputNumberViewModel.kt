/*
 * Holds the room-number text and a stream of one-shot effects. joinRoom hands the join to
 * JoinFocusRoomUseCase, and its outcome arrives separately through the StateProvider flow
 * collected in init. Success emits NavigateHome, and failure writes the error text into
 * roomNumber.
 */
package app.hilt

import app.analysis.inject.AppEvent
import app.analysis.inject.StateProvider
import app.focus.room.JoinFocusRoomUseCase
import app.log.LogUtils
import dagger.hilt.android.lifecycle.HiltViewModel
import focus.room.repository.RoomRepository
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.*
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
class RoomInputNumberViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val roomRepository: RoomRepository,
    private val roomEventObservable: StateProvider,
    private val joinFocusRoom: JoinFocusRoomUseCase
) : ViewModel() {

    /**
     * Cleared only by the one-second timer and never by the join result, so a repeat call within a
     * second is ignored even after a failure.
     */
    private var joinInProgress = false
    private val _roomNumber: MutableStateFlow<String> = MutableStateFlow("")
    /**
     * With no replay or buffer, an effect emitted while nothing collects is dropped.
     */
    private val _effect: MutableSharedFlow<RoomInputEffect> = MutableSharedFlow()

    val roomNumber: StateFlow<String> = _roomNumber.asStateFlow()
    val effects = _effect.asSharedFlow()

    init {
        viewModelScope.launch {
            roomEventObservable.stateFlow().collect { roomEvent ->
                LogUtils.logVerboseWithTag("INAN_FOCUS_ROOM", "RoomNumberViewModel roomEvent: $roomEvent")
                when (roomEvent) {
                    is AppEvent.OnJoinResultEvent -> {
                        val joinRoomEvent = roomEvent.result
                        if (joinRoomEvent.isSuccess) {
                            dispatchEffect(RoomInputEffect.NavigateHome)
                        }
                        // A null error message clears roomNumber to an empty string.
                        joinRoomEvent.exceptionOrNull()?.let { error ->
                            _roomNumber.value = error.message ?: ""
                        }
                    }
                    else -> {}
                }
            }
        }
    }

    fun clearRoomNumber() {
        _roomNumber.value = ""
    }

    private fun dispatchEffect(effect: RoomInputEffect): Job = viewModelScope.launch {
        _effect.emit(effect)
    }

    fun joinRoom(roomNo: Int) {
        if (joinInProgress) return
        joinInProgress = true
        // Allow another join attempt after one second
        viewModelScope.launch {
            delay(1000)
            joinInProgress = false
        }
        viewModelScope.launch {
            joinFocusRoom(JoinFocusRoomUseCase.Param(roomNo))
        }

    }
}
