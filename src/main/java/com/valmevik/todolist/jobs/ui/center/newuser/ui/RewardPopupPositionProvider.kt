/*
 * Places a popup above its anchor, right-aligned to the anchor with a fixed horizontal inset.
 */
package com.valmevik.todolist.jobs.ui.center.newuser.ui

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection

import androidx.compose.ui.window.PopupPositionProvider

/**
 * 作用：根据锚点边界、6dp 间距和弹窗尺寸计算弹窗位置
 */
class RewardPopupPositionProvider(
    private val density: Density,
    private val gapBottomDp: Int
) : PopupPositionProvider {

    /**
     * Window size and layout direction are not used, and the result is not clamped to the window.
     */
    override fun calculatePosition(
        anchorBounds: IntRect,
        windowSize: IntSize,
        layoutDirection: LayoutDirection,
        popupContentSize: IntSize
    ): IntOffset {
        // toInt truncates the pixel value; at density 2 this gives 12.
        val gapPx = with(density) { Dp(6f).toPx() }.toInt()

        // The popup's right edge sits 6dp inside the anchor's right edge; an anchor right of 500
        // with a 200-wide popup gives 500 − 12 − 200 = 288.
        val x = anchorBounds.right - gapPx - popupContentSize.width

        // The popup's bottom sits gapBottomDp above the anchor's top: top 300, height 100 and gap
        // 4dp at density 2 give 300 − 100 − 8 = 192.
        val y = anchorBounds.top -
                popupContentSize.height -
                with(density) { Dp(gapBottomDp.toFloat()).toPx() }.toInt()

        return IntOffset(x, y)
    }
}
