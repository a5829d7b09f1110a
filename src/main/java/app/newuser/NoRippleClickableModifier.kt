/*
 * Makes a modifier clickable with no visual indication, calling onClick with the id fixed at
 * construction.
 */
package app.newuser

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

internal class NoRippleClickableModifier(
    private val onClick: (Int) -> Unit,
    private val id: Int,
) {

    @Composable
    fun Modifier.noRippleClickable(): Modifier {
        // The extension must run in composition because it remembers its own interaction source
        // across recompositions.
        val interactionSource = remember { MutableInteractionSource() }
        return this.clickable(interactionSource = interactionSource, indication = null) {
            onClick(id)
        }
    }
}
