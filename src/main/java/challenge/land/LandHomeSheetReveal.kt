/*
 * Suspending action that animates the collapsing app bar connection to its collapsed state.
 */
package challenge.land

import app.ui.components.CollapsingAppBarNestedScrollConnection

internal class LandHomeSheetReveal(
	private val connection: CollapsingAppBarNestedScrollConnection,
) {

	suspend operator fun invoke() = connection.animateToCollapsed()
}
