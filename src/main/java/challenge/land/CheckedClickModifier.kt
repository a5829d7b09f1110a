/*
 * Supplies a Modifier extension that makes an element clickable with no visual indication, each
 * click setting the held popup state's visible flag to true.
 */
package challenge.land

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.ui.components.PopupState

class CheckedClickModifier(private val popupState: PopupState) {

    @Composable
    fun Modifier.composeCheckedClick(): Modifier {
        // Remembered so the same interaction source survives recomposition.
        val interactionSource = remember { MutableInteractionSource() }
        return clickable(
            interactionSource = interactionSource,
            indication = null,
            onClick = { popupState.visible = true }
        )
    }
}
