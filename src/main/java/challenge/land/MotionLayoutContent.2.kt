package challenge.land

import A2.W_2
import androidx.compose.runtime.Composable

internal class MotionLayoutContent(
	private val scope: W_2,
	private val content: @Composable () -> Unit,
) {
	/**
	 * Content is composed directly within the caller's composition.
	 */
	@Composable
	operator fun invoke() = with(scope) { content() }
}
