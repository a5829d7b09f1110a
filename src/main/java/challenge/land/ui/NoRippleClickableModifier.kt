/*
 * Turns the stored callback into a clickable Modifier that shows no ripple. createModifier is a
 * member extension, so it is called on a Modifier within an instance's scope from a composable.
 */
package challenge.land.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

class NoRippleClickableModifier (private val onClick: () -> Unit) {

    @Composable
    fun Modifier.createModifier(): Modifier {
        // Kept across recompositions by remember.
        val interactionSource = remember { MutableInteractionSource() }

        return this.clickable(
            interactionSource = interactionSource,
            indication = null,
            onClick = onClick
        )
    }
}
