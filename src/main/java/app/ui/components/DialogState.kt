package app.ui.components

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import o1.g2_2

/**
 * visible is backed by Compose state, so reading it recomposes on change.
 */
@g2_2
class DialogState (  visible: Boolean) {
    private val visibleState: MutableState<Boolean> = mutableStateOf( visible)
    var visible : Boolean
        get() = visibleState.value
        set(value) { visibleState.value = value }
}
