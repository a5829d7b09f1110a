package app.ui

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.DpRect

/**
 * Converts pixel bounds (as boundsInRoot gives them) to dp with [density].
 */
fun toDpRect(density: Density, rect: Rect): DpRect = with(density) {
    DpRect(rect.left.toDp(), rect.top.toDp(), rect.right.toDp(), rect.bottom.toDp())
}
