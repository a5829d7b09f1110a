/*
 * Starts the header fade and button pulse animations together when animation is enabled.
 */
package com.valmevik.todolist.focus.room.feature.room

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class SeatAnimationLauncher(
    private val scope: CoroutineScope,
    private val animate: Boolean,
    private val activity: FocusRoomActivity
) {
    /**
     * 根据动画开关同时启动透明度与呼吸动效。
     */
    fun launchAnimations() {
        // When false, neither animation runs and the values stay where they are.
        if (animate) {
            // Two separate launches let both animations run concurrently rather than one after the
            // other.
            scope.launch {
                SeatScaleUpAnimation(activity).play()
            }
            scope.launch {
                SeatPulseAnimation(activity).play()
            }
        }
    }
}
