/*
 * Supplies a clickable Modifier extension that runs the stored callback without any visual press
 * indication.
 */
package focus.hall

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

private class NoRippleClickableFactory(private val onClick: () -> Unit) {
    @Composable
    fun Modifier.noRippleClickable(): Modifier {
        // Remembered so that the same interaction source survives recomposition instead of being
        // created again each time.
        val interactionSource = remember { MutableInteractionSource() }
        return clickable(
            interactionSource = interactionSource,
            indication = null,
            onClick = { onClick() }
        )
    }
}
