/*
 * Animates a two-slot constraint layout toward each ConstraintSet received from the channel, one
 * at a time, until the channel closes. When direction is 1, the end slot takes the new set and
 * progress animates to 1; when it is 0, the start slot takes it and progress animates to 0.
 */
package com.valmevik.todolist.jobs.ui.center.newuser.ui

import androidx.constraintlayout.compose.ConstraintSet
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.channels.Channel

internal suspend fun chainAnimationCoroutine(
    scope: Channel<ConstraintSet>,
    direction: MutableState<Int>,
    animatable: Animatable<Float, AnimationVector1D>,
    animationSpec: AnimationSpec<Float>,
    onEnd: (() -> Unit)?,
    startState: MutableState<ConstraintSet>,
    endState: MutableState<ConstraintSet>
) {
    for (index in scope) {
        var selected = index
        // A value already queued behind the current one takes precedence
        val override = scope.tryReceive().getOrNull()
        if (override != null) {
            selected = override
        }

        val current = if (direction.value == 1) startState.value else endState.value
        // Example: direction 1 with A shown, requesting B sets endState to B, animates to 1 and
        // flips direction to 0; requesting B again then matches endState and is skipped.
        if (selected != current) {
            if (direction.value == 1) {
                endState.value = selected
            } else {
                startState.value = selected
            }

            // animateTo suspends until the animation finishes, so later requests wait in the
            // channel.
            animatable.animateTo(direction.value.toFloat(), animationSpec)
            direction.value = if (direction.value == 1) 0 else 1
            onEnd?.invoke()
        }
    }
}
