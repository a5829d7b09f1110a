/*
 * Animates the alpha animatable to 1 with the default spec and suspends until the animation ends
 * or is cancelled.
 */
package com.valmevik.todolist.jobs.ui.center.newuser.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D

class RewardFadeInAnimation(
    private val animatable: Animatable<Float, AnimationVector1D>
) {
    suspend fun run() {
        animatable.animateTo(1f)
    }
}
