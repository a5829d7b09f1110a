/*
 * A LinearLayout that measures its height with its width's constraint, so its height follows its
 * width.
 */
package com.valmevik.todolist.common.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * 正方形的LinearLayout，宽就是高。
 */
class SquareLinearLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The height spec is ignored. An exact width of 300px gives an exact height of 300px, and
        // children are measured against that height.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec)
    }
}
