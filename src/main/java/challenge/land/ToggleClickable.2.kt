package challenge.land

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

/**
 * Fraction is captured at construction, so taps are judged against the value given when this was
 * built.
 */
internal class ToggleClickable(
	private val fraction: Float,
	private val toggled: MutableState<Boolean>,
) {
	@Composable
	fun Modifier.createModifier(): Modifier = this.clickable(
		interactionSource = remember { MutableInteractionSource() },
		indication = null,
	) {
		// Only reacts once the transition has fully completed
		if (fraction == 1f) HomeScreenHelpers.setToggled(toggled, !HomeScreenHelpers.isToggled(toggled))
	}
}
