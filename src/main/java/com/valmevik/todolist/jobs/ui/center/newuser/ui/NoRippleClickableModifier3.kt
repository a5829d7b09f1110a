/*
 * Holds the context, submit callback and text state so that a composable modifier extension can
 * attach a click handler that runs NoRippleClickAction and shows no visual indication.
 */
package com.valmevik.todolist.jobs.ui.center.newuser.ui

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

class NoRippleClickableModifier3(
    private val context: Context,
    private val onSubmit: (String) -> Unit,
    private val text: MutableState<String>
) {
    /**
     * It uses remember, so it must be called during composition, and as a member extension it can
     * only be called where an instance of this class is in scope.
     */
    @Composable
    fun Modifier.applyModifier(): Modifier {
        val interactionSource = remember { MutableInteractionSource() }
        // A null indication removes the ripple; the remembered interaction source stays the same
        // across recompositions.
        return this.clickable(
            interactionSource = interactionSource,
            indication = null,
            onClick = NoRippleClickAction(context, onSubmit, text)
        )
    }
}
