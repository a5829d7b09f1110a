/*
 * Provides a Modifier extension that makes an element clickable while showing no indication and
 * doing nothing on click.
 */
package app.subscription

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

class NoRippleClickableModifier {


@Composable
fun Modifier.createModifier(): Modifier {
    // remember keeps one interaction source across recompositions, which is why the function is
    // composable.
    val interactionSource = remember { MutableInteractionSource() }
    return this.clickable(
        interactionSource = interactionSource,
        indication = null,
        onClick = {}
    )
}

}
