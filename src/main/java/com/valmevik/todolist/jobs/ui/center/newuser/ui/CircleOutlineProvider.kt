/*
 * Builds a pill-shaped outline whose length grows with circleIndex while its height always fills
 * the shape.
 */
package com.valmevik.todolist.jobs.ui.center.newuser.ui

import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.geometry.Size

import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.Outline

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

// 圆角矩形轮廓：宽度取总宽的 circleIndex / 7，圆角半径为高度的一半
class CircleOutlineProvider(
    private val circleIndex: Int
) : Shape {
    /**
     * Example: circleIndex 3 on a 700×40 size gives right edge 700 × 3 / 7 = 300 and corner radius
     * 20.
     */
    override fun createOutline(
        size: Size,
        layoutDirection: LayoutDirection,
        density: Density
    ): Outline {
        // The rectangle always starts at the left edge, and circleIndex 7 covers the full width.
        return Outline.Rounded(
            RoundRect(
                0f,
                0f,
                size.width * circleIndex / 7f,
                size.height,
                size.height / 2f,
                size.height / 2f
            )
        )
    }
}
