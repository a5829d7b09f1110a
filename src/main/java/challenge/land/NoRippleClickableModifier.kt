/*
 * Supplies a Modifier extension that adds click handling with the indication set to null, so taps
 * run the held onClick with no visual press indication.
 */
package challenge.land

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

class NoRippleClickableModifier(private val onClick: () -> Unit) {

    @Composable
    fun Modifier.composeClickable(): Modifier {
        // Kept across recompositions by remember.
        val interactionSource = remember { MutableInteractionSource() }
        return clickable(
            interactionSource = interactionSource,
            indication = null,
            onClick = onClick
        )
    }
}
