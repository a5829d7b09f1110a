/*
 * Runs a spring animation of the animatable to 1, with start and end passed to spring as its
 * damping ratio and stiffness.
 */
package com.valmevik.todolist.jobs.ui.center.newuser.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.spring

class RewardSlideAnimation(
    private val animatable: Animatable<Float, AnimationVector1D>,
    private val start: Float,
    private val end: Float
) {
    suspend fun run() {
        animatable.animateTo(1f, spring(start, end))
    }
}
