/*
 * Builds a clickable modifier that shows no press indication. A click goes to a
 * ToggleCallbackAction, which is built from the enabled flag, the callback and the shared state.
 * The interaction source is remembered, so it stays the same across recompositions at the same
 * call site.
 */
package challenge.land.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import challenge.land.ToggleCallbackAction

class NoRippleClickableFactory(
    private val enabled: Boolean,
    private val onClick: (Boolean) -> Unit,
    private val state: androidx.compose.runtime.MutableState<Boolean>
) {
    @Composable
    operator fun invoke(modifier: Modifier): Modifier {
        val interactionSource: MutableInteractionSource =
            remember { MutableInteractionSource() }
        // Passing null for indication means a press draws no visual feedback, such as a ripple.
        return modifier.clickable(
            interactionSource = interactionSource,
            indication = null,
            onClick = ToggleCallbackAction(
                checked = enabled,
                onCheckedChange = onClick,
                state = state
            )
        )
    }
}
