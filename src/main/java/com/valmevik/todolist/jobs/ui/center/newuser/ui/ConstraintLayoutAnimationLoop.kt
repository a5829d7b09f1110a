/*
 * Consumes constraint sets from a channel until it closes, animating between two alternating
 * slots. flag records which slot is on screen: the new set goes into the other slot, animatable
 * runs toward flag's value, then flag flips. Sets equal to the shown one are skipped with no
 * animation or callback.
 */
package com.valmevik.todolist.jobs.ui.center.newuser.ui

import androidx.constraintlayout.compose.ConstraintSet
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.Animatable
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.channels.Channel

/**
 * 依次从通道取出约束（优先取最新一个），与当前方向的约束不同时替换另一端并执行动画，
 * 动画结束后切换方向并回调。
 */
internal suspend fun ConstraintLayoutAnimationLoop(
    lotteryEffect: Channel<ConstraintSet>,
    flag: MutableState<Int>,
    firstState: MutableState<ConstraintSet>,
    secondState: MutableState<ConstraintSet>,
    animatable: Animatable<Float, *>,
    animationSpec: AnimationSpec<Float>,
    onAnimationEnd: (() -> Unit)?,
) {
    for (item in lotteryEffect) {
        var item = item
        // If another set is already queued it replaces the one just received, so only one extra
        // item is taken per pass.
        lotteryEffect.tryReceive().getOrNull()?.let { viewModel ->
            item = viewModel
        }
        val target = if (flag.value == 1) {
            firstState.value
        } else {
            secondState.value
        }
        if (item != target) {
            if (flag.value == 1) {
                secondState.value = item
            } else {
                firstState.value = item
            }
            // Example: with flag 1 the new set fills secondState and the animation runs to 1.0;
            // flag becomes 0, so the next change fills firstState and animates back to 0.0.
            animatable.animateTo(flag.value.toFloat(), animationSpec = animationSpec)
            flag.value = if (flag.value == 1) 0 else 1
            // Reached only when animateTo returns normally, so a cancelled animation skips the
            // flip and the callback.
            onAnimationEnd?.invoke()
        }
    }
}
