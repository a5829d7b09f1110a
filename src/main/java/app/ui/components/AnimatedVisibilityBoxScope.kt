/*
 * Merges an AnimatedVisibilityScope and a BoxScope by delegation, so one receiver exposes both
 * scopes' members.
 */
package app.ui.components

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.foundation.layout.BoxScope

class AnimatedVisibilityBoxScope(
    private val animatedVisibilityScope: AnimatedVisibilityScope,
    private val boxScope: BoxScope,
    private val transitionState: MutableTransitionState<Boolean>
) : AnimatedVisibilityScope by animatedVisibilityScope,
    BoxScope by boxScope {

    /**
     * Sets the transition's target to false, which starts the exit transition.
     */
    fun hide() {
        transitionState.targetState = false
    }
}
