package com.valmevik.todolist.jobs.ui.center.newuser.ui

import animation.AnimationSpec
import animation.FloatAnimatable
import animation.FloatVector
import channels.SuspendIterable
import constraint.LayoutElement
import constraint.readFirst
import constraint.readSecond
import constraint.writeFirst
import constraint.writeSecond
import runtime.MutableState

suspend fun ConstraintLayoutAnimationEffect(
    channel: SuspendIterable<LayoutElement>,
    currentConfig: MutableState<Int>,
    progress: FloatAnimatable<Float, FloatVector>,
    animationSpec: AnimationSpec<Float>,
    onAnimationFinished: (() -> Unit)?,
    firstConfig: MutableState<LayoutElement?>,
    secondConfig: MutableState<LayoutElement?>,
) {
    // tryReceive takes one more queued element, so two quick sends collapse to the later one.
    // Longer bursts still animate step by step.
    for (config in channel) {
        val latestTarget = channel.tryReceive().getOrNull() ?: config
        // When currentConfig is 1, firstConfig holds the layout currently shown.
        val currentTarget = if (currentConfig.value == 1) {
            firstConfig.readFirst()
        } else {
            secondConfig.readSecond()
        }
        if (latestTarget != currentTarget) {
            // Example: with currentConfig 1, the new layout goes into secondConfig, progress
            // animates to 1f, and currentConfig then flips to 0.
            if (currentConfig.value == 1) {
                secondConfig.writeSecond(latestTarget)
            } else {
                firstConfig.writeFirst(latestTarget)
            }
            progress.animateTo(currentConfig.value.toFloat(), animationSpec)
            currentConfig.value = if (currentConfig.value == 1) 0 else 1
            // Called only after a real transition. Equal targets are skipped without calling it.
            onAnimationFinished?.invoke()
        }
    }
}
