/*
 * Wraps an optional click callback in a modifier extension that handles taps without any visual
 * indication.
 */
package app.vip.dialog

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

class NoRippleClickable(private val onClick: (() -> Unit)?) {

    @Composable
    fun Modifier.noRippleModifier(): Modifier {
        // remember keeps the same interaction source across recompositions.
        val interactionSource: MutableInteractionSource = remember { MutableInteractionSource() }
        return this.clickable(
            indication = null,
            interactionSource = interactionSource,
            onClick = { onClick?.invoke() }
        )
    }
}
