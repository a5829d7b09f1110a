/*
 * Builds a ripple-free clickable Modifier whose action runs onClick only when enabled was true at
 * construction.
 */
package com.valmevik.todolist.jobs.ui.center.newuser.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

/**
 * Modifier扩展：条件化的无波纹效果点击处理
 * @param enabled 是否启用点击
 * @param onClick 点击回调
 */
internal class ConditionalNoRippleClickableModifier(
    private val enabled: Boolean,
    private val onClick: () -> Unit,
) {
    @Composable
    fun Modifier.composeConditionalNoRipple(): Modifier {
        val interactionSource = remember { MutableInteractionSource() }
        // The clickable itself stays enabled, so this element still takes taps when enabled is
        // false; the check happens only inside the action.
        return clickable(
            interactionSource = interactionSource,
            indication = null, // 无波纹效果
            onClick = ConditionalClickAction(enabled, onClick)::invokeIfEnabled,
        )
    }

    private class ConditionalClickAction(
        private val enabled: Boolean,
        private val onClick: () -> Unit,
    ) {
        /**
         * Example: built with enabled false, a tap reaches here and returns without calling
         * onClick.
         */
        fun invokeIfEnabled() {
            if (enabled) {
                onClick()
            }
        }
    }
}
