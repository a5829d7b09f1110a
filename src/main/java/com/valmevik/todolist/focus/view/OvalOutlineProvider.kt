package com.valmevik.todolist.focus.view

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider

/**
 * Gives the view an oval outline across its full width and height, so a square view becomes a
 * circle. If either argument is null, the outline is left unchanged.
 */
class OvalOutlineProvider : ViewOutlineProvider() {

    override fun getOutline(view: View?, outline: Outline?) {

        if (view == null || outline == null) return

        // 设置圆形外轮廓

        outline.setOval(0, 0, view.width, view.height)

    }

}
