/*
 * Builds a clickable Modifier with no indication, so taps show no ripple; clicks go through
 * ClickInvokeAction to onClick.
 */
package challenge.land.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

private class NoRippleClickableModifier2(
    private val onClick: () -> Unit,
) {
    @Composable
    fun Modifier.createModifier(): Modifier {
        // Remembered so the same interaction source survives recomposition at this call site.
        val interactionSource = remember { MutableInteractionSource() }
        return clickable(
            interactionSource = interactionSource,
            indication = null,
            onClick = ClickInvokeAction(onClick),
        )
    }
}
