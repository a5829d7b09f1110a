/*
 * Maps each emitted focus state to the fragment's UI visibility: IDLE hides it, WAITING leaves it
 * unchanged, and every other state shows it and writes an error-level log line naming that state.
 */
package app.focuscamera

import android.util.Log
import app.focus.FocusState
import kotlinx.coroutines.flow.FlowCollector

internal class FocusStateCoroutine(
    private val focusCameraFragment: FocusCameraFragment,
) : FlowCollector<FocusState> {
    /**
     * Used as an expression with no else branch, this when must cover every FocusState value, so a
     * new value needs a branch here.
     */
    override suspend fun emit(value: FocusState) = when (value) {
        FocusState.IDLE -> focusCameraFragment.updateUiVisibility(false)
        // The UI keeps whatever visibility the previous state set.
        FocusState.WAITING -> Unit
        FocusState.FOCUSING -> {
            focusCameraFragment.updateUiVisibility(true)
            Log.e("CameraXBasic", "FocusState: FocusState.FOCUSING")
            Unit
        }
        FocusState.FOCUS_PAUSED -> {
            focusCameraFragment.updateUiVisibility(true)
            Log.e("CameraXBasic", "FocusState: FocusState.FOCUS_PAUSED")
            Unit
        }
        FocusState.RESTING -> {
            focusCameraFragment.updateUiVisibility(true)
            Log.e("CameraXBasic", "FocusState: FocusState.RESTING")
            Unit
        }
        FocusState.REST_PAUSED -> {
            focusCameraFragment.updateUiVisibility(true)
            Log.e("CameraXBasic", "FocusState: FocusState.REST_PAUSED")
            Unit
        }
    }
}
