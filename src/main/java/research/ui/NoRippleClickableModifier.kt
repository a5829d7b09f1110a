package research.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import research.ResearchOption

@Composable
internal fun Modifier.NoRippleClickableModifier(
    onSelect: (Int) -> Unit,
    item: ResearchOption
): Modifier {
    // Kept across recompositions by remember.
    val interactionSource = remember { MutableInteractionSource() }
    // A null indication shows no ripple; a click passes item.id to onSelect.
    return clickable(
        interactionSource = interactionSource,
        indication = null,
        onClick = NoRippleClickAction(onSelect, item)
    )
}
