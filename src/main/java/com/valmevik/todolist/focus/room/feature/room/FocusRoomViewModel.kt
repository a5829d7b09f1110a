/*
 * Backs a focus room screen by combining the room repository, the focus notifier, the pet
 * repository and an exit flag into one UI state flow. It also mirrors the local user's timer state
 * and pet into the room through the repository. Three observers started in init turn room reminder
 * events into one-shot effects and push focus-state and pet changes to the room. Most actions read
 * the room through currentRoom, which is null unless the UI state is Success, so they quietly do
 * nothing while the room is loading. Finishing a room runs in the app scope rather than the
 * ViewModel scope.
 */
package com.valmevik.todolist.focus.room.feature.room

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analysis.inject.AppEvent
import app.analysis.inject.StateProvider
import app.focus.FocusNotifier
import app.focus.FocusPref
import app.focus.FocusStateHolder
import app.focus3.FocusInfo
import app.focus3.FocusState
import app.log.LogUtils.logErrorWithTag
import app.log.LogUtils.logVerboseWithTag
import app.qualifiers.ScopeQualifier
import app.qualifiers.ScopeType
import com.valmevik.todolist.App
import com.valmevik.todolist.user.login.LoginManager
import dagger.hilt.android.lifecycle.HiltViewModel
import focus.room.playground.FocusRoomState
import focus.room.repository.RoomRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import pet.repository.PetRepository

@HiltViewModel
class FocusRoomViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val roomRepository: RoomRepository,
    private val roomEventObservable: StateProvider,
    private val petRepository: PetRepository,
    @ScopeQualifier(scope = ScopeType.APP) private val appCoroutineScope: CoroutineScope,
) : ViewModel() {
    /**
     * Read from uiState.value on each access, so it is null while the state is Idle or any
     * non-Success case.
     */
    val currentRoom: FocusRoomState? get() = (uiState.value as? FocusRoomUiState.Success)?.focusRoom

    /**
     * No replay and no buffer: an effect emitted while nothing collects effects is dropped, not
     * queued for a later collector.
     */
    private val mutableEffects = MutableSharedFlow<FocusRoomEvent>()
    val effects = mutableEffects.asSharedFlow()

    /** The screen's name for [currentRoom]. */
    val roomState: FocusRoomState? get() = currentRoom

    /** The screen's name for [effects]. */
    val roomEffects get() = effects

    /**
     * Becomes true only at the end of finishFocusRoom and is fed into the UI state builder below.
     */
    private val exiting: MutableStateFlow<Boolean> = MutableStateFlow(false)

    private fun observeRoomEvent() {
        viewModelScope.launch {
            // Every app event passes through here, but only member reminders are acted on;
            // reminders that arrive before the room is loaded are skipped.
            roomEventObservable.stateFlow().collect { event ->
                if (event !is AppEvent.OnRemindMemberEvent) return@collect
                val currentRoomState = currentRoom ?: return@collect
                val curRoom = currentRoomState.currentRoom ?: return@collect
                val reminder = event.result
                // The sender may be absent from the room and still produce an effect; only the
                // recipient must be found. For example, a reminder from 7 to 12, where member 12
                // has sort 3, gives seat 3, and isForMe is true when the logged-in user is 12.
                val fromMember = curRoom.members.firstOrNull { it.id == reminder.from }
                val toMember = curRoom.members.firstOrNull { it.id == reminder.to }
                if (toMember == null) return@collect
                dispatchEffect(
                    FocusRoomEvent.OnReminderMessageReceived(
                        seatNumber = toMember.sort,
                        message = reminder.message,
                        isForMe = toMember.id == LoginManager.getUserId(),
                        isFromMe = fromMember != null && fromMember.id == LoginManager.getUserId(),
                    )
                )
            }
        }
    }

    /**
     * Upstream work keeps running for 5 seconds after the last subscriber leaves, so a short gap
     * in collection, such as a configuration change, does not restart it.
     */
    val uiState: StateFlow<FocusRoomUiState> = focusRoomUiState(
        roomRepository,
        FocusNotifier,
        petRepository,
        exiting,
    ).stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5_000L),
        initialValue = FocusRoomUiState.Idle
    )

    // Observers start only once uiState is ready, since they read the current room from it.
    init {
        observeRoomEvent()
        observeFocusState()
        observeMyPetState()
    }

    fun updateFocusInfo(focusInfo: FocusInfo) {
        viewModelScope.launch {
            roomRepository.updateMemberFocusInfo(LoginManager.getUserId(), focusInfo)
        }
    }

    private fun updateFocusState(toTimerState: FocusState) {
        logVerboseWithTag(
            "INAN_FOCUS_ROOM", "FocusRoomViewModel updateFocusState: $toTimerState"
        )
        // Focusing and Completed show the running notice, while Resting and Interrupted show the
        // paused notice. The repository update below runs for every state, including Idle and
        // Unknown.
        when (toTimerState) {
            FocusState.Focusing,
            FocusState.Completed,
            -> shareRoomInvite()

            FocusState.Resting,
            FocusState.Interrupted,
            -> notifyFocusReset()

            FocusState.Idle,
            FocusState.Unknown,
            -> Unit
        }
        viewModelScope.launch {
            roomRepository.updateMemberFocusState(LoginManager.getUserId(), toTimerState)
        }
    }

    private fun updatePetOfMine(petId: Int, petName: String) {
        viewModelScope.launch {
            roomRepository.updateMemberPetInfo(
                memberId = LoginManager.getUserId(), petId = petId, petStage = petName
            )
        }
    }

    /**
     * Launched so that non-suspending callers can emit; the returned Job is not used by callers
     * here.
     */
    private fun dispatchEffect(effect: FocusRoomEvent) = viewModelScope.launch {
        mutableEffects.emit(effect)
    }

    fun finishFocusRoom() {
        // The app scope lets the remote finish and exit continue after the screen's ViewModel is
        // cleared. The steps run in order: finish the room, exit, then raise the exit flag.
        // Without a loaded room, none of them run.
        appCoroutineScope.launch {
            val currentRoomState = currentRoom ?: return@launch
            val curRoom = currentRoomState.currentRoom ?: return@launch
            val roomNo = curRoom.number
            roomRepository.finishFocusRoom(roomNo)
            logErrorWithTag("INAN_FOCUS_ROOM", "FocusRoomViewModel exitRoom:")
            roomRepository.exit()
            exiting.value = true
        }
    }

    private fun observeFocusState() {
        viewModelScope.launch {
            // The block never suspends, so each focus state is handled in full before the next one
            // arrives.
            FocusStateHolder.stateFlow.collectLatest { focusState ->
                logVerboseWithTag(
                    "INAN_FOCUS_ROOM", "FocusRoomViewModel observeFocusState: $focusState"
                )
                updateFocusState(focusState.toTimerState)
            }
        }
    }

    private fun observeMyPetState() {
        viewModelScope.launch {
            // Failed pet config results are ignored; the stage name is sent as the pet stage.
            petRepository.petStoreConfig.collect {
                it.getOrNull()?.let { myPet ->
                    updatePetOfMine(myPet.pet.id, petName = myPet.stage.name)
                }
            }
        }
    }

    fun remindMemberInPause(memberId: Int) {
        viewModelScope.launch {
            // Reminding yourself is ignored.
            if (memberId == LoginManager.getUserId()) {
                return@launch
            }
            roomRepository.remindMemberInPausedState(memberId)
        }
    }

    fun shareRoomInvite() {
        // A missing music choice is passed to the running notice as an empty string.
        if (currentRoom == null || currentRoom?.currentRoom == null) return
        FocusNotifier
            .show(
                App.context, FocusNotifier.Notice.Running(
                    FocusPref.dialogMusicCheck ?: ""
                )
            )
    }

    fun notifyFocusReset() {
        FocusNotifier.show(App.context, FocusNotifier.Notice.Paused)
    }

    /** Plays the focus music chosen in the focus settings; nothing plays when none is chosen. */
    fun playMusic() {
        val music = FocusPref.dialogMusicCheck ?: return
        FocusNotifier.dispatchMusicAction(App.context, FocusNotifier.MusicAction.Play(music))
    }

    fun pauseMusic() {
        // Sends Stop whether or not anything is playing.
        FocusNotifier.dispatchMusicAction(App.context, FocusNotifier.MusicAction.Stop)
    }

    /** After the session has ended, shows the user as idle in the room again. */
    fun clearFocus() {
        // Writes straight to the repository, so unlike a timer change no notice is shown.
        viewModelScope.launch {
            roomRepository.updateMemberFocusState(LoginManager.getUserId(), FocusState.Idle)
        }
    }
}
