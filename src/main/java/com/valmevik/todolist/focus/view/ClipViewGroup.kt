/*
 * Clips everything drawn by this FrameLayout and its children to an oval filling its bounds. The
 * init block installs OvalOutlineProvider and turns on clipToOutline, and drawing is left to
 * FrameLayout.
 */
package com.valmevik.todolist.focus.view

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.widget.FrameLayout
import kotlin.jvm.JvmOverloads

class ClipViewGroup @JvmOverloads constructor(

    context: Context,

    attrs: AttributeSet? = null

) : FrameLayout(context, attrs) {

    init {

        // 设置外轮廓为圆形

        outlineProvider = OvalOutlineProvider()

        // 启用裁剪，裁剪超出轮廓的绘制

        clipToOutline = true
    }

    override fun dispatchDraw(canvas: Canvas) {

        // 这里不需要额外裁剪，Outline 会自动裁剪子视图

        super.dispatchDraw(canvas)
    }
}
