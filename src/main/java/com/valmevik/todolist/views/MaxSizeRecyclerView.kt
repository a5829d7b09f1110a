/*
 * Caps the list's measured width and height at sizes read from its styleable attributes. A cap of
 * zero leaves that dimension exactly as the parent offered it.
 */
package com.valmevik.todolist.views

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import com.valmevik.todolist.R

open class MaxSizeRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : RecyclerView(context, attrs, defStyleAttr) {
    /**
     * maxWidth comes from styleable index 1 and maxHeight from index 0. Changing either one later
     * does not request a layout, so the new value applies only at the next measure pass.
     */
    var maxWidth = 0
    var maxHeight = 0

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.MaxSizeRecyclerView)
        maxWidth = typedArray.getDimensionPixelSize(1, 0)
        maxHeight = typedArray.getDimensionPixelSize(0, 0)
        typedArray.recycle()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The cap replaces the parent's size and mode only when the parent offers more or no limit:
        // with 800 EXACTLY offered and maxWidth 500, the spec becomes AT_MOST 500.
        val width = if (maxWidth > 0 && (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED || MeasureSpec.getSize(widthMeasureSpec) > maxWidth))
            MeasureSpec.makeMeasureSpec(maxWidth, MeasureSpec.AT_MOST)
        else widthMeasureSpec
        // Follows the same rule as the width. For example, a parent offering AT_MOST 300 with
        // maxHeight 400 keeps its own spec.
        val height = if (maxHeight > 0 && (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED || MeasureSpec.getSize(heightMeasureSpec) > maxHeight))
            MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST)
        else heightMeasureSpec
        // An exception thrown while measuring is printed and not rethrown.
        try {
            super.onMeasure(width, height)
        }catch (e: Exception){
            e.printStackTrace()
        }
    }
}
