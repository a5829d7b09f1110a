/*
 * Builds a clickable modifier with no indication, label or role, whose click does nothing.
 */
package challenge.land

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

class NoRippleClickableNoopModifier {

    /**
     * Composable because remember keeps the same interaction source across recompositions at this
     * call site.
     */
    @Composable
    fun composeModifier(composed: Modifier): Modifier =
        composed.clickable(
            interactionSource = remember { MutableInteractionSource() },
            indication = null,
            enabled = true,
            onClickLabel = null,
            role = null,
            onClick = {}
        )
}
