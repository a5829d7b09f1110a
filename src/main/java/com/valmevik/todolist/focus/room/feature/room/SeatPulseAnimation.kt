/*
 * Pulses the button scale by growing it slightly and then returning it to normal size.
 */
package com.valmevik.todolist.focus.room.feature.room

import androidx.compose.animation.core.tween
import androidx.compose.animation.core.EaseInOutExpo

internal class SeatPulseAnimation(private val activity: FocusRoomActivity) {
    /**
     * 呼吸动效：放大后回弹回原始尺寸。
     */
    suspend fun play() {
        // animateTo suspends until done, so the steps run in order: wait 200 ms, grow to 1.05 over
        // 200 ms.
        FocusRoomActivity.getButtonScaleAnimatable(activity).animateTo(
            targetValue = 1.05f, animationSpec = tween(
                durationMillis = 200,
                delayMillis = 200,
                easing = EaseInOutExpo
            )
        )
        // Then it shrinks back to 1 over 200 ms, ending about 600 ms after the call.
        FocusRoomActivity.getButtonScaleAnimatable(activity).animateTo(
            targetValue = 1f, animationSpec = tween(
                durationMillis = 200,
                easing = EaseInOutExpo
            )
        )
    }
}
