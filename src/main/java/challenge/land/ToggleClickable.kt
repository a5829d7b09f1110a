/*
 * Makes a modifier toggle a boolean flag on click, without visual indication, in two ways.
 * composed delegates to ToggleCallbackAction with the constructor's checked value and callback,
 * while createModifier flips the flag through HomeScreenHelpers.
 */
package challenge.land

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

internal class ToggleClickable(
    private val checked: Boolean,
    private val onCheckedChange: (Boolean) -> Unit,
    private val state: MutableState<Boolean>
) {

    /**
     * Set only by the secondary constructor, which also takes checked from the flag's current
     * value and uses a no-op callback. Any value other than 1, such as 0.5, makes createModifier
     * clicks do nothing.
     */
    private var fraction: Float = 1f

    constructor(fraction: Float, toggled: MutableState<Boolean>) : this(toggled.value, {}, toggled) {
        this.fraction = fraction
    }

    @Composable
    fun Modifier.createModifier(): Modifier = this.clickable(
        interactionSource = remember { MutableInteractionSource() },
        indication = null,
    ) {
        // Only reacts once the transition has fully completed
        if (fraction == 1f) HomeScreenHelpers.setToggled(state, !HomeScreenHelpers.isToggled(state))
    }

    @Composable
    fun composed(modifier: Modifier): Modifier {
        val interactionSource = remember { MutableInteractionSource() }
        return modifier.clickable(
            interactionSource = interactionSource,
            indication = null,
            onClick = ToggleCallbackAction(checked, onCheckedChange, state)
        )
    }
}
