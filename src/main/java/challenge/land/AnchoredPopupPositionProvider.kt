/*
 * Computes where a popup sits beside its anchor: to the anchor's left, with its bottom edge a
 * little above the anchor's bottom. Each position calculation also marks the shared popup state as
 * expanded with End selected.
 */
package challenge.land

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.PopupPositionProvider
import app.ui.components.PopupState
import androidx.compose.ui.Alignment

internal class AnchoredPopupPositionProvider(
	private val popupState: PopupState,
	private val density: Density,
) : PopupPositionProvider {

	override fun calculatePosition(
		anchorBounds: IntRect,
		windowSize: IntSize,
		layoutDirection: LayoutDirection,
		popupContentSize: IntSize,
	): IntOffset {
		// These writes run on every placement pass, not only the first one.
		popupState.selectedItem = Alignment.End
		popupState.expanded = true
		// With anchor left 300 and popup width 120, x is 180, so the popup's right edge meets the
		// anchor's left edge. y puts the popup's bottom 2dp, converted to pixels, above the
		// anchor's bottom.
		return IntOffset(
			x = anchorBounds.left - popupContentSize.width,
			y = (anchorBounds.bottom - popupContentSize.height - with(density) { 2.dp.toPx() }).toInt(),
		)
	}
}
