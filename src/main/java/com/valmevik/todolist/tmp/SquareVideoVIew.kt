/*
 * Forces the video view into a square by measuring both dimensions from the width spec, so its
 * height always equals its measured width.
 */
package com.valmevik.todolist.tmp

import android.content.Context
import android.util.AttributeSet
import android.widget.VideoView
import kotlin.jvm.JvmOverloads

class SquareVideoVIew @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : VideoView(context, attrs) {
    
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // 宽高都使用宽度的测量规格，保持正方形
        super.onMeasure(widthMeasureSpec, widthMeasureSpec)
    }

}
