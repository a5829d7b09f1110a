/*
 * Wraps a plain callback in NoRippleClickAction and attaches it as a click handler that shows no
 * indication on press.
 */
package challenge.land

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

internal class NoRippleClickableComposed<T>(
    private val onClick: () -> Unit
) {

    @Composable
    fun composed(modifier: Modifier): Modifier {
        // Remembered so the interaction source stays the same across recompositions.
        val interactionSource = remember { MutableInteractionSource() }
        return modifier.clickable(
            interactionSource = interactionSource,
            indication = null,
            onClick = NoRippleClickAction(onClick)
        )
    }
}
