/*
 * Builds a ripple-free clickable Modifier whose clicks call show on the stored PopupState.
 */
package com.valmevik.todolist.jobs.ui.center.newuser.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.newuser.di.PopupState

internal class NoRippleClickableModifier2(
    private val popupState: PopupState,
) {
    @Composable
    fun Modifier.composeNoRipple(): Modifier {
        // Remembered so the same interaction source survives recomposition; with indication null
        // no press feedback is drawn.
        val interactionSource = remember { MutableInteractionSource() }
        return clickable(
            interactionSource = interactionSource,
            indication = null,
            onClick = NoRippleClickAction(popupState)::onClick,
        )
    }

    /**
     * A new action object wrapping popupState is created on each composition; only its onClick
     * reference reaches clickable.
     */
    private class NoRippleClickAction(
        private val popupState: PopupState,
    ) {
        fun onClick() {
            popupState.show()
        }
    }
}
