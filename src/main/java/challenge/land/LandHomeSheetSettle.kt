/*
 * Snaps a partly dragged sheet to whichever end is nearer.
 */
package challenge.land

import app.ui.components.CollapsingAppBarNestedScrollConnection

internal class LandHomeSheetSettle(
	private val connection: CollapsingAppBarNestedScrollConnection,
) {

	suspend operator fun invoke() {
		// The threshold is inclusive: a fraction of 0.5 collapses, while 0.49 expands.
		if (connection.collapsedFraction >= 0.5f) {
			connection.animateToCollapsed()
		} else {
			connection.animateToExpanded()
		}
	}
}
