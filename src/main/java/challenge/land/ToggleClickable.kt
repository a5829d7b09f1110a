package challenge.land

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

/**
 * Clickable with no indication. The checked value is captured at composition, so the toggle uses
 * that snapshot.
 */
internal class ToggleClickable(
    private val checked: Boolean,
    private val onCheckedChange: (Boolean) -> Unit,
    private val state: MutableState<Boolean>
) {

    @Composable
    fun composed(modifier: Modifier): Modifier {
        // Remembered so that recomposition keeps the same interaction source.
        val interactionSource = remember { MutableInteractionSource() }
        return modifier.clickable(
            interactionSource = interactionSource,
            indication = null,
            onClick = ToggleCallbackAction(checked, onCheckedChange, state)
        )
    }
}
