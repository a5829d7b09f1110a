/*
 * Like the plain no-ripple modifier, but a click passes the index fixed at construction to an Int
 * callback, so index 3 calls onClick(3).
 */
package challenge.land.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

class NoRippleIndexedClickableModifier (private val onClick: (Int) -> Unit, private val index: Int) {

    @Composable
    fun Modifier.createModifier(): Modifier {
        val interactionSource = remember { MutableInteractionSource() }

        return this.clickable(
            interactionSource = interactionSource,
            indication = null,
            onClick = { onClick(index) }
        )
    }
}
