/*
 * Wraps a click callback in a Compose modifier that reacts to taps without drawing any press
 * indication. composeModifier remembers one MutableInteractionSource per composition. It then
 * hands clickable a small function object that forwards to the stored callback.
 */
package returnuser

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

class NoRippleClickableModifier(private val onClick: () -> Unit) {
    @Composable
    fun composeModifier(modifier: Modifier): Modifier {
        val interactionSource = remember { MutableInteractionSource() }
        return modifier.clickable(interactionSource = interactionSource, indication = null, onClick = NoRippleClickAction(onClick))
    }
    private class NoRippleClickAction(val onClick: () -> Unit) : () -> Unit {
        override fun invoke() = onClick()
    }
}
