/*
 * Plays the reward dialog's entry animation: after a 100 ms pause it launches a spring slide and a
 * fade-in of two separate animatables, which then run in parallel.
 */
package com.valmevik.todolist.jobs.ui.center.newuser.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import spring.SpringHelper

class RewardDialogEffect(
    private val slideAnimatable: Animatable<Float, AnimationVector1D>,
    private val fadeAnimatable: Animatable<Float, AnimationVector1D>
) {
    suspend fun run(scope: CoroutineScope) {
        // The delay suspends the caller itself, so no animation starts until 100 ms after run
        // begins.
        delay(100)
        // 弹性阻尼系数
        val dampingRatio = SpringHelper.computeDampingRatio(200f, 18f)
        // 使用弹性动画
        scope.launch {
            // The computed damping ratio and 200f are passed to spring as its damping ratio and
            // stiffness.
            RewardSlideAnimation(slideAnimatable, dampingRatio, 200f).run()
        }
        scope.launch {
            RewardFadeInAnimation(fadeAnimatable).run()
        }
    }
}
