/*
 * Holds a dialog's visibility in Compose snapshot state, so composables reading visible recompose
 * when it is set.
 */
package app.ui.components

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.Stable

@Stable
class DialogState (  visible: Boolean) {
    private val visibleState: MutableState<Boolean> = mutableStateOf( visible)
    var visible : Boolean
        get() = visibleState.value
        set(value) { visibleState.value = value }
}
