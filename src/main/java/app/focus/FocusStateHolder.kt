/*
 * Process-wide holder of the current focus state and a sensor-ignore flag, both exposed read-only
 * as StateFlows. The state setter is the only path that changes the state: it publishes the new
 * value and then refreshes the focus notification with a notice chosen for that state.
 */
package app.focus

import com.valmevik.todolist.App
import app.focus.FocusState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

object FocusStateHolder {
    const val DEBOUNCE_MILLIS = 300L
    const val GRAVITY_THRESHOLD = 4.0f

    private val _state = MutableStateFlow(FocusState.IDLE)
    val stateFlow: StateFlow<FocusState> = _state.asStateFlow()

    private val _ignoreSensor = MutableStateFlow(false)
    val ignoreSensor: StateFlow<Boolean> = _ignoreSensor.asStateFlow()

    val currentState: FocusState get() = stateFlow.value
    val isIgnoringSensor: Boolean get() = ignoreSensor.value

    var state: FocusState
        get() = stateFlow.value
        set(newState) {
            // Repeating the current state returns early, so the notification is refreshed only on
            // a real change.
            if (stateFlow.value == newState) return
            _state.value = newState
            updateNotification(newState)
        }

    fun setIgnoringSensor(ignore: Boolean) {
        _ignoreSensor.value = ignore
    }

    private fun updateNotification(focusState: FocusState) {
        // The elvis applies to the whole when result, so a null from any branch becomes an empty
        // string.
        val musicName = when (FocusPref.getImmersiveModeType()) {
            FocusPref.TYPE_FIVE_A -> SoundUrls.mp3Url
            FocusPref.TYPE_SIX -> SoundUrls.wavUrl
            else -> FocusPref.dialogMusicCheck
        } ?: ""

        val context = App.context

        // This when is an expression over every FocusState, so a new state needs its own branch
        // here; IDLE and WAITING share the Idle notice.
        val notice = when (focusState) {
            FocusState.IDLE -> FocusNotifier.Notice.Idle
            FocusState.WAITING -> FocusNotifier.Notice.Idle
            FocusState.FOCUSING -> FocusNotifier.Notice.Running(musicName)
            FocusState.FOCUS_PAUSED -> FocusNotifier.Notice.Paused
            FocusState.RESTING -> FocusNotifier.Notice.Running(musicName)
            FocusState.REST_PAUSED -> FocusNotifier.Notice.Paused
        }
        FocusNotifier.show(context, notice)
    }

    /**
     * Every state except IDLE counts as active, including WAITING and both paused states.
     */
    fun isActive(): Boolean = currentState != FocusState.IDLE

    /**
     * Starting is allowed only when the immersive type is TYPE_NONE and the sensor is not being
     * ignored.
     */
    fun canStartFocus(): Boolean = FocusPref.getImmersiveModeType() == FocusPref.TYPE_NONE && !isIgnoringSensor
}
