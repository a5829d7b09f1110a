/*
 * Builds a Modifier that makes an element clickable with no press indication, forwarding each
 * click to the onClick given to the constructor.
 */
package com.valmevik.todolist.jobs.ui.center.newuser.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

/**
 * Modifier扩展：无波纹点击效果
 */
internal class ClickableModifierFactory(
    private val onClick: () -> Unit,
) {
    @Composable
    fun Modifier.composeClickable(): Modifier {
        // remember keeps one interaction source across recompositions; passing it explicitly
        // together with a null indication is what suppresses the ripple.
        val interactionSource = remember { MutableInteractionSource() }
        return clickable(
            interactionSource = interactionSource,
            indication = null,
            onClick = ClickActionDelegate(onClick)::invokeAction,
        )
    }

    private class ClickActionDelegate(
        private val onClick: () -> Unit,
    ) {
        fun invokeAction() {
            onClick()
        }
    }
}
