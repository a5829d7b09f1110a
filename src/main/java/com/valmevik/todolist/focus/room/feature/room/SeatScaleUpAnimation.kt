/*
 * Fades the header in by animating its alpha to fully opaque.
 */
package com.valmevik.todolist.focus.room.feature.room

import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.tween

internal class SeatScaleUpAnimation(private val activity: FocusRoomActivity) {
    /**
     * 将头部透明度动画到 1。
     */
    suspend fun play() {
        // A 200 ms delay plus a 400 ms fade ends at 600 ms, the same moment as the pulse launched
        // alongside it.
        FocusRoomActivity.getHeaderAlphaAnimatable(activity).animateTo(
            targetValue = 1f, animationSpec = tween(
                durationMillis = 400,
                delayMillis = 200,
                easing = LinearOutSlowInEasing
            )
        )
    }
}
