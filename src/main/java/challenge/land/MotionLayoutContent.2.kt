package challenge.land

import androidx.constraintlayout.compose.MotionLayoutScope
import androidx.compose.runtime.Composable

internal class MotionLayoutContent(
	private val scope: MotionLayoutScope,
	private val content: @Composable () -> Unit,
) {
	/**
	 * Content is composed directly within the caller's composition.
	 */
	@Composable
	operator fun invoke() = with(scope) { content() }
}
