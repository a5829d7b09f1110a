package com.valmevik.todolist.jobs.ui.center.newuser.ui

import I1.m_2
import I1.n_2

import androidx.compose.ui.graphics.Y2_2
import androidx.compose.ui.graphics.n2_2

import u2.d_2
import u2.w_2

// 圆角矩形轮廓：宽度取总宽的 circleIndex / 7，圆角半径为高度的一半
class CircleOutlineProvider(
    private val circleIndex: Int
) : Y2_2 {
    override fun createOutline_Pq9zytI(
        size: Long,
        layoutDirection: w_2,
        density: d_2
    ): n2_2 {
        // Example: size 700×40 with circleIndex 3 gives a 300×40 shape with radius 20; index 7
        // uses full width.
        return n2_2.c_2(
            m_2.a(
                0f,
                0f,
                n_2.t(size) * circleIndex / 7f,
                n_2.m(size),
                n_2.m(size) / 2f,
                n_2.m(size) / 2f
            )
        )
    }
}
