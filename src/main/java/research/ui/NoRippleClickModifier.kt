/*
 * Wraps clickable in an extension that needs the enclosing instance in scope. A tap only sets the
 * shared flag to true and shows no ripple or other press feedback.
 */
package research.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

class NoRippleClickModifier(private val flagState: MutableState<Boolean>) {
    @Composable
    fun Modifier.noRippleClickable(): Modifier {
        // Remembered so the same source survives recomposition.
        val interactionSource = remember { MutableInteractionSource() }
        return this@noRippleClickable.clickable(
            interactionSource,
            indication = null,
            onClick = { flagState.value = true }
        )
    }

}
