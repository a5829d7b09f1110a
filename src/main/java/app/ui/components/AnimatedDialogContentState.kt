/*
 * Keeps a dialog's content size and alignment in Compose snapshot state, so composables reading
 * them recompose when they are set, and derives content visibility from the shared transition
 * state.
 */
package app.ui.components

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.runtime.Stable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment

@Stable
class AnimatedDialogContentState(
    initialSize: Float,
    initialAlignment: Alignment,
    val visibleState: MutableTransitionState<Boolean>
) {

    // Content counts as visible while it is shown or about to be shown
    private val _isContentVisible = derivedStateOf {
        visibleState.currentState || visibleState.targetState
    }
    private val _size = mutableStateOf(initialSize)
    private val _alignment = mutableStateOf(initialAlignment)

    val isContentVisible: Boolean
        get() = _isContentVisible.value

    var alignment: Alignment
        get() = _alignment.value
        set(value) {
            _alignment.value = value
        }

    var size: Float
        get() = _size.value
        set(value) {
            _size.value = value
        }

    /**
     * Only the target changes; isContentVisible stays true until currentState also reaches false
     * at the end of the transition.
     */
    fun hide() {
        visibleState.targetState = false
    }
}
