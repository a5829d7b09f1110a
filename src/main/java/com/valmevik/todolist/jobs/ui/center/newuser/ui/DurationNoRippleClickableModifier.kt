/*
 * Wraps a modifier so a tap raises the duration dialog action for the given plan-choice state
 * through onAction. The tap shows no ripple or other press feedback.
 */
package com.valmevik.todolist.jobs.ui.center.newuser.ui

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

private class DurationNoRippleClickableModifier(
    private val context: Context,
    private val uiState: NewUserPlanChosenViewModel.UiState,
    private val onAction: (NewUserPlanChosenViewModel.Action) -> Unit
) {
    /**
     * Builds a fresh ShowDurationDialogAction each composition, carrying the current uiState.
     */
    @Composable
    fun composeNoRipple(modifier: Modifier): Modifier {
        // Remembered so the same interaction source survives recomposition.
        val interactionSource = remember { MutableInteractionSource() }
        // ShowDurationDialogAction is passed straight in as onClick, so it must be callable as a
        // function that takes no arguments.
        return modifier.clickable(
            interactionSource = interactionSource,
            indication = null,
            onClick = ShowDurationDialogAction(context, uiState, onAction)
        )
    }
}
