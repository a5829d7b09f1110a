/*
 * Positions a popup beside its anchor in window pixels. It converts contentOffset with density,
 * computes fit flags and candidate x and y coordinates, picks y itself and hands the flags and x
 * candidates to calculatePopupAlignment. The chosen horizontal alignment and the below-fit flag
 * are reported through onPopupPositionFound on every calculation.
 */
package app.ui.components

import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.window.PopupPositionProvider
import androidx.compose.runtime.Immutable

/**
 * 自定义弹出位置提供者，根据锚点位置计算弹窗位置
 */
@Immutable
data class CustomPopupPositionProvider(
    val contentOffset: DpOffset,
    val density: Density,
    val onPopupPositionFound: (Alignment.Horizontal, Boolean) -> Unit
) : PopupPositionProvider {
    override fun calculatePosition(
        anchorBounds: IntRect,
        windowSize: IntSize,
        layoutDirection: LayoutDirection,
        popupContentSize: IntSize,
    ): IntOffset {
        val contentOffsetX = with(density) { contentOffset.x.roundToPx() }
        val contentOffsetY = with(density) { contentOffset.y.roundToPx() }

        // With anchor left 100, offset 0 and width 400 in a 1080 window, the right edge is 500 <
        // 1080, so this is true.
        val rightAlignOffsetX =
            anchorBounds.left + contentOffsetX + popupContentSize.width
        val hasEnoughRoomToAlignEndOfAnchor = rightAlignOffsetX < windowSize.width

        // True only when a popup placed wholly left of the anchor, less the offset, starts right
        // of x 0.
        val leftAlignOffsetX =
            anchorBounds.left - contentOffsetX - popupContentSize.width
        val leftAlignOffsetExceedsWindowBounds =
            leftAlignOffsetX > 0

        // Checks that a popup centred on the anchor stays strictly inside both edges. For anchor
        // 100..300 and width 400, the left edge is 0, which fails the > 0 test.
        val halfPopupWidth = popupContentSize.width / 2
        val halfAnchorWidth = (anchorBounds.right - anchorBounds.left) / 2
        val centerAlignOffsetExceedsWindowBounds =
            anchorBounds.left + halfAnchorWidth + halfPopupWidth < windowSize.width
                    && anchorBounds.left + halfAnchorWidth - halfPopupWidth > 0

        // 各水平对齐方式对应的候选 x 坐标
        val alignStartX = anchorBounds.left - contentOffsetX
        // The centre candidate adds the offset, while the start candidate subtracts it.
        val alignCenterX = anchorBounds.left + halfAnchorWidth - halfPopupWidth + contentOffsetX
        val alignEndX = anchorBounds.right + contentOffsetX - popupContentSize.width

        // 检查是否有足够空间向下展开
        val hasEnoughRoomBelowAnchor = anchorBounds.bottom + popupContentSize.height <= windowSize.height
        val hasEnoughRoomBelowAnchor2 = anchorBounds.top - popupContentSize.height <= 0

        // The below candidate sits under the anchor bottom, the above candidate ends at the anchor
        // top, the centre candidate straddles the anchor top, and the fallback pins the popup to
        // the window bottom.
        val topAlignY = anchorBounds.bottom + contentOffsetY
        val bottomAlignY = anchorBounds.top - contentOffsetY - popupContentSize.height
        val centerAlignY = anchorBounds.top - (popupContentSize.height / 2)
        // y takes the first candidate whose bottom edge fits the window height, trying
        // below-or-above first, then centre, then the fallback.
        val fallbackY = windowSize.height - popupContentSize.height

        // 计算垂直对齐方式
        val y = sequenceOf(
            if (hasEnoughRoomBelowAnchor) topAlignY else bottomAlignY,
            centerAlignY,
            fallbackY
        ).firstOrNull { it + popupContentSize.height <= windowSize.height } ?: bottomAlignY

        // 计算水平对齐方式
        val (alignOffsetXResult, x) = calculatePopupAlignment(
            leftAlignOffsetExceedsWindowBounds, hasEnoughRoomToAlignEndOfAnchor, centerAlignOffsetExceedsWindowBounds,
            alignStartX, alignEndX, alignCenterX)
        // Callers receive the alignment and the below-fit flag, not the chosen y.
        onPopupPositionFound(alignOffsetXResult, hasEnoughRoomBelowAnchor)

        return IntOffset(x, y)
    }
}
