/*
 * Fades the animatable to 0.4 over a 500 ms tween and then calls onFinished.
 */
package com.valmevik.todolist.jobs.ui.center.newuser.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween

class RewardFadeOutCoroutine(
    private val animatable: Animatable<Float, AnimationVector1D>,
    private val onFinished: () -> Unit
) {
    suspend fun run() {
        animatable.animateTo(
            targetValue = 0.4f,
            animationSpec = tween(500)
        )
        // This line runs only if the tween completes; cancellation throws out of animateTo and
        // skips the callback.
        onFinished()
    }
}
