/*
 * Springs the map loader toward the icon target and chooses the character mode on every animation
 * frame; once seven or more days are done, firstState gets false and secondState gets true through
 * their setters.
 */
package com.valmevik.todolist.jobs.ui.center.newuser.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableState
import androidx.compose.animation.core.spring

suspend fun SailingMapAnimationEffect(
    loveTripMapLoader: Animatable<Float, AnimationVector1D>,
    loveTripIconState: Float,
    compDays: Int,
    characterState: CharacterState,
    firstState: MutableState<Boolean>,
    secondState: MutableState<Boolean>
) {
    // When the loader is already at the target, no animation runs, so no frame block runs and the
    // mode is not updated here.
    if (loveTripMapLoader.value != loveTripIconState) {
        loveTripMapLoader.animateTo(
            targetValue = loveTripIconState,
            animationSpec = spring(stiffness = 50f),
            block = {
                selectSailingIcon(characterState, loveTripIconState, compDays, this)
            }
        )
    }
    // Because animateTo suspends until the animation finishes, this check runs only after the
    // loader has stopped, or at once when no animation was started.
    if (compDays >= 7) {
        setFirstState(firstState, false)
        setSecondState(secondState, true)
    }
}

/**
 * Example: with value 1.0 and target 1.0, compDays 3 gives Digging and compDays 7 gives Standing;
 * any value that differs from the target gives Walking.
 */
internal fun selectSailingIcon(
    characterState: CharacterState,
    loveTripIconState: Float,
    compDays: Int,
    loveTripMapLoader: Animatable<Float, AnimationVector1D>
) {
    // 根据动画是否到达目标值设置角色状态
    characterState.updateMode(
        if (loveTripMapLoader.value == loveTripIconState) {
            if (compDays >= 7) CharacterState.Mode.Standing
            else CharacterState.Mode.Digging
        } else CharacterState.Mode.Walking
    )
}
