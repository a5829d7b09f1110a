/*
 * Builds a clickable modifier with no indication, so presses show no ripple, and routes the click
 * through NoRippleOnClick with onClick and pressedState.
 */
package app.ui.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

class NoRippleClickableFactory(
    private val onClick: () -> Unit,
    val pressedState: MutableState<*>
) {

    @Composable
    fun Modifier.composed(): Modifier {
        // remember keeps one interaction source for this call site across recompositions.
        val interactionSource = remember { MutableInteractionSource() }
        return clickable(
            interactionSource = interactionSource,
            indication = null,
            onClick = NoRippleOnClick(onClick, pressedState)
        )
    }
}
