/*
 * Provides a Modifier extension that makes an element clickable with indication set to null, so
 * each click runs the captured action without a ripple.
 */
package app.subscription

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

class NoRippleClickableWrapper(
private val action: () -> Unit
) {
    @Composable
    fun Modifier.createModifier(): Modifier {
        // Remembered so the same source survives recomposition instead of being recreated on each
        // call.
        val interactionSource = remember { MutableInteractionSource() }
        return this.clickable(
            interactionSource = interactionSource,
            indication = null,
            onClick = { action() }
        )
    }
}
