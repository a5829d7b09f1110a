/*
 * Makes a modifier clickable so that each click calls onClick, with no ripple or other indication.
 * The interaction source is remembered across recompositions, so composeModifier must be called
 * from composable code.
 */
package app.inspiration

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource

internal class NoRippleClickableLambdaModifier(private val onClick: () -> Unit) {
    @androidx.compose.runtime.Composable
    fun composeModifier(modifier: androidx.compose.ui.Modifier): androidx.compose.ui.Modifier {
        val interactionSource = androidx.compose.runtime.remember { MutableInteractionSource() }
        return modifier.clickable(
            interactionSource = interactionSource,
            indication = null,
            onClick = { onClick.invoke() },
        )
    }
}
