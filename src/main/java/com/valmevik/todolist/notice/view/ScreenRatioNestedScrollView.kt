/*
 * A NestedScrollView whose height is capped at 18 percent of the display height, so its content
 * scrolls once it grows past that cap, while the width spec passes through unchanged.
 */
package com.valmevik.todolist.notice.view

import android.content.Context
import android.util.AttributeSet
import androidx.core.widget.NestedScrollView

/**
 * @ Desc : 自定义的设置高度的nestedScrollView
 */
class ScreenRatioNestedScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    NestedScrollView(context, attrs, defStyleAttr) {

    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        //设置高度
        val height = (0.18f * context.resources.displayMetrics.heightPixels).toInt()
        // The parent's height spec is replaced entirely. AT_MOST lets shorter content stay short,
        // and on a 2000-pixel-tall display the cap is 360 pixels.
        val newHeight = MeasureSpec.makeMeasureSpec(height, MeasureSpec.AT_MOST)
        super.onMeasure(widthMeasureSpec, newHeight)
    }
}
