/*
 * Builds a click modifier with no visual indication, forwarding clicks to onClick through
 * NoRippleClickAction.
 */
package challenge.land

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.clickable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composable

// Clickable modifier without ripple
class NoRippleClickable(
    private val onClick: () -> Unit,
) {

    /**
     * This is a member extension, so callers need this object in scope to apply it.
     */
    @Composable
    fun Modifier.createModifier(): Modifier {

        // Remembered so one interaction source survives recompositions.
        val interactionSource = remember { MutableInteractionSource() }

        return clickable(
            interactionSource = interactionSource,
            indication = null,
            onClick = NoRippleClickAction(onClick),
        )
    }
}
