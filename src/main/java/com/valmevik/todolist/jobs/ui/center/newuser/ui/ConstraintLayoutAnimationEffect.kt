/*
 * Animates between two constraint-set slots: each set received from the channel goes into the slot
 * not currently shown, progress animates toward that slot, then currentConfig flips so the other
 * slot counts as shown.
 */
package com.valmevik.todolist.jobs.ui.center.newuser.ui

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import kotlinx.coroutines.channels.Channel
import androidx.constraintlayout.compose.ConstraintSet
import androidx.compose.runtime.MutableState

suspend fun ConstraintLayoutAnimationEffect(
    channel: Channel<ConstraintSet>,
    currentConfig: MutableState<Int>,
    progress: Animatable<Float, AnimationVector1D>,
    animationSpec: AnimationSpec<Float>,
    onAnimationFinished: (() -> Unit)?,
    firstConfig: MutableState<ConstraintSet?>,
    secondConfig: MutableState<ConstraintSet?>,
) {
    for (config in channel) {
        // Takes at most one more waiting set, so when two updates arrive quickly the animation
        // goes only to the later one.
        val latestTarget = channel.tryReceive().getOrNull() ?: config
        val currentTarget = if (currentConfig.value == 1) {
            firstConfig.value
        } else {
            secondConfig.value
        }
        if (latestTarget != currentTarget) {
            if (currentConfig.value == 1) {
                secondConfig.value = latestTarget
            } else {
                firstConfig.value = latestTarget
            }
            // Example: with currentConfig 1 and A in firstConfig, B goes into secondConfig,
            // progress animates to 1f, and currentConfig then becomes 0.
            progress.animateTo(currentConfig.value.toFloat(), animationSpec)
            currentConfig.value = if (currentConfig.value == 1) 0 else 1
            onAnimationFinished?.invoke()
        }
    }
}
