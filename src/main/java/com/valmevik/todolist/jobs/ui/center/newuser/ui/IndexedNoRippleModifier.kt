/*
 * Makes a modifier clickable so that each click reports a fixed index, with no press indication
 * drawn.
 */
package com.valmevik.todolist.jobs.ui.center.newuser.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

private class IndexedNoRippleModifier(
    private val onIndex: (Int) -> Unit,
    private val index: Int
) {
    @Composable
    fun composeIndexedNoRipple(modifier: Modifier): Modifier {
        // Remembered so the same interaction source is kept across recompositions; this must run
        // inside composition.
        val interactionSource = remember { MutableInteractionSource() }
        // indication = null suppresses the ripple, and IndexedClickAction passes index to onIndex
        // on each click.
        return modifier.clickable(
            interactionSource = interactionSource,
            indication = null,
            onClick = IndexedClickAction(
                index = index,
                onIndex = onIndex
            )
        )
    }
}
