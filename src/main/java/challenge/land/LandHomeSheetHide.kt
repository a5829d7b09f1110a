/*
 * Suspending action that animates the same collapsing app bar connection to its expanded state.
 */
package challenge.land

import app.ui.components.CollapsingAppBarNestedScrollConnection

internal class LandHomeSheetHide(
	private val connection: CollapsingAppBarNestedScrollConnection,
) {

	suspend operator fun invoke() = connection.animateToExpanded()
}
