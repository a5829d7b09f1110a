/*
 * Makes a modifier clickable with no visual indication, and each click calls
 * navigator.navigate(2). composeModifier is composable and keeps its interaction source across
 * recompositions through remember.
 */
package app.inspiration

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import navigation.Navigator

internal class NoRippleClickableModifier(
    private val navigator: Navigator,
) {
    @androidx.compose.runtime.Composable
    fun composeModifier(modifier: androidx.compose.ui.Modifier): androidx.compose.ui.Modifier {
        val interactionSource = androidx.compose.runtime.remember { MutableInteractionSource() }
        return modifier.clickable(
            interactionSource = interactionSource,
            indication = null,
            onClick = { navigator.navigate(2) },
        )
    }
}
