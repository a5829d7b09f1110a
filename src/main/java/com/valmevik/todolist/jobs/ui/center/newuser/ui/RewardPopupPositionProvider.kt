package com.valmevik.todolist.jobs.ui.center.newuser.ui

import u2.d_2
import u2.h_2
import u2.r_2
import u2.s_2
import u2.u_2
import u2.w_2

import dialog3.q_2

/**
 * 作用：根据锚点边界、6dp 间距和弹窗尺寸计算弹窗位置
 */
class RewardPopupPositionProvider(
    private val density: d_2,
    private val gapBottomDp: Int
) : q_2 {

    override fun calculatePosition_llwVHH4(
        anchorBounds: s_2,
        windowSize: Long,
        layoutDirection: w_2,
        popupContentSize: Long
    ): Long {
        // The horizontal gap is fixed at 6dp, converted to pixels and truncated.
        val gapPx = density.q6(h_2.g(6)).toInt()

        // Example: anchor x 500, gap 18px and popup width 200 give x 282.
        val x = anchorBounds.x() - gapPx - u_2.m(popupContentSize)

        val y = anchorBounds.B() -
                u_2.j(popupContentSize) -
                gapBottomDp

        return r_2.a(x, y)
    }
}
