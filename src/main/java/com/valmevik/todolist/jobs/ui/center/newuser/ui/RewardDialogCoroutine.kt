/*
 * Starts the reward dialog's exit animations as two sibling coroutines in the given scope. One
 * fades the alpha animatable to 0.4 and then calls onFinished. The other moves the offset
 * animatable toward a target worked out from the container width, the image size and offsetState.
 * The two run in parallel and share no state apart from what is passed in.
 */
package com.valmevik.todolist.jobs.ui.center.newuser.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.Density
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class RewardDialogCoroutine(
    private val fadeAnimatable: Animatable<Float, AnimationVector1D>,
    private val onFinished: () -> Unit,
    private val density: Density,
    private val startOffset: Offset,
    private val offsetAnimatable: Animatable<Offset, AnimationVector2D>,
    private val padding: androidx.compose.foundation.layout.BoxWithConstraintsScope,
    private val offsetState: MutableState<Offset>
) {
    /**
     * It returns once both coroutines are launched and does not wait for either animation, so
     * callers must not assume the animations are done when it returns.
     */
    suspend fun run(scope: CoroutineScope) {
        scope.launch {
            RewardFadeOutCoroutine(fadeAnimatable, onFinished).run()
        }
        scope.launch {
            RewardOffsetCoroutine(
                density = density,
                startOffset = startOffset,
                offsetAnimatable = offsetAnimatable,
                padding = padding,
                offsetState = offsetState
            ).run()
        }
    }
}
