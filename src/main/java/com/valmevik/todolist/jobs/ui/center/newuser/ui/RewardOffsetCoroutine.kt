/*
 * Moves a 2D offset animatable over a 500 ms tween to a target point. The target's x is half the
 * container width minus 50 dp, and its y is built from the start offset and the offset state.
 */
package com.valmevik.todolist.jobs.ui.center.newuser.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp

class RewardOffsetCoroutine(
    private val density: Density,
    private val startOffset: Offset,
    private val offsetAnimatable: Animatable<Offset, AnimationVector2D>,
    private val padding: androidx.compose.foundation.layout.BoxWithConstraintsScope,
    private val offsetState: MutableState<Offset>
) {
    suspend fun run() {
        // 计算目标位置：
        // X: 宽度的一半减去 50dp
        // Y: startOffset.y 减去当前位置的 y 与 50dp 之和
        val imageSize = with(density) { 50.dp.toPx() }
        // maxWidth is in dp, so it is converted to pixels to match imageSize.
        val screenWidth = with(density) { padding.maxWidth.toPx() }
        // For example, at density 3, 50 dp is 150 px and a 360 dp width is 1080 px, so targetX =
        // 540 - 150 = 390.
        val targetX = screenWidth / 2 - imageSize
        // offsetState is read once, so later changes do not move the target. For example,
        // startOffset.y 800, current y 300 and image 150 px give 350.
        val targetY = startOffset.y - (currentOffset(offsetState).y + imageSize)

        val targetOffset = Offset(targetX, targetY)

        offsetAnimatable.animateTo(
            targetValue = targetOffset,
            animationSpec = tween(500)
        )
    }
}
