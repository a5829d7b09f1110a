/*
 * Composable modifier factory that appends clickable to the caller's modifier and sets state to 1
 * on each click through NoRippleModifierOnClickCallback. The remembered interaction source keeps
 * one instance across recompositions of the same call site.
 */
package app.vip.dialog

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

// Clickable modifier without an indication (no ripple)
class NoRippleModifier(private val state: MutableState<Int>) : @Composable (Modifier) -> Modifier {

    @Composable
    override fun invoke(modifier: Modifier): Modifier {
        val interactionSource = remember { MutableInteractionSource() }
        return modifier.clickable(
            interactionSource = interactionSource,
            indication = null,
            onClick = NoRippleModifierOnClickCallback(state)
        )
    }
}
