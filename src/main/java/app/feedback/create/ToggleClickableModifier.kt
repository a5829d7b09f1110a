/*
 * Gives a click modifier with no ripple or other indication. Each tap flips the popup state's
 * expanded flag, so successive taps alternate it between true and false.
 */
package app.feedback.create

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.ui.components.PopupState

class  ToggleClickableModifier(
    private val popupState: PopupState

) {

    @Composable
    fun composedModifier(modifier: Modifier): Modifier {
        // Remembered so the interaction source stays the same across recompositions.
        val interactionSource = remember { MutableInteractionSource() }
        return modifier.clickable(
            interactionSource = interactionSource,
            indication = null // 关键：设置交互源并去掉点击指示
        ) {
            popupState.expanded = !popupState.expanded
        }
    }

}
