package challenge.land

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

internal class NoRippleClickable(
	private val onClick: () -> Unit,
) {
	@Composable
	fun Modifier.createModifier(): Modifier = this.clickable(
		interactionSource = remember { MutableInteractionSource() },
		indication = null,
		onClick = NoRippleClickableAction(onClick),
	)
}
