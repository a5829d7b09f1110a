/*
 * Adds a click handler to a modifier with no visual press feedback, and hands the fixed index 2 to
 * the callback.
 */
package challenge.land.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

class NoRippleClickable2(private val onClick: (Int) -> Unit) {
    @Composable
    fun band(composed: Modifier): Modifier {
        // Kept with remember so the same source is reused across recompositions, and band must
        // therefore run inside composition.
        val interactionSource = remember { MutableInteractionSource() }
        return composed.clickable(
            interactionSource = interactionSource,
            indication = null,
            onClick = { onClick(2) }
        )
    }
}
